// Stand-in for Iron's Spells' UniqueSpellBook: a spellbook with preset spells.
package io.redspace.ironsspellbooks.item;
import io.redspace.ironsspellbooks.api.registry.*;
import io.redspace.ironsspellbooks.api.spells.*;
import java.util.*;
public class UniqueSpellBook extends SpellBook {
    private final SpellDataRegistryHolder[] spellDataRegistryHolders;
    public UniqueSpellBook(SpellRarity rarity, SpellDataRegistryHolder[] spellDataRegistryHolders) {
        super(spellDataRegistryHolders.length, rarity);
        this.spellDataRegistryHolders = spellDataRegistryHolders;
    }
    public List<SpellData> getSpells() { return Arrays.stream(spellDataRegistryHolders).map(SpellDataRegistryHolder::getSpellData).toList(); }
}
