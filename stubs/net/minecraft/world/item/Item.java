// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public Item(Properties properties) {}
    @Override public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public static class Properties {
        /**
         * Ignores the size, unlike Minecraft, which keeps it.
         */
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
