/*
 * Defines an evocation spell whose long cast summons two SummonedSpiritHand entities, one five
 * blocks to each side of the caster, set out square to where the caster faces horizontally. Both
 * hands get the same damage from getHandDamage, their own random good-or-evil flag, and a
 * SPIRIT_HAND_TIMER lasting getSummonTime ticks. The caster receives the same timer, with an
 * amplifier that tracks how many hands the current chain of casts has produced. getUniqueInfo
 * reuses the damage math and getSummonTime, so the tooltip matches what onCast spawns.
 */
package com.ralberex.iasspellbooks.spells.evocation;

import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.entity.summons.SummonedSpiritHand;
import com.ralberex.iasspellbooks.init.IASSEffects;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import com.yellowbrossproductions.illageandspillage.util.IllageAndSpillageSoundEvents;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class HandemicSpell extends AbstractUniqueSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "handemic");

    /**
     * Levels run up to 5 here, and the spell is available from common rarity upward.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(90)
            .build();

    /**
     * The cast time of 40 is used as set, because getEffectiveCastTime below returns getCastTime
     * without looking at the caster.
     */
    public HandemicSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 40;
        this.baseManaCost = 50;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return IASSSpellAnimations.HANDEMIC_CAST;
    }

    /**
     * No separate finish animation is given; AnimationHolder.pass() is returned in place of one,
     * leaving HANDEMIC_CAST as the only animation this spell names.
     */
    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }


    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(IllageAndSpillageSoundEvents.ENTITY_SPIRITCALLER_SPIRITHANDS.get());
    }
    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        // No finish sound, so the spirit-hands start sound is the only sound this spell supplies.
        return Optional.empty();
    }
    @Override
    public boolean stopSoundOnCancel() {
        return true;
    }

    @Override
    public int getEffectiveCastTime(int spellLevel, @Nullable LivingEntity entity) {
        // The entity argument is never consulted, so the result depends only on spellLevel.
        return getCastTime(spellLevel);
    }


    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // This single value of 640 ticks drives both hands' timers, the caster's timer and the
        // tooltip duration.
        int summonTime = getSummonTime();

        double distance = 5.0;

        // Forward is taken from the yaw alone, so it stays horizontal and the side direction below
        // exists even when the caster looks straight up or down.
        Vec3 forward = Vec3.m_82498_(0, caster.m_146908_());

        // Horizontal direction perpendicular to where the caster is looking
        Vec3 right = forward.m_82537_(new Vec3(0, 1, 0)).m_82541_();

        Vec3 left = right.m_82490_(-1);

        // Both spawn points use the same distance of 5, along right and along its mirror left, so
        // the hands flank the caster symmetrically at the caster's own height.
        Vec3 leftOfCaster = caster.m_20182_().m_82549_(left.m_82490_(distance));

        // Each hand is set up in the same order: position, damage value, health refill after the
        // attribute write, random flag, spawn finalisation, adding it to the world, then its
        // timer.
        SummonedSpiritHand leftSummonedHand =  new SummonedSpiritHand(world, caster);
        leftSummonedHand.m_6034_(leftOfCaster.f_82479_, leftOfCaster.f_82480_, leftOfCaster.f_82481_);
        leftSummonedHand.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(getHandDamage(spellLevel, caster));
        leftSummonedHand.m_21153_(leftSummonedHand.m_21233_());
        // Each hand takes its own roll from the level's random source, so the two hands may or may
        // not match.
        leftSummonedHand.setGoodOrEvil(world.f_46441_.m_188499_());
        leftSummonedHand.m_6518_((ServerLevel) world, world.m_6436_(leftSummonedHand.m_20097_()), MobSpawnType.MOB_SUMMONED, null, null);
        world.m_7967_(leftSummonedHand);
        leftSummonedHand.m_7292_(new MobEffectInstance(IASSEffects.SPIRIT_HAND_TIMER.get(), summonTime, 0, false, false, false));

        Vec3 rightOfCaster = caster.m_20182_().m_82549_(right.m_82490_(distance));

        SummonedSpiritHand rightSummonedHand = new SummonedSpiritHand(world, caster);
        rightSummonedHand.m_6034_(rightOfCaster.f_82479_, rightOfCaster.f_82480_, rightOfCaster.f_82481_);
        rightSummonedHand.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(getHandDamage(spellLevel, caster));
        rightSummonedHand.m_21153_(rightSummonedHand.m_21233_());
        rightSummonedHand.setGoodOrEvil(world.f_46441_.m_188499_());
        rightSummonedHand.m_6518_((ServerLevel) world, world.m_6436_(rightSummonedHand.m_20097_()), MobSpawnType.MOB_SUMMONED, null, null);
        world.m_7967_(rightSummonedHand);
        rightSummonedHand.m_7292_(new MobEffectInstance(IASSEffects.SPIRIT_HAND_TIMER.get(), summonTime, 0, false, false, false));

        // Two hands per cast, so the amplifier counts both: 1 for the first cast.
        int effectAmplifier = 1;

        // Casting again while the caster holds SPIRIT_HAND_TIMER adds the two new hands to the
        // existing m_19564_ value and restarts the 640 ticks.
        if (caster.m_21023_(IASSEffects.SPIRIT_HAND_TIMER.get())) {

            // A worked chain: the first cast sets 1, a second while the timer is present gives 1 +
            // 1 + 1 = 3, and a third gives 1 + 3 + 1 = 5, so amplifier + 1 equals the hands
            // summoned so far in the chain: 2, 4, 6.
            effectAmplifier += caster.m_21124_(IASSEffects.SPIRIT_HAND_TIMER.get()).m_19564_() + 1;
        }

        // Unlike the hands' timers, this one has its last flag set to true, so it shows an icon on
        // the caster.
        caster.m_7292_(new MobEffectInstance(IASSEffects.SPIRIT_HAND_TIMER.get(), summonTime, effectAmplifier, false, false, true));

        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * 640 ticks is 32 seconds at the standard 20 ticks per second.
     */
    private int getSummonTime() {
        return 640;
    }

    /**
     * Base damage is 6 plus twice the spell power, scaled by SUMMON_DAMAGE when the caster has
     * that attribute; a power of 3 gives 12, and a multiplier of 1.25 raises it to 15. Both hands
     * receive the same value.
     */
    private float getHandDamage(int spellLevel, LivingEntity caster) {
        float baseDamage = 6.0F + getSpellPower(spellLevel, caster) * 2.0F;
        double summonedDamageMultiplier = 1.0;

        if (caster.m_21204_().m_22171_(AttributeRegistry.SUMMON_DAMAGE.get())) {
            summonedDamageMultiplier = caster.m_21133_(AttributeRegistry.SUMMON_DAMAGE.get());
        }

        return (float) (baseDamage * summonedDamageMultiplier);
    }

    /**
     * Mirrors getHandDamage for the tooltip; with a null caster it returns the raw spell power
     * instead of a damage figure.
     */
    private String getHandDamageText(int spellLevel, LivingEntity caster) {
        if (caster != null) {
            float baseDamage = 6.0F + getSpellPower(spellLevel, caster) * 2.0F;

            double summonedDamageMultiplier = 1.0;
            if (caster.m_21204_().m_22171_(AttributeRegistry.SUMMON_DAMAGE.get())) {
                summonedDamageMultiplier = caster.m_21133_(AttributeRegistry.SUMMON_DAMAGE.get());
            }

            float finalDamage = (float) (baseDamage * summonedDamageMultiplier);

            String baseDamageText = Utils.stringTruncation(baseDamage, 1);
            String finalDamageText = Utils.stringTruncation(finalDamage, 1);

            // The arrow form is shown only for a multiplier above 1; otherwise only the base
            // number appears.
            if (summonedDamageMultiplier > 1) {
                return String.format("%s -> %s", baseDamageText, finalDamageText);
            } else {
                return baseDamageText;
            }

        } else {
            return "" + getSpellPower(spellLevel, caster);
        }

    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Tooltip lines in order: hand damage, the duration formatted from 640 ticks, then a fixed
        // label line.
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.summon_damage", getHandDamageText(spellLevel, caster)),
                Component.m_237110_("ui.ias_spellbooks.duration", Utils.timeFromTicks(getSummonTime(), 2)),
                Component.m_237113_("§9Illage and Spell-age"));
    }
}
