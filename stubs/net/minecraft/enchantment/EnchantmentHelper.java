// Stand-in for Minecraft EnchantmentHelper: reads and writes the enchantments held by item stacks
package net.minecraft.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    private static final Map<ItemStack, Map<Enchantment, Integer>> STACKS = new WeakHashMap<>();

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        Map<Enchantment, Integer> copy = new LinkedHashMap<>();
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet())
            if (e.getKey() != null && e.getValue() != null && e.getValue() > 0)
                copy.put(e.getKey(), e.getValue());
        if (copy.isEmpty())
            STACKS.remove(stack);
        else
            STACKS.put(stack, copy);
    }

}
