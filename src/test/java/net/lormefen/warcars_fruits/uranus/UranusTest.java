/*
 * Tests the awakened Hoshi fruit with Yami power. Its Uranus abilities unlock only with awakening,
 * and the weather report switches rain and thunder and spawns magatama and bolts. The true-form
 * attack spreads light and strikes the aimed point, and star protection lights the user's block.
 * All tests share the one world and player prepared in setUp, so each test sets awakening itself
 * where it matters.
 */
package net.lormefen.warcars_fruits.uranus;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.pika.YasakaniNoMagatamaProjectile;

/** The tests run in name order, so the weather's fire and bolts come last. Uranus (Hoshi + Yami power, awakened) on the default config, and the light the Hoshi abilities send to clients. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UranusTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
		run("eat hoshi_hoshi_no_mi", "set yami true", "tick");
	}

	/**
	 * Counts, across the whole world, the entities of the given type for which func_70089_S holds.
	 */
	private static long count(Class<?> type)
	{
		return game.world.getEntities().stream().filter(e -> e.func_70089_S() && type.isInstance(e)).count();
	}

	/**
	 * Reads the light level at one block from the world's func_225524_e_ engine. The tests expect
	 * 15 inside a lit area and 0 beyond it.
	 */
	private static int light(int x, int y, int z)
	{
		return game.world.func_225524_e_().getLight(new BlockPos(x, y, z));
	}

	@Test
	public void uranusAbilitiesComeOnlyWithAwakening()
	{
		// Without awakening, black_world is listed but weather_report is not. One tick after
		// awakening is set, both awakened abilities appear.
		run("set awakened false", "tick");
		assertTrue(run("abilities").contains("black_world"));
		assertFalse(run("abilities").contains("weather_report"));
		run("set awakened true", "tick");
		assertTrue(run("abilities").contains("weather_report"));
		assertTrue(run("abilities").contains("true_form_solar_incineration"));
	}

	@Test
	public void weatherReportModes()
	{
		run("set awakened true", "tick", "tp 0 0 0", "look 0 90");
		run("mode weather_report RAIN", "use weather_report");
		// RAIN must give rain without thunder.
		assertTrue(game.world.func_72896_J() && !game.world.func_72911_I());
		run("tick 41", "mode weather_report SUNNY", "use weather_report");
		assertFalse(game.world.func_72896_J());
		run("tick 21", "mode weather_report THUNDER", "use weather_report");
		assertTrue(game.world.func_72911_I());
		run("tick 61", "mode weather_report DROUGHT", "use weather_report", "tick 2");
		assertFalse(game.world.func_72896_J());
		// Two ticks after DROUGHT, rain has stopped and at least four magatama projectiles exist.
		assertTrue(count(YasakaniNoMagatamaProjectile.class) >= 4);
		run("tick 80");
		int fire = 0;
		// Scans the 64 by 64 floor square at y = -1, with x and z running from -32 to 31, for
		// field_150480_ab blocks.
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++)
				if (game.world.func_180495_p(new BlockPos(x, -1, z)).func_177230_c() == Blocks.field_150480_ab) fire++;
		assertTrue("the magatama burn the floor", fire > 0);
		// the fire may have eaten the floor under the player
		run("tick 240", "block 0 -1 0 stone", "tp 0 0 0", "mode weather_report THUNDERBOLTS", "use weather_report");
		assertTrue(game.world.func_72911_I());
		// Exactly 15 bolts exist right after THUNDERBOLTS is used.
		assertEquals(15, count(LightningEntity.class));
	}

	@Test
	public void trueFormChargesLightsAndStrikesTheAimedPoint()
	{
		// In name order this test runs before the weather test, so no THUNDERBOLTS bolts are alive
		// yet and the zero bolt count below is meaningful.
		run("set awakened true", "tick", "tp 20 0 20", "look 0 60", "use true_form_solar_incineration", "tick 40");
		// aimed at the floor in front: the light spreads from block 20 0 20 shell by shell, 10 blocks after 40 ticks
		assertEquals(15, light(20, 0, 25));
		assertEquals(15, light(20, 5, 20));
		// This block is 12 blocks from the aimed point, past the 10 reached after 40 ticks, so it
		// is still dark.
		assertEquals(0, light(20, 0, 32));
		assertEquals(0, count(LightningEntity.class));
		// The strike is expected 201 ticks after use, and not at 40.
		run("tick 161");
		Entity bolt = game.world.getEntities().stream().filter(e -> e instanceof LightningEntity).findFirst().orElse(null);
		assertNotNull(bolt);
		// The bolt lands on the aimed x and z of 20.
		assertEquals(20, bolt.func_226277_ct_(), 0.01);
		assertEquals(20, bolt.func_226281_cx_(), 0.01);
		run("tick 30");
		// Thirty ticks after the strike, the floor block under the aimed point is air.
		assertEquals(Blocks.field_150350_a, game.world.func_180495_p(new BlockPos(20, -1, 20)).func_177230_c());
	}

	@Test
	public void starProtectionLightsTheUsersBlock()
	{
		run("tp 10 0 10", "use star_protection", "tick");
		assertEquals(15, light(10, 0, 10));
		assertEquals(15, light(10, 1, 10));
		// Moving two blocks, the new block is lit after one tick, so the light follows the user.
		run("tp 12 0 10", "tick");
		assertEquals(15, light(12, 0, 10));
		run("use star_protection");
	}
}
