// Stand-in for Illage and Spillage's KaboomerRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.*;
import net.minecraft.client.renderer.entity.*;

public class KaboomerRenderer extends EntityRenderer<KaboomerEntity> {
    public KaboomerRenderer(EntityRendererProvider.Context context) { super(context); }
}
