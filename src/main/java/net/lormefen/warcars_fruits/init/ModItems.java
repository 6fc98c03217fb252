/*
 * Holds the deferred item register and the helper through which every item, devil fruits included,
 * is queued. registerItem also records a language line for each item.
 */
package net.lormefen.warcars_fruits.init;

import com.google.common.base.Joiner;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.items.AkumaNoMiBoxItem;

public class ModItems {
	
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "warcars_fruits");
	
	// MODDED BOXES
	public static final AkumaNoMiBoxItem WARR_BOX = registerItem("WarBox", new AkumaNoMiBoxItem(ImmutablePair.of(100, new ResourceLocation("warcars_fruits", "dfboxes/warbox"))));
	
	public static void register(IEventBus bus) {
		ITEMS.register(bus);
	}
	
	/**
	 * Derives the path from the display name and maps "item.warcars_fruits.<path>" to that name.
	 * It then queues a supplier returning the already-built instance and returns that instance for
	 * assignment.
	 */
	public static <T extends Item> T registerItem(String localizedName, T item) {
		String resourceName = RegistryHelper.getResourceName(localizedName);
		RegistryHelper.registerLine(Joiner.on('.').join("item", "warcars_fruits", resourceName), localizedName);
		ITEMS.register(resourceName, () -> item);
		return item;
	}
}
