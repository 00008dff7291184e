/*
 * Long-cast evocation spell. After a 10-tick charge, onCast spawns one SilkenBreathProjectile that
 * carries this level's damage and slowness length, and the projectile handles the hits.
 * getUniqueInfo derives the range from the projectile's own SPEED and LIFE, so changing those
 * constants also changes the shown range.
 */
package com.ralberex.iasspellbooks.spells.evocation;

import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.entity.spells.projectiles.SilkenBreathProjectile;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import com.yellowbrossproductions.illageandspillage.util.IllageAndSpillageSoundEvents;
import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Breathes a spreading cloud of web along the caster's look. Everything it meets, except the
 * caster and its allies, takes damage, stops dead and is slowed for a while.
 */
@AutoSpellConfig
public class SilkenBreathSpell extends AbstractUniqueSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "silken_breath");
    /**
     * Max level 5 must match the level stored in the dark mutations book.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(20).build();
    public SilkenBreathSpell() {
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 10;
        this.baseManaCost = 30;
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
    public Optional<SoundEvent> getCastFinishSound() {
        // The sound is read from its registry object at call time, so that registry must already
        // be filled.
        return Optional.of(IllageAndSpillageSoundEvents.ENTITY_RAGNO_WEB.get());
    }
    @Override
    public AnimationHolder getCastStartAnimation() {
        return IASSSpellAnimations.SPECTRAL_BLINK;
    }
    @Override
    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }
    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Damage and slowness length are worked out once here and passed as plain numbers into the
        // projectile's constructor.
        world.m_7967_(new SilkenBreathProjectile(world, caster, getDamage(spellLevel, caster), getWebTicks(spellLevel)));
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }
    /**
     * Spell power 1 gives 3 damage, 5 gives 7.
     */
    private float getDamage(int spellLevel, LivingEntity caster) {
        // Level 2 gives 4. SpellTest expects the zombie four blocks ahead to drop from 10 to 6
        // health within 16 ticks.
        return 2 + getSpellPower(spellLevel, caster);
    }
    /**
     * Slowness length: 3 seconds at level 1, one more second per level.
     */
    private int getWebTicks(int spellLevel) {
        // In ticks, level 1 gives 60, level 2 gives 80 (shown as 4s) and level 5 gives 140.
        return 40 + spellLevel * 20;
    }
    private int getRange() {
        // The distance covered over the projectile's lifetime, cut to whole blocks; SpellTest
        // expects 12.
        return (int) (SilkenBreathProjectile.SPEED * SilkenBreathProjectile.LIFE);
    }
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Lines are the damage with one decimal, the slowness length in seconds, the range, and
        // the § line that Game.info drops.
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 1)),
                Component.m_237110_("ui.ias_spellbooks.duration", Utils.timeFromTicks(getWebTicks(spellLevel), 1)),
                Component.m_237110_("ui.ias_spellbooks.range", getRange()),
                Component.m_237113_("§9Illage and Spell-age"));
    }
}
