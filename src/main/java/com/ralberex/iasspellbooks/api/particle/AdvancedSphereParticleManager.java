package com.ralberex.iasspellbooks.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AdvancedSphereParticleManager {

    /**
     * Sends count particles spread evenly at random over a sphere of the given radius around
     * (x, y, z). Does nothing on a client level.
     */
    public static void spawnParticles(Level level, double x, double y, double z, int count, ParticleOptions particle,
                                      ParticleDirection direction, double radius, boolean force) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        RandomSource random = level.f_46441_;
        Vec3 center = new Vec3(x, y, z);
        for (int i = 0; i < count; i++) {
            double theta = random.m_188500_() * 2 * Math.PI;
            double phi = Math.acos(2 * random.m_188500_() - 1);
            Vec3 offset = new Vec3(Math.sin(phi) * Math.cos(theta), Math.cos(phi), Math.sin(phi) * Math.sin(theta)).m_82490_(radius);
            direction.send(serverLevel, particle, center, offset);
        }
    }
}
