/*
 * Tests the summons that the mod's spells create; each test gets its caster from world() and
 * drives casts, spawned monsters and game ticks through the shared helpers. The timers helper
 * renders, for each timer effect in IASSEffects.MOB_EFFECTS, the caster's count beside the number
 * of other entities holding that effect, and several tests assert on that string. The other tests
 * cover a summon reloaded from its saved tag, who may ride the ragno, and how summons deal, take
 * and avoid damage.
 */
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
    /**
     * Builds a damage source of one fixed type whose attacker is the given entity, so a test can
     * hit a summon as if the caster, another summon or a monster struck it.
     */
    static DamageSource by(Entity attacker) { return new DamageSource(DamageTypes.f_268566_, attacker); }
    // per timer: caster's count / live summons
    static String timers(Player caster) {
        String text = "";
        for (var timer : IASSEffects.MOB_EFFECTS.getEntries()) {
            MobEffectInstance effect = caster.m_21124_(timer.get());
            // Each pair is the caster's amplifier plus one (0 when the caster lacks the effect),
            // then the count of other entities holding the effect. A caster at amplifier 1 with
            // two such summons alive adds "2/2 ", trailing space included.
            text += (effect == null ? 0 : effect.m_19564_() + 1) + "/" + all(caster).stream().filter(e -> e != caster && e instanceof LivingEntity l && l.m_21023_(timer.get())).count() + " ";
        }
        return text;
    }
    @Test void ownerKeptAcrossSaveAndLoad() {
        Player caster = world();
        List<Mob> summoned = summons(caster);
        // Snapshot of the caster's effect amplifiers, compared at the end to show that unloading
        // and reloading every summon leaves the caster's counts as they were.
        String held = caster.m_21220_().stream().map(i -> i.m_19564_()).toList().toString();
        for (Mob summon : summoned) {
            // The copy is a new entity of the same type, filled only from the saved tag, so the
            // summoner and effects asserted below must come back from that tag.
            Entity copy = summon.m_6095_().m_20615_(caster.m_9236_());
            copy.m_20258_(summon.m_20240_(new CompoundTag()));
            // The original leaves as unloaded to chunk, not killed, before the copy joins the
            // level, so at no point are both in the world.
            summon.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
            caster.m_9236_().m_7967_(copy);
            assertSame(caster, ((MagicSummon) copy).getSummoner(), copy.m_6095_() + "");
            assertEquals(summon.m_21220_().stream().map(i -> i.m_19544_()).toList(), ((Mob) copy).m_21220_().stream().map(i -> i.m_19544_()).toList());
        }
        assertEquals(held, caster.m_21220_().stream().map(i -> i.m_19564_()).toList().toString());
    }
    @Test void unsummonedWhenTheTimerEnds() {
        Player caster = world();
        List<Entity> hands = cast(caster, "handemic", 1);
        // After 639 ticks no hand is gone, and the single next tick removes them all, so the timer
        // of a level 1 cast ends on exactly the 640th tick; every count then reads 0/0.
        tick(caster, 639);
        assertFalse(hands.stream().anyMatch(Entity::m_213877_));
        tick(caster, 1);
        assertTrue(hands.stream().allMatch(Entity::m_213877_));
        assertEquals("0/0 0/0 0/0 0/0 0/0 ", timers(caster));
    }
    @Test void casterTimerCountsLiveSummons() {
        Player caster = world();
        mob(caster, 0, 5);
        mob(caster, 2, 5);
        cast(caster, "spirits_chosen", 2);
        cast(caster, "venomous_reborn", 1);
        cast(caster, "venomous_reborn", 1);
        cast(caster, "handemic", 1);
        cast(caster, "zoom_n_boom", 2);
        assertEquals("2/2 2/2 2/2 0/0 2/2 ", timers(caster));
        Monster zombie = mob(caster, 9, 9);
        // Killing one holder of each timer with 999 damage from the zombie must lower both the
        // caster's count and the live count by one, turning 2/2 into 1/1; a timer that no summon
        // holds is skipped.
        for (var timer : IASSEffects.MOB_EFFECTS.getEntries()) {
            all(caster).stream().filter(e -> e != caster && e instanceof LivingEntity l && l.m_21023_(timer.get())).findFirst().ifPresent(e -> ((LivingEntity) e).m_6469_(by(zombie), 999));
        }
        assertEquals("1/1 1/1 1/1 0/0 1/1 ", timers(caster));
    }
    @Test void onlyTheSummonerRidesTheRagno() {
        Player caster = world(), other = new Player(caster.m_9236_());
        SummonedRagno ragno = (SummonedRagno) cast(caster, "venomous_reborn", 1).get(0);
        // A click from another player leaves that player with no vehicle; only the summoner's
        // click mounts the ragno and makes the summoner its controlling passenger.
        ragno.m_6071_(other, InteractionHand.MAIN_HAND);
        assertNull(other.m_20202_());
        ragno.m_6071_(caster, InteractionHand.MAIN_HAND);
        assertSame(ragno, caster.m_20202_());
        assertSame(caster, ragno.m_6688_());
    }
    @Test void meleeDealsTheSpellDamage() {
        Player caster = world();
        for (Mob summon : summons(caster)) {
            Monster zombie = mob(caster, 9, 9);
            assertTrue(summon.m_7327_(zombie));
            // The zombie's health must fall from 20 by exactly the summon's attack damage, so a
            // summon with 6 attack leaves it at 14.
            assertEquals(20 - summon.m_21133_(Attributes.f_22281_), zombie.m_21223_(), 1e-6, summon.m_6095_() + "");
        }
    }
    @Test void summonsDropTheirMobsHostileTargeting() {
        for (Mob summon : summons(world())) {
            // The target goals that would turn a summon on players or on whoever hurt it must be
            // gone, and exactly four target goals must remain.
            assertFalse(summon.f_21346_.m_148105_().stream().anyMatch(g -> g.m_26015_() instanceof HurtByTargetGoal || g.m_26015_() instanceof NearestAttackableTargetGoal), summon.m_6095_() + "");
            assertEquals(4, summon.f_21346_.m_148105_().size(), summon.m_6095_() + "");
        }
    }
    @Test void summonsIgnoreTheirSummonersDamage() {
        Player caster = world();
        List<Mob> summoned = summons(caster);
        Monster zombie = mob(caster, 9, 9);
        for (Mob summon : summoned) {
            float health = summon.m_21223_();
            assertFalse(summon.m_6469_(by(caster), 4), summon.m_6095_() + "");
            // The second summon attacks the first, and the first attacks every other, so no summon
            // is ever hit by itself; this needs at least two summons.
            assertFalse(summon.m_6469_(by(summoned.get(summon == summoned.get(0) ? 1 : 0)), 4), summon.m_6095_() + "");
            assertTrue(summon.m_6469_(by(zombie), 1));
            assertTrue(summon.m_6469_(new DamageSource(DamageTypes.f_268724_, caster), 1));
            // Only the two 1-point hits land, so the summon ends 2 below its starting health.
            assertEquals(health - 2, summon.m_21223_());
        }
    }
    @Test void explosionsSpareHoldersOfTheKaboomerTimer() {
        Player caster = world();
        Monster zombie = mob(caster, 0, 5);
        Mob kaboomer = (Mob) cast(caster, "zoom_n_boom", 1).get(0);
        // This leaves the caster at 18, the health asserted after the blast.
        assertTrue(caster.m_6469_(by(zombie), 2));
        kaboomer.m_6710_(zombie);
        tick(caster, 1);
        // One tick after it targets the zombie, the kaboomer is gone and the zombie is dead, while
        // the caster, who holds the kaboomer's timer, stays at 18.
        assertTrue(kaboomer.m_213877_());
        assertFalse(zombie.m_6084_());
        assertEquals(18, caster.m_21223_());
        // A hit of this other damage type from the kaboomer still lands on the caster.
        assertTrue(caster.m_6469_(new DamageSource(DamageTypes.f_268565_, kaboomer), 5));
    }
}
