// Stand-in for Forge IForgeRegistry: a named map from ResourceLocation to entries
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge's IForgeRegistry, lacks getKey, getEntries and containsValue.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    void register(V value);

    boolean containsKey(ResourceLocation key);

    @Nullable
    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
