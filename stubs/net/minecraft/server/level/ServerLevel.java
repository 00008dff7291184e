// Stand-in for Minecraft's ServerLevel: finds entities by UUID, ticks them, and counts the particles it is asked to send.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public int particlesSent;

    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particlesSent += Math.max(count, 1);
        return count;
    }
    public Entity m_8791_(UUID uuid) {
        for (Entity e : entities) if (!e.m_213877_() && e.m_20148_().equals(uuid)) return e;
        return null;
    }
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity e : List.copyOf(entities)) if (!e.m_213877_()) e.m_8119_();
    }
}
