// Stand-in for Minecraft IDyeableArmorItem: armor whose colour is kept in the stack's display tag
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public interface IDyeableArmorItem {
    default int func_200886_f(ItemStack stack) {
        CompoundNBT display = stack.func_179543_a("display");
        return display != null && display.func_150297_b("color", 99) ? display.func_74762_e("color") : 0xA06540;
    }

    default void func_200885_a(ItemStack stack, int color) {
        stack.func_190925_c("display").func_74768_a("color", color);
    }
}
