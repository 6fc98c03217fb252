/*
 * Starts a world with Enable Jikan set to true, feeds the player the Jikan fruit, and tests Time
 * Stop and Temporal Rip against summoned god_of_creation entities. There is no @After hook, so
 * each test teleports to its own corner and removes its own god or effect at the end.
 */
package net.lormefen.warcars_fruits.jikan;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.init.ModEffects;
import net.minecraft.entity.LivingEntity;

/** The Jikan fruit, with "Enable Jikan" switched on (it is off by default). */
public class JikanTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start("[Fruits]\n\"Enable Jikan\" = true\n", false);
		run("eat jikan_jikan_no_mi");
	}

	private static LivingEntity summon(String dx, String dy, String dz)
	{
		return spawned("summon god_of_creation " + dx + " " + dy + " " + dz);
	}

	@Test
	public void timeStopTicksOnlyTheUser()
	{
		// The player starts 5 above the floor, so falling shows which entities are ticking.
		run("tp 10 5 10");
		LivingEntity god = summon("-5", "0", "0");
		run("use time_stop", "tick 10");
		assertTrue("the user falls", game.player.func_226278_cu_() < 5);
		assertEquals("the god hangs in the air", 5, god.func_226278_cu_(), 0.001);
		// 10 + 175 = 185 ticks in, Time Stop has ended on cooldown and the god falls again.
		run("tick 175");
		assertTrue(run("abilities").contains("time_stop cooldown"));
		assertTrue("time runs again", god.func_226278_cu_() < 5);
		god.func_70106_y();
	}

	@Test
	public void temporalRipHoldsTheGrabbedEntity()
	{
		run("tp -10 0 -10");
		LivingEntity god = summon("1.2", "0", "0");
		run("use temporal_rip", "tick");
		assertNotNull(god.func_70660_b(ModEffects.TIME_PARADOX.get()));
		// A second held entity keeps its own spot and leaves the god at its own.
		run("effect " + run("join Bob 0 0 5").replaceAll("(?s).*#(\\d+).*", "$1") + " time_paradox 5");
		float health = game.player.func_110143_aJ();
		run("attack player " + god.func_145782_y());
		assertEquals("a held entity does not strike", health, game.player.func_110143_aJ(), 0);
		run("attack " + god.func_145782_y(), "tick 5");
		// The god was summoned 1.2 along x from the player at -10, so it stands at -8.8. Still
		// there after the hit and five ticks means no knockback.
		assertEquals("not knocked back", -8.8, god.func_226277_ct_(), 0.001);
		run("use temporal_rip");
		assertNull(god.func_70660_b(ModEffects.TIME_PARADOX.get()));
		assertTrue(run("abilities").contains("temporal_rip cooldown"));
		// The view is set to yaw 0 before the effect is applied and yaw 90 is asked for after, so
		// field_70177_z staying 0 shows the turn was held.
		run("look 0 0", "effect player time_paradox 1", "look 90 0");
		assertEquals("a held player does not turn", 0, game.player.field_70177_z, 0);
		game.player.func_195063_d(ModEffects.TIME_PARADOX.get());
	}
}
