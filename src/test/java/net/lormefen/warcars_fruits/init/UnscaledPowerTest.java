/*
 * Turns on the Hoshi option Unscaled power and checks the damage of one Star Protection punch from
 * a haoshoku user with busoshoku 40, landed on a summoned clone.
 */
package net.lormefen.warcars_fruits.init;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.minecraft.entity.LivingEntity;

public class UnscaledPowerTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start("[Hoshi]\n\"Unscaled power\" = true\n", false);
	}

	@Test
	public void unscaledPowerCountsRawHakiInStarProtectionPunches()
	{
		run("eat hoshi_hoshi_no_mi", "unlock haoshoku_haki", "set busoshoku 40", "use star_protection", "tick", "summon saikin_clone 1 0 0");
		// Fetching the clone by id 2 relies on the player holding id 1 and nothing else having
		// spawned in between.
		LivingEntity clone = (LivingEntity) game.world.func_73045_a(2);
		run("attack 2");
		// haoshoku user: 40 haki * 25 = 1000 power, a 1000 / 200 = 5 punch (scaled: 40 / 100 * 5000 = 2000, a 10 punch)
		assertEquals(15, clone.func_110143_aJ(), 0.01);
	}
}
