// Stand-in for Minecraft's TagKey: a tag with the entries it holds.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<ResourceKey<T>> members) {
}
