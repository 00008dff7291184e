// Stand-in for Illage and Spillage's TrickOrTreatEntity: a Mob keeping what it is given.
package com.yellowbrossproductions.illageandspillage.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class TrickOrTreatEntity extends Mob {
    public int circleTime, bounceTime;
    private LivingEntity owner;
    private int treat;
    public TrickOrTreatEntity(EntityType<? extends TrickOrTreatEntity> type, Level level) { super(type, level); }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
    public void setTreat(int treat) { this.treat = treat; }
}
