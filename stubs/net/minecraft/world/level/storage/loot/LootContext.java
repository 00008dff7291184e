// Stand-in for Minecraft's LootContext: knows which loot table is being rolled (Forge's addition).
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;

public class LootContext {
    private ResourceLocation queriedLootTableId;

    public void setQueriedLootTableId(ResourceLocation id) { queriedLootTableId = id; }
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
