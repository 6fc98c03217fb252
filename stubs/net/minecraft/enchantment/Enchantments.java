// Stand-in for Minecraft Enchantments: the vanilla enchantments the mod puts on boss gear
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
    private static final EquipmentSlotType[] ARMOR = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };
    private static final EquipmentSlotType[] HANDS = { EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND };

    public static final Enchantment field_180310_c = register("protection", Enchantment.Rarity.COMMON, EnchantmentType.ARMOR, ARMOR);
    public static final Enchantment field_92091_k = register("thorns", Enchantment.Rarity.VERY_RARE, EnchantmentType.ARMOR_CHEST, ARMOR);
    /**
     * Minecraft gives sharpness, fire aspect and sweeping the main hand only, though this
     * Enchantment ignores slots.
     */
    public static final Enchantment field_185302_k = register("sharpness", Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, HANDS);
    public static final Enchantment field_77334_n = register("fire_aspect", Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HANDS);
    public static final Enchantment field_191530_r = register("sweeping", Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HANDS);
    public static final Enchantment field_185307_s = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, EquipmentSlotType.values());
    public static final Enchantment field_185296_A = register("mending", Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, EquipmentSlotType.values());

    /**
     * Only sets the name, while Minecraft also puts each one in the enchantment registry.
     */
    private static Enchantment register(String name, Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        Enchantment e = new Enchantment(rarity, type, slots);
        e.setRegistryName("minecraft", name);
        return e;
    }
}
