// Stand-in for Minecraft LanguageMap: the one table of translated lines, key -> text, read at load from every assets/*/lang/en_us.json
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public class LanguageMap {
    private static final Map<String, String> LINES = new ConcurrentHashMap<>();
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");

    static {
        try {
            Enumeration<URL> roots = LanguageMap.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URLConnection c = roots.nextElement().openConnection();
                if (c instanceof JarURLConnection) {
                    JarFile jar = ((JarURLConnection) c).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries()))
                        if (LANG_FILE.matcher(e.getName()).matches()) load(jar.getInputStream(e));
                } else {
                    File[] dirs = new File(c.getURL().toURI()).listFiles(File::isDirectory);
                    for (File d : dirs == null ? new File[0] : dirs) {
                        File f = new File(d, "lang/en_us.json");
                        if (f.isFile()) load(new FileInputStream(f));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Reading the lang files failed", e);
        }
    }

    private static void load(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {}.getType()));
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

    public static void putAll(Map<String, String> lines) {
        LINES.putAll(lines);
    }
}
