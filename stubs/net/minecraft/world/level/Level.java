// Stand-in for Minecraft's Level: keeps its entities, blocks and scoreboard; does not simulate the game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.*;

public abstract class Level implements BlockGetter {
    public boolean f_46443_;
    /**
     * Seeded with a constant, so runs repeat, unlike a game level's random source.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(42);
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Scoreboard scoreboard = new Scoreboard();

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { return m_6443_(type, area, e -> true); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public Scoreboard m_6188_() { return scoreboard; }
    public RandomSource m_213780_() { return f_46441_; }
    /**
     * Only damages living entities, as if fully exposed, with no knockback or block damage, and
     * ignores the interaction kind, unlike Minecraft's explosion.
     */
    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Vec3 center = new Vec3(x, y, z);
        double reach = radius * 2.0;
        for (LivingEntity e : m_45976_(LivingEntity.class, new AABB(center, center).m_82400_(reach))) {
            double impact = 1 - e.m_20182_().m_82554_(center) / reach;
            if (impact > 0) e.m_6469_(new DamageSource(DamageTypes.f_268565_, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
        }
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
