package com.ralberex.iasspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

/**
 * Base of the spells that are neither looted nor crafted: they are had only from the mod's two
 * spellbooks.
 */
public abstract class AbstractUniqueSpell extends AbstractSpell {

    @Override
    public boolean allowLooting() {
        return false;
    }

    @Override
    public boolean allowCrafting() {
        return false;
    }
}
