// Stand-in for Minecraft PlayerInventory: the player's 36 main inventory slots
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    public PlayerInventory() {
        for (int i = 0; i < 36; i++)
            items.add(ItemStack.field_190927_a);
    }

    /**
     * Fills only the first empty slot, never merging into a matching stack as Minecraft does.
     */
    public boolean add(ItemStack stack) {
        if (stack == null || stack.func_190926_b())
            return false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).func_190926_b()) {
                items.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public ItemStack getItem(int slot) { return items.get(slot); }

    public int getContainerSize() { return items.size(); }

    public List<ItemStack> getItems() { return items; }
}
