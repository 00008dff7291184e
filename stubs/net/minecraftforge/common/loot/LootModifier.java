// Stand-in for Forge's LootModifier: applies doApply when all its conditions hold; its conditions codec reads forge:loot_table_id conditions.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
    /**
     * Only forge:loot_table_id conditions decode here and any other type throws, unlike Forge,
     * which decodes every registered loot condition type.
     */
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
        List<LootItemCondition> conditions = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            if (!"forge:loot_table_id".equals(condition.get("condition").getAsString())) throw new JsonParseException("Unknown condition: " + condition);
            conditions.add(new LootTableIdCondition(new ResourceLocation(condition.get("loot_table_id").getAsString())));
        }
        return conditions.toArray(LootItemCondition[]::new);
    };
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }
    protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
    }
    @Override public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) if (!condition.test(context)) return generatedLoot;
        return doApply(generatedLoot, context);
    }
    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
