// Stand-in for Mine Mine no Mi GenericArmorMaterial: an armor material built from plain values
package xyz.pixelatedw.mineminenomi.api;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public class GenericArmorMaterial implements IArmorMaterial {
    private final String name;
    private final int durability, enchantability;
    private final int[] reduction;
    private final SoundEvent sound;
    private final float toughness;
    private final Supplier<Ingredient> repair;

    /** reduction is indexed feet, legs, chest, head. */
    public GenericArmorMaterial(String name, int durability, int[] reduction, int enchantability, SoundEvent sound, float toughness, Supplier<Ingredient> repair) {
        this.name = name;
        this.durability = durability;
        this.reduction = reduction;
        this.enchantability = enchantability;
        this.sound = sound;
        this.toughness = toughness;
        this.repair = repair;
    }

    private static int index(EquipmentSlotType slot) {
        return Math.max(0, slot.ordinal() - EquipmentSlotType.FEET.ordinal());
    }

    @Override public int getDurability(EquipmentSlotType slot) { return this.durability; }
    @Override public int getDamageReductionAmount(EquipmentSlotType slot) { return this.reduction[Math.min(index(slot), this.reduction.length - 1)]; }
    @Override public int getEnchantability() { return this.enchantability; }
    @Override public SoundEvent getSoundEvent() { return this.sound; }
    @Override public Ingredient getRepairMaterial() { return this.repair.get(); }
    @Override public String getName() { return this.name; }
    @Override public float getToughness() { return this.toughness; }
}
