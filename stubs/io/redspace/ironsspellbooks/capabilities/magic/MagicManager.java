// Stand-in for Iron's Spells' MagicManager: sends particles from the server.
package io.redspace.ironsspellbooks.capabilities.magic;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public class MagicManager {
    /**
     * The force flag is ignored in this stub, while Iron's Spells passes it on.
     */
    public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed, boolean force) {
        if (level instanceof ServerLevel serverLevel) serverLevel.m_8767_(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed);
    }
}
