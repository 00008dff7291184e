// Stand-in for Iron's Spells' SpellDataRegistryHolder: a registered spell and a level.
package io.redspace.ironsspellbooks.api.registry;
import io.redspace.ironsspellbooks.api.spells.*;
import java.util.function.*;
public class SpellDataRegistryHolder {
    private final Supplier<? extends AbstractSpell> registrySpell;
    private final int spellLevel;
    public SpellDataRegistryHolder(Supplier<? extends AbstractSpell> registrySpell, int spellLevel) { this.registrySpell = registrySpell; this.spellLevel = spellLevel; }
    public SpellData getSpellData() { return new SpellData(registrySpell.get(), spellLevel); }
}
