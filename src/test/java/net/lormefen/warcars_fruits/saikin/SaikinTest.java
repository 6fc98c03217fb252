/*
 * Tests each Saikin ability for an awakened player who has eaten kaika_kaika_no_mi_model_saikin,
 * plus how often a swing breaks a Shokubatsu Cage. The world is started once and shared. The
 * @After hook removes every non-player entity, resets health to 20 and teleports the player to 0 0
 * 0. The morph helper reads the current morph's display name, or null, and has wraps func_70644_a.
 * A test that switches on a point ability uses it again before ending, so the next test starts
 * unmorphed.
 */
package net.lormefen.warcars_fruits.saikin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.init.ModEffects;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

/** Job 7 (each Saikin ability, used by a player with the awakened fruit) and job 12 (the Shokubatsu Cage breaks). */
public class SaikinTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
		run("set awakened true", "eat kaika_kaika_no_mi_model_saikin");
	}

	/** Every test starts alone in the world, at 0 0 0 with 20 health. */
	@After
	public void clear()
	{
		for (Entity e : game.world.getEntities())
			if (!(e instanceof PlayerEntity)) e.func_70106_y();
		run("tick 1", "set health 20", "tp 0 0 0");
	}

	private static String morph()
	{
		return DevilFruitCapability.get(game.player).getCurrentMorph().map(MorphInfo::getDisplayName).orElse(null);
	}

	private static boolean has(LivingEntity e, Effect effect)
	{
		return e.func_70644_a(effect);
	}

	@Test
	public void thePointsTransformTheUserOneAtATime()
	{
		// Hybrid Point is accepted but sets no morph. While it runs, Micro Point is refused, so
		// one point must be switched off before another starts.
		assertTrue(run("use saikin_hybrid_point").contains("ok"));
		assertNull(morph());
		assertTrue(run("use saikin_micro_point").contains("refused"));
		// Once Hybrid is off, the morphs show in func_213302_cg: 0.3 under Micro Point, 3.6 under
		// Kairitai and 1.8 with no morph.
		run("use saikin_hybrid_point", "use saikin_micro_point");
		assertEquals("Saikin Micro Point", morph());
		assertEquals(0.3f, game.player.func_213302_cg(), 1e-4);
		run("use saikin_micro_point", "use saikin_kairitai");
		assertEquals("Saikin Kairitai", morph());
		assertEquals(3.6f, game.player.func_213302_cg(), 1e-4);
		run("use saikin_kairitai");
		assertNull(morph());
		assertEquals(1.8f, game.player.func_213302_cg(), 1e-4);
	}

	@Test
	public void seibutsuKaihatsuNeedsAPointThenBoostsAndDashes()
	{
		// Without a point running, the use is refused.
		assertTrue(run("use seibutsu_kaihatsu").contains("refused"));
		run("use saikin_hybrid_point", "use seibutsu_kaihatsu", "look -90 0", "set sprinting true", "tick 1");
		// Under Hybrid Point, one sprinting tick facing yaw -90 gives jump height 6.0, punch
		// damage 4.0 and 1.75 on the x part of func_213322_ci.
		assertEquals(6.0, game.player.func_110148_a(ModAttributes.JUMP_HEIGHT.get()).getValue(), 1e-6);
		assertEquals(1.75, game.player.func_213322_ci().field_72450_a, 1e-6);
		assertEquals(4.0, game.player.func_110148_a(ModAttributes.PUNCH_DAMAGE.get()).getValue(), 1e-6);
		assertTrue(has(game.player, Effects.field_76439_r));
		// In the air the dash is halved on both axes, so it keeps the look direction.
		run("tp 0 5 0", "look 45 0", "tick 1");
		assertEquals(-game.player.func_213322_ci().field_72450_a, game.player.func_213322_ci().field_72449_c, 1e-6);
		// Switching both abilities off brings jump height back to 1.0.
		run("use seibutsu_kaihatsu", "set sprinting false", "use saikin_hybrid_point", "tick 1");
		assertEquals(1.0, game.player.func_110148_a(ModAttributes.JUMP_HEIGHT.get()).getValue(), 1e-6);
	}

	@Test
	public void saibutsuDensenSpitsFleshEatingBacteria()
	{
		LivingEntity target = spawned("summon god_of_creation 5 0 0");
		// Yaw -90 faces the god 5 blocks along +x. Three ticks let the spit land, and 40 more show
		// its health falling.
		run("look -90 0", "use saibutsu_densen", "tick 3");
		assertTrue(has(target, ModEffects.FLESH_EATING_BACTERIA_EFFECT.get()));
		float health = target.func_110143_aJ();
		run("tick 40");
		assertTrue(target.func_110143_aJ() < health);
	}

	@Test
	public void bunshiDotaiMakesClonesToSwapIntoAndToSurviveDeath()
	{
		// 300 ticks of Bunshi Dotai leave exactly one entity beside the player, the clone at the
		// origin, before the player moves to x 10.
		run("use bunshi_dotai", "tick 300", "tp 10 0 0");
		assertEquals(1, game.world.getEntities().size() - 1);
		// The mode use swaps the player onto the clone's spot at x 0.
		run("mode bunshi_dotai");
		assertEquals(0, game.player.func_226277_ct_(), 1e-6);
		run("tick 10");
		LivingEntity god = spawned("summon god_of_creation 1 0 0");
		// At 4 health the god's hit does not leave func_70089_S false. The player ends within 0.5
		// of x 10, the spot swapped away from.
		run("set health 4", "attack player " + god.func_145782_y());
		assertTrue(game.player.func_70089_S());
		assertEquals(10, game.player.func_226277_ct_(), 0.5);
	}

	@Test
	public void saibutsuSoukaiBlobsActOnWhoTouchesThem()
	{
		String[] modes = { "keiho_kin", "ikikabi_bloom", "kosoku_byokin", "shokubatsu_cage" };
		Effect[][] effects = { {}, { ModEffects.FLESH_EATING_BACTERIA_EFFECT.get() },
				{ xyz.pixelatedw.mineminenomi.init.ModEffects.MOVEMENT_BLOCKED.get(), xyz.pixelatedw.mineminenomi.init.ModEffects.DIZZY.get() },
				{ ModEffects.SHOKUBATSU_CAGE_EFFECT.get() } };
		for (int i = 0; i < modes.length; i++) {
			// Each mode gets its own spot at z 10, 4 blocks apart along x, so a blob only meets
			// the god summoned onto it. The 400 ticks separate the uses.
			run("tick 400", "tp " + 4 * i + " 0 10", "mode saibutsu_soukai " + modes[i], "use saibutsu_soukai", "tp 0 0 0");
			LivingEntity enemy = spawned("summon god_of_creation " + 4 * i + " 0 10");
			String out = run("set faction pirate " + enemy.func_145782_y(), "tick 1");
			// Only the keiho_kin blob, at 0 0 10, sends the detection chat. The other three modes
			// must stay silent.
			assertEquals(modes[i], i == 0, out.contains("[chat] Enemy detected at x: 0, y: 0, z: 10"));
			for (Effect effect : effects[i])
				assertTrue(modes[i], has(enemy, effect));
		}
		assertFalse(run("entities").contains("shokubatsu_cage at"));
		// shokuyo_shokubutsu acts on its user: one tick gives the player field_76443_y and
		// field_76428_l.
		run("tick 400", "mode saibutsu_soukai shokuyo_shokubutsu", "use saibutsu_soukai", "tick 1");
		assertTrue(has(game.player, Effects.field_76443_y));
		assertTrue(has(game.player, Effects.field_76428_l));
		// A keiho kin blob killed by a blow reports its killer.
		run("hurt god_of_creation", "tick 100");
		LivingEntity god = spawned("summon god_of_creation 0 0 -20");
		// The blob's id is read as the digits after the last '#' before its keiho_kin entry in the
		// entity list.
		String blob = run("entities").replaceAll("(?s).*#(\\d+) warcars_fruits:keiho_kin.*", "$1");
		// The blob is hurt for 45, then struck by the pirate god 20 ticks later. The chat it sends
		// still names its spot at 0 0 10.
		assertTrue(run("set faction pirate " + god.func_145782_y(), "hurt " + blob + " 45", "tick 20", "attack " + blob + " " + god.func_145782_y())
				.contains("[chat] Enemy detected at x: 0, y: 0, z: 10"));
		// A mob's keiho kin blob turns its owner on the intruder.
		MobEntity mob = (MobEntity) spawned("summon god_of_creation 0 0 30");
		String id = " " + mob.func_145782_y();
		// The mob places its own blob at its feet, and the player is moved onto it. Two ticks
		// later func_70638_az returns the player.
		run("set faction pirate" + id, "unlock warcars_fruits:saibutsu_soukai" + id, "use saibutsu_soukai" + id, "tp 0.5 0 30.5", "tick 2");
		assertEquals(game.player, mob.func_70638_az());
	}

	/**
	 * Each hit is counted once, by the host's damage-taken hook, which lowers it: hits 1-11 land in
	 * full, 12-26 halved, 27-51 quartered, and once adapted a hit is cancelled.
	 */
	@Test
	public void tekioAdaptsToRepeatedHitsWhileMicroPointRuns()
	{
		// Health 1000 leaves room for all 52 hits, whose losses are traced exactly below.
		run("tick 20", "use saikin_micro_point", "set health 1000");
		LivingEntity god = spawned("summon god_of_creation 1 0 0");
		for (int i = 0; i < 11; i++)
			run("tp 0 0 0", "attack player " + god.func_145782_y(), "tick 10");
		// Eleven full hits of 6: 1000 − 66 = 934.
		assertEquals(1000 - 11 * 6, game.player.func_110143_aJ(), 1e-3);
		run("tp 0 0 0", "attack player " + god.func_145782_y(), "tick 10");
		// The 12th hit is halved to 3: 931.
		assertEquals(1000 - 11 * 6 - 3, game.player.func_110143_aJ(), 1e-3);
		for (int i = 0; i < 39; i++)
			run("tp 0 0 0", "attack player " + god.func_145782_y(), "tick 10");
		float adapted = game.player.func_110143_aJ();
		// The 39 further hits are 14 halved (hits 13-26) and 25 quartered at 1.5 (hits 27-51): 931
		// − 42 − 37.5 = 851.5.
		assertEquals(1000 - 11 * 6 - 15 * 3 - 25 * 1.5, adapted, 1e-3);
		// The 52nd hit, after adaptation, changes nothing.
		run("tp 0 0 0", "attack player " + god.func_145782_y());
		assertEquals(adapted, game.player.func_110143_aJ(), 1e-3);
		run("use saikin_micro_point");
	}

	@Test
	public void anEmptyClickBreaksTheCageOneTimeInThree()
	{
		// With a 1 in 3 chance, 300 swings give about 100 breaks with a standard deviation of
		// √(300 · 1/3 · 2/3) ≈ 8.2. The accepted 71-129 is about 3.5 deviations either side, so a
		// correct chance rarely fails.
		int broken = 0;
		for (int i = 0; i < 300; i++) {
			run("effect player shokubatsu_cage 60", "swing");
			if (!has(game.player, ModEffects.SHOKUBATSU_CAGE_EFFECT.get())) broken++;
		}
		assertTrue("broken " + broken, broken > 70 && broken < 130);
		game.player.func_195063_d(ModEffects.SHOKUBATSU_CAGE_EFFECT.get());
	}
}
