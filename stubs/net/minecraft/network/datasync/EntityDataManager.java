// Stand-in for Minecraft EntityDataManager: an entity's synced values, one per defined key
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * Keys here get no numeric id, unlike Minecraft's per-class numbering.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
        return new DataParameter<>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key + " in " + entity);
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException(key + " is not defined for " + entity);
        return (T) values.get(key);
    }

    /**
     * No dirty flag or change callback here, unlike Minecraft's set.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        values.put(key, value);
    }
}
