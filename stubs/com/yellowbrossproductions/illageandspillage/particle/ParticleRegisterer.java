// Stand-in for Illage and Spillage's ParticleRegisterer: its particle holders.
package com.yellowbrossproductions.illageandspillage.particle;

import java.util.function.*;
import net.minecraft.core.particles.*;

public class ParticleRegisterer {
    public static final Supplier<SimpleParticleType> BLOOD_PARTICLES = particle();
    public static final Supplier<SimpleParticleType> MUTATION_PARTICLES = particle();
    /**
     * Returns an unregistered type, unlike the mod's registered particles.
     */
    private static Supplier<SimpleParticleType> particle() {
        SimpleParticleType type = new SimpleParticleType(false);
        return () -> type;
    }
}
