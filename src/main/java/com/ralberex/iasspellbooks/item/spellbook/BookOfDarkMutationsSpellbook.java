/*
 * Legendary unique spellbook with five fixed spells, each paired with a stored level; LoadTest
 * requires every stored level to equal that spell's max level and no spell to sit in both books.
 */
package com.ralberex.iasspellbooks.item.spellbook;

import com.ralberex.iasspellbooks.init.IASSSpells;

import io.redspace.ironsspellbooks.api.registry.SpellDataRegistryHolder;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.UniqueSpellBook;

/**
 * Holds the unique spells of the spirits and the mutated: each at its highest level.
 */
public class BookOfDarkMutationsSpellbook extends UniqueSpellBook {

    public BookOfDarkMutationsSpellbook() {
        // Changing a level here (2 or 5) without changing the spell's max level fails
        // booksHoldTheirUniqueSpellsAtTheHighestLevel.
        super(SpellRarity.LEGENDARY, new SpellDataRegistryHolder[]{
                new SpellDataRegistryHolder(IASSSpells.VENOMOUS_REBORN_SPELL, 2),
                new SpellDataRegistryHolder(IASSSpells.SPIRITS_CHOSEN_SPELL, 5),
                new SpellDataRegistryHolder(IASSSpells.HANDEMIC_SPELL, 5),
                new SpellDataRegistryHolder(IASSSpells.HELLISH_HORDES_SPELL, 2),
                new SpellDataRegistryHolder(IASSSpells.SILKEN_BREATH_SPELL, 5)
        });
    }
}
