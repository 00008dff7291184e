// Stand-in for Minecraft's RandomSource: a seeded random.
package net.minecraft.util;

import java.util.*;

/**
 * Here a class wrapping java.util.Random, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(long seed) { random = new Random(seed); }
    public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
    public boolean m_188499_() { return random.nextBoolean(); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
    public double m_188500_() { return random.nextDouble(); }
}
