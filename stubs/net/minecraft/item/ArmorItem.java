// Stand-in for Minecraft ArmorItem: an item worn in one armor slot, with its material's protection
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final IArmorMaterial field_200882_e;
    protected final EquipmentSlotType field_77881_a;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties.func_200918_c(material.getDurability(slot)));
        this.field_200882_e = material;
        this.field_77881_a = slot;
    }

}
