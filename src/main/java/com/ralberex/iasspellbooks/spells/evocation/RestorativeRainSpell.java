/*
 * Continuous healing spell of the evocation school. While the cast lasts, onServerCastTick
 * sprinkles a few water particles each tick, and each onCast pulse sprinkles a larger burst and
 * heals every entity in the radius that passes the ally filter. Radius and healing grow with the
 * level, and getUniqueInfo reads the same helpers the pulses use, so the shown figures and the
 * real effect share one source.
 */
package com.ralberex.iasspellbooks.spells.evocation;

import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Continuous cast: rain falls around the caster for the whole cast time, and each onCast (the game
 * runs it every 10 ticks of a continuous cast) heals the caster and its allies in the radius.
 */
@AutoSpellConfig
public class RestorativeRainSpell extends AbstractUniqueSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "restorative_rain");
    /**
     * Max level 5 is the level the Magispeller's book stores, and the load test requires the two
     * to match.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(40).build();
    public RestorativeRainSpell() {
        this.manaCostPerLevel = 2;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        // 100 ticks is the whole continuous cast, shown as "Lasts 5s". With a pulse every 10
        // ticks, that is ten heals.
        this.castTime = 100;
        this.baseManaCost = 6;
    }
    @Override
    public CastType getCastType() {
        return CastType.CONTINUOUS;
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
        return IASSSpellAnimations.RESTORATIVE_RAIN_LOOP;
    }
    @Override
    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }
    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11862_);
    }
    @Override
    public boolean stopSoundOnCancel() {
        return true;
    }
    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity caster, @Nullable MagicData playerMagicData) {
        // Six drops per tick keep the rain visible between the 30-drop bursts that onCast adds.
        rain(level, caster, getRadius(spellLevel), 6);
    }
    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        float radius = getRadius(spellLevel);
        rain(world, caster, radius, 30);
        // The search area and the filter both use this level's radius. Besides m_6084_, the filter
        // accepts the caster itself and any entity for which m_7307_ holds either way round, so a
        // one-sided relation is enough.
        for (LivingEntity ally : world.m_6443_(LivingEntity.class, caster.m_20191_().m_82400_(radius),
                e -> e.m_6084_() && (e == caster || caster.m_7307_(e) || e.m_7307_(caster)))) {
            // Every accepted entity gets the same amount. At level 2, spell power 2 gives 0.5 + 1
            // = 1.5 per pulse, and in SpellTest ten pulses lift the caster from 2 to 17.
            ally.m_5634_(getHealing(spellLevel, caster));
        }
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }
    // Water drops spread over the radius, 3.5 blocks above the caster's feet; they fall on their own.
    private void rain(Level level, LivingEntity caster, float radius, int count) {
        // Drops start 3.5 blocks above the caster with zero speed. The horizontal spread on each
        // axis is half the radius and the vertical spread is 0.2, so radius 5 spreads 2.5 each
        // way.
        MagicManager.spawnParticles(level, new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_49990_.m_49966_()),
                caster.m_20185_(), caster.m_20186_() + 3.5, caster.m_20189_(), count, radius / 2, 0.2, radius / 2, 0, false);
    }
    private float getRadius(int spellLevel) {
        // Level 1 gives 4 blocks, level 2 gives 5, level 5 gives 8.
        return 3 + spellLevel;
    }
    // Per pulse: spell power 1 heals 1, 5 heals 3.
    private float getHealing(int spellLevel, LivingEntity caster) {
        return 0.5f + getSpellPower(spellLevel, caster) * 0.5f;
    }
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Healing keeps one decimal, the radius is cut to a whole number and the duration comes
        // from the cast time. The last line starts with §, so Game.info drops it.
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.healing", Utils.stringTruncation(getHealing(spellLevel, caster), 1)),
                Component.m_237110_("ui.ias_spellbooks.radius", (int) getRadius(spellLevel)),
                Component.m_237110_("ui.ias_spellbooks.duration", Utils.timeFromTicks(getCastTime(spellLevel), 1)),
                Component.m_237113_("§9Illage and Spell-age"));
    }
}
