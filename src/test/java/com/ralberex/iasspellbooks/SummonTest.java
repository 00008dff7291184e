package com.ralberex.iasspellbooks;

import static com.ralberex.iasspellbooks.example.CastExample.*;
import static org.junit.jupiter.api.Assertions.*;
import com.ralberex.iasspellbooks.entity.summons.SummonedRagno;
import com.ralberex.iasspellbooks.init.IASSEffects;
import io.redspace.ironsspellbooks.entity.mobs.MagicSummon;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class SummonTest extends Game {
    static DamageSource by(Entity e) { return new DamageSource(DamageTypes.f_268566_, e); }
    // per timer: caster's count / live summons
    static String timers(Player c) {
        String s = "";
        for (var t : IASSEffects.MOB_EFFECTS.getEntries()) {
            MobEffectInstance i = c.m_21124_(t.get());
            s += (i == null ? 0 : i.m_19564_() + 1) + "/" + all(c).stream().filter(e -> e != c && e instanceof LivingEntity l && l.m_21023_(t.get())).count() + " ";
        }
        return s;
    }
    @Test void ownerKeptAcrossSaveAndLoad() {
        Player c = world();
        List<Mob> all = summons(c);
        String held = c.m_21220_().stream().map(i -> i.m_19564_()).toList().toString();
        for (Mob s : all) {
            Entity copy = s.m_6095_().m_20615_(c.m_9236_());
            copy.m_20258_(s.m_20240_(new CompoundTag()));
            s.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
            c.m_9236_().m_7967_(copy);
            assertSame(c, ((MagicSummon) copy).getSummoner(), copy.m_6095_() + "");
            assertEquals(s.m_21220_().stream().map(i -> i.m_19544_()).toList(), ((Mob) copy).m_21220_().stream().map(i -> i.m_19544_()).toList());
        }
        assertEquals(held, c.m_21220_().stream().map(i -> i.m_19564_()).toList().toString());
    }
    @Test void unsummonedWhenTheTimerEnds() {
        Player c = world();
        List<Entity> hands = cast(c, "handemic", 1);
        tick(c, 639);
        assertFalse(hands.stream().anyMatch(Entity::m_213877_));
        tick(c, 1);
        assertTrue(hands.stream().allMatch(Entity::m_213877_));
        assertEquals("0/0 0/0 0/0 0/0 0/0 ", timers(c));
    }
    @Test void casterTimerCountsLiveSummons() {
        Player c = world();
        mob(c, 0, 5);
        mob(c, 2, 5);
        cast(c, "spirits_chosen", 2);
        cast(c, "venomous_reborn", 1);
        cast(c, "venomous_reborn", 1);
        cast(c, "handemic", 1);
        cast(c, "zoom_n_boom", 2);
        assertEquals("2/2 2/2 2/2 0/0 2/2 ", timers(c));
        Monster z = mob(c, 9, 9);
        for (var t : IASSEffects.MOB_EFFECTS.getEntries()) {
            all(c).stream().filter(e -> e != c && e instanceof LivingEntity l && l.m_21023_(t.get())).findFirst().ifPresent(e -> ((LivingEntity) e).m_6469_(by(z), 999));
        }
        assertEquals("1/1 1/1 1/1 0/0 1/1 ", timers(c));
    }
    @Test void onlyTheSummonerRidesTheRagno() {
        Player c = world(), other = new Player(c.m_9236_());
        SummonedRagno r = (SummonedRagno) cast(c, "venomous_reborn", 1).get(0);
        r.m_6071_(other, InteractionHand.MAIN_HAND);
        assertNull(other.m_20202_());
        r.m_6071_(c, InteractionHand.MAIN_HAND);
        assertSame(r, c.m_20202_());
        assertSame(c, r.m_6688_());
    }
    @Test void meleeDealsTheSpellDamage() {
        Player c = world();
        for (Mob s : summons(c)) {
            Monster z = mob(c, 9, 9);
            assertTrue(s.m_7327_(z));
            assertEquals(20 - s.m_21133_(Attributes.f_22281_), z.m_21223_(), 1e-6, s.m_6095_() + "");
        }
    }
    @Test void summonsDropTheirMobsHostileTargeting() {
        for (Mob s : summons(world())) {
            assertFalse(s.f_21346_.m_148105_().stream().anyMatch(g -> g.m_26015_() instanceof HurtByTargetGoal || g.m_26015_() instanceof NearestAttackableTargetGoal), s.m_6095_() + "");
            assertEquals(4, s.f_21346_.m_148105_().size(), s.m_6095_() + "");
        }
    }
    @Test void summonsIgnoreTheirSummonersDamage() {
        Player c = world();
        List<Mob> all = summons(c);
        Monster z = mob(c, 9, 9);
        for (Mob s : all) {
            float health = s.m_21223_();
            assertFalse(s.m_6469_(by(c), 4), s.m_6095_() + "");
            assertFalse(s.m_6469_(by(all.get(s == all.get(0) ? 1 : 0)), 4), s.m_6095_() + "");
            assertTrue(s.m_6469_(by(z), 1));
            assertTrue(s.m_6469_(new DamageSource(DamageTypes.f_268724_, c), 1));
            assertEquals(health - 2, s.m_21223_());
        }
    }
    @Test void explosionsSpareHoldersOfTheKaboomerTimer() {
        Player c = world();
        Monster z = mob(c, 0, 5);
        Mob k = (Mob) cast(c, "zoom_n_boom", 1).get(0);
        assertTrue(c.m_6469_(by(z), 2));
        k.m_6710_(z);
        tick(c, 1);
        assertTrue(k.m_213877_());
        assertFalse(z.m_6084_());
        assertEquals(18, c.m_21223_());
        assertTrue(c.m_6469_(new DamageSource(DamageTypes.f_268565_, k), 5));
    }
}
