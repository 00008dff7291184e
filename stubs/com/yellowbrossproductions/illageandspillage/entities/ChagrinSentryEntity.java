// Stand-in for Illage and Spillage's ChagrinSentryEntity: a Monster with its attributes, hostile to players and to whoever hurts it.
package com.yellowbrossproductions.illageandspillage.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ChagrinSentryEntity extends Monster {
    public ChagrinSentryEntity(EntityType<? extends ChagrinSentryEntity> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Monster.m_33035_().m_22268_(Attributes.f_22276_, 30.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22281_, 5.0); }
    @Override protected void m_8099_() {
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
