// Stand-in for Minecraft's MobEffectInstance: an effect with a duration that counts down and an amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    /**
     * Only counts down in this stub; Minecraft also applies the effect on its due ticks.
     */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) { return --duration > 0; }
}
