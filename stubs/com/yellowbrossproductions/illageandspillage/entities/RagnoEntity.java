// Stand-in for Illage and Spillage's RagnoEntity: a Monster with its attributes.
package com.yellowbrossproductions.illageandspillage.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class RagnoEntity extends Monster {
    public RagnoEntity(EntityType<? extends RagnoEntity> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 12.0); }
}
