package net.lormefen.warcars_fruits.items;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.DyeableArmorItem;
import net.minecraft.item.Item;
import net.lormefen.warcars_fruits.init.ModArmors;

/**
 * Dyeable glasses worn in the head slot. ModRenderers tints them with the stack's dye colour, and
 * the God of Evolution wears a dyed pair.
 */
public class SmartGlassesItem extends DyeableArmorItem {
	public SmartGlassesItem() {
		super(ModArmors.GLASS, EquipmentSlotType.HEAD, new Item.Properties());
	}
}
