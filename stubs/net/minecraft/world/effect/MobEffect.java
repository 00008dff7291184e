// Stand-in for Minecraft's MobEffect: a category, a colour and the hook run when the effect ends.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {}
}
