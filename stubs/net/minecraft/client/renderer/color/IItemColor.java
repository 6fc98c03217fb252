// Stand-in for Minecraft IItemColor: tint of an item stack's layer
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
	int getColor(ItemStack stack, int tintIndex);
}
