/*
 * Checks what loading registers: entry counts per register, default attributes and renderers for
 * every entity type, the creative tab, the JEI_PAGES text, which chests receive key loot, and the
 * contents of the two unique books.
 */
package com.ralberex.iasspellbooks;

import static com.ralberex.iasspellbooks.example.CastExample.*;
import static org.junit.jupiter.api.Assertions.*;
import com.ralberex.iasspellbooks.api.spells.AbstractUniqueSpell;
import com.ralberex.iasspellbooks.init.*;
import com.ralberex.iasspellbooks.loot.IASSLootModifiers;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.item.UniqueSpellBook;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class LoadTest extends Game {
    static final List<RegistryObject<?>> TYPES = List.copyOf(IASSEntities.ENTITIES.getEntries());

    @Test void everyEntryResolvesAndBooksAreInTheCombatTab() {
        // Counts follow the register order below: 11 spells, 5 effects, 6 entities, 2 items and 1
        // loot serializer.
        int[] sizes = {11, 5, 6, 2, 1};
        int i = 0;
        for (DeferredRegister<?> register : List.of(IASSSpells.SPELLS, IASSEffects.MOB_EFFECTS, IASSEntities.ENTITIES, IASSItems.ITEMS, IASSLootModifiers.LOOT_MODIFIER_SERIALIZERS)) {
            assertEquals(sizes[i++], register.getEntries().size());
            register.getEntries().forEach(entry -> assertNotNull(entry.get(), entry.getId() + ""));
        }
        assertEquals(List.of(IASSItems.BOOK_OF_DARK_MUTATIONS.get(), IASSItems.MAGISPELLERS_LEGACY.get()), COMBAT_TAB.getEntries().stream().map(ItemStack::m_41720_).toList());
    }
    @Test void livingTypesGetAttributes() {
        // Every type except WEB_BREATH_PROJECTILE must have default attributes, and that one must
        // not.
        for (RegistryObject<?> type : TYPES) assertEquals(type != IASSEntities.WEB_BREATH_PROJECTILE, DefaultAttributes.SUPPLIERS.containsKey(type.get()), type.getId() + "");
    }
    @Test void everyTypeHasARenderer() {
        // Set equality means no type may lack a renderer and no renderer may exist for a type
        // outside the register.
        assertEquals(Set.copyOf(TYPES.stream().map(RegistryObject::get).toList()), RENDERERS.providers.keySet());
    }
    @Test void jeiPagesComeFromTheLangFile() {
        assertEquals(2, JEI_PAGES.size());
        assertTrue(JEI_PAGES.get(0).startsWith("ias_spellbooks:book_of_dark_mutations: Holds Venomous Reborn"), JEI_PAGES.get(0));
        assertTrue(JEI_PAGES.get(1).startsWith("ias_spellbooks:magispellers_legacy: Holds Snack Attack"), JEI_PAGES.get(1));
    }
    @Test void keyLootGoesToItsChestOnly() {
        // Each book lands only in its own chest, and a plain dungeon chest gets nothing added.
        assertEquals(List.of("ias_spellbooks:book_of_dark_mutations"), roll("minecraft:chests/ancient_city"));
        assertEquals(List.of("ias_spellbooks:magispellers_legacy"), roll("minecraft:chests/woodland_mansion"));
        assertEquals(List.of(), roll("minecraft:chests/simple_dungeon"));
    }
    // as the guide pages say
    @Test void booksHoldTheirUniqueSpellsAtTheHighestLevel() {
        Set<AbstractSpell> seen = new HashSet<>();
        // The first two item entries are the books, in the same order as JEI_PAGES, so index i
        // pairs a book with its page.
        for (int i = 0; i < 2; i++) {
            for (SpellData data : ((UniqueSpellBook) IASSItems.ITEMS.getEntries().stream().toList().get(i).get()).getSpells()) {
                AbstractSpell spell = data.getSpell();
                String id = spell.getSpellId();
                // seen.add fails for a spell held by both books. Each spell must also be an
                // AbstractUniqueSpell that is neither lootable nor craftable.
                assertTrue(seen.add(spell) && spell instanceof AbstractUniqueSpell && !spell.allowLooting() && !spell.allowCrafting(), id);
                assertEquals(spell.getMaxLevel(), data.getLevel(), id);
                assertTrue(JEI_PAGES.get(i).contains(Component.m_237115_("spell." + id.replace(':', '.')).m_6111_()), id);
            }
        }
        // Five from one book and four from the other; a duplicate would already have failed above.
        assertEquals(9, seen.size());
    }
}
