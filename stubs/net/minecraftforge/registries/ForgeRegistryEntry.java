// Stand-in for Forge ForgeRegistryEntry: holds the registry name of an entry
package net.minecraftforge.registries;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    @Override
    public V setRegistryName(ResourceLocation name) {
        // Replaces any name already set, whereas Forge throws IllegalStateException if the entry
        // already has one.
        this.registryName = name;
        return (V) this;
    }

    public V setRegistryName(String modid, String name) {
        return setRegistryName(new ResourceLocation(modid, name));
    }

    @Nullable
    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
