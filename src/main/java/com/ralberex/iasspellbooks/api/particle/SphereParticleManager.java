package com.ralberex.iasspellbooks.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SphereParticleManager {

    /**
     * Sends count particles over a sphere of the given radius centred on the entity's box.
     */
    public static void spawnParticles(Level level, Entity entity, int count, ParticleOptions particle, ParticleDirection direction, double radius) {
        double centerY = entity.m_20191_().m_82399_().f_82480_;
        AdvancedSphereParticleManager.spawnParticles(level, entity.m_20185_(), centerY, entity.m_20189_(), count, particle, direction, radius, false);
    }
}
