// Stand-in for Illage and Spillage's MobSpiritRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.MobSpiritEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MobSpiritRenderer extends EntityRenderer<MobSpiritEntity> {
    public MobSpiritRenderer(EntityRendererProvider.Context context) { super(context); }
}
