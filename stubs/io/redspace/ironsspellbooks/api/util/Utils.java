// Stand-in for Iron's Spells' Utils: look-ray targeting, summon melee, number text.
package io.redspace.ironsspellbooks.api.util;
import io.redspace.ironsspellbooks.api.magic.*;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.capabilities.magic.*;
import java.math.*;
import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Utils {
    /**
     * Sends no action-bar text in this stub; the mod's version tells a player caster whether a
     * target was found.
     */
    public static boolean preCastTargetHelper(Level level, LivingEntity caster, MagicData playerMagicData, AbstractSpell spell, int range, float aimAssist) {
        Vec3 start = caster.m_146892_(), end = start.m_82549_(caster.m_20154_().m_82490_(range));
        LivingEntity target = null;
        double nearest = Double.MAX_VALUE;
        for (LivingEntity entity : level.m_6443_(LivingEntity.class, new AABB(start, end).m_82400_(aimAssist), e -> e != caster && e.m_6084_() && !e.m_5833_())) {
            AABB box = entity.m_20191_().m_82400_(aimAssist);
            double distance = (box.m_82390_(start) ? Optional.of(start) : box.m_82371_(start, end)).map(start::m_82554_).orElse(Double.MAX_VALUE);
            if (distance < nearest && caster.m_142582_(entity)) {
                nearest = distance;
                target = entity;
            }
        }
        if (target == null) return false;
        playerMagicData.setAdditionalCastData(new TargetEntityCastData(target));
        return true;
    }
    public static boolean doMeleeAttack(Mob attacker, Entity target, DamageSource damageSource) {
        return target instanceof LivingEntity living && living.m_6469_(damageSource, (float) attacker.m_21133_(Attributes.f_22281_));
    }
    public static String stringTruncation(double value, int decimalPlaces) {
        // 7 significant digits first: 14.4f (14.39999...) stays 14.4
        return BigDecimal.valueOf(value).round(new MathContext(7)).setScale(decimalPlaces, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
    public static String timeFromTicks(float ticks, int decimalPlaces) {
        float seconds = ticks / 20;
        return seconds < 60 ? stringTruncation(seconds, decimalPlaces) + "s" : stringTruncation(seconds / 60, decimalPlaces) + "m";
    }
}
