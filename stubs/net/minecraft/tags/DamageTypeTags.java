// Stand-in for Minecraft's DamageTypeTags: the tag of damage that bypasses invulnerability.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268738_ = new TagKey<>(new ResourceLocation("bypasses_invulnerability"), Set.of(DamageTypes.f_268724_));
}
