// Stand-in for Mine Mine no Mi ModEnchantments: the host enchantments the mod names
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;

public class ModEnchantments {
    public static final Supplier<Enchantment> KAIROSEKI = make("kairoseki");
    public static final Supplier<Enchantment> DIAL_IMPACT = make("dial_impact");
    public static final Supplier<Enchantment> DIAL_FLASH = make("dial_flash");

    /**
     * Never registered here, unlike the mod's enchantments, which enter the game registry.
     */
    private static Supplier<Enchantment> make(String name) {
        Enchantment e = new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.values()) {};
        e.setRegistryName(new ResourceLocation("mineminenomi", name));
        return () -> e;
    }
}
