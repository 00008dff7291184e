// Stand-in for Illage and Spillage's ImpEntity: a Monster keeping what it is given.
package com.yellowbrossproductions.illageandspillage.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class ImpEntity extends Monster {
    private LivingEntity owner;
    private int power, waitTime;
    public ImpEntity(EntityType<? extends ImpEntity> type, Level level) { super(type, level); }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
    public void setPower(int power) { this.power = power; }
    public void setWaitTime(int waitTime) { this.waitTime = waitTime; }
}
