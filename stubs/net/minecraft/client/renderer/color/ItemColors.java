// Stand-in for Minecraft ItemColors: registry of item colour handlers
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class ItemColors {
	private final Map<IItemProvider, IItemColor> colors = new HashMap<>();

	public void func_199877_a(IItemColor color, IItemProvider... items) {
		// Keyed by the provider itself, not its item as in Minecraft.
		for (IItemProvider item : items) colors.put(item, color);
	}

	public int getColor(ItemStack stack, int tintIndex) {
		IItemColor color = colors.get(stack.func_77973_b());
		return color == null ? -1 : color.getColor(stack, tintIndex);
	}
}
