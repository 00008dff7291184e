/*
 * A long-cast blood spell that turns nearby creatures' health into summoned mob spirits. During
 * the cast, each server tick spawns blood particles around the caster. On completion, onCast picks
 * up to spellLevel other living entities within a 12-block cube and drains 10% of each one's
 * health. Above each target it spawns a SummonedMobSpirit whose health is 50 plus the drained
 * amount. The spirit and the caster both get MOB_SPIRIT_TIMER for 12000 ticks. getRadius,
 * getSummonCount and getMobSpiritHealthAbsorb feed both onCast and the getUniqueInfo tooltip, so
 * changing them changes both.
 */
package com.ralberex.iasspellbooks.spells.blood;

import com.ralberex.iasspellbooks.api.particle.CylinderParticleManager;
import com.ralberex.iasspellbooks.api.particle.ParticleDirection;
import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.entity.summons.SummonedMobSpirit;
import com.ralberex.iasspellbooks.init.IASSEffects;
import com.yellowbrossproductions.illageandspillage.particle.ParticleRegisterer;
import com.yellowbrossproductions.illageandspillage.util.IllageAndSpillageSoundEvents;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class SpiritsChosenSpell extends AbstractUniqueSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "spirits_chosen");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(180)
            .build();

    /**
     * Fills the cost and power fields the base spell class reads: a mana base of 75 plus 30 per
     * level. The castTime of 58 belongs to the LONG cast returned by getCastType.
     */
    public SpiritsChosenSpell() {
        this.manaCostPerLevel = 30;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 58;
        this.baseManaCost = 75;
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
        return Optional.of(IllageAndSpillageSoundEvents.ENTITY_SPIRITCALLER_STEALSPIRITS.get());
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, @Nullable MagicData playerMagicData) {
        // Each server tick of the cast spawns an upward cylinder of Illage and Spillage blood
        // particles around the caster, then hands off to the base tick logic.
        CylinderParticleManager.spawnParticles(level, entity, 1, ParticleRegisterer.BLOOD_PARTICLES.get(),
                ParticleDirection.UPWARD, 2.0, 2.0, 0);
        super.onServerCastTick(level, spellLevel, entity, playerMagicData);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The same 12000 serves as the duration of both timer effects below, the spirit's and the
        // caster's.
        int summonTime = 12000;
        int summonLimit = getSummonCount(spellLevel);
        double scanRadius = getRadius();
        Vec3 casterPos = entity.m_20182_();

        // The box spans scanRadius either way on every axis, so with radius 12 it is a 24-block
        // cube centred on casterPos.
        AABB scanArea = new AABB(
                casterPos.f_82479_ - scanRadius, casterPos.f_82480_ - scanRadius, casterPos.f_82481_ - scanRadius,
                casterPos.f_82479_ + scanRadius, casterPos.f_82480_ + scanRadius, casterPos.f_82481_ + scanRadius
        );

        // The predicate drops only the caster, so allies and other summons in the box can be
        // drained too.
        List<LivingEntity> nearbyEntities = world.m_6443_(LivingEntity.class, scanArea, e -> e != entity);
        // At level 3 with 5 entities found, 3 spirits spawn; with 1 found, 1 spawns; with none,
        // the loop is skipped.
        int numberOfSummons = Math.min(nearbyEntities.size(), summonLimit);

        for (int i = 0; i < numberOfSummons; i++) {
            // Targets come from the front of the list, so which entities are drained follows the
            // order m_6443_ returns them in.
            LivingEntity targetEntity = nearbyEntities.get(i);

            double targetX = targetEntity.m_20185_();
            double targetY = targetEntity.m_20186_();
            double targetZ = targetEntity.m_20189_();
            float entityHeight = targetEntity.m_6972_(targetEntity.m_20089_()).f_20378_;
            // The spirit appears 2.5 above the target's height: a target 1.8 tall puts it 4.3
            // above targetY.
            double yOffset = entityHeight + 2.5;

            double targetHealth = targetEntity.m_21223_();
            // A target with targetHealth 40 takes 40 × 0.10 = 4 damage.
            double damageToApply = targetHealth * getMobSpiritHealthAbsorb();

            boolean damageSuccessful = DamageSources.applyDamage(targetEntity, (float) damageToApply, getDamageSource(entity));

            double baseHealth = 50;
            double finalHealth = baseHealth;
            // Health grows only when applyDamage reports success; otherwise the spirit keeps the
            // base 50, and in the example above a hit gives 54.
            if (damageSuccessful) {
                finalHealth += damageToApply;
            }

            SummonedMobSpirit mobSpirit = new SummonedMobSpirit(world, entity);
            mobSpirit.m_6034_(targetX, targetY + yOffset, targetZ);
            
            // The attribute base is set before the entity's own value, and both get finalHealth.
            mobSpirit.m_21204_().m_22146_(Attributes.f_22276_).m_22100_(finalHealth);
            mobSpirit.m_21153_((float) finalHealth);

            // The cast to ServerLevel means onCast must run on the server; a client Level here
            // throws ClassCastException.
            mobSpirit.m_6518_(
                    (ServerLevel) world,
                    world.m_6436_(mobSpirit.m_20097_()),
                    MobSpawnType.MOB_SUMMONED,
                    null,
                    null
            );

            world.m_7967_(mobSpirit);

            mobSpirit.m_7292_(new MobEffectInstance(IASSEffects.MOB_SPIRIT_TIMER.get(), summonTime, 0, false, false, false));
            
            // The caster's timer amplifier counts the active spirits
            int effectAmplifier = 0;
            // With no prior timer, the first spirit gives the caster amplifier 0, the second gives
            // 1 and the third gives 2, since each pass reads the amplifier just applied.
            if (entity.m_21023_(IASSEffects.MOB_SPIRIT_TIMER.get())) {
                effectAmplifier += entity.m_21124_(IASSEffects.MOB_SPIRIT_TIMER.get()).m_19564_() + 1;
            }
            entity.m_7292_(new MobEffectInstance(IASSEffects.MOB_SPIRIT_TIMER.get(), summonTime, effectAmplifier, false, false, true));
        }

        // The base onCast still runs when no target was found.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    private double getRadius() {
        return 12.0;
    }

    private int getSummonCount(int spellLevel) {
        return spellLevel;
    }

    private float getMobSpiritHealthAbsorb() {
        return 0.10f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // 0.10f × 100 formatted with %.0f gives "10%", and this one string fills both the
        // base_summon_health and hp_absorb lines.
        String absorptionPercentage = String.format("%.0f%%", getMobSpiritHealthAbsorb() * 100);

        return List.of(
                Component.m_237110_("ui.ias_spellbooks.summon_limit", getSummonCount(spellLevel)),
                Component.m_237110_("ui.ias_spellbooks.radius", (int) getRadius()),
                Component.m_237110_("ui.ias_spellbooks.base_summon_health", absorptionPercentage),
                Component.m_237110_("ui.ias_spellbooks.hp_absorb", absorptionPercentage),
                Component.m_237113_("§9Illage and Spell-age")
        );
    }
}
