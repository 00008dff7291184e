// Stand-in for Minecraft's Mth math helpers.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double v) { return (int) Math.floor(v); }
    /**
     * Exact in this stub; Minecraft reads a sine lookup table.
     */
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14036_(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
}
