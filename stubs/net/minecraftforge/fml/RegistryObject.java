// Stand-in for Forge RegistryObject: a named handle that resolves to a registry entry once it is registered
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
    private final ResourceLocation name;
    private final Supplier<IForgeRegistry<?>> registry;
    private T value;

    private RegistryObject(ResourceLocation name, Supplier<IForgeRegistry<?>> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T extends IForgeRegistryEntry<T>, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, () -> registry);
    }

    /** A handle into the registry of entry type baseType, looked up when first needed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends IForgeRegistryEntry<T>, U extends T> RegistryObject<U> of(ResourceLocation name, Class<T> baseType) {
        return new RegistryObject<>(name, () -> (IForgeRegistry) GameRegistry.findRegistry((Class) baseType));
    }

    @SuppressWarnings("unchecked")
    private T lookup() {
        // The value is looked up lazily and cached once found, so a miss is retried on the next
        // call; Forge instead fills the reference when the registry is populated.
        if (value == null) {
            IForgeRegistry<?> reg = registry.get();
            if (reg != null && reg.containsKey(name)) value = (T) reg.getValue(name);
        }
        return value;
    }

    @Override
    public T get() {
        T v = lookup();
        if (v == null) throw new NullPointerException("Registry Object not present: " + name);
        return v;
    }

    public boolean isPresent() {
        return lookup() != null;
    }

    public ResourceLocation getId() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject && Objects.equals(((RegistryObject<?>) o).name, name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
