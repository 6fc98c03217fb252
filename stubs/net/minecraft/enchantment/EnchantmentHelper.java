// Stand-in for Minecraft EnchantmentHelper: puts enchantments on item stacks
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    private static final Map<ItemStack, Map<Enchantment, Integer>> STACKS = new WeakHashMap<>();

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        // Kept in a side map, not written to the stack's NBT.
        STACKS.put(stack, new LinkedHashMap<>(enchantments));
    }
}
