// Stand-in for Minecraft Items: the vanilla items the mod names, registered under minecraft: ids
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = item("air");
    public static final Item field_221650_am = item("glass");
    public static final Item field_151042_j = item("iron_ingot");
    public static final Item field_151043_k = item("gold_ingot");
    public static final Item field_151045_i = item("diamond");
    public static final Item field_234760_kn_ = item("netherite_ingot");
    public static final Item field_151133_ar = item("bucket");
    public static final Item field_151028_Y = item("diamond_helmet");
    public static final Item field_151030_Z = item("diamond_chestplate");
    public static final Item field_151165_aa = item("diamond_leggings");
    public static final Item field_151167_ab = item("diamond_boots");
    public static final Item field_234763_ls_ = item("netherite_helmet");
    public static final Item field_234764_lt_ = item("netherite_chestplate");
    public static final Item field_234765_lu_ = item("netherite_leggings");
    public static final Item field_234766_lv_ = item("netherite_boots");

    /**
     * Each is a plain Item, so armor pieces and the bucket lack the ArmorItem and BucketItem
     * behaviour Minecraft gives them.
     */
    private static Item item(String id) {
        Item item = new Item(new Item.Properties());
        item.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
