// Stand-in for Illage and Spillage's SpiritHandEntity: a Monster with its attributes and side.
package com.yellowbrossproductions.illageandspillage.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class SpiritHandEntity extends Monster {
    private boolean goodOrEvil;
    public SpiritHandEntity(EntityType<? extends SpiritHandEntity> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 6.0); }
    public void setGoodOrEvil(boolean goodOrEvil) { this.goodOrEvil = goodOrEvil; }
}
