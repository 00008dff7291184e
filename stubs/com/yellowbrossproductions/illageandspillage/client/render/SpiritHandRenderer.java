// Stand-in for Illage and Spillage's SpiritHandRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.SpiritHandEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SpiritHandRenderer extends EntityRenderer<SpiritHandEntity> {
    public SpiritHandRenderer(EntityRendererProvider.Context context) { super(context); }
}
