// Stand-in for Illage and Spillage's CameraShakeEntity: one screen shake, added to the level by cameraShake.
package com.yellowbrossproductions.illageandspillage.entities;

import com.yellowbrossproductions.illageandspillage.init.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/**
 * Shakes nothing and is never removed in this stub, unlike the library's entity, which shakes
 * nearby cameras and then discards itself.
 */
public class CameraShakeEntity extends Entity {
    private float radius, magnitude;
    private int duration, fadeOut;
    public CameraShakeEntity(EntityType<? extends CameraShakeEntity> type, Level level) { super(type, level); }
    public static void cameraShake(Level level, Vec3 pos, float radius, float magnitude, int duration, int fadeOut) {
        if (!level.f_46443_) {
            CameraShakeEntity shake = new CameraShakeEntity(ModEntityTypes.CameraShake.get(), level);
            shake.radius = radius;
            shake.magnitude = magnitude;
            shake.duration = duration;
            shake.fadeOut = fadeOut;
            shake.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            level.m_7967_(shake);
        }
    }
}
