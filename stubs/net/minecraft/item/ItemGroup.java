// Stand-in for Minecraft ItemGroup: a creative tab that lists the stacks its items add
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemGroup {
    public static final List<ItemGroup> GROUPS = new ArrayList<>();
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
        GROUPS.add(this);
    }

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS) item.func_150895_a(this, items);
    }

    @Override
    public String toString() {
        return label;
    }
}
