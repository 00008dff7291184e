/*
 * Defines a targeted evocation spell. checkPreCastConditions delegates to
 * Utils.preCastTargetHelper, and onCast acts only if the cast data holds a TargetEntityCastData
 * whose target still resolves: it deals that target 1 damage and spawns a ring of
 * IllagerSoulEntity six blocks above it. The number of souls comes from getIllagerSoulCount, which
 * the tooltip also shows. Each soul is owned by the caster, joins the caster's team when there is
 * one, gets pushed outward and takes a random angel-or-devil flag.
 */
package com.ralberex.iasspellbooks.spells.evocation;

import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.yellowbrossproductions.illageandspillage.entities.IllagerSoulEntity;
import com.yellowbrossproductions.illageandspillage.init.ModEntityTypes;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class HellishHordeSpell extends AbstractUniqueSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("ias_spellbooks", "hellish_horde");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(2)
            .setCooldownSeconds(30)
            .build();

    public HellishHordeSpell() {
        this.manaCostPerLevel = 50;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 10;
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
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // The cast proceeds only when this helper returns true; the 32 and .35f arguments are
        // passed straight through to it.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, 32, .35f);
    }


    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {

         // Without TargetEntityCastData, or when the target no longer resolves, nothing is damaged
         // or spawned, but super.onCast at the end still runs.
         if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData castTargetingData) {
             LivingEntity target = castTargetingData.getTarget((ServerLevel) world);
             if (target != null) {
                 // A fixed 1.0 damage that does not depend on level or spell power.
                 DamageSources.applyDamage(target, 1.0f, getDamageSource(caster));

                 // With a count of 0 the loop body never runs, so the division by numberOfEntities
                 // inside it is never reached.
                 int numberOfEntities = getIllagerSoulCount(spellLevel, caster);

                 double radius = 3.0;
                 double throwForce = 0.5;

                 // Spawn the souls in a ring above the target, pushed outward
                 for (int i = 0; i < numberOfEntities; i++) {
                     // Souls are spaced evenly: with 6 souls the step is 2π/6, placing them 60
                     // degrees apart on a circle of radius 3 around the target.
                     double angle = 2 * Math.PI / numberOfEntities * i;
                     double offsetX = Math.cos(angle) * radius;
                     double offsetZ = Math.sin(angle) * radius;

                     IllagerSoulEntity illagerSoul = new IllagerSoulEntity(ModEntityTypes.IllagerSoul.get(), world);
                     illagerSoul.setOwner(caster);
                     // Each soul appears six blocks above the target, offset on x and z only.
                     illagerSoul.m_6034_(target.m_20185_() + offsetX, target.m_20186_() + 6.0, target.m_20189_() + offsetZ);
                     illagerSoul.m_6710_(target);

                     // The push has length 0.5 and points away from the target along the soul's
                     // own offset; because the radius is 3 the offset is never zero, so the push
                     // always has a direction.
                     Vec3 throwDirection = new Vec3(offsetX, 0, offsetZ).m_82541_().m_82490_(throwForce);
                     illagerSoul.m_20256_(throwDirection);

                     // Put the soul on the caster's team
                     if (caster.m_5647_() != null) {
                         world.m_6188_().m_6546_(illagerSoul.m_20149_(), world.m_6188_().m_83489_(caster.m_5647_().m_5758_()));
                     }

                     // Each soul rolls its own flag, independent of the others.
                     illagerSoul.setAngelOrDevil(world.f_46441_.m_188499_());

                     world.m_7967_(illagerSoul);
                 }
             }
        }

        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    private int getIllagerSoulCount(int spellLevel, LivingEntity caster) {
        // The cast to int truncates: a power of 2 gives 6 souls, while 1.5 gives 4.5, which is cut
        // to 4.
        return (int) (3 * (getSpellPower(spellLevel, caster)));
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the same count onCast spawns, followed by a fixed label line.
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.illager_soul_count", getIllagerSoulCount(spellLevel, caster)),
                Component.m_237113_("§9Illage and Spell-age"));
    }
}
