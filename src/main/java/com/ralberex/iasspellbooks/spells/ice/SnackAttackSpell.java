/*
 * Defines a long-cast ice spell that sprays treat-item particles inward while charging and throws
 * a ring of treat entities out around the caster on completion. onServerCastTick runs during the
 * charge and onCast spawns the ring; both draw their visuals from getRandomTreatParticle.
 * getCandyCount turns spell power into the ring size and is shared with the tooltip in
 * getUniqueInfo. Each treat gets a random treat type and the caster as owner. If the caster is on
 * a team, the treat joins that team.
 */
package com.ralberex.iasspellbooks.spells.ice;

import com.ralberex.iasspellbooks.api.particle.AdvancedSphereParticleManager;
import com.ralberex.iasspellbooks.api.particle.ParticleDirection;
import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import com.yellowbrossproductions.illageandspillage.entities.CameraShakeEntity;
import com.yellowbrossproductions.illageandspillage.entities.TrickOrTreatEntity;
import com.yellowbrossproductions.illageandspillage.init.ModEntityTypes;
import com.yellowbrossproductions.illageandspillage.util.IllageAndSpillageSoundEvents;
import com.yellowbrossproductions.illageandspillage.util.ItemRegisterer;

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

import javax.annotation.Nullable;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class SnackAttackSpell extends AbstractUniqueSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "snack_attack");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(60)
            .build();

	/**
	 * Mana stays at 200 for every level because the per-level cost is 0, while spell power starts
	 * at 1 and rises by 1 per level.
	 */
	public SnackAttackSpell() {
		this.manaCostPerLevel = 0;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 1;
		this.castTime = 14;
		this.baseManaCost = 200;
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
		return IASSSpellAnimations.ICE_CREAM_SANDWICH_CAST;
	}
	
    @Override
	public AnimationHolder getCastFinishAnimation() {
		return AnimationHolder.pass();
	}

	@Override
	public Optional<SoundEvent> getCastStartSound() {
		return Optional.of(IllageAndSpillageSoundEvents.ENTITY_FREAKAGER_TRICKORTREAT.get());
	}
	@Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }
	/**
	 * The entity is ignored, so only the spell level sets the charge length.
	 */
	@Override
	public int getEffectiveCastTime(int spellLevel, @Nullable LivingEntity entity) {
		return getCastTime(spellLevel);
	}

	@Override
	public boolean stopSoundOnCancel() {
		return true;
	}
	
	/**
	 * Runs repeatedly during the charge; each call picks a fresh random treat item, so the 5
	 * inward particles around chest height change item between calls.
	 */
	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity caster, @Nullable MagicData playerMagicData) {
	    AdvancedSphereParticleManager.spawnParticles(level, caster.m_20185_(), caster.m_20186_() + 1.0, caster.m_20189_(), 5, getRandomTreatParticle(level), ParticleDirection.INWARD,  4, false);
	}
	
	@Override
	public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
	    // When spell power is below 0.5 this is 0, the loop never runs and never divides by it,
	    // and only the camera shake follows.
	    int numberOfEntities = getCandyCount(spellLevel, caster);
	    double radius = 2.5D;
	    double throwForce = 1.5;
	    for (int i = 0; i < numberOfEntities; i++) {
	        // Treats are spaced evenly on a circle of radius 2.5; with 4 treats the angles are 0,
	        // 90, 180 and 270 degrees, placing the first at +2.5 X and the second at +2.5 Z.
	        double angle = (2 * Math.PI / numberOfEntities) * i;
	        double offsetX = Math.cos(angle) * radius;
	        double offsetZ = Math.sin(angle) * radius;
	        
	        TrickOrTreatEntity trickOrTreatEntity = new TrickOrTreatEntity(ModEntityTypes.TrickOrTreat.get(), world);
	        // circleTime rises by 20 and bounceTime by 1 per treat, staggering the treats' timers
	        // so they do not act in unison.
	        trickOrTreatEntity.circleTime = i * 20;
	        trickOrTreatEntity.bounceTime = i;
	        trickOrTreatEntity.m_6034_(caster.m_20185_() + offsetX, caster.m_20186_() + 1.0, caster.m_20189_() + offsetZ);
	        // Sets an outward velocity of length 1.5 along the offset; circleTreat sets the
	        // velocity again before the entity is added.
	        Vec3 throwDirection = new Vec3(offsetX, 0, offsetZ).m_82541_().m_82490_(throwForce);
	        trickOrTreatEntity.m_20256_(throwDirection);
	        trickOrTreatEntity.setOwner(caster);
	        // Treat type is uniform from 1 to 6 and independent of the particle item chosen below.
	        trickOrTreatEntity.setTreat(caster.m_217043_().m_188503_(6)+1);
            // Put the treat on the caster's team
            if (caster.m_5647_() != null) {
                // Adds the treat by its UUID string to the scoreboard team looked up by the caster
                // team's name.
                world.m_6188_().m_6546_(trickOrTreatEntity.m_20149_(), world.m_6188_().m_83489_(caster.m_5647_().m_5758_()));
            }
            // Runs before the entity is added, so the treat enters the level already moving.
            circleTreat(trickOrTreatEntity, i, numberOfEntities);
	        world.m_7967_(trickOrTreatEntity);
	        // Each treat adds its own outward burst of 15 particles with an independently chosen
	        // item.
	        AdvancedSphereParticleManager.spawnParticles(world, caster.m_20185_(), caster.m_20186_() + 1.0, caster.m_20189_(), 15, getRandomTreatParticle(world), ParticleDirection.OUTWARD,  5, false);

	    }
	    // The shake is centred on the caster and comes only after every treat has been spawned.
	    CameraShakeEntity.cameraShake(world, caster.m_20182_() , 8, 0.05f, 7,2);
	    super.onCast(world, spellLevel, caster, castSource, playerMagicData);
	}
    /**
     * Uses the same 2π/amount angle split as onCast, giving 0.5 horizontal speed along that angle
     * plus 0.3 upward; for number 1 of 4 the yaw is about 1.571, so the velocity is roughly (0,
     * 0.3, 0.5).
     */
    private void circleTreat(Entity entity, int number, int amount) {
        float yaw = number * (6.2831855F / amount);
        float vy = 0.3F;
        float vx = 0.5F * Mth.m_14089_(yaw);
        float vz = 0.5F * Mth.m_14031_(yaw);
        entity.m_20334_(vx, vy, vz);
    }
	/**
	 * Builds a new array of the six treat stacks on every call and returns an item particle for
	 * one picked uniformly with the level's random.
	 */
	private ParticleOptions getRandomTreatParticle(Level level) {
	    ItemStack[] treats = {
	        ItemRegisterer.TREAT1.get().m_7968_(),
	        ItemRegisterer.TREAT2.get().m_7968_(),
	        ItemRegisterer.TREAT3.get().m_7968_(),
	        ItemRegisterer.TREAT4.get().m_7968_(),
	        ItemRegisterer.TREAT5.get().m_7968_(),
	        ItemRegisterer.TREAT6.get().m_7968_()
	    };
	    ItemStack randomTreat = treats[level.m_213780_().m_188503_(treats.length)];
	    return new ItemParticleOption(ParticleTypes.f_123752_, randomTreat);
	}

	/**
	 * Truncates twice the spell power, so a power of 1.75 yields 3.5, stored as 3 treats.
	 */
	public int getCandyCount(int spellLevel, LivingEntity caster) {
	    return (int)(this.getSpellPower(spellLevel, caster) * 2.0F);
	}

	/**
	 * The tooltip reuses getCandyCount, so it matches the number spawned for the same level and
	 * caster.
	 */
	@Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.candy_count", Utils.stringTruncation(getCandyCount(spellLevel, caster),2)),
                Component.m_237113_("§9Illage and Spell-age")
        );
    }
}
