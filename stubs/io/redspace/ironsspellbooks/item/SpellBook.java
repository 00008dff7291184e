// Stand-in for Iron's Spells' SpellBook: a spellbook item.
package io.redspace.ironsspellbooks.item;
import io.redspace.ironsspellbooks.api.spells.*;
import net.minecraft.world.item.*;
public class SpellBook extends Item {
    protected final int maxSpellSlots;
    protected final SpellRarity rarity;
    public SpellBook(int maxSpellSlots, SpellRarity rarity) {
        super(new Item.Properties().m_41487_(1));
        this.maxSpellSlots = maxSpellSlots;
        this.rarity = rarity;
    }
}
