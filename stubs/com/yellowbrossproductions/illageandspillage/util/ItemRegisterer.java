// Stand-in for Illage and Spillage's ItemRegisterer: the treat item holders.
package com.yellowbrossproductions.illageandspillage.util;

import java.util.function.*;
import net.minecraft.world.item.*;

public class ItemRegisterer {
    public static final Supplier<Item> TREAT1 = item();
    public static final Supplier<Item> TREAT2 = item();
    public static final Supplier<Item> TREAT3 = item();
    public static final Supplier<Item> TREAT4 = item();
    public static final Supplier<Item> TREAT5 = item();
    public static final Supplier<Item> TREAT6 = item();
    /**
     * Each item is plain and never registered, unlike the mod's registered items.
     */
    private static Supplier<Item> item() {
        Item item = new Item(new Item.Properties());
        return () -> item;
    }
}
