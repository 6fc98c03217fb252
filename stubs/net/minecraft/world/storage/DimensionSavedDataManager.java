// Stand-in for Minecraft DimensionSavedDataManager: a world's saved data by name; save() writes dirty data to NBT.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();
    private final Map<String, CompoundNBT> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null) {
            data = factory.get();
            CompoundNBT nbt = saved.get(name);
            if (nbt != null) data.func_76184_a(nbt);
            loaded.put(name, data);
        }
        return (T) data;
    }

    public void save() {
        for (Map.Entry<String, WorldSavedData> e : loaded.entrySet()) {
            if (!e.getValue().isDirty()) continue;
            saved.put(e.getKey(), e.getValue().func_189551_b(new CompoundNBT()));
            e.getValue().setDirty(false);
        }
    }

}
