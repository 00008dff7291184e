// Stand-in for Iron's Spells' MagicSummon: a summon's owner, allies and timer upkeep.
package io.redspace.ironsspellbooks.entity.mobs;
import io.redspace.ironsspellbooks.effect.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
public interface MagicSummon {
    LivingEntity getSummoner();
    void onUnSummon();
    /**
     * This is empty in this stub, while Iron's Spells sends the summon's death message to a player
     * summoner.
     */
    default void onDeathHelper() {}
    default void onRemovedHelper(Entity entity, SummonTimer timer) {
        LivingEntity summoner = getSummoner();
        if (!entity.m_146911_().m_146965_() || summoner == null) return;
        MobEffectInstance effect = summoner.m_21124_(timer);
        if (effect == null) return;
        summoner.m_21195_(timer);
        if (effect.m_19564_() > 0) summoner.m_7292_(new MobEffectInstance(timer, effect.m_19557_(), effect.m_19564_() - 1, false, false, true));
    }
    default boolean isAlliedHelper(Entity entity) {
        LivingEntity summoner = getSummoner();
        if (summoner == null) return false;
        LivingEntity otherSummoner = entity instanceof MagicSummon summon ? summon.getSummoner() : null;
        return entity == summoner || otherSummoner == summoner || summoner.m_7307_(entity) || (otherSummoner != null && summoner.m_7307_(otherSummoner));
    }
    default boolean shouldIgnoreDamage(DamageSource damageSource) {
        Entity attacker = damageSource.m_7639_();
        return attacker != null && isAlliedHelper(attacker);
    }
}
