// Stand-in for Forge ForgeConfigSpec: typed config values in [sections], read from and written to a small TOML file
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = Collections.unmodifiableList(values);
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    /** Reads `key = value` lines under `[a.b]` headers; values missing from the file keep their defaults. */
    public void load(Path file) throws IOException {
        Map<List<String>, String> raw = new HashMap<>();
        List<String> section = new ArrayList<>();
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
            raw.put(path, v);
        }
        for (ConfigValue<?> cv : values) {
            String v = raw.get(cv.path);
            cv.load(v == null ? null : unquote(v));
        }
    }

    /** Writes every value (its current value) with its comments, grouped by section. */
    public void save(Path file) throws IOException {
        StringBuilder sb = new StringBuilder();
        List<String> section = Collections.emptyList();
        for (ConfigValue<?> cv : values) {
            List<String> sec = cv.path.subList(0, cv.path.size() - 1);
            if (!sec.equals(section)) {
                section = sec;
                StringBuilder h = new StringBuilder();
                for (String s : sec) h.append(h.length() > 0 ? "." : "").append(quote(s));
                sb.append(sb.length() > 0 ? "\n" : "").append('[').append(h).append("]\n");
            }
            for (String c : cv.comment) sb.append("\t#").append(c).append('\n');
            Object v = cv.get();
            sb.append('\t').append(quote(cv.path.get(cv.path.size() - 1))).append(" = ")
                    .append(v instanceof String ? "\"" + v + "\"" : String.valueOf(v)).append('\n');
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
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder push(List<String> sections) {
            path.addAll(sections);
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > path.size()) throw new IllegalArgumentException("Popping more sections than were pushed");
            for (int i = 0; i < count; i++) path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            this.comment = lines;
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = new String[0];
            return value;
        }

        private List<String> pathOf(String key) {
            List<String> p = new ArrayList<>(path);
            p.add(key);
            return p;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(pathOf(key), defaultValue, comment));
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            return add(new ConfigValue<>(pathOf(key), defaultValue, comment));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T o = consumer.apply(this);
            return Pair.of(o, build());
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String[] comment;
        private T value;

        ConfigValue(List<String> path, T defaultValue, String[] comment) {
            this.path = Collections.unmodifiableList(path);
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        @Override
        public T get() {
            return value != null ? value : defaultValue;
        }

        public void set(T value) {
            this.value = value;
        }

        void load(String raw) {
            value = raw == null ? null : parse(raw);
        }

        @SuppressWarnings("unchecked")
        T parse(String s) {
            Object d = defaultValue;
            try {
                if (d instanceof Boolean) return s.equals("true") || s.equals("false") ? (T) Boolean.valueOf(s) : null;
                if (d instanceof Integer) return (T) Integer.valueOf(s);
                if (d instanceof Long) return (T) Long.valueOf(s);
                if (d instanceof Double) return (T) Double.valueOf(s);
            } catch (NumberFormatException e) {
                return null;
            }
            return d instanceof String ? (T) s : null;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue, String[] comment) {
            super(path, defaultValue, comment);
        }
    }
}
