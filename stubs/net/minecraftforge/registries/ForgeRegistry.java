// Stand-in for Forge ForgeRegistry: an ordered registry; every instance is findable by its entry type
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    private final ResourceLocation name;
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(ResourceLocation name, Class<? super V> type) {
        this.name = name;
        this.type = (Class<V>) type;
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    /** Every registry made so far, in creation order. */
    public static List<ForgeRegistry<?>> getAll() {
        synchronized (ALL) {
            return new ArrayList<>(ALL);
        }
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null)
            throw new IllegalStateException("Entry " + value + " has no registry name (registry " + name + ")");
        // Entries are accepted at any time here, whereas Forge throws once the registry has been
        // locked after the registration events.
        entries.put(key, value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // An unknown key gives null here, whereas Forge's registries that have a default key, such
        // as items and blocks, return that default entry (air) instead.
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
