// Stand-in for Minecraft Enchantment: a registered item enchantment
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
    }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
