/*
 * Turns the parent mob into a MagicSummon whose owner is held both as a cached LivingEntity and as
 * a UUID. OwnerHelper resolves the owner from these, and m_7380_/m_7378_ write and read the UUID
 * in NBT. Target goals are built around getSummoner, and the parent's HurtByTargetGoal and
 * NearestAttackableTargetGoal entries are removed after super.m_8099_ adds them. Melee hits use
 * the VENOMOUS_REBORN_SPELL damage source built with the summoner. When the summoner interacts
 * with it and m_20160_() is false, doPlayerRide runs; after that, m_274312_, m_274498_, m_245547_
 * and getStepHeight take their values from the player and riddenSpeed.
 */
package com.ralberex.iasspellbooks.entity.summons;

import com.ralberex.iasspellbooks.init.IASSEffects;
import com.ralberex.iasspellbooks.init.IASSEntities;
import com.ralberex.iasspellbooks.init.IASSSpells;
import com.yellowbrossproductions.illageandspillage.entities.RagnoEntity;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.NotNull;

public class SummonedRagno extends RagnoEntity implements MagicSummon {

    /**
     * Passed to OwnerHelper.getAndCacheOwner together with summonerUUID; only summonerUUID is
     * written to NBT, so an entity built by the type constructor and then loaded starts with this
     * field null.
     */
    protected LivingEntity cachedSummoner;
    /**
     * Set only by setSummoner and by m_7378_.
     */
    protected UUID summonerUUID;
    /**
     * Multiplier in m_245547_; set to 1 here and never changed in this class, so the ridden speed
     * equals the attribute value.
     */
    private float riddenSpeed;
    public SummonedRagno(EntityType<? extends RagnoEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Every summon gets f_21364_ set to 0, since the owner constructor also runs this one.
        this.f_21364_ = 0;
        riddenSpeed = 1;
    }

    public SummonedRagno(Level level, LivingEntity owner) {
        this(IASSEntities.SUMMONED_RAGNO.get(), level);
        setSummoner(owner);
    }

    @Override
    public void m_8099_() {

        // Priorities 1 to 4 take getSummoner as a method reference, so each check reads the
        // current owner rather than one captured at registration.
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        // The predicate matches only the summoner.
        this.f_21346_.m_25352_(4, (new GenericHurtByTargetGoal(this, entity -> entity == getSummoner())).setAlertOthers());
        this.f_21345_.m_25352_(7, new GenericFollowOwnerGoal(this, this::getSummoner, 0.9f, 15.0f, 5.0f, false, 25.0f));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0f, 1.0f));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0f));
        super.m_8099_();
        // Runs after super.m_8099_(), so it drops the parent's hostile target goals.
        this.f_21346_.m_148105_().removeIf(goal -> goal.m_26015_() instanceof HurtByTargetGoal || goal.m_26015_() instanceof NearestAttackableTargetGoal);
    }

    @Override
    public LivingEntity getSummoner() {
        // Shared by the target goals, m_7327_ and m_6071_, so all of them resolve the owner the
        // same way.
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored rather than clearing the fields, so an earlier summoner stays.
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
        // Passes RAGNO_TIMER to onRemovedHelper before the parent's handling runs;
        // SummonedSpiritHand passes SPIRIT_HAND_TIMER instead.
        onRemovedHelper(this, IASSEffects.RAGNO_TIMER.get());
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
        // The owner UUID goes into the same tag after the parent's data, matching what m_7378_
        // reads.
        OwnerHelper.serializeOwner(compoundTag, summonerUUID);
    }

    public boolean m_7327_(@NotNull Entity pEntity)
    {
        // The damage source comes from VENOMOUS_REBORN_SPELL and is built from this entity and
        // getSummoner().
        return Utils.doMeleeAttack(this, pEntity, IASSSpells.VENOMOUS_REBORN_SPELL.get().getDamageSource(this, getSummoner()));
    }

    @Override
    public boolean m_7307_(@NotNull Entity pEntity) {
        // Anything the parent or isAlliedHelper accepts counts as allied.
        return super.m_7307_(pEntity) || isAlliedHelper(pEntity);
    }

    @Override
    public void onUnSummon() {
        // Particles and m_146870_ run only when f_46443_ is false; otherwise the call does
        // nothing.
        if (!m_9236_().f_46443_) {
            // Spawns 25 particles 2 above m_20186_(), with spreads 0.4, 0.8 and 0.4 and speed
            // 0.03.
            MagicManager.spawnParticles(m_9236_(), ParticleRegisterer.MUTATION_PARTICLES.get(), m_20185_(), m_20186_() + 2, m_20189_(), 25, .4, .8, .4, .03, false);
            m_146870_();
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // Sources tagged DamageTypeTags.f_268738_ skip the shouldIgnoreDamage check and always
        // reach super; other sources return false when shouldIgnoreDamage is true.
        if (!pSource.m_269533_(DamageTypeTags.f_268738_) && shouldIgnoreDamage(pSource)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Always returns false, replacing the parent's result.
     */
    protected boolean m_8028_() {
        return false;
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // When m_20160_() is true, the parent's interaction handling is used unchanged.
        if (this.m_20160_()) {
            return super.m_6071_(pPlayer, pHand);
        }
        else {
            // Only the player equal to getSummoner() triggers doPlayerRide; any other player gets
            // the same return value with no effect.
            if (pPlayer == getSummoner()) {
                doPlayerRide(pPlayer);
            }
            // The result depends only on f_46443_, whether or not doPlayerRide ran.
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
    }

    protected void doPlayerRide(Player pPlayer) {
        // Runs only when f_46443_ is false; the player's two angles are copied from m_146908_()
        // and m_146909_() before m_20329_ is called.
        if (!this.m_9236_().f_46443_) {
            pPlayer.m_146922_(this.m_146908_());
            pPlayer.m_146926_(this.m_146909_());
            pPlayer.m_20329_(this);
        }
    }
    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // m_146895_() is read twice; a Mob is returned first, then a Player, and any other entity
        // or none gives null.
        Entity entity = this.m_146895_();
        if (entity instanceof Mob) {return (Mob)entity;}
        entity = this.m_146895_();
        if (entity instanceof Player) {return (Player)entity;}
        return null;
    }

    @Override
    protected void m_274498_(Player pPlayer, Vec3 pTravelVector) {
        super.m_274498_(pPlayer, pTravelVector);
        // f_19859_ keeps the old m_146908_() value before the player's value replaces it; f_20883_
        // then gets that old value and f_20885_ the new one, so setting the angle first would put
        // the player's value in both.
        this.f_19859_ = this.m_146908_();
        this.m_146922_(pPlayer.m_146908_());
        this.m_146926_(pPlayer.m_146909_());
        this.m_19915_(this.m_146908_(), this.m_146909_());
        this.f_20883_ = this.f_19859_;
        this.f_20885_ = this.m_146908_();

    }
    protected Vec3 m_274312_(Player pPlayer, Vec3 pVec) {
        // Strafe is halved, and zero or negative forward input is quartered; both are then scaled
        // by 0.3 when m_20069_() is true. For example, forward -1 becomes -0.25, or -0.075 when
        // m_20069_() is true. The vertical part is always 0.
        float strafe = pPlayer.f_20900_ * 0.5F;
        float forward = pPlayer.f_20902_;
        if (forward <= 0.0F) {
            forward *= 0.25F;
        }
        if (this.m_20069_()) {
            strafe *= 0.3f;
            forward *= 0.3f;
        }

        return new Vec3(strafe, 0.0D, forward);
    }
    protected float m_245547_(Player pPlayer) {
        // Attribute f_22279_ times riddenSpeed (1), so an attribute value of 0.3 gives 0.3.
        return (float)this.m_21133_(Attributes.f_22279_) * riddenSpeed;
    }
    public boolean isRidingMode(){
        // Needs both m_20160_() and a Mob or Player from m_6688_; a passenger of any other kind
        // does not count.
        return this.m_20160_() && this.m_6688_() != null;
    }

    @Override
    public float getStepHeight() {
        // Step height is 5 only while isRidingMode() is true; otherwise the parent's value
        // applies.
        return isRidingMode() ? 5 : super.getStepHeight();
    }

    @Override
    public void m_19956_(Entity pPassenger, Entity.MoveFunction pCallback) {
        // Only passengers for which m_20365_ is true get this placement; all others use the
        // parent's.
        if (this.m_20365_(pPassenger)) {
            float lowerSeatOffset = -1f; //should visually be riding on top of summon
            Vec3 v = new Vec3(0, lowerSeatOffset, 0);
            v = v.m_82524_((float) Math.toRadians(- this.f_20883_));
            // The passenger goes to this entity's position plus the offset rotated by -f_20883_,
            // with m_6048_() added to the height.
            pCallback.m_20372_(pPassenger, this.m_20185_() + v.f_82479_, this.m_20186_() + v.f_82480_ + this.m_6048_(), this.m_20189_() + v.f_82481_);
        }
        else {
            super.m_19956_(pPassenger, pCallback);
        }
    }
}
