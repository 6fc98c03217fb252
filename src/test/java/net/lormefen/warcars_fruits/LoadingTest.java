/*
 * Boots the game once with the default config and without April 1st, then checks that shared
 * instance from several angles. The mod must load with entries across several registries, eating a
 * fruit must grant its abilities, and opening war boxes must yield devil fruits. All tests share
 * one player and world, so state left by one test, such as an eaten fruit, is visible to the next.
 */
package net.lormefen.warcars_fruits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.init.ModFruits;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.StandInServer;

public class LoadingTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		// null keeps the default config, and false turns the April 1st setting off.
		start(null, false);
	}

	@Test
	public void loadingTheModRegistersItsEntries()
	{
		assertTrue(StandInLoader.getModIds().contains("warcars_fruits"));
		// Entries are grouped by registry id, so each check looks up one registry and tests for
		// one mod id inside it.
		Map<ResourceLocation, List<ResourceLocation>> entries = StandInServer.registeredEntries("warcars_fruits");
		assertTrue(entries.get(new ResourceLocation("minecraft:item")).contains(new ResourceLocation("warcars_fruits:hoshi_hoshi_no_mi")));
		assertTrue(entries.get(new ResourceLocation("minecraft:item")).contains(new ResourceLocation("warcars_fruits:smart_ahh_glasses")));
		assertTrue(entries.get(new ResourceLocation("mineminenomi:abilities")).contains(new ResourceLocation("warcars_fruits:tekio")));
		assertTrue(entries.get(new ResourceLocation("minecraft:entity_type")).contains(new ResourceLocation("warcars_fruits:god_of_cosmos")));
		assertTrue(entries.get(new ResourceLocation("minecraft:mob_effect")).contains(new ResourceLocation("warcars_fruits:time_paradox")));
		assertTrue(entries.get(new ResourceLocation("minecraft:block")).contains(new ResourceLocation("warcars_fruits:molten_copper")));
		assertTrue(entries.get(new ResourceLocation("mineminenomi:challenges")).contains(new ResourceLocation("warcars_fruits:god_of_creation_ultimate")));
		assertTrue(entries.get(new ResourceLocation("mineminenomi:morphs")).contains(new ResourceLocation("warcars_fruits:saikin_kairitai")));
	}

	@Test
	public void aPlayerEatsAFruitAndGetsItsAbilities()
	{
		String out = run("eat hoshi_hoshi_no_mi", "abilities");
		assertTrue(out, out.contains("fruit warcars_fruits:hoshi_hoshi_no_mi"));
		assertTrue(out, out.contains("warcars_fruits:solar_serpent"));
	}

	@Test
	public void twoWarBoxesOpenedGiveTwoDevilFruits()
	{
		run("give warbox 2", "rightclick", "rightclick");
		// The exact count of 2 relies on no other stack in the inventory passing this filter, so
		// it depends on earlier tests in the class leaving no such items behind.
		List<ItemStack> items = game.player.inventory.getItems().stream().filter(st -> !st.func_190926_b()).collect(Collectors.toList());
		assertEquals(items.toString(), 2, items.size());
		assertTrue(items.toString(), items.stream().allMatch(st -> ModFruits.MOD_FRUITS.contains(st.func_77973_b())));
	}
}
