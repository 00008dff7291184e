// Stand-in for Minecraft's Language: the translation table that components resolve through (keys stay as they are until one is injected).
package net.minecraft.locale;

public abstract class Language {
    private static Language instance = new Language() {
        @Override public String m_118919_(String key, String fallback) { return fallback; }
    };

    public static Language m_128107_() { return instance; }
    public static void m_128114_(Language language) { instance = language; }
    public abstract String m_118919_(String key, String fallback);
}
