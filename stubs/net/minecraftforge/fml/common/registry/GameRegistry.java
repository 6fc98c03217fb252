// Stand-in for Forge GameRegistry: finds a registry by its entry type
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    @SuppressWarnings("unchecked")
    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> cls) {
        for (ForgeRegistry<?> reg : ForgeRegistry.getAll())
            if (reg.getRegistrySuperType() == cls) return (IForgeRegistry<K>) reg;
        return null;
    }
}
