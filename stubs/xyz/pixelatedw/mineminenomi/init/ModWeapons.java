// Stand-in for Mine Mine no Mi ModWeapons: the host swords the mod hands out
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWeapons {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mineminenomi");

    /**
     * Plain items with only durability, unlike the mod's swords, which deal attack damage.
     */
    public static final RegistryObject<Item> BROADSWORD = ITEMS.register("broadsword", () -> new Item(new Item.Properties().func_200918_c(500)));
    public static final RegistryObject<Item> SANDAI_KITETSU = ITEMS.register("sandai_kitetsu", () -> new Item(new Item.Properties().func_200918_c(1000)));
    public static final RegistryObject<Item> NIDAI_KITETSU = ITEMS.register("nidai_kitetsu", () -> new Item(new Item.Properties().func_200918_c(1500)));
}
