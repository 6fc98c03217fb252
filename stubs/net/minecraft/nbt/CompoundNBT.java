// Stand-in for Minecraft CompoundNBT: named tags, read back with defaults when missing
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> map = new LinkedHashMap<>();

    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        return map.put(key, value);
    }

    @Nullable
    public INBT func_74781_a(String key) {
        return map.get(key);
    }

    public Set<String> func_150296_c() {
        return map.keySet();
    }

    public void func_74768_a(String key, int v) {
        map.put(key, IntNBT.func_229692_a_(v));
    }

    public int func_74762_e(String key) {
        INBT t = map.get(key);
        // Only int tags count here; Minecraft also reads other numeric tags.
        return t instanceof IntNBT ? ((IntNBT) t).value : 0;
    }

    /**
     * Stored as an int tag here, where Minecraft stores a byte tag.
     */
    public void func_74757_a(String key, boolean v) {
        func_74768_a(key, v ? 1 : 0);
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public void func_74778_a(String key, String v) {
        map.put(key, new StringNBT(v));
    }

    public CompoundNBT func_74775_l(String key) {
        INBT t = map.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }
}
