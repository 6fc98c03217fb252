/*
 * On server start, registers ResearchSupplementAbility supply types for iron, gold, diamond and
 * netherite. It also registers copper and steel, but only when a matching forge ingot tag exists
 * and has entries. A second handler on the same event removes from the devil fruit list each mod
 * fruit whose exists() is false. Nothing in the code sets an order between the two handlers.
 */
package net.lormefen.warcars_fruits.setup;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ITagCollection;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.lormefen.warcars_fruits.abilities.kiko.ResearchSupplementAbility;
import net.lormefen.warcars_fruits.init.ModFruits;

import xyz.pixelatedw.mineminenomi.init.ModValues;

/**
 * Forge SetUp class
 *
 */
@Mod.EventBusSubscriber(modid = "warcars_fruits")
public class ForgeSetup {



    /**
     * Adds Real Material Types to Research Supplement Ability
     */
    @SubscribeEvent
    public static void registerSupplies(FMLServerStartedEvent event) {
        // The tag collection is read once here and passed to each createIngot call.
        ITagCollection<Item> tagCollection = TagCollectionManager.func_242178_a().func_241836_b();
        ResearchSupplementAbility.Type.create("IRON", () -> Items.field_151042_j, 4, 1200, 20);
        createIngot("copper", 4, 900, 20, tagCollection);
        ResearchSupplementAbility.Type.create("GOLD", () -> Items.field_151043_k, 2, 2400, 40);
        createIngot("steel", 2, 3000, 40, tagCollection);
        ResearchSupplementAbility.Type.create("DIAMOND", () -> Items.field_151045_i, 1, 3600, 100);
        ResearchSupplementAbility.Type.create("NETHERITE", () -> Items.field_234760_kn_, 1, 6000, 1200);
    }

    /**
     * The tag path uses the lower-cased name and the type the upper-cased one, so "steel" reads
     * forge:ingots/steel and registers "STEEL".
     */
    private static void createIngot(String name, int amount, int cooldown, int lockTime, ITagCollection<Item> tagCollection) {
        ITag<Item> tag = tagCollection.func_199910_a(new ResourceLocation("forge:ingots/" + name.toLowerCase()));
        // No type is registered when the tag is unknown or empty, which keeps the get(0) below
        // from failing.
        if (tag == null || tag.func_230236_b_().isEmpty()) {
            return;
        }
        // The item is resolved each time the supplier is called, giving the tag's first entry, so
        // which item is used depends on tag order.
        ResearchSupplementAbility.Type.create(name.toUpperCase(), () -> tag.func_230236_b_().get(0), amount, cooldown, lockTime);
    }


    /**
     * Removes fruits that do not exist from the devil fruit list
     */
    @SubscribeEvent
    public static void onServerStarted(FMLServerStartedEvent event) {
        // Each fruit whose exists() is false is removed from DEVIL_FRUITS.
        ModFruits.MOD_FRUITS.forEach( fruit -> {
            if (!fruit.exists())
                ModValues.DEVIL_FRUITS.remove(fruit);
        });
    }

}
