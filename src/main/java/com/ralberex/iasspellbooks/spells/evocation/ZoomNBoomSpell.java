/*
 * Long-cast summoning spell. onCast fans ExtendedKaboomerEntity summons around the caster's
 * facing, one per level, and sets each summon's damage from spell power times the caster's summon
 * damage attribute. Both the summon and the caster get KABOOMER_TIMER for 600 ticks. The caster's
 * effect is re-applied once per summon with a rising amplifier, and getUniqueInfo uses the same
 * damage and multiplier helpers as the cast.
 */
package com.ralberex.iasspellbooks.spells.evocation;

import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.entity.extended.ExtendedKaboomerEntity;
import com.ralberex.iasspellbooks.init.IASSEffects;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;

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
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Summons one kaboomer per level in front of the caster; its KABOOMER_TIMER shields it from their blasts.
 */
@AutoSpellConfig
public class ZoomNBoomSpell extends AbstractUniqueSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "zoom_n_boom");
    /**
     * Max level 3 caps the fan at three kaboomers and must match the level the Magispeller's book
     * stores.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(3).setCooldownSeconds(60).build();
    public ZoomNBoomSpell() {
        this.manaCostPerLevel = 40;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 30;
        this.baseManaCost = 80;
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
        return IASSSpellAnimations.ZOOM_N_BOOM_CHARGE;
    }
    @Override
    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }
    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }
    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The caster's m_146908_ value is taken as degrees and turned into radians for the angles
        // below.
        float yaw = (float) Math.toRadians(caster.m_146908_());
        // Offsets are centred on the look. Level 1 gives 0, level 2 gives -0.4 and +0.4, and level
        // 3 gives -0.8, 0 and +0.8 radians.
        for (int i = 0; i < spellLevel; i++) {
            // One per level, 0.8 rad apart around the look, 2.5 blocks out.
            float angle = yaw + (i - (spellLevel - 1) / 2f) * 0.8f;
            ExtendedKaboomerEntity kaboomer = new ExtendedKaboomerEntity(world, caster);
            kaboomer.m_6034_(caster.m_20185_() - Mth.m_14031_(angle) * 2.5, caster.m_20186_(), caster.m_20189_() + Mth.m_14089_(angle) * 2.5);
            // Damage is set before spawning. Level 2 gives 6 + 2 × 2 = 10, and a summon damage
            // value of 1.5 turns level 1's 8 into 12.
            kaboomer.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(getKaboomerDamage(spellLevel, caster) * getSummonDamageMultiplier(caster));
            kaboomer.m_21153_(kaboomer.m_21233_());
            // The cast to ServerLevel means onCast has to run with a server level; any other Level
            // fails here.
            kaboomer.m_6518_((ServerLevel) world, world.m_6436_(kaboomer.m_20097_()), MobSpawnType.MOB_SUMMONED, null, null);
            world.m_7967_(kaboomer);
            // The summon's instance hides its icon; the caster's instance below shows it.
            kaboomer.m_7292_(new MobEffectInstance(IASSEffects.KABOOMER_TIMER.get(), getSummonTime(), 0, false, false, false));
            // The caster's amplifier counts its live kaboomers.
            MobEffectInstance held = caster.m_21124_(IASSEffects.KABOOMER_TIMER.get());
            // With no instance present the amplifier is 0, so a fresh level 3 cast ends at 2, one
            // less than the kaboomers made. Each pass also restarts the duration at 600 ticks.
            caster.m_7292_(new MobEffectInstance(IASSEffects.KABOOMER_TIMER.get(), getSummonTime(), held == null ? 0 : held.m_19564_() + 1, false, false, true));
        }
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }
    private int getSummonTime() {
        return 600;
    }
    private float getKaboomerDamage(int spellLevel, LivingEntity caster) {
        // With spell power 1, 2 and 3, this gives 8, 10 and 12.
        return 6 + getSpellPower(spellLevel, caster) * 2;
    }
    private float getSummonDamageMultiplier(LivingEntity caster) {
        // Falls back to 1 when the caster is null or lacks the attribute.
        if (caster != null && caster.m_21204_().m_22171_(AttributeRegistry.SUMMON_DAMAGE.get())) {
            return (float) caster.m_21133_(AttributeRegistry.SUMMON_DAMAGE.get());
        }
        return 1;
    }
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        float multiplier = getSummonDamageMultiplier(caster);
        String damage = Utils.stringTruncation(getKaboomerDamage(spellLevel, caster), 1);
        // The arrow form shows only for multipliers above 1. A multiplier below 1 still scales the
        // real damage, but the line shows only the base value.
        if (multiplier > 1) {
            damage += " -> " + Utils.stringTruncation(getKaboomerDamage(spellLevel, caster) * multiplier, 1);
        }
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.summon_count", spellLevel),
                Component.m_237110_("ui.ias_spellbooks.summon_damage", damage),
                Component.m_237110_("ui.ias_spellbooks.duration", Utils.timeFromTicks(getSummonTime(), 2)),
                Component.m_237113_("§9Illage and Spell-age"));
    }
}
