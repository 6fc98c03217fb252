// Stand-in for Minecraft LanguageMap: the one table of translated lines, key -> text
package net.minecraft.util.text;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageMap {
    private static final Map<String, String> LINES = new ConcurrentHashMap<>();

    public static String get(String key) {
        String s = LINES.get(key);
        return s != null ? s : key;
    }

    public static boolean has(String key) {
        return LINES.containsKey(key);
    }

    public static void put(String key, String text) {
        LINES.put(key, text);
    }

    public static void putAll(Map<String, String> lines) {
        LINES.putAll(lines);
    }
}
