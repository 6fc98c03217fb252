// Stand-in for Minecraft LanguageMap: the one table of translated lines, key -> text, read at load from every assets/*/lang/en_us.json
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageMap {
    private static final Map<String, String> LINES = new ConcurrentHashMap<>();

    static {
        try {
            for (URL root : Collections.list(LanguageMap.class.getClassLoader().getResources("assets"))) {
                // Lang files inside jars are skipped, unlike Minecraft, which reads them from
                // every resource pack, mod jars included.
                if (!"file".equals(root.getProtocol())) continue;
                File[] dirs = new File(root.toURI()).listFiles(File::isDirectory);
                for (File d : dirs == null ? new File[0] : dirs) {
                    File f = new File(d, "lang/en_us.json");
                    if (f.isFile()) try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
                        LINES.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Reading the lang files failed", e);
        }
    }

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
}
