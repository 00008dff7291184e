/*
 * Turns the parent mob into a MagicSummon whose owner is held as a cached entity plus a UUID,
 * which OwnerHelper saves to and restores from NBT. Target goals follow getSummoner, and the
 * parent's HurtByTargetGoal and NearestAttackableTargetGoal entries are removed after
 * super.m_8099_ adds them. Melee damage uses the HANDEMIC_SPELL source built with the summoner,
 * and removal passes SPIRIT_HAND_TIMER to onRemovedHelper. Unlike SummonedRagno, it has no
 * interaction or passenger handling.
 */
package com.ralberex.iasspellbooks.entity.summons;

import com.ralberex.iasspellbooks.init.IASSEffects;
import com.ralberex.iasspellbooks.init.IASSEntities;
import com.ralberex.iasspellbooks.init.IASSSpells;
import com.yellowbrossproductions.illageandspillage.entities.SpiritHandEntity;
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
import org.jetbrains.annotations.NotNull;

public class SummonedSpiritHand extends SpiritHandEntity implements MagicSummon {
    /**
     * Not written to NBT, only summonerUUID is; getSummoner passes both to OwnerHelper.
     */
    protected LivingEntity cachedSummoner;
    protected UUID summonerUUID;
    public SummonedSpiritHand(EntityType<? extends SpiritHandEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Also runs for the owner constructor, so every instance gets f_21364_ set to 0.
        this.f_21364_ = 0;
    }

    public SummonedSpiritHand(Level level, LivingEntity owner) {
        this(IASSEntities.SUMMONED_SPIRIT_HAND.get(), level);
        setSummoner(owner);
    }

    @Override
    public void m_8099_() {
        // Priorities 1 to 4 read the owner through a method reference on each check, not a value
        // captured here.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(4, (new GenericHurtByTargetGoal(this, entity -> entity == getSummoner())).setAlertOthers());
        // Same arguments as in SummonedRagno except the sixth, which is true here; unlike
        // SummonedRagno, no FloatGoal is added at priority 0.
        this.f_21345_.m_25352_(7, new GenericFollowOwnerGoal(this, this::getSummoner, 0.9f, 15.0f, 5.0f, true, 25.0f));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0f, 1.0f));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0f));
        super.m_8099_();
        // Runs after super.m_8099_(), so it drops the parent's hostile target goals.
        this.f_21346_.m_148105_().removeIf(goal -> goal.m_26015_() instanceof HurtByTargetGoal || goal.m_26015_() instanceof NearestAttackableTargetGoal);
    }

    @Override
    public LivingEntity getSummoner() {
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored, so an earlier summoner stays.
        if (owner != null) {
            this.summonerUUID = owner.m_20148_();
            this.cachedSummoner = owner;
        }
    }

    public void m_142687_(@NotNull RemovalReason pReason) {
        super.m_142687_(pReason);
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        // onDeathHelper runs before the parent's m_6667_.
        onDeathHelper();
        super.m_6667_(pDamageSource);
    }

    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this, IASSEffects.SPIRIT_HAND_TIMER.get());
        super.onRemovedFromWorld();
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        // Runs after the parent has read its data; whatever deserializeOwner returns overwrites
        // summonerUUID.
        summonerUUID = OwnerHelper.deserializeOwner(compoundTag);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // Writes the owner UUID after the parent's data, in the same tag that m_7378_ reads.
        OwnerHelper.serializeOwner(compoundTag, summonerUUID);
    }

    public boolean m_7327_(@NotNull Entity pEntity)
    {
        // The damage source is built from HANDEMIC_SPELL with this entity and getSummoner().
        return Utils.doMeleeAttack(this, pEntity, IASSSpells.HANDEMIC_SPELL.get().getDamageSource(this, getSummoner()));
    }

    @Override
    public boolean m_7307_(@NotNull Entity pEntity) {
        // Allied if either the parent or isAlliedHelper accepts the entity.
        return super.m_7307_(pEntity) || isAlliedHelper(pEntity);
    }

    @Override
    public void onUnSummon() {
        // With f_46443_ true nothing happens; otherwise 25 particles appear 2 above m_20186_() and
        // m_146870_ is called.
        if (!m_9236_().f_46443_) {
            MagicManager.spawnParticles(m_9236_(), ParticleRegisterer.MUTATION_PARTICLES.get(), m_20185_(), m_20186_() + 2, m_20189_(), 25, .4, .8, .4, .03, false);
            m_146870_();
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // Damage tagged f_268738_ skips shouldIgnoreDamage and always goes to super; other damage
        // returns false when shouldIgnoreDamage is true.
        if (!pSource.m_269533_(DamageTypeTags.f_268738_) && shouldIgnoreDamage(pSource)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Always returns false, overriding the parent.
     */
    protected boolean m_8028_() {
        return false;
    }
}
