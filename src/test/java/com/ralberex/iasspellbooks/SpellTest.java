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
    static String state(LivingEntity e) {
        String s = e.m_21223_() + "";
        for (MobEffectInstance i : e.m_21220_()) s += " " + ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()).m_135815_();
        return e.m_20184_().m_82553_() > 0 ? s + " " + e.m_20184_() : s;
    }
    static String kind(Entity e) {
        String s = e.m_6095_().toString().split(":")[1];
        return e instanceof MagicSummon ? s + "/" + ((LivingEntity) e).m_21223_() + "/" + ((LivingEntity) e).m_21133_(Attributes.f_22281_) : s;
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
    void castAtLevelTwo(String name, int ticks, String added, String zombie, String caster, String info) {
        Player c = world();
        Monster z = mob(c, 0, 4);
        c.m_21153_(2);
        z.m_21153_(10);
        List<Entity> a = cast(c, name, 2);
        tick(c, ticks);
        a.removeIf(Entity::m_213877_);
        assertEquals(added, a.stream().collect(groupingBy(SpellTest::kind, TreeMap::new, counting())).toString());
        assertEquals(zombie, state(z));
        assertEquals(caster, state(c));
        assertEquals(info, info(c, name, 2));
    }
    @Test void spiritsChosenWithNoCreatureInRangeDoesNothing() {
        Player c = world();
        Monster z = mob(c, 0, 13);
        assertEquals(List.of(), cast(c, "spirits_chosen", 5));
        assertEquals("20.0", state(z));
        assertEquals("20.0", state(c));
    }
    @Test void targetedSpellsNeedATargetInView() {
        Player c = world();
        Monster z = mob(c, 0, -5);
        for (String n : List.of("hellish_horde", "pumpkin_spice")) assertNull(cast(c, n, 1), n);
        assertEquals(2, all(c).size());
        assertEquals(20, z.m_21223_());
    }
    // facing -z, no floor at z -5..-8
    @Test void blazingImprintSkipsSpotsWithoutGround() {
        Player c = world();
        c.m_146922_(180);
        for (int x = -20; x <= 20; x++) for (int z = -8; z <= -5; z++) c.m_9236_().m_46597_(new BlockPos(x, -1, z), Blocks.f_50016_.m_49966_());
        assertEquals("[-2.25, -9.0, -11.25, -13.5]", cast(c, "blazing_imprint", 1).stream().map(Entity::m_20189_).toList().toString());
    }
    // two mobs behind a wall, three in view
    @Test void draglinePullsVisibleTargetsFirstUpToItsMaximum() {
        Player c = world();
        Level l = c.m_9236_();
        for (int x = -2; x <= 2; x++) for (int y = 0; y < 3; y++) l.m_46597_(new BlockPos(x, y, 2), Blocks.f_50069_.m_49966_());
        List<Monster> m = List.of(mob(c, -1, 4), mob(c, 1, 4), mob(c, -4, 0), mob(c, 4, 0), mob(c, 0, -4));
        assertEquals(3, cast(c, "dragline", 1).size());
        assertEquals("[false, false, true, true, true]", m.stream().map(e -> e.m_20184_().m_82553_() > 0).toList().toString());
    }
    @Test void summonDamageAttributeScalesSummonsAndShows() {
        DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(AttributeRegistry.SUMMON_DAMAGE.get(), 1.5).m_22265_());
        try {
            Player c = world();
            assertEquals("8 -> 12 summon damage; Lasts 32s", info(c, "handemic", 1));
            assertEquals("125.0 summon health; 8 -> 12 damage", info(c, "venomous_reborn", 1));
            assertEquals("Summons: 1; 8 -> 12 summon damage; Lasts 30s", info(c, "zoom_n_boom", 1));
            for (String n : List.of("handemic", "venomous_reborn", "zoom_n_boom")) {
                for (Entity e : cast(c, n, 1)) assertEquals(12, ((LivingEntity) e).m_21133_(Attributes.f_22281_), n);
            }
        } finally {
            DefaultAttributes.SUPPLIERS.remove(EntityType.f_20532_);
        }
    }
}
