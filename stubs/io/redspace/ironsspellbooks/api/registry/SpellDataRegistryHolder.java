// Stand-in for Iron's Spells' SpellDataRegistryHolder: a registered spell and a level.
package io.redspace.ironsspellbooks.api.registry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import java.util.function.Supplier;
public class SpellDataRegistryHolder {
    private final Supplier<? extends AbstractSpell> registrySpell;
    private final int spellLevel;
    private SpellData spellData;
    public SpellDataRegistryHolder(Supplier<? extends AbstractSpell> registrySpell, int spellLevel) { this.registrySpell = registrySpell; this.spellLevel = spellLevel; }
    public SpellData getSpellData() {
        if (spellData == null) spellData = new SpellData(registrySpell.get(), spellLevel);
        return spellData;
    }
}
