// Stand-in for Iron's Spells' SchoolRegistry: the school ids.
package io.redspace.ironsspellbooks.api.registry;
import net.minecraft.resources.*;
public class SchoolRegistry {
    public static final ResourceLocation BLOOD_RESOURCE = school("blood"), ELDRITCH_RESOURCE = school("eldritch"), EVOCATION_RESOURCE = school("evocation"),
            FIRE_RESOURCE = school("fire"), ICE_RESOURCE = school("ice"), NATURE_RESOURCE = school("nature");
    private static ResourceLocation school(String name) { return new ResourceLocation("irons_spellbooks", name); }
}
