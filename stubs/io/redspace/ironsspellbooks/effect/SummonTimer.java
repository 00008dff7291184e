// Stand-in for Iron's Spells' SummonTimer: its end unsummons the MagicSummon.
package io.redspace.ironsspellbooks.effect;
import io.redspace.ironsspellbooks.entity.mobs.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class SummonTimer extends MobEffect {
    public SummonTimer(MobEffectCategory category, int color) { super(category, color); }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        if (entity instanceof MagicSummon summon) summon.onUnSummon();
    }
}
