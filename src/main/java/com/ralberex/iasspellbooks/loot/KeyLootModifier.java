/*
 * Global loot modifier that appends one stack of a configured item to loot whose conditions pass.
 * CODEC reads the conditions and the item from JSON, the constructor stores them, and the Forge
 * base class runs doApply only after every condition holds.
 */
package com.ralberex.iasspellbooks.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.NotNull;

/**
 * Global loot modifier of type "ias_spellbooks:key_loot": when its conditions hold, it adds one of
 * its item to the rolled loot. The JSON names the conditions and the item.
 */
public class KeyLootModifier extends LootModifier {
    /**
     * Each get() builds a new codec: the shared condition fields from codecStart plus an "item"
     * field looked up by registry id.
     */
    public static final Supplier<Codec<KeyLootModifier>> CODEC = () -> RecordCodecBuilder.create(instance -> codecStart(instance)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(modifier -> modifier.item))
            .apply(instance, KeyLootModifier::new));

    private final Item item;

    public KeyLootModifier(LootItemCondition[] conditions, Item item) {
        super(conditions);
        this.item = item;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Count is always one and the loot context is not read. The list passed in is changed in
        // place and then returned.
        generatedLoot.add(new ItemStack(item));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
