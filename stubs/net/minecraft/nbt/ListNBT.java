// Stand-in for Minecraft ListNBT: an ordered list of tags
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();

    public byte func_74732_a() {
        return 9;
    }

    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT t : list) copy.add(t.func_74737_b());
        return copy;
    }

    @Override
    public INBT get(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public INBT set(int i, INBT t) {
        return list.set(i, t);
    }

    @Override
    public void add(int i, INBT t) {
        list.add(i, t);
    }

    @Override
    public INBT remove(int i) {
        return list.remove(i);
    }

    public int func_186858_c(int i) {
        INBT t = i >= 0 && i < list.size() ? list.get(i) : null;
        return t instanceof NumberNBT ? ((NumberNBT) t).func_150287_d() : 0;
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
