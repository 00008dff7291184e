// Stand-in for Forge's ForgeRegistry: the values registered under their names; its codec reads a name.
package net.minecraftforge.registries;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; REGISTRIES.put(key, this); }
    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    /**
     * A repeated name silently overwrites the earlier value here, unlike Forge, which rejects
     * registering the same name twice.
     */
    @Override public void register(ResourceLocation name, V value) { values.put(name, value); }
    @Override public V getValue(ResourceLocation name) { return values.get(name); }
    @Override public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : values.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }
    @Override public Codec<V> getCodec() {
        return json -> Objects.requireNonNull(getValue(new ResourceLocation(json.getAsString())), () -> "Unknown " + key.location() + ": " + json);
    }
}
