/*
 * Declares the mod's summon timer effects in a deferred register under the ias_spellbooks
 * namespace. Each entry builds a SummonTimer with the same category and argument values and
 * differs only in its registry name. Call register with the mod event bus once during setup; after
 * that the fields can be resolved with get(), as the hurt listener does for KABOOMER_TIMER.
 */
package com.ralberex.iasspellbooks.init;

import io.redspace.ironsspellbooks.effect.SummonTimer;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IASSEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ias_spellbooks");

    /**
     * The static fields below are set when the class loads, before this method can run, so all
     * five entries are already queued when the register is attached.
     */
    public static void register(IEventBus eventBus){
        MOB_EFFECTS.register(eventBus);
    }

    /**
     * Suppliers run only when the registry event fires, so calling get() on these fields before
     * then fails.
     */
    public static final RegistryObject<SummonTimer> RAGNO_TIMER = MOB_EFFECTS.register("ragno_timer",
            () -> new SummonTimer(MobEffectCategory.BENEFICIAL, 0xBEA925));
    public static final RegistryObject<SummonTimer> MOB_SPIRIT_TIMER = MOB_EFFECTS.register("mob_spirit_timer",
            () -> new SummonTimer(MobEffectCategory.BENEFICIAL, 0xBEA925));
    public static final RegistryObject<SummonTimer> SPIRIT_HAND_TIMER = MOB_EFFECTS.register("spirit_hand_timer",
            () -> new SummonTimer(MobEffectCategory.BENEFICIAL, 0xBEA925));
    public static final RegistryObject<SummonTimer> CHAGRIN_SENTRY_TIMER = MOB_EFFECTS.register("chagrin_sentry_timer",
            () -> new SummonTimer(MobEffectCategory.BENEFICIAL, 0xBEA925));
    public static final RegistryObject<SummonTimer> KABOOMER_TIMER = MOB_EFFECTS.register("kaboomer_timer",
            () -> new SummonTimer(MobEffectCategory.BENEFICIAL, 0xBEA925));


}
