/*
 * Casts each of the 11 spells in a small world and pins down the outcome as strings: which
 * entities appeared, the zombie's and the caster's health, effects and motion, and the info text.
 * Further tests cover casts with no target in range or in view, imprint spots with no floor,
 * dragline's line-of-sight order, and summon damage scaling from the caster's attribute.
 */
package com.ralberex.iasspellbooks;

import static com.ralberex.iasspellbooks.example.CastExample.*;
import static java.util.stream.Collectors.*;
import static org.junit.jupiter.api.Assertions.*;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.entity.mobs.MagicSummon;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SpellTest extends Game {
    /**
     * Health comes first, then the path of each active effect, then the motion vector only when
     * its length is above zero, so a still entity prints no vector.
     */
    static String state(LivingEntity entity) {
        String text = entity.m_21223_() + "";
        for (MobEffectInstance effect : entity.m_21220_()) text += " " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()).m_135815_();
        return entity.m_20184_().m_82553_() > 0 ? text + " " + entity.m_20184_() : text;
    }
    static String kind(Entity entity) {
        String type = entity.m_6095_().toString().split(":")[1];
        // Uses the type text after the first colon. Summons also append their health and
        // Attributes.f_22281_ value, as in summoned_ragno/180.0/10.0.
        return entity instanceof MagicSummon ? type + "/" + ((LivingEntity) entity).m_21223_() + "/" + ((LivingEntity) entity).m_21133_(Attributes.f_22281_) : type;
    }
    // hurt caster, hurt zombie 4 ahead
    @ParameterizedTest
    @CsvSource(delimiter = '|', quoteCharacter = '"', textBlock = """
            spirits_chosen|0|{summoned_mob_spirit/51.0/6.0=1}|9.0|2.0 mob_spirit_timer|Spirits: up to 2; 12 block radius; Spirit health: 50 + 10% of its target's health; Drains 10% of each target's health
            venomous_reborn|0|{summoned_ragno/180.0/10.0=1}|10.0|2.0 ragno_timer|180.0 summon health; 10 damage
            restorative_rain|0|{}|10.0|17.0|Heals 1.5 health every half second; 5 block radius; Lasts 5s
            hellish_horde|0|{illager_soul=6}|9.0|2.0|6 illager souls
            handemic|0|{summoned_spirit_hand/40.0/10.0=2}|10.0|2.0 spirit_hand_timer|10 summon damage; Lasts 32s
            silken_breath|16|{}|6.0 slowness|2.0|4 damage; Lasts 4s; 12 block range
            zoom_n_boom|0|{extended_kaboomer_entity/30.0/10.0=2}|10.0|2.0 kaboomer_timer|Summons: 2; 10 summon damage; Lasts 30s
            blazing_imprint|0|{imp=8}|10.0|2.0|8 imps; 14 damage
            snack_attack|0|{camera_shake=1, trick_or_treat=4}|10.0|2.0|4 treats
            pumpkin_spice|0|{camera_shake=1, pumpkin_bomb=4}|10.0|2.0|20 block range; 4 pumpkin bombs
            dragline|0|{web_net=1}|10.0 (0.00, 0.00, -0.10)|2.0|Pulls up to 4 targets; 8.0 block radius
            """)
    void castAtLevelTwo(String name, int ticks, String addedKinds, String zombieState, String casterState, String infoText) {
        Player caster = world();
        Monster zombie = mob(caster, 0, 4);
        // Low starting health makes heals visible. For example, restorative_rain at level 2 gives
        // ten pulses of 1.5, so 2 becomes 17.0.
        caster.m_21153_(2);
        zombie.m_21153_(10);
        List<Entity> added = cast(caster, name, 2);
        tick(caster, ticks);
        // Entities for which m_213877_ holds are dropped. The TreeMap keeps kinds sorted so the
        // map string is stable.
        added.removeIf(Entity::m_213877_);
        assertEquals(addedKinds, added.stream().collect(groupingBy(SpellTest::kind, TreeMap::new, counting())).toString());
        assertEquals(zombieState, state(zombie));
        assertEquals(casterState, state(caster));
        // Info at level 2 reuses each spell's helpers: zoom_n_boom shows 6 + 2 × 2 = 10 damage,
        // and silken_breath shows 2 + 2 = 4 damage and 80 ticks as 4s.
        assertEquals(infoText, info(caster, name, 2));
    }
    @Test void spiritsChosenWithNoCreatureInRangeDoesNothing() {
        Player caster = world();
        Monster zombie = mob(caster, 0, 13);
        // With the zombie 13 blocks away, the cast reports success but returns an empty list, and
        // nobody's health changes.
        assertEquals(List.of(), cast(caster, "spirits_chosen", 5));
        assertEquals("20.0", state(zombie));
        assertEquals("20.0", state(caster));
    }
    @Test void targetedSpellsNeedATargetInView() {
        Player caster = world();
        Monster zombie = mob(caster, 0, -5);
        // With the zombie at z -5 and out of view, both casts report failure and return null.
        for (String name : List.of("hellish_horde", "pumpkin_spice")) assertNull(cast(caster, name, 1), name);
        // Only the caster and the zombie remain, so a failed cast must leave nothing behind.
        assertEquals(2, all(caster).size());
        assertEquals(20, zombie.m_21223_());
    }
    // facing -z, no floor at z -5..-8
    @Test void blazingImprintSkipsSpotsWithoutGround() {
        Player caster = world();
        caster.m_146922_(180);
        for (int x = -20; x <= 20; x++) for (int z = -8; z <= -5; z++) caster.m_9236_().m_46597_(new BlockPos(x, -1, z), Blocks.f_50016_.m_49966_());
        // Imprints fall every 2.25 blocks along -z. The spots at -4.5 and -6.75 are over the
        // emptied rows and are skipped, leaving four.
        assertEquals("[-2.25, -9.0, -11.25, -13.5]", cast(caster, "blazing_imprint", 1).stream().map(Entity::m_20189_).toList().toString());
    }
    // two mobs behind a wall, three in view
    @Test void draglinePullsVisibleTargetsFirstUpToItsMaximum() {
        Player caster = world();
        Level level = caster.m_9236_();
        // A wall three blocks high spans x -2 to 2 at z 2, hiding the two mobs at z 4.
        for (int x = -2; x <= 2; x++) for (int y = 0; y < 3; y++) level.m_46597_(new BlockPos(x, y, 2), Blocks.f_50069_.m_49966_());
        List<Monster> mobs = List.of(mob(caster, -1, 4), mob(caster, 1, 4), mob(caster, -4, 0), mob(caster, 4, 0), mob(caster, 0, -4));
        // Three entities come back, one for each mob in view, and the expected motion flags follow
        // the order of the mobs list.
        assertEquals(3, cast(caster, "dragline", 1).size());
        assertEquals("[false, false, true, true, true]", mobs.stream().map(e -> e.m_20184_().m_82553_() > 0).toList().toString());
    }
    @Test void summonDamageAttributeScalesSummonsAndShows() {
        // Gives the f_20532_ type a SUMMON_DAMAGE of 1.5, so level 1's base of 8 shows and spawns
        // as 8 × 1.5 = 12.
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(AttributeRegistry.SUMMON_DAMAGE.get(), 1.5).m_22265_());
        try {
            Player caster = world();
            assertEquals("8 -> 12 summon damage; Lasts 32s", info(caster, "handemic", 1));
            assertEquals("125.0 summon health; 8 -> 12 damage", info(caster, "venomous_reborn", 1));
            assertEquals("Summons: 1; 8 -> 12 summon damage; Lasts 30s", info(caster, "zoom_n_boom", 1));
            for (String name : List.of("handemic", "venomous_reborn", "zoom_n_boom")) {
                for (Entity summon : cast(caster, name, 1)) assertEquals(12, ((LivingEntity) summon).m_21133_(Attributes.f_22281_), name);
            }
        } finally {
            // Removing the supplier again keeps the multiplier out of other tests.
            DefaultAttributes.SUPPLIERS.remove(EntityType.f_20532_);
        }
    }
}
