/*
 * Defines a legendary eldritch spell that, after a long cast that puts up a rising particle
 * cylinder around the caster on each server tick, summons one SummonedRagno three blocks out along
 * the caster's yaw. onCast sizes the summon with two private formulas, getRagnoHealth and
 * getRagnoDamage, and getUniqueInfo feeds the same formulas into the tooltip so the shown numbers
 * match the spawned mob. A RAGNO_TIMER effect of 12000 ticks goes on both the ragno and the
 * caster, and the caster's amplifier rises by one with each cast made while that effect is still
 * present.
 */
package com.ralberex.iasspellbooks.spells.eldritch;

import com.ralberex.iasspellbooks.api.particle.CylinderParticleManager;
import com.ralberex.iasspellbooks.api.particle.ParticleDirection;
import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.entity.summons.SummonedRagno;
import com.ralberex.iasspellbooks.init.IASSEffects;
import com.yellowbrossproductions.illageandspillage.particle.ParticleRegisterer;
import com.yellowbrossproductions.illageandspillage.util.IllageAndSpillageSoundEvents;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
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

@AutoSpellConfig
public class VenomousRebornSpell extends AbstractUniqueSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "venomous_reborn");

    /**
     * The level is capped at 2 here, so getRagnoHealth yields at most 180 in normal play.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(2)
            .setCooldownSeconds(300)
            .build();

    /**
     * Spell power starts at 1 and grows by 1 per level; getRagnoDamage and getRagnoDamageText read
     * it back through getSpellPower, so changing these fields changes the ragno's damage and the
     * tooltip together.
     */
    public VenomousRebornSpell() {
        this.manaCostPerLevel = 250;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 90;
        this.baseManaCost = 300;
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
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(IllageAndSpillageSoundEvents.ENTITY_RAGNO_SCREECH.get());
    }
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(IllageAndSpillageSoundEvents.ENTITY_RAGNO_SPAWN.get()); }


    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, @Nullable MagicData playerMagicData) {
        // The particles are spawned before super is called, so the base tick logic still runs on
        // every cast tick after them.
        CylinderParticleManager.spawnParticles(level, entity, 1, ParticleRegisterer.MUTATION_PARTICLES.get(), ParticleDirection.UPWARD, 2, 2,0);
        super.onServerCastTick(level, spellLevel, entity, playerMagicData);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // One duration serves both the ragno's timer and the caster's timer; 12000 ticks is ten
        // minutes at the standard 20 ticks per second.
        int summonTime = 12000;

        double distance = 3.0;

        // Place the ragno a few blocks away along the caster's yaw
        double yaw = Math.toRadians(-entity.m_146908_());
        // The yaw is negated before conversion: a yaw of 0 gives offsets (3, 0) on x and z, while
        // 90 degrees gives cos(-π/2)·3 ≈ 0 and sin(-π/2)·3 = -3, so the ragno lands three blocks
        // toward negative z.
        double xOffset = distance * Math.cos(yaw);
        double zOffset = distance * Math.sin(yaw);

        SummonedRagno ragno = new SummonedRagno(world, entity);

        // Only x and z get offsets; the middle coordinate is copied from the caster unchanged.
        ragno.m_6034_(entity.m_20185_() + xOffset, entity.m_20186_(), entity.m_20189_() + zOffset);

        // Both attribute values are written before the health refill and before the mob is added,
        // so it enters the world already carrying the spell's numbers.
        ragno.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(getRagnoDamage(spellLevel, entity));
        ragno.m_21204_().m_22146_(Attributes.f_22276_).m_22100_(getRagnoHealth(spellLevel));

        // This comes after both attribute writes, so m_21233_ is read with the new values already
        // in place.
        ragno.m_21153_(ragno.m_21233_());

        ragno.m_6518_((ServerLevel) world, world.m_6436_(ragno.m_20097_()), MobSpawnType.MOB_SUMMONED, null, null);

        world.m_7967_(ragno);

        // The ragno's own timer has amplifier 0 and its last constructor flag false, so it shows
        // no icon, unlike the caster's copy below.
        ragno.m_7292_(new MobEffectInstance(IASSEffects.RAGNO_TIMER.get(),  summonTime, 0, false, false, false));

        int effectAmplifier = 0;

        // Recasting while the caster still has RAGNO_TIMER sets the amplifier one above the
        // current one: the first cast gives 0, a second gives 1, a third gives 2, and each new
        // instance carries the full 12000 ticks.
        if (entity.m_21023_(IASSEffects.RAGNO_TIMER.get())) {

            effectAmplifier = entity.m_21124_(IASSEffects.RAGNO_TIMER.get()).m_19564_() + 1;
        }

        entity.m_7292_(new MobEffectInstance(IASSEffects.RAGNO_TIMER.get(), summonTime, effectAmplifier, false, false, true));


        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Grows by 55 per level from 70: level 1 gives 125 and level 2 gives 180.
     */
    private float getRagnoHealth(int spellLevel) {
        return 70 + (spellLevel * 55.0F);
    }

    /**
     * Base damage is 6 plus twice the spell power, then multiplied by the caster's SUMMON_DAMAGE
     * value when the m_22171_ check finds that attribute; a power of 2 gives 10, and a multiplier
     * of 1.5 makes it 15. Without the attribute the multiplier stays 1.
     */
    private float getRagnoDamage(int spellLevel, LivingEntity caster) {
        float baseDamage = 6.0F + getSpellPower(spellLevel, caster) * 2.0F;
        double summonedDamageMultiplier = 1.0;

        if (caster.m_21204_().m_22171_(AttributeRegistry.SUMMON_DAMAGE.get())) {
            summonedDamageMultiplier = caster.m_21133_(AttributeRegistry.SUMMON_DAMAGE.get());
        }

        return (float) (baseDamage * summonedDamageMultiplier);
    }

    /**
     * Repeats getRagnoDamage's math for display, so the text matches the value onCast applies.
     */
    private String getRagnoDamageText(int spellLevel, LivingEntity caster) {
        if (caster != null) {
            float baseDamage = 6.0F + getSpellPower(spellLevel, caster) * 2.0F;

            double summonedDamageMultiplier = 1.0;
            if (caster.m_21204_().m_22171_(AttributeRegistry.SUMMON_DAMAGE.get())) {
                summonedDamageMultiplier = caster.m_21133_(AttributeRegistry.SUMMON_DAMAGE.get());
            }

            float finalDamage = (float) (baseDamage * summonedDamageMultiplier);

            String baseDamageText = Utils.stringTruncation(baseDamage, 1);
            String finalDamageText = Utils.stringTruncation(finalDamage, 1);

            // The arrow form appears only for a multiplier above 1; at 1 or below, only the base
            // figure is shown.
            if (summonedDamageMultiplier > 1) {
                return String.format("%s -> %s", baseDamageText, finalDamageText);
            } else {
                return baseDamageText;
            }

        } else {
            // With no caster the attribute lookup is skipped and the text is the raw spell power,
            // not a damage figure.
            return "" + getSpellPower(spellLevel, caster);
        }

    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Tooltip lines in order: the ragno's health, the damage text, then a fixed literal label
        // line.
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.hp",
                getRagnoHealth(spellLevel)),
                Component.m_237110_("ui.ias_spellbooks.damage", getRagnoDamageText(spellLevel, caster)),
                Component.m_237113_("§9Illage and Spell-age"));
    }
}
