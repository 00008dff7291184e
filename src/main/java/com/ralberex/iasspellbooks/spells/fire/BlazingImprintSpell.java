/*
 * Defines a long-cast fire spell that summons a row of imps stretching out in front of the caster
 * once the cast completes. onCast works out the imp count, the facing direction and a vertical
 * search band. It then calls spawnImpEntity once per imp, with a distance and wait time that grow
 * along the row. spawnImpEntity looks for standing ground within that band and skips the imp if it
 * finds none. getImpCount and getImpPower feed both spawning and the tooltip in getUniqueInfo, so
 * changing either formula changes both.
 */
package com.ralberex.iasspellbooks.spells.fire;

import com.ralberex.iasspellbooks.api.particle.ParticleDirection;
import com.ralberex.iasspellbooks.api.particle.SphereParticleManager;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import com.yellowbrossproductions.illageandspillage.entities.ImpEntity;
import com.yellowbrossproductions.illageandspillage.init.ModEntityTypes;
import com.yellowbrossproductions.illageandspillage.util.IllageAndSpillageSoundEvents;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

@AutoSpellConfig
public class BlazingImprintSpell extends AbstractSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "blazing_imprint");
    /**
     * Built once per instance and returned unchanged by getDefaultConfig; levels run 1 to 6, which
     * bounds the imp count at 6 to 16.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(6)
            .setCooldownSeconds(8)
            .build();

    public BlazingImprintSpell() {
    	this.manaCostPerLevel = 40;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 5;
        this.baseManaCost = 40;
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
		return Optional.of(IllageAndSpillageSoundEvents.ENTITY_SPIRITCALLER_CLAP.get());
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return IASSSpellAnimations.NULLFLARE_FINISH;
	}
    
    @Override
	public AnimationHolder getCastFinishAnimation() {
		return AnimationHolder.pass();
	}
	
	/**
	 * The entity argument is ignored, so the cast duration depends only on the spell level and not
	 * on anything about the caster.
	 */
	@Override
	public int getEffectiveCastTime(int spellLevel, @Nullable LivingEntity entity) {
		return getCastTime(spellLevel);
	}

	/**
	 * Returns false here and in allowCrafting, so code that checks these flags does not offer this
	 * spell through loot or crafting.
	 */
	@Override
	public boolean allowLooting() {
		return false;
	}
	
	@Override
	public boolean allowCrafting() {
		return false;
	}
	@Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        int impCount = getImpCount(spellLevel);
        double casterX = caster.m_20185_();
        double casterZ = caster.m_20189_();
        // Head height is where the ground search for each imp starts, and standOnYPos, two below
        // the floored feet level, is where it stops.
        double casterHeadY = caster.m_20186_() + 1.0;
        int standOnYPos = Mth.m_14107_(caster.m_20186_()) - 2;
        // Adding 90 degrees to the yaw gives an angle whose cosine and sine are the X and Z steps,
        // so every imp lies on one straight line from the caster.
        float yawRadians = (float) Math.toRadians(90.0F + caster.m_146908_());
        
        for (int i = 0; i < impCount; i++) {
            // Imps sit 2.25 blocks apart starting 2.25 blocks out, so with 6 imps the last stands
            // 13.5 blocks away.
            double distance = 2.25 * (i + 1); 
            // The wait grows by 1.5 per imp and is truncated, giving 1, 2, 4, 5, 7 for the first
            // five imps, so farther imps get longer waits.
            int waitTime = 1 + (int)(1.5F * i); 
            double spawnX = casterX + Mth.m_14089_(yawRadians) * distance;
            double spawnZ = casterZ + Mth.m_14031_(yawRadians) * distance;

            spawnImpEntity(spawnX, spawnZ, standOnYPos, casterHeadY, waitTime, level, caster, spellLevel);
        }
        // A single burst of 50 particles follows after all imps have been handled.
        SphereParticleManager.spawnParticles(level, caster, 50, ParticleTypes.f_123744_, ParticleDirection.OUTWARD, 3.0);
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }
    private void spawnImpEntity(double x, double z, double minY, double maxY, int waitTime, Level level, LivingEntity caster, int spellLevel) {
        BlockPos pos = BlockPos.m_274561_(x, maxY, z);
        boolean isPositionValid = false;
        // Height offset inside the found block; it stays 0 when that block is empty or has no
        // collision shape.
        double posY = 0.0;
        int impPower = getImpPower(spellLevel, caster);
        // Walk down from head height until the block below has a sturdy top face
        do {
            BlockPos belowPos = pos.m_7495_();
            BlockState blockState = level.m_8055_(belowPos);
            // A sturdy upward face below pos makes pos standable; if pos holds a block with
            // collision, the imp is raised to that shape's top, e.g. 0.5 for a half-height shape.
            if (blockState.m_60783_(level, belowPos, Direction.UP)) {
                if (!level.m_46859_(pos)) {
                    BlockState posState = level.m_8055_(pos);
                    VoxelShape shape = posState.m_60812_(level, pos);
                    if (!shape.m_83281_()) {
                        posY = shape.m_83297_(Direction.Axis.Y);
                    }
                }
                isPositionValid = true;
                break;
            }
            pos = pos.m_7495_();
        } while (pos.m_123342_() >= Mth.m_14107_(minY) - 1);
        // With no sturdy ground in the band this imp is skipped and onCast carries on with the
        // next, so the row can have gaps.
        if (isPositionValid) {
            ImpEntity impEntity = new ImpEntity(ModEntityTypes.Imp.get(), level);
            // Keeps the exact x and z rather than the block centre, preserving even spacing along
            // the row.
            impEntity.m_6034_(x, pos.m_123342_() + posY, z);
            impEntity.setOwner(caster);
            impEntity.setPower(impPower);
            impEntity.setWaitTime(waitTime);
            level.m_7967_(impEntity);
        }
    }
    
    /**
     * Level 1 gives 6 imps; the maximum level 6 gives 16.
     */
    private int getImpCount(int spellLevel) {
        return 4 + (spellLevel * 2);
    }
  
    /**
     * Truncates 6 plus twice the spell power, so a spell power of 2.3 gives 6 + 4.6 = 10.6, stored
     * as 10.
     */
    private int getImpPower(int spellLevel, LivingEntity caster) {
        return (int)(6.0F + getSpellPower(spellLevel, caster) * 2.0F);
    }

    /**
     * The damage line shows imp power plus 4, so power 10 is displayed as 14; the last line is a
     * fixed literal, not a translation key.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.imp_count", getImpCount(spellLevel)),
                Component.m_237110_("ui.ias_spellbooks.damage", getImpPower(spellLevel, caster) + 4),
                Component.m_237113_("§9Illage and Spell-age")
        );
    }
}
