// Stand-in for Minecraft WeightedList: entries picked at random in proportion to their weights
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * func_226318_b_ returns null when no weight is positive, where Minecraft's WeightedList throws
 * instead.
 */
public class WeightedList<U> {
    protected final List<WeightedList.Entry<U>> field_220658_a = new ArrayList<>();

    public WeightedList<U> func_226313_a_(U data, int weight) {
        field_220658_a.add(new WeightedList.Entry<>(data, weight));
        return this;
    }

    public boolean func_234005_b_() {
        return field_220658_a.isEmpty();
    }

    public U func_226318_b_(Random random) {
        int total = 0;
        for (WeightedList.Entry<U> e : field_220658_a) total += e.weight;
        if (total <= 0) return null;
        int roll = random.nextInt(total);
        for (WeightedList.Entry<U> e : field_220658_a) if ((roll -= e.weight) < 0) return e.data;
        return null;
    }

    public static class Entry<T> {
        private final T data;
        private final int weight;

        Entry(T data, int weight) {
            this.data = data;
            this.weight = weight;
        }

        public T func_220647_b() {
            return data;
        }
    }
}
