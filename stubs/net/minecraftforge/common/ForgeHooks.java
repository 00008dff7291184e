// Stand-in for Forge's loot modifier pass: on the first roll it reads data/forge/loot_modifiers/global_loot_modifiers.json from the classpath and decodes each listed modifier with the codec registered under its "type".
package net.minecraftforge.common;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.registries.*;

public class ForgeHooks {
    private static List<IGlobalLootModifier> lootModifiers;

    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation lootTableId, ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Modifiers load once from the classpath and are never reloaded, unlike Forge, which reads
        // them from data packs on each resource reload.
        if (lootModifiers == null) lootModifiers = loadLootModifiers();
        context.setQueriedLootTableId(lootTableId);
        for (IGlobalLootModifier modifier : lootModifiers) generatedLoot = modifier.apply(generatedLoot, context);
        return generatedLoot;
    }
    private static List<IGlobalLootModifier> loadLootModifiers() {
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        ClassLoader loader = ForgeHooks.class.getClassLoader();
        try {
            Enumeration<URL> lists = loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
            while (lists.hasMoreElements()) {
                // Every matching list is appended and its replace flag is ignored, unlike Forge,
                // where a list marked replace drops the lists loaded before it.
                for (JsonElement entry : read(lists.nextElement()).getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    JsonObject json = read(loader.getResource("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json"));
                    modifiers.add(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).decode(json));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return modifiers;
    }
    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
