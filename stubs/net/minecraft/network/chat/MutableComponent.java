// Stand-in for Minecraft's MutableComponent: keeps its translation key and arguments; getString resolves them through Language.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object... args) { this.key = key; this.args = args; }
    @Override public String m_6111_() {
        return key == null ? String.valueOf(args[0]) : String.format(Language.m_128107_().m_118919_(key, key), args);
    }
}
