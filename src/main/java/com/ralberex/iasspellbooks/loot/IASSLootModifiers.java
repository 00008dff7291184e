/*
 * Holds the deferred register of global loot modifier codecs under the ias_spellbooks namespace,
 * with one entry. register has to be given the mod event bus during mod construction, or the
 * key_loot codec is never added to the Forge registry.
 */
package com.ralberex.iasspellbooks.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IASSLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "ias_spellbooks");

    /**
     * Loot modifier JSON refers to this type as ias_spellbooks:key_loot and is decoded through
     * KeyLootModifier.CODEC.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> KEY_LOOT =
            LOOT_MODIFIER_SERIALIZERS.register("key_loot", KeyLootModifier.CODEC);

    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
