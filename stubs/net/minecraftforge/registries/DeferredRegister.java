// Stand-in for Forge's DeferredRegister: queues entries and fills them in when the RegisterEvent for its registry is posted on the bus it was given.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) { this.registryKey = registryKey; this.modid = modid; }
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry.getRegistryKey(), modid); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modid) { return new DeferredRegister<>(registryKey, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }
    /**
     * Forge rejects a second bus, but this stub accepts it.
     */
    public void register(IEventBus bus) { bus.register(new EventDispatcher()); }
    public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }

    public class EventDispatcher {
        @SubscribeEvent
        @SuppressWarnings("unchecked")
        public void handleEvent(RegisterEvent event) {
            if (!event.getRegistryKey().equals(registryKey)) return;
            IForgeRegistry<T> registry = (IForgeRegistry<T>) ForgeRegistry.REGISTRIES.get(registryKey);
            entries.forEach((entry, supplier) -> {
                entry.value = supplier.get();
                if (registry != null) registry.register(entry.getId(), entry.value);
            });
        }
    }
}
