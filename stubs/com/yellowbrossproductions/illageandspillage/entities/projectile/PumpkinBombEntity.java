// Stand-in for Illage and Spillage's PumpkinBombEntity: a Mob keeping its owner.
package com.yellowbrossproductions.illageandspillage.entities.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PumpkinBombEntity extends Mob {
    private LivingEntity owner;
    public PumpkinBombEntity(EntityType<? extends PumpkinBombEntity> type, Level level) { super(type, level); }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
}
