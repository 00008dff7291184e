package com.ralberex.iasspellbooks.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CylinderParticleManager {

    /**
     * Sends count particles on the side of an upright cylinder of the given radius and height
     * around the entity, its base yOffset above the entity's feet. Does nothing on a client level.
     */
    public static void spawnParticles(Level level, Entity entity, int count, ParticleOptions particle, ParticleDirection direction,
                                      double radius, double height, double yOffset) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        RandomSource random = level.f_46441_;
        Vec3 base = entity.m_20182_().m_82520_(0, yOffset, 0);
        for (int i = 0; i < count; i++) {
            double angle = random.m_188500_() * 2 * Math.PI;
            direction.send(serverLevel, particle, base, new Vec3(Math.cos(angle) * radius, random.m_188500_() * height, Math.sin(angle) * radius));
        }
    }
}
