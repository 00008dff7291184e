/*
 * Defines a long-cast nature spell that needs a target before casting. While the cast is held, it
 * draws particles inward around the caster on each server cast tick. On completion it rings the
 * caster with pumpkin bombs thrown outward and aimed at that target. checkPreCastConditions runs
 * Utils.preCastTargetHelper on the MagicData whose TargetEntityCastData onCast later reads back.
 * getPumpkinCount turns spell power into the bomb count for both onCast and the tooltip. The
 * particle burst, the camera shake and the parent's onCast run even when no target is found.
 */
package com.ralberex.iasspellbooks.spells.nature;

import com.ralberex.iasspellbooks.api.particle.AdvancedSphereParticleManager;
import com.ralberex.iasspellbooks.api.particle.ParticleDirection;
import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import com.yellowbrossproductions.illageandspillage.entities.CameraShakeEntity;
import com.yellowbrossproductions.illageandspillage.entities.projectile.PumpkinBombEntity;
import com.yellowbrossproductions.illageandspillage.init.ModEntityTypes;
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
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class PumpkinSpiceSpell extends AbstractUniqueSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "pumpkin_spice");

    /**
     * Max level 3 with a 15 second cooldown; getDefaultConfig returns this same instance each
     * time.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(15)
            .build();

    /**
     * castTime 14 is the channel length that getEffectiveCastTime returns unchanged.
     */
    public PumpkinSpiceSpell() {
        this.manaCostPerLevel = 25;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 14; // long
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
    public AnimationHolder getCastStartAnimation() {
        return IASSSpellAnimations.PUMPKIN_SPICE_CAST;
    }

    @Override
    public AnimationHolder getCastFinishAnimation() {
        return AnimationHolder.pass();
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(IllageAndSpillageSoundEvents.ENTITY_FREAKAGER_PUMPKINBOMBS.get());
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }

    @Override
    public int getEffectiveCastTime(int spellLevel, @Nullable LivingEntity entity) {
            // Returns the base cast time for the level and ignores the entity argument, so nothing
            // about the caster changes the channel length.
            return this.getCastTime(spellLevel);
    }

    @Override
    public boolean stopSoundOnCancel() {
        return true;
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Passes getTargetingRange, which is 20, and 0.35f to the helper; the target onCast uses
        // comes from the TargetEntityCastData in this same MagicData.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, this.getTargetingRange(), 0.35f);
    }



    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity caster, @Nullable MagicData playerMagicData) {
        // Runs on each server tick of the channel, drawing 5 block particles per tick inward on a
        // sphere of radius 4 around a point 1 above the caster's position.
        AdvancedSphereParticleManager.spawnParticles(level, caster.m_20185_(), caster.m_20186_() + 1, caster.m_20189_(), 5, new BlockParticleOption(ParticleTypes.f_123794_,Blocks.f_50133_.m_49966_()), ParticleDirection.INWARD, 4.0, false);

    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // If the cast data is of another type or the target can't be resolved, no bombs spawn, but
        // the particles, shake and parent handling below still run.
        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData castTargetingData) {
            var target = castTargetingData.getTarget((ServerLevel)world);
            if (target != null) {
                // The int cast truncates toward zero: power 1 gives 2.2, so 2 bombs; power 2 gives
                // 4.4, so 4; power 3 gives 6.6, so 6. A power below 1/2.2 yields 0 and the loop
                // spawns nothing.
                int numberOfEntities = (int) getPumpkinCount(spellLevel, caster); // Number of entities to throw
                double radius = 2.5; // Radius around the caster to spawn entities
                double throwForce = 1.5;
                for (int i = 0; i < numberOfEntities; i++) {
                    // Spaces the bombs evenly on a circle of radius 2.5. With 4 bombs the angles
                    // are 0, π/2, π and 3π/2, giving offsets (2.5, 0), (0, 2.5), (-2.5, 0) and (0,
                    // -2.5). The division happens only inside the loop, so a count of 0 never
                    // divides by zero.
                    double angle = 2 * Math.PI / numberOfEntities * i;
                    double offsetX = Math.cos(angle) * radius;
                    double offsetZ = Math.sin(angle) * radius;

                    // Create the entity using ModEntityTypes
                    PumpkinBombEntity pumpkinBomb = new PumpkinBombEntity(ModEntityTypes.PumpkinBomb.get(), world);
                    pumpkinBomb.setOwner(caster);

                    // Set initial position for the entity
                    pumpkinBomb.m_6034_(caster.m_20185_() + offsetX, caster.m_20186_() + 1, caster.m_20189_() + offsetZ);

                    // Apply initial velocity to throw the entity outward from the caster
                    Vec3 throwDirection = new Vec3(offsetX, 0, offsetZ).m_82541_().m_82490_(throwForce);
                    // The velocity has no vertical part and follows the bomb's own offset, so each
                    // bomb heads straight out along its spoke, with throwForce setting the
                    // strength.
                    pumpkinBomb.m_20256_(throwDirection);

                    // Set the target for the entity
                    pumpkinBomb.m_6710_(target);

                    // Skipped when caster.m_5647_() is null, since its m_5758_() feeds the lookup.
                    // Otherwise the bomb's m_20149_() is registered under the entry that the
                    // level's m_6188_() returns for that value.
                    if (caster.m_5647_() != null) {
                        world.m_6188_()
                                .m_6546_(pumpkinBomb.m_20149_(), world.m_6188_()
                                        .m_83489_(caster.m_5647_()
                                                .m_5758_()));
                    }
                    // Each bomb is added to the level only after its owner, position, velocity,
                    // target and grouping are set.
                    world.m_7967_(pumpkinBomb);
                }
            }
        }

        // Draws 80 item particles outward on a sphere of radius 6 and then shakes the camera at
        // the caster's position, whether or not any bomb was spawned.
        AdvancedSphereParticleManager.spawnParticles(world, caster.m_20185_(), caster.m_20186_() + 1, caster.m_20189_(), 80, new ItemParticleOption(ParticleTypes.f_123752_, Items.f_42046_.m_7968_()), ParticleDirection.OUTWARD, 6.0, false);
        CameraShakeEntity.cameraShake(world, caster.m_20182_(), 8, 0.05f, 7, 2);
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * Returns the unrounded value: onCast truncates it to an int, while the tooltip formats it
     * with Utils.stringTruncation at 0 places, so a change to the factor affects both.
     */
    public float getPumpkinCount(int spellLevel, LivingEntity caster){
        return getSpellPower(spellLevel, caster) * 2.2f;
    }

    /**
     * The same 20 at every level, used for pre-cast targeting and for the range tooltip line.
     */
    public int getTargetingRange() {
        return 20;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.range", getTargetingRange()),
                Component.m_237110_("ui.ias_spellbooks.pumpkin_count", Utils.stringTruncation(getPumpkinCount(spellLevel, caster), 0)),
                Component.m_237113_("§9Illage and Spell-age")
        );
    }
}
