/*
 * Runs Final Form: Nika once, in a world started for this class alone, after the player has eaten
 * the Hoshi fruit and doriki is set to 10000. The test reads star power after 900 active ticks. It
 * then checks that a second use late in the run leaves the ability running. On the 1800th tick the
 * ability ends on cooldown, func_70089_S turns false for both the player and the joined second
 * player, and the floor block at 20 -1 20 is air.
 */
package net.lormefen.warcars_fruits.hoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInCommands;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;

/** Job 5, Final Form: Nika: its own game, as its end kills the player and craters the floor. */
public class FinalFormNikaTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
		run("eat hoshi_hoshi_no_mi", "set doriki 10000");
	}

	@Test
	public void nikaMultipliesStarPowerAndEndsInASupernovaAt1800()
	{
		LivingEntity bob = spawned("join Bob 10 0 0");
		Ability nika = (Ability) StandInCommands.ability(game.player, "final_form_nika");
		run("use final_form_nika", "tick 900");
		assertEquals("10000 * (1 + 900 / 100)", 100000, HoshiHelper.starPower(game.player), 0.01);
		// 900 + 600 + 299 brings the run to tick 1799, one short of its end, and the use in
		// between must not stop it.
		run("tick 600", "use final_form_nika", "tick 299");
		assertTrue("an overheated core is not cancelled", nika.isContinuous());
		assertTrue(game.player.func_70089_S() && bob.func_70089_S());
		// This single tick is the 1800th, the one that ends the run, so every check after it sees
		// the finished state.
		run("tick 1");
		assertFalse(nika.isContinuous());
		assertTrue(nika.isOnCooldown());
		assertFalse(game.player.func_70089_S());
		assertFalse(bob.func_70089_S());
		assertTrue(game.world.func_180495_p(new BlockPos(20, -1, 20)).isAir());
	}
}
