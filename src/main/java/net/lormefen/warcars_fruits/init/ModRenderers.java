/*
 * Registers the SMART_GLASSES item colour so its tint follows the stored dye.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraft.client.Minecraft;
import net.minecraft.item.IDyeableArmorItem;

public class ModRenderers {
	
	public static void init() {
		
		// SMART GLASSES
		Minecraft.func_71410_x().getItemColors().func_199877_a((itemStack, layer) -> {
			// Tint layer 0 takes the item's dye colour; any higher layer returns opaque white,
			// leaving that texture untinted.
			if(layer > 0) {
				return 0xFFFFFFFF;
			}
			return ((IDyeableArmorItem)itemStack.func_77973_b()).func_200886_f(itemStack);
		}, ModArmors.SMART_GLASSES);
		
	}
}
