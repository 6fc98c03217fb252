// Stand-in for Forge LanguageProvider: a mod's lines for one locale, written to assets/<modid>/lang/<locale>.json
package net.minecraftforge.common.data;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IDataProvider;

public abstract class LanguageProvider implements IDataProvider {
    private final Map<String, String> lines = new LinkedHashMap<>();
    private final String modid, locale;

    public LanguageProvider(DataGenerator gen, String modid, String locale) {
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    /**
     * A repeated key silently overwrites the earlier value here, while Forge's LanguageProvider
     * throws IllegalStateException on a duplicate translation key.
     */
    public void add(String key, String value) {
        lines.put(key, value);
    }

    @Override
    public void func_200398_a(Path outputFolder) throws IOException {
        lines.clear();
        addTranslations();
        Path file = outputFolder.resolve("assets/" + modid + "/lang/" + locale + ".json");
        Files.createDirectories(file.getParent());
        String json = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(lines);
        Files.write(file, (json + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
