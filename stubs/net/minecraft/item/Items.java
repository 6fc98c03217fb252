// Stand-in for Minecraft Items: the vanilla items the mod names, registered under minecraft: ids
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_221650_am = register("glass", new Item(new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    public static final Item field_234760_kn_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151028_Y = armor("diamond_helmet", ArmorMaterial.DIAMOND, EquipmentSlotType.HEAD);
    public static final Item field_151030_Z = armor("diamond_chestplate", ArmorMaterial.DIAMOND, EquipmentSlotType.CHEST);
    public static final Item field_151165_aa = armor("diamond_leggings", ArmorMaterial.DIAMOND, EquipmentSlotType.LEGS);
    public static final Item field_151167_ab = armor("diamond_boots", ArmorMaterial.DIAMOND, EquipmentSlotType.FEET);
    public static final Item field_234763_ls_ = armor("netherite_helmet", ArmorMaterial.NETHERITE, EquipmentSlotType.HEAD);
    public static final Item field_234764_lt_ = armor("netherite_chestplate", ArmorMaterial.NETHERITE, EquipmentSlotType.CHEST);
    public static final Item field_234765_lu_ = armor("netherite_leggings", ArmorMaterial.NETHERITE, EquipmentSlotType.LEGS);
    public static final Item field_234766_lv_ = armor("netherite_boots", ArmorMaterial.NETHERITE, EquipmentSlotType.FEET);

    private static Item armor(String id, IArmorMaterial material, EquipmentSlotType slot) {
        return register(id, new ArmorItem(material, slot, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
