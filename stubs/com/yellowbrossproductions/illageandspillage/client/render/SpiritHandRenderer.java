// Stand-in for Illage and Spillage's SpiritHandRenderer: draws nothing.
package com.yellowbrossproductions.illageandspillage.client.render;

import com.yellowbrossproductions.illageandspillage.entities.*;
import net.minecraft.client.renderer.entity.*;

public class SpiritHandRenderer extends EntityRenderer<SpiritHandEntity> {
    public SpiritHandRenderer(EntityRendererProvider.Context context) { super(context); }
}
