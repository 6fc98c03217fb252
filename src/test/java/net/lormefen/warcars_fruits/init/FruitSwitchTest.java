/*
 * Starts the world with a config that sets Enable Hoshi and Enable Uranus to false, then checks in
 * one test how a disabled fruit shows up. It looks at the creative group, a given item, the shift
 * command, the fruit list and the registered challenges. Kiko, left enabled, is checked in each
 * place as the control.
 */
package net.lormefen.warcars_fruits.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInServer;

/** Hoshi (with its Uranus form) switched off in the config, Kiko left on. */
public class FruitSwitchTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start("[Fruits]\n\"Enable Hoshi\" = false\n[Hoshi]\n\"Enable Uranus\" = false\n", false);
	}

	@Test
	public void aDisabledFruitIsHiddenEmptiedShiftsToItselfAndLosesItsChallenges()
	{
		String group = run("group mineminenomi.devil_fruits");
		assertFalse(group, group.contains("hoshi_hoshi_no_mi"));
		assertTrue(group, group.contains("warcars_fruits:kiko_kiko_no_mi"));

		// The given fruit sits in slot 0 with count 1 until a tick passes. After that,
		// func_190926_b reports the slot true.
		run("give hoshi_hoshi_no_mi");
		assertEquals(1, game.player.inventory.getItem(0).func_190916_E());
		run("tick");
		assertTrue(game.player.inventory.getItem(0).func_190926_b());

		// A disabled fruit's shift and its reverse both resolve to itself.
		assertEquals("warcars_fruits:hoshi_hoshi_no_mi shifts to warcars_fruits:hoshi_hoshi_no_mi, reverse warcars_fruits:hoshi_hoshi_no_mi\n",
				run("shift hoshi_hoshi_no_mi"));

		String fruits = run("fruits");
		assertFalse(fruits, fruits.contains("hoshi_hoshi_no_mi") || fruits.contains("uranus"));
		assertTrue(fruits, fruits.contains("warcars_fruits:kiko_kiko_no_mi"));
		// Kiko's shift must name some fruit other than Kiko itself.
		assertFalse(run("shift kiko_kiko_no_mi").contains("shifts to warcars_fruits:kiko_kiko_no_mi"));

		// Challenges registered under the warcars_fruits namespace in the mineminenomi:challenges
		// registry. The cosmos ultimate is gone along with Hoshi, while the creation ultimate
		// stays.
		List<ResourceLocation> challenges = StandInServer.registeredEntries("warcars_fruits").get(new ResourceLocation("mineminenomi:challenges"));
		assertFalse(challenges.toString(), challenges.contains(new ResourceLocation("warcars_fruits:god_of_cosmos_ultimate")));
		assertTrue(challenges.toString(), challenges.contains(new ResourceLocation("warcars_fruits:god_of_creation_ultimate")));
	}
}
