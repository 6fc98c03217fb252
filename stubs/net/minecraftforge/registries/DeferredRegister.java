// Stand-in for Forge DeferredRegister: queues named entry factories and registers them when the registry event fires
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final Class<T> superType;
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    private DeferredRegister(Class<T> superType, IForgeRegistry<T> registry, String modid) {
        this.superType = superType;
        this.registry = registry;
        this.modid = modid;
    }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>(reg.getRegistrySuperType(), reg, modid);
    }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(Class<B> base, String modid) {
        return new DeferredRegister<>(base, null, modid);
    }

    /** Entries queued after the registry event has fired are kept in getEntries but never registered. */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = registry != null ? RegistryObject.of(key, registry) : RegistryObject.of(key, superType);
        if (entries.putIfAbsent((RegistryObject<T>) (Object) ret, sup) != null)
            throw new IllegalArgumentException("Duplicate registration " + key);
        return ret;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, false, RegistryEvent.Register.class, e -> onRegister((RegistryEvent.Register) e));
    }

    @SuppressWarnings("unchecked")
    private void onRegister(RegistryEvent.Register<?> event) {
        IForgeRegistry<?> reg = event.getRegistry();
        if (registered || (registry != null ? reg != registry : reg.getRegistrySuperType() != superType)) return;
        registered = true;
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            // A name the entry already carries is kept here, whereas Forge's DeferredRegister
            // always sets the queued key, which throws when a name was already set.
            if (value.getRegistryName() == null) value.setRegistryName(e.getKey().getId());
            ((IForgeRegistry<T>) reg).register(value);
        }
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }
}
