/*
 * Declares an armor material and a smart-glasses item, both built and registered during class
 * initialization; init() has an empty body, so calling it only forces that initialization.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvents;
import net.lormefen.warcars_fruits.items.SmartGlassesItem;

import xyz.pixelatedw.mineminenomi.api.GenericArmorMaterial;

public class ModArmors {
    /**
     * The repair ingredient is passed as a supplier, so the Ingredient is only built when the
     * material asks for it.
     */
    public static final IArmorMaterial GLASS = new GenericArmorMaterial("Glasses", 10000, new int[] { 0, 0, 0, 1 }, 10, SoundEvents.field_187725_r, 0.0F, () -> Ingredient.func_199804_a(new IItemProvider[] { Items.field_221650_am, Items.field_151042_j }));

    public static final SmartGlassesItem SMART_GLASSES = ModItems.registerItem("Smart Ahh Glasses", new SmartGlassesItem());

    public static void init() {

    }
}
