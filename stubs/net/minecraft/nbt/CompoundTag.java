// Stand-in for Minecraft's CompoundTag: named values for save/load.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    /**
     * These number getters throw ClassCastException for a key holding another type in this stub;
     * Minecraft returns 0.
     */
    public float m_128457_(String key) { return (Float) tags.getOrDefault(key, 0F); }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    public double m_128459_(String key) { return (Double) tags.getOrDefault(key, 0D); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return (Integer) tags.getOrDefault(key, 0); }
    public Tag m_128365_(String key, Tag value) { return (Tag) tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public Set<String> m_128431_() { return tags.keySet(); }
}
