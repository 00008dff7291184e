// Stand-in for Illage and Spillage's MobSpiritRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.*;
import net.minecraft.client.renderer.entity.*;

public class MobSpiritRenderer extends EntityRenderer<MobSpiritEntity> {
    public MobSpiritRenderer(EntityRendererProvider.Context context) { super(context); }
}
