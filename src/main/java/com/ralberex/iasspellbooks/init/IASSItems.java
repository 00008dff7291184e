/*
 * Holds the mod's item register with two spellbook items, each built by its class's no-argument
 * constructor when the register fires, and exposes the queued entries as a collection.
 */
package com.ralberex.iasspellbooks.init;

import com.ralberex.iasspellbooks.item.spellbook.BookOfDarkMutationsSpellbook;
import com.ralberex.iasspellbooks.item.spellbook.MagispellersLegacySpellbook;

import java.util.Collection;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IASSItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ias_spellbooks");

    public static final RegistryObject<Item> BOOK_OF_DARK_MUTATIONS = ITEMS.register("book_of_dark_mutations", BookOfDarkMutationsSpellbook::new);
    public static final RegistryObject<Item> MAGISPELLERS_LEGACY = ITEMS.register("magispellers_legacy", MagispellersLegacySpellbook::new);

    /**
     * Returns every RegistryObject queued through ITEMS, so any item added above shows up here
     * with no further change.
     */
    public static Collection<RegistryObject<Item>> getIASSItems(){
        return ITEMS.getEntries();
    }
}
