// Stand-in for Minecraft's TagKey: a tag with the entries it holds.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation location, Set<ResourceKey<T>> members) {
}
