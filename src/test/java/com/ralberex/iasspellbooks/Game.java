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
    static List<Entity> all(Entity c) { return c.m_9236_().m_45976_(Entity.class, c.m_20191_().m_82400_(64)); }
    // added entities; null if not cast
    static List<Entity> cast(Player c, String name, int level) {
        List<Entity> before = all(c);
        boolean ok = spell(name).castSpell(c.m_9236_(), level, c, CastSource.SPELLBOOK, new MagicData());
        List<Entity> added = all(c);
        added.removeAll(before);
        return ok ? added : null;
    }
    static void tick(Entity c, int n) { while (n-- > 0) ((ServerLevel) c.m_9236_()).m_8793_(() -> true); }
    static String info(Player c, String name, int level) {
        return spell(name).getUniqueInfo(level, c).stream().map(l -> l.m_6111_()).filter(l -> !l.startsWith("§")).collect(Collectors.joining("; "));
    }
    // one summon of each kind
    static List<Mob> summons(Player c) {
        mob(c, 0, 5);
        List<Entity> s = cast(c, "spirits_chosen", 1);
        for (String n : List.of("venomous_reborn", "handemic", "zoom_n_boom")) s.addAll(cast(c, n, 1));
        s.add(new SummonedChagrinSentry(c.m_9236_(), c));
        c.m_9236_().m_7967_(s.get(s.size() - 1));
        return s.stream().filter(e -> e instanceof MagicSummon).map(e -> (Mob) e).toList();
    }
}
