// Stand-in for Forge's LootTableIdCondition: holds when the rolled table is the named one.
package net.minecraftforge.common.loot;

import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public class LootTableIdCondition implements LootItemCondition {
    private final ResourceLocation targetLootTableId;

    public LootTableIdCondition(ResourceLocation targetLootTableId) { this.targetLootTableId = targetLootTableId; }
    @Override public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }
}
