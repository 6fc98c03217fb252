// Stand-in for Minecraft ITagCollection: tags by id; add() puts a value under a tag.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * add exists only in this stub; Minecraft loads tags from data packs.
 */
public class ITagCollection<T> {
    private final Map<ResourceLocation, List<T>> tags = new LinkedHashMap<>();

    @Nullable public ITag<T> func_199910_a(ResourceLocation id) {
        List<T> values = tags.get(id);
        return values == null ? null : () -> Collections.unmodifiableList(values);
    }

    public void add(ResourceLocation id, T value) {
        List<T> values = tags.computeIfAbsent(id, k -> new ArrayList<>());
        if (!values.contains(value)) values.add(value);
    }
}
