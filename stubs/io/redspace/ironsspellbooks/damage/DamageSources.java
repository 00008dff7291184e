// Stand-in for Iron's Spells' DamageSources: applies spell damage.
package io.redspace.ironsspellbooks.damage;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public class DamageSources {
    public static boolean applyDamage(Entity target, float baseAmount, DamageSource damageSource) {
        return target instanceof LivingEntity living && living.m_6469_(damageSource, baseAmount);
    }
}
