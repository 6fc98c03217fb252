// Stand-in for Minecraft IDyeableArmorItem: armor whose colour is kept in the stack's display tag
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public interface IDyeableArmorItem {
    default int func_200886_f(ItemStack stack) {
        CompoundNBT display = stack.func_196082_o().func_74775_l("display");
        return display.func_74781_a("color") != null ? display.func_74762_e("color") : 0xFFFFFF;
    }

    default void func_200885_a(ItemStack stack, int color) {
        CompoundNBT display = stack.func_196082_o().func_74775_l("display");
        display.func_74768_a("color", color);
        stack.func_196082_o().func_218657_a("display", display);
    }
}
