// Stand-in for Minecraft NonNullList: a list that refuses null elements
package net.minecraft.util;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list = new ArrayList<>();

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>();
    }

    @Override
    public E get(int i) {
        return list.get(i);
    }

    @Override
    public E set(int i, E e) {
        return list.set(i, Preconditions.checkNotNull(e));
    }

    @Override
    public void add(int i, E e) {
        list.add(i, Preconditions.checkNotNull(e));
    }

    @Override
    public E remove(int i) {
        return list.remove(i);
    }

    @Override
    public int size() {
        return list.size();
    }
}
