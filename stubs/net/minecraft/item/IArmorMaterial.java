// Stand-in for Minecraft IArmorMaterial: the stats an armor material gives its armor pieces
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public interface IArmorMaterial {
    int getDurability(EquipmentSlotType slot);

    int getDamageReductionAmount(EquipmentSlotType slot);

    int getEnchantability();

    SoundEvent getSoundEvent();

    Ingredient getRepairMaterial();

    String getName();

    float getToughness();
}
