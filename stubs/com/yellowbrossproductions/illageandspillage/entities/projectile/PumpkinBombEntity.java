// Stand-in for Illage and Spillage's PumpkinBombEntity: a Mob keeping its owner.
package com.yellowbrossproductions.illageandspillage.entities.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PumpkinBombEntity extends Mob {
    private LivingEntity owner;
    public PumpkinBombEntity(EntityType<? extends PumpkinBombEntity> type, Level level) { super(type, level); }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
}
