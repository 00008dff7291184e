/*
 * Makes ChagrinSentryEntity a spell summon tied to an owner. The owner is stored as a UUID with a
 * cached reference and written to and read from the entity's tag. getSummoner supplies every
 * owner-based goal and the damage source for its melee hits. Death and removal run the MagicSummon
 * helpers, removal passing CHAGRIN_SENTRY_TIMER.
 */
package com.ralberex.iasspellbooks.entity.summons;

import com.ralberex.iasspellbooks.init.IASSEffects;
import com.ralberex.iasspellbooks.init.IASSEntities;
import com.ralberex.iasspellbooks.init.IASSSpells;
import com.yellowbrossproductions.illageandspillage.entities.ChagrinSentryEntity;
import com.yellowbrossproductions.illageandspillage.particle.ParticleRegisterer;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.mobs.MagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.util.OwnerHelper;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Summon variant of ChagrinSentryEntity: a walking sentry whose melee is Handemic's spell damage.
 */
public class SummonedChagrinSentry extends ChagrinSentryEntity implements MagicSummon {
    protected LivingEntity cachedSummoner;
    protected UUID summonerUUID;
    public SummonedChagrinSentry(EntityType<? extends ChagrinSentryEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Set for every instance, including those made from the entity type alone.
        this.f_21364_ = 0;
    }
    /**
     * Gives the owner before the entity enters a level, so its goals have a summoner at once.
     */
    public SummonedChagrinSentry(Level level, LivingEntity owner) {
        this(IASSEntities.SUMMONED_CHAGRIN_SENTRY.get(), level);
        setSummoner(owner);
    }
    @Override
    public void m_8099_() {
        // Targeting goals run by priority: defend the owner, join the owner's attacks, copy the
        // owner's target, then retaliate against attackers other than the current summoner.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(4, (new GenericHurtByTargetGoal(this, entity -> entity == getSummoner())).setAlertOthers());
        this.f_21345_.m_25352_(7, new GenericFollowOwnerGoal(this, this::getSummoner, 0.9f, 15.0f, 5.0f, false, 25.0f));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0f, 1.0f));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0f));
        // Adds the parent's goals only after this entity's own.
        super.m_8099_();
        // Has to follow super.m_8099_(), so any HurtByTargetGoal or NearestAttackableTargetGoal in
        // f_21346_, the parent's included, is removed.
        this.f_21346_.m_148105_().removeIf(goal -> goal.m_26015_() instanceof HurtByTargetGoal || goal.m_26015_() instanceof NearestAttackableTargetGoal);
    }
    @Override
    public LivingEntity getSummoner() {
        // Looks up the owner through the cache or the stored UUID; the result is null while
        // neither is set.
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }
    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner leaves the current owner fields untouched.
        if (owner != null) {
            this.summonerUUID = owner.m_20148_();
            this.cachedSummoner = owner;
        }
    }
    @Override
    public void m_6667_(DamageSource pDamageSource) {
        onDeathHelper();
        super.m_6667_(pDamageSource);
    }
    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this, IASSEffects.CHAGRIN_SENTRY_TIMER.get());
        super.onRemovedFromWorld();
    }
    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // A newly loaded sentry has no cached owner, so getSummoner depends on this UUID to find
        // it again.
        summonerUUID = OwnerHelper.deserializeOwner(compoundTag);
    }
    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        OwnerHelper.serializeOwner(compoundTag, summonerUUID);
    }
    public boolean m_7327_(Entity pEntity) {
        // The sentry is the direct source and the summoner, possibly null, the owner of Handemic's
        // damage source.
        return Utils.doMeleeAttack(this, pEntity, IASSSpells.HANDEMIC_SPELL.get().getDamageSource(this, getSummoner()));
    }
    @Override
    public boolean m_7307_(Entity pEntity) {
        return super.m_7307_(pEntity) || isAlliedHelper(pEntity);
    }
    @Override
    public void onUnSummon() {
        // Only when f_46443_ is false: sends 25 mutation particles two blocks up, then removes the
        // entity.
        if (!m_9236_().f_46443_) {
            MagicManager.spawnParticles(m_9236_(), ParticleRegisterer.MUTATION_PARTICLES.get(), m_20185_(), m_20186_() + 2, m_20189_(), 25, .4, .8, .4, .03, false);
            m_146870_();
        }
    }
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Sources tagged f_268738_ always go to super; others return false whenever
        // shouldIgnoreDamage accepts them.
        if (!pSource.m_269533_(DamageTypeTags.f_268738_) && shouldIgnoreDamage(pSource)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }
    protected boolean m_8028_() {
        return false;
    }
}
