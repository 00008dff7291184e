// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_11862_ = SoundEvent.m_262824_(new ResourceLocation("entity.evoker.prepare_summon"));
    public static final SoundEvent f_11868_ = SoundEvent.m_262824_(new ResourceLocation("entity.evoker.prepare_attack"));
}
