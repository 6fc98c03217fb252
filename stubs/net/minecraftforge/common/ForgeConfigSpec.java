// Stand-in for Forge ForgeConfigSpec: boolean config values in [sections], read from and written to a small TOML file
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;

    ForgeConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    /** Reads `key = value` lines under `[a.b]` headers; values missing from the file keep their defaults. */
    public void load(Path file) throws IOException {
        Map<List<String>, String> raw = new HashMap<>();
        List<String> section = new ArrayList<>();
        // Only one-line key = value entries are understood, unlike Forge's full TOML parser.
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                section = new ArrayList<>();
                for (String s : line.replaceAll("^\\[+|\\]+$", "").split("\\."))
                    section.add(unquote(s.trim()));
                continue;
            }
            int eq = line.startsWith("\"") ? line.indexOf('=', line.indexOf('"', 1)) : line.indexOf('=');
            if (eq < 0) continue;
            List<String> path = new ArrayList<>(section);
            path.add(unquote(line.substring(0, eq).trim()));
            String v = line.substring(eq + 1).trim();
            if (!v.startsWith("\"") && v.contains("#")) v = v.substring(0, v.indexOf('#')).trim();
            raw.put(path, unquote(v));
        }
        for (BooleanValue cv : values) {
            String v = raw.get(cv.path);
            // A missing or non-boolean value falls back to the default and the file is left as is,
            // unlike Forge, which corrects the file.
            cv.value = "true".equals(v) || "false".equals(v) ? Boolean.valueOf(v) : null;
        }
    }

    /** Writes every value (its current value) with its comments, grouped by section. */
    public void save(Path file) throws IOException {
        StringBuilder sb = new StringBuilder();
        List<String> section = new ArrayList<>();
        for (BooleanValue cv : values) {
            List<String> sec = cv.path.subList(0, cv.path.size() - 1);
            if (!sec.equals(section)) {
                section = sec;
                StringBuilder h = new StringBuilder();
                for (String s : sec) h.append(h.length() > 0 ? "." : "").append(quote(s));
                sb.append(sb.length() > 0 ? "\n" : "").append('[').append(h).append("]\n");
            }
            for (String c : cv.comment) sb.append("\t#").append(c).append('\n');
            sb.append('\t').append(quote(cv.path.get(cv.path.size() - 1))).append(" = ").append(cv.get()).append('\n');
        }
        if (file.getParent() != null) Files.createDirectories(file.getParent());
        Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String key) {
        return key.matches("[A-Za-z0-9_-]+") ? key : "\"" + key + "\"";
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<BooleanValue> values = new ArrayList<>();
        private String[] comment = new String[0];

        /**
         * A pending comment is not put on the section but waits for the next define, unlike Forge,
         * where a comment before push becomes the section comment.
         */
        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            this.comment = lines;
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            List<String> p = new ArrayList<>(path);
            p.add(key);
            BooleanValue value = new BooleanValue(p, defaultValue, comment);
            values.add(value);
            comment = new String[0];
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T o = consumer.apply(this);
            return Pair.of(o, new ForgeConfigSpec(new ArrayList<>(values)));
        }
    }

    public static class BooleanValue implements Supplier<Boolean> {
        private final List<String> path;
        private final boolean defaultValue;
        private final String[] comment;
        private Boolean value;

        BooleanValue(List<String> path, boolean defaultValue, String[] comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        @Override
        public Boolean get() {
            return value != null ? value : defaultValue;
        }
    }
}
