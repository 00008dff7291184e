package com.ralberex.iasspellbooks.entity.spells.projectiles;

import com.ralberex.iasspellbooks.init.IASSEntities;
import com.ralberex.iasspellbooks.init.IASSSpells;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * A cloud of web that flies SPEED blocks a tick for LIFE ticks, spreading as it goes. Each living
 * entity it meets (not its owner or the owner's allies) is hit once: damaged, slowed and stopped.
 */
public class SilkenBreathProjectile extends Projectile {
    public static final double SPEED = 0.75;
    public static final int LIFE = 16;
    private final Set<LivingEntity> webbed = new HashSet<>();
    private float damage;
    private int webTicks;
    private int age;

    public SilkenBreathProjectile(EntityType<? extends SilkenBreathProjectile> type, Level level) {
        super(type, level);
    }

    public SilkenBreathProjectile(Level level, LivingEntity owner, float damage, int webTicks) {
        this(IASSEntities.WEB_BREATH_PROJECTILE.get(), level);
        m_5602_(owner);
        this.damage = damage;
        this.webTicks = webTicks;
        // Starts half a block below the eyes so the 1x1 box is centred on the line of sight.
        Vec3 start = owner.m_146892_().m_82520_(0, -0.5, 0);
        m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
        m_20256_(owner.m_20154_().m_82490_(SPEED));
    }

    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 next = m_20182_().m_82549_(m_20184_());
        m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        Level level = m_9236_();
        if (level.f_46443_) {
            return;
        }
        BlockParticleOption web = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        MagicManager.spawnParticles(level, web, next.f_82479_, next.f_82480_ + 0.5, next.f_82481_, 6, 0.3, 0.3, 0.3, 0.02, false);
        Entity owner = m_19749_();
        // The reach grows from 0.5 to 1.25 blocks around the box over the projectile's life.
        for (LivingEntity target : level.m_6443_(LivingEntity.class, m_20191_().m_82400_(0.5 + age * 0.05),
                e -> e != owner && e.m_6084_() && !webbed.contains(e) && (owner == null || !(owner.m_7307_(e) || e.m_7307_(owner))))) {
            webbed.add(target);
            DamageSources.applyDamage(target, damage, IASSSpells.SILKEN_BREATH_SPELL.get().getDamageSource(this, owner));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, webTicks, 3));
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            MagicManager.spawnParticles(level, web, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 20, 0.4, 0.6, 0.4, 0, false);
        }
        if (++age >= LIFE) {
            m_146870_();
        }
    }
}
