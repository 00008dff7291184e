package com.ralberex.iasspellbooks.api.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/**
 * How the particles of the particle managers move from where they spawn.
 */
public enum ParticleDirection {
    UPWARD, OUTWARD, INWARD;

    private static final double SPEED = 0.1;

    /**
     * Sends one particle at center + offset; OUTWARD and INWARD move along the offset.
     */
    void send(ServerLevel level, ParticleOptions particle, Vec3 center, Vec3 offset) {
        Vec3 motion = switch (this) {
            case UPWARD -> new Vec3(0, 1, 0);
            case OUTWARD -> offset.m_82541_();
            case INWARD -> offset.m_82541_().m_82490_(-1);
        };
        Vec3 at = center.m_82549_(offset);
        level.m_8767_(particle, at.f_82479_, at.f_82480_, at.f_82481_, 0, motion.f_82479_, motion.f_82480_, motion.f_82481_, SPEED);
    }
}
