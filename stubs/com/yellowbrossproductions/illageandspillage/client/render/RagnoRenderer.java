// Stand-in for Illage and Spillage's RagnoRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.RagnoEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RagnoRenderer extends EntityRenderer<RagnoEntity> {
    public RagnoRenderer(EntityRendererProvider.Context context) { super(context); }
}
