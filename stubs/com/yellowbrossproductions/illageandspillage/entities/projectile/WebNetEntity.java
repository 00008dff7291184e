// Stand-in for Illage and Spillage's WebNetEntity: an Entity keeping its shooter and strand end.
package com.yellowbrossproductions.illageandspillage.entities.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class WebNetEntity extends Entity {
    private LivingEntity shooter;
    private Vec3 attachPoint;
    public WebNetEntity(EntityType<? extends WebNetEntity> type, Level level) { super(type, level); }
    public void setShooter(LivingEntity shooter) { this.shooter = shooter; }
    public void setAttachPoint(double x, double y, double z) { this.attachPoint = new Vec3(x, y, z); }
}
