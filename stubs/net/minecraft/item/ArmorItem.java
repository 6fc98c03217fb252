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

    public IArmorMaterial func_200880_d() {
        return field_200882_e;
    }

    public EquipmentSlotType func_185083_B_() {
        return field_77881_a;
    }

    public int func_200881_e() {
        return field_200882_e.getDamageReductionAmount(field_77881_a);
    }

    public float func_234657_f_() {
        return field_200882_e.getToughness();
    }
}
