// Stand-in for Illage and Spillage's IllagerSoulEntity: a Mob keeping what it is given.
package com.yellowbrossproductions.illageandspillage.entities;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class IllagerSoulEntity extends Mob {
    private LivingEntity owner;
    private boolean angelOrDevil;
    public IllagerSoulEntity(EntityType<? extends IllagerSoulEntity> type, Level level) { super(type, level); }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
    public void setAngelOrDevil(boolean angelOrDevil) { this.angelOrDevil = angelOrDevil; }
}
