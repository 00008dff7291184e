// Stand-in for Iron's Spells' SpellRegistry: the spell registry key.
package io.redspace.ironsspellbooks.api.registry;
import io.redspace.ironsspellbooks.api.spells.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class SpellRegistry {
    public static final ResourceKey<Registry<AbstractSpell>> SPELL_REGISTRY_KEY = ResourceKey.m_135788_(new ResourceLocation("irons_spellbooks", "spells"));
}
