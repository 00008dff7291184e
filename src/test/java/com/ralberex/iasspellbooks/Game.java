/*
 * Shared test base. It loads CastExample once before each test class, then offers helpers that
 * cast a spell and report which entities appeared within 64 blocks, advance server ticks, and
 * flatten a spell's info lines into one string.
 */
package com.ralberex.iasspellbooks;

import static com.ralberex.iasspellbooks.example.CastExample.*;
import com.ralberex.iasspellbooks.entity.summons.SummonedChagrinSentry;
import com.ralberex.iasspellbooks.example.CastExample;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.entity.mobs.MagicSummon;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeAll;

abstract class Game {
    @BeforeAll static void start() throws Exception { CastExample.load(); }
    static List<Entity> all(Entity caster) { return caster.m_9236_().m_45976_(Entity.class, caster.m_20191_().m_82400_(64)); }
    // added entities; null if not cast
    static List<Entity> cast(Player caster, String name, int level) {
        List<Entity> before = all(caster);
        // The entity lists are compared around the call. Anything spawned is returned only when
        // castSpell reports success; otherwise the result is null.
        boolean ok = spell(name).castSpell(caster.m_9236_(), level, caster, CastSource.SPELLBOOK, new MagicData());
        List<Entity> added = all(caster);
        added.removeAll(before);
        return ok ? added : null;
    }
    static void tick(Entity caster, int ticks) { while (ticks-- > 0) ((ServerLevel) caster.m_9236_()).m_8793_(() -> true); }
    static String info(Player caster, String name, int level) {
        // Lines starting with § are dropped, so the trailing § line never reaches the expected
        // strings.
        return spell(name).getUniqueInfo(level, caster).stream().map(line -> line.m_6111_()).filter(line -> !line.startsWith("§")).collect(Collectors.joining("; "));
    }
    // one summon of each kind
    static List<Mob> summons(Player caster) {
        // A mob five blocks ahead gives spirits_chosen a target. Every cast here must succeed,
        // since a null result would break addAll.
        mob(caster, 0, 5);
        List<Entity> summoned = cast(caster, "spirits_chosen", 1);
        for (String name : List.of("venomous_reborn", "handemic", "zoom_n_boom")) summoned.addAll(cast(caster, name, 1));
        summoned.add(new SummonedChagrinSentry(caster.m_9236_(), caster));
        caster.m_9236_().m_7967_(summoned.get(summoned.size() - 1));
        return summoned.stream().filter(e -> e instanceof MagicSummon).map(e -> (Mob) e).toList();
    }
}
