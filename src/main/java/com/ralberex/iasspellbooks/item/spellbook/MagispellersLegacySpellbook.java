package com.ralberex.iasspellbooks.item.spellbook;

import com.ralberex.iasspellbooks.init.IASSSpells;

import io.redspace.ironsspellbooks.api.registry.SpellDataRegistryHolder;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.UniqueSpellBook;

/**
 * Holds the unique spells of the illagers' tricks: treats, pumpkins, the kaboomer and the healing
 * rain, each at its highest level.
 */
public class MagispellersLegacySpellbook extends UniqueSpellBook {

    public MagispellersLegacySpellbook() {
        super(SpellRarity.LEGENDARY, new SpellDataRegistryHolder[]{
                new SpellDataRegistryHolder(IASSSpells.SNACK_ATTACK_SPELL, 3),
                new SpellDataRegistryHolder(IASSSpells.PUMPKIN_SPICE_SPELL, 3),
                new SpellDataRegistryHolder(IASSSpells.ZOOM_N_BOOM_SPELL, 3),
                new SpellDataRegistryHolder(IASSSpells.RESTORATIVE_RAIN_SPELL, 5)
        });
    }
}
