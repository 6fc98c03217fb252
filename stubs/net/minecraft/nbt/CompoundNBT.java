// Stand-in for Minecraft CompoundNBT: named tags, read back with defaults when missing
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> map = new LinkedHashMap<>();

    public byte func_74732_a() {
        return 10;
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((k, v) -> copy.map.put(k, v.func_74737_b()));
        return copy;
    }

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

    public boolean func_150297_b(String key, int type) {
        INBT t = map.get(key);
        return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NumberNBT);
    }

    private Number num(String key) {
        INBT t = map.get(key);
        return t instanceof NumberNBT ? ((NumberNBT) t).value : 0;
    }

    public void func_74768_a(String key, int v) {
        map.put(key, IntNBT.func_229692_a_(v));
    }

    public int func_74762_e(String key) {
        return num(key).intValue();
    }

    public void func_74757_a(String key, boolean v) {
        map.put(key, new NumberNBT((byte) (v ? 1 : 0)));
    }

    public boolean func_74767_n(String key) {
        return num(key).intValue() != 0;
    }

    public void func_74778_a(String key, String v) {
        map.put(key, StringNBT.func_229705_a_(v));
    }

    public String func_74779_i(String key) {
        INBT t = map.get(key);
        return t instanceof StringNBT ? ((StringNBT) t).func_150285_a_() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        INBT t = map.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
