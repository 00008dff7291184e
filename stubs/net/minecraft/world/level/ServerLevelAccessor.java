// Stand-in for Minecraft's ServerLevelAccessor: the level type that finalizeSpawn takes.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
