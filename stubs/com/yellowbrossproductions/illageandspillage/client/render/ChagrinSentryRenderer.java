// Stand-in for Illage and Spillage's ChagrinSentryRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.*;
import net.minecraft.client.renderer.entity.*;

public class ChagrinSentryRenderer extends EntityRenderer<ChagrinSentryEntity> {
    public ChagrinSentryRenderer(EntityRendererProvider.Context context) { super(context); }
}
