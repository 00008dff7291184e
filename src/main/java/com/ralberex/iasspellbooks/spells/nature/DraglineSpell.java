/*
 * Defines a long-cast nature spell that, when the cast finishes, gathers nearby living entities
 * around the caster and puts those the caster can see first. For up to a level-based number of
 * them, it spawns a web net tied back to the caster and adds a small velocity toward the caster.
 * getRange and getMaxTargets feed both onCast and the tooltip lines in getUniqueInfo, so changing
 * either changes what players read and what the spell does.
 */
package com.ralberex.iasspellbooks.spells.nature;

import com.ralberex.iasspellbooks.spells.IASSSpellAnimations;
import com.yellowbrossproductions.illageandspillage.entities.projectile.WebNetEntity;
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

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class DraglineSpell extends AbstractSpell {

    private final ResourceLocation spellId = new ResourceLocation("ias_spellbooks", "dragline");

    /**
     * Built once per instance and handed out by getDefaultConfig; the level cap of 8 bounds how
     * large getMaxTargets can get.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(15)
            .build();

    /**
     * Sets the inherited cost, power and timing fields; castTime 5 is the length of the LONG cast
     * chosen in getCastType.
     */
    public DraglineSpell() {
        this.manaCostPerLevel = 2;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 5;
        this.baseManaCost = 5;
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
        // Calculate maximum targets and base range
        double radius = getRange(spellLevel, caster); // Affects AoE radius of search
        // The radius depends on spell power and so on the caster, while maxTargets depends only on
        // the level.
        int maxTargets = getMaxTargets(spellLevel); // Limit the number of targets to pull

        // Find nearby targets
        List<LivingEntity> nearbyEntities = caster.m_9236_().m_6443_(
                LivingEntity.class,
                caster.m_20191_().m_82400_(radius),
                entity -> entity != caster && entity.m_6084_() && !entity.m_5833_()
        );

        // Sort targets by visibility: prioritize visible targets first
        nearbyEntities.sort((e1, e2) -> {
            boolean e1Visible = caster.m_142582_(e1); // Check if e1 is visible to caster
            boolean e2Visible = caster.m_142582_(e2); // Check if e2 is visible to caster
            // Boolean.compare(e2Visible, e1Visible) is negative when only e1 is visible, so e1
            // sorts ahead. List.sort is stable, so entities with equal visibility keep the
            // search's order. Visibility is checked afresh on every comparison.
            return Boolean.compare(e2Visible, e1Visible); // Visible entities come first
        });

        // Pull up to maxTargets entities
        for (int i = 0; i < Math.min(maxTargets, nearbyEntities.size()); i++) {
            // Hidden entities are still taken once the visible ones run out: with 5 found, 2
            // visible and maxTargets 4, the two visible ones and the first two hidden ones are
            // pulled. An empty search skips the loop entirely.
            LivingEntity targetEntity = nearbyEntities.get(i);

            // Summon a web net above the target entity
            WebNetEntity webNet = new WebNetEntity(ModEntityTypes.WebNet.get(), caster.m_9236_());
            // The net sits 1.2 above the target's position and its strand end 1.2 above the
            // caster's, so the strand runs between the two at the same relative height.
            webNet.m_6034_(targetEntity.m_20185_(), targetEntity.m_20186_() + 1.2, targetEntity.m_20189_());
            webNet.setShooter(caster);
            webNet.setAttachPoint(caster.m_20185_(), caster.m_20186_() + 1.2, caster.m_20189_()); // Attach the web strand to the caster
            caster.m_9236_().m_7967_(webNet);

            // Pull the target entity towards the caster
            Vec3 pullVector = new Vec3(
                    caster.m_20185_() - targetEntity.m_20185_(),
                    caster.m_20186_() - targetEntity.m_20186_(),
                    caster.m_20189_() - targetEntity.m_20189_()
            ).m_82541_().m_82490_(0.1); // Adjust pull strength

            // The components are caster minus target, so the vector points toward the caster. It
            // is added to the target's current motion rather than replacing it, and the 0.1 factor
            // sets the strength.
            targetEntity.m_20256_(targetEntity.m_20184_().m_82549_(pullVector));
            targetEntity.f_19864_ = true; // Force the new velocity to be synced
        }

        // Runs the parent's cast handling after all nets and pulls, however many targets were
        // found.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    /**
     * Grows by one per level with no cap of its own, so the level cap of 8 allows at most 10
     * targets.
     */
    private int getMaxTargets(int spellLevel) {
        return 2 + spellLevel; // 3 at level 1, 4 at level 2, etc.
    }

    /**
     * Spell power 1 gives a radius of 6 and power 3 gives 10; onCast widens the float to a double.
     */
    private float getRange(int spellLevel, LivingEntity caster) {
        // Affects the AoE radius for finding potential targets
        return 4 + getSpellPower(spellLevel, caster) * 2;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Uses the same helpers as onCast, so the displayed count and radius match what the cast
        // uses; the radius is passed as a raw float.
        return List.of(
                Component.m_237110_("ui.ias_spellbooks.max_targets", this.getMaxTargets(spellLevel)),
                Component.m_237110_("ui.ias_spellbooks.radius", this.getRange(spellLevel, caster)),
                Component.m_237113_("§9Illage and Spell-age")
        );
    }
}
