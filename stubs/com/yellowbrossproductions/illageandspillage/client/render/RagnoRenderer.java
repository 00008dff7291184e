// Stand-in for Illage and Spillage's RagnoRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.*;
import net.minecraft.client.renderer.entity.*;

public class RagnoRenderer extends EntityRenderer<RagnoEntity> {
    public RagnoRenderer(EntityRendererProvider.Context context) { super(context); }
}
