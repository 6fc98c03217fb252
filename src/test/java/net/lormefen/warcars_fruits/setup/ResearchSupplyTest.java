/*
 * Checks that the research supplement offers a COPPER mode and that this mode yields the items the
 * copper ingot tag holds when the server starts.
 */
package net.lormefen.warcars_fruits.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

/** A data pack tags gold ingots forge:ingots/copper; nothing carries forge:ingots/steel. */
public class ResearchSupplyTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		// The property is set before start(), so the tag already maps copper to gold ingots when
		// the server builds its materials.
		System.setProperty("standin.itemTags", "forge:ingots/copper=minecraft:gold_ingot");
		start(null, false);
	}

	@Test
	public void materialsAreMadeAtServerStartCopperOnlyFromItsTag()
	{
		run("eat kiko_kiko_no_mi");
		String out = run("describe research_supplement");
		assertTrue(out, out.contains("Has modes: IRON, COPPER, GOLD, DIAMOND, NETHERITE\n"));

		// After 25 ticks, slot 0 must hold 4 of the tagged item.
		run("mode research_supplement copper", "use research_supplement", "tick 25");
		ItemStack got = game.player.inventory.getItem(0);
		assertEquals(Items.field_151043_k, got.func_77973_b());
		assertEquals(4, got.func_190916_E());
	}
}
