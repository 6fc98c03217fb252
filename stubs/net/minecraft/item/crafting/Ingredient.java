// Stand-in for Minecraft Ingredient: a set of items a stack is tested against
package net.minecraft.item.crafting;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] stacks;

    private Ingredient(ItemStack[] stacks) {
        this.stacks = stacks;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) stacks[i] = new ItemStack(items[i]);
        return new Ingredient(stacks);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : stacks) if (s.func_77973_b() == stack.func_77973_b()) return true;
        return false;
    }
}
