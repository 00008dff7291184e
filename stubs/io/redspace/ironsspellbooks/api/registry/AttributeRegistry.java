// Stand-in for Iron's Spells' AttributeRegistry: spell power and summon damage.
package io.redspace.ironsspellbooks.api.registry;
import java.util.function.*;
import net.minecraft.world.entity.ai.attributes.*;
public class AttributeRegistry {
    public static final Supplier<Attribute> SPELL_POWER = attribute("spell_power"), SUMMON_DAMAGE = attribute("summon_damage");
    private static Supplier<Attribute> attribute(String name) {
        // These attributes are never registered in this stub, unlike Iron's Spells, which
        // registers them.
        Attribute attribute = new RangedAttribute("attribute.irons_spellbooks." + name, 1, 0, 10);
        return () -> attribute;
    }
}
