// Stand-in for Illage and Spillage's ChagrinSentryRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.ChagrinSentryEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ChagrinSentryRenderer extends EntityRenderer<ChagrinSentryEntity> {
    public ChagrinSentryRenderer(EntityRendererProvider.Context context) { super(context); }
}
