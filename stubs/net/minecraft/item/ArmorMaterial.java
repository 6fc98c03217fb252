// Stand-in for Minecraft ArmorMaterial: the vanilla armor materials of the armor the mod equips
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public enum ArmorMaterial implements IArmorMaterial {
    DIAMOND("diamond", 33, new int[] { 3, 6, 8, 3 }, 10, 2.0F, 0.0F),
    NETHERITE("netherite", 37, new int[] { 3, 6, 8, 3 }, 15, 3.0F, 0.1F);

    private final String name;
    private final int durability;
    private final int[] reduction;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;

    ArmorMaterial(String name, int durability, int[] reduction, int enchantability, float toughness, float knockbackResistance) {
        this.name = name;
        this.durability = durability;
        this.reduction = reduction;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    static int index(EquipmentSlotType slot) {
        switch (slot.name()) {
            case "FEET": return 0;
            case "LEGS": return 1;
            case "CHEST": return 2;
            case "HEAD": return 3;
            default: return -1;
        }
    }

    public int getDurability(EquipmentSlotType slot) {
        return index(slot) < 0 ? 0 : new int[] { 13, 15, 16, 11 }[index(slot)] * durability;
    }

    public int getDamageReductionAmount(EquipmentSlotType slot) {
        return index(slot) < 0 ? 0 : reduction[index(slot)];
    }

    public int getEnchantability() {
        return enchantability;
    }

    public SoundEvent getSoundEvent() {
        return SoundEvents.field_187725_r;
    }

    public Ingredient getRepairMaterial() {
        return Ingredient.func_199804_a(this == DIAMOND ? Items.field_151045_i : Items.field_234760_kn_);
    }

    public String getName() {
        return name;
    }

    public float getToughness() {
        return toughness;
    }

    public float getKnockbackResistance() {
        return knockbackResistance;
    }
}
