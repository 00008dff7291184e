// Stand-in for Iron's Spells' AbstractSpell: a spell's numbers, damage source and cast.
package io.redspace.ironsspellbooks.api.spells;
import io.redspace.ironsspellbooks.api.config.*;
import io.redspace.ironsspellbooks.api.magic.*;
import io.redspace.ironsspellbooks.api.registry.*;
import io.redspace.ironsspellbooks.api.util.*;
import java.util.*;
import javax.annotation.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class AbstractSpell {
    protected int baseSpellPower, spellPowerPerLevel, castTime, baseManaCost, manaCostPerLevel;
    public abstract ResourceLocation getSpellResource();
    public abstract DefaultConfig getDefaultConfig();
    public abstract CastType getCastType();
    public String getSpellName() { return getSpellResource().m_135815_(); }
    public String getSpellId() { return getSpellResource().toString(); }
    public int getMaxLevel() { return getDefaultConfig().maxLevel; }
    public float getSpellPower(int spellLevel, @Nullable Entity caster) {
        double casterPower = caster instanceof LivingEntity living && living.m_21204_().m_22171_(AttributeRegistry.SPELL_POWER.get()) ? living.m_21133_(AttributeRegistry.SPELL_POWER.get()) : 1;
        return (float) ((baseSpellPower + spellPowerPerLevel * (spellLevel - 1)) * casterPower);
    }
    public int getCastTime(int spellLevel) { return castTime; }
    public int getEffectiveCastTime(int spellLevel, @Nullable LivingEntity entity) { return getCastTime(spellLevel); }
    public int getManaCost(int spellLevel) { return baseManaCost + manaCostPerLevel * (spellLevel - 1); }
    public Optional<SoundEvent> getCastStartSound() { return Optional.empty(); }
    public Optional<SoundEvent> getCastFinishSound() { return Optional.empty(); }
    public AnimationHolder getCastStartAnimation() { return AnimationHolder.none(); }
    public AnimationHolder getCastFinishAnimation() { return AnimationHolder.none(); }
    public boolean stopSoundOnCancel() { return false; }
    public boolean allowLooting() { return true; }
    public boolean allowCrafting() { return true; }
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) { return true; }
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, @Nullable MagicData playerMagicData) {}
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {}
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) { return List.of(); }
    public DamageSource getDamageSource(Entity attacker) { return getDamageSource(attacker, attacker); }
    public DamageSource getDamageSource(@Nullable Entity projectile, Entity attacker) {
        ResourceLocation type = new ResourceLocation("irons_spellbooks", getDefaultConfig().schoolResource.m_135815_() + "_magic");
        return new DamageSource(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("minecraft", "damage_type")), type), projectile, attacker);
    }
    /**
     * Runs every cast tick and every onCast call within this one call and handles no mana or
     * cooldown, unlike Iron's Spells, which spreads long and continuous casts over game ticks and
     * charges players mana and a cooldown. A continuous cast of 25 ticks calls onCast here at
     * ticks 0, 10 and 20.
     */
    public boolean castSpell(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        if (!checkPreCastConditions(level, spellLevel, caster, magicData)) return false;
        boolean continuous = getCastType() == CastType.CONTINUOUS;
        if (continuous || getCastType() == CastType.LONG) for (int tick = 0; tick < getEffectiveCastTime(spellLevel, caster); tick++) {
            onServerCastTick(level, spellLevel, caster, magicData);
            if (continuous && tick % 10 == 0) onCast(level, spellLevel, caster, castSource, magicData);
        }
        if (!continuous) onCast(level, spellLevel, caster, castSource, magicData);
        return true;
    }
}
