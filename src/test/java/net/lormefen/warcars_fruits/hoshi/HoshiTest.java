/*
 * Drives each Hoshi ability through console commands in one world started for the class, where the
 * player has already eaten the Hoshi fruit. Tests share that world, so each teleports to its own
 * area and sets doriki and busoshoku itself. The @After hook calls func_70106_y on every entity
 * but the player, zeroes the player with func_213293_j and resets health, sprinting and look.
 * Helpers gather entities by class, read an ability by id and count air blocks in the floor layer
 * at y -1.
 */
package net.lormefen.warcars_fruits.hoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.ChargingSupernovaEntity;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SolarCataclismProjectile;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SolarSerpentProjectile;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SupernovaProjectile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInCommands;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;

/** Job 5: a player eats the Hoshi fruit and uses each ability. Each test has its own corner of the floor. */
public class HoshiTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
		run("eat hoshi_hoshi_no_mi");
	}

	@After
	public void clear()
	{
		// Only the player is skipped, so projectiles and joined players from one test are all
		// handed to func_70106_y before the next test starts.
		for (Entity e : game.world.getEntities())
			if (e != game.player) e.func_70106_y();
		game.player.func_213293_j(0, 0, 0);
		run("tick 1", "set health 20", "set sprinting false", "look 0 0");
	}

	/** A second player joins at the given offset from the player. */
	private static LivingEntity join(int dx, int dz)
	{
		return spawned("join Bob " + dx + " 0 " + dz);
	}

	private static <T> List<T> all(Class<T> type)
	{
		// Matches by runtime class, so subclasses of type count too, and a new list is built on
		// every call, so it does not follow later ticks.
		return game.world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	private static Ability ability(String id)
	{
		// The cast throws ClassCastException if the object returned for the id is not an Ability.
		return (Ability) StandInCommands.ability(game.player, id);
	}

	private static boolean air(int x, int y, int z)
	{
		return game.world.func_180495_p(new BlockPos(x, y, z)).isAir();
	}

	/** Air blocks in the floor within 5 of x z. */
	private static int holes(int x, int z)
	{
		// Scans the 11 × 11 square of 121 floor blocks centred on x z, so holes farther than 5 on
		// either axis are not counted.
		int n = 0;
		for (int dx = -5; dx <= 5; dx++)
			for (int dz = -5; dz <= 5; dz++)
				n += air(x + dx, -1, z + dz) ? 1 : 0;
		return n;
	}

	@Test
	public void starProtectionArmorsAndPunchesWithStarPower()
	{
		// Busoshoku 0 leaves doriki as the only power given, which makes the damage below depend
		// on 3000 alone.
		run("tp -20 0 20", "set doriki 3000", "set busoshoku 0");
		LivingEntity bob = join(3, 0);
		run("attack " + bob.func_145782_y(), "tick 20");
		assertEquals("a plain hit outside the phase", 19, bob.func_110143_aJ(), 0.01);
		run("use star_protection", "tick 1", "attack " + bob.func_145782_y());
		// While the phase runs, the attribute field_233826_i_ reads 10, and a second use brings it
		// back to 0.
		assertEquals(10, game.player.getAttributeValue(Attributes.field_233826_i_), 0.01);
		// 19 after the plain hit, minus the 15 of the star punch, leaves 4.
		assertEquals("3000 / 200 = 15", 4, bob.func_110143_aJ(), 0.01);
		assertTrue(bob.getRemainingFireTicks() > 0);
		run("use star_protection");
		assertEquals(0, game.player.getAttributeValue(Attributes.field_233826_i_), 0.01);
		run("tick 2");
	}

	@Test
	public void hoshiLogiaBurnsAnAttackerWhileStarProtectionRuns()
	{
		run("tp -20 0 -20", "set doriki 3000", "set busoshoku 0");
		LivingEntity bob = join(3, 0);
		run("attack 1 " + bob.func_145782_y());
		assertEquals("the hit passes through the logia body", 20, game.player.func_110143_aJ(), 0.01);
		assertEquals(20, bob.func_110143_aJ(), 0.01);
		run("use star_protection", "tick 1", "attack 1 " + bob.func_145782_y());
		assertEquals(20, game.player.func_110143_aJ(), 0.01);
		// 3000 / 1500 * 100 = 200 burn damage is far above the attacker's 20 health, so
		// func_70089_S turns false after a single hit.
		assertFalse("3000 / 1500 * 100 burn damage", bob.func_70089_S());
		assertTrue(bob.getRemainingFireTicks() > 0);
		run("use star_protection", "tick 2");
	}

	@Test
	public void electromagnetStormExplodesOnTheFloor()
	{
		// Pitch 60 aims the use down at the floor near the player, and two ticks are enough for
		// the blast to land.
		run("tp 20 0 20", "set doriki 10000", "set busoshoku 100", "look 0 60", "use electromagnet_storm", "tick 2");
		// The count must be exactly 5, so any change to how the radius is derived from doriki
		// changes it.
		assertEquals("a blast of radius 12000 / 10000 in the floor", 5, holes(20, 20));
		assertTrue(ability("electromagnet_storm").isOnCooldown());
	}

	@Test
	public void solarCataclysmGrowsOverTheHeadThenIsThrownAndExplodes()
	{
		run("tp 0 0 -20", "set doriki 10000", "set busoshoku 100", "use solar_cataclysm", "tick 40");
		List<SolarCataclismProjectile> suns = all(SolarCataclismProjectile.class);
		assertEquals(1, suns.size());
		SolarCataclismProjectile sun = suns.get(0);
		// Forty ticks at 12000 / 300000 = 0.04 a tick give 40 × 0.04 = 1.6.
		assertEquals("12000 / 300000 a tick", 1.6, sun.getSize(), 0.05);
		assertTrue(sun.func_226278_cu_() > game.player.func_226278_cu_() + game.player.func_213302_cg());
		// A second use throws the sun along pitch 30, down at the floor ahead of the player at z
		// -20. The 9 holes are counted around 0 -15, five blocks on.
		run("look 0 30", "use solar_cataclysm", "tick 5");
		assertFalse(sun.func_70089_S());
		assertEquals("a blast of radius 1.6 in the floor", 9, holes(0, -15));
		assertTrue(ability("solar_cataclysm").isOnCooldown());
	}

	@Test
	public void solarSerpentStopsBouncesOrSplitsByStarPower()
	{
		// The stone wall filled from -24 -1 -10 to -16 6 -4 stands in the serpents' path. Doriki
		// 4000, 8000 and 14000 must give 1, 2 and 3 serpents after 7 ticks.
		run("tp -20 0 -30", "set busoshoku 0", "fill -24 -1 -10 -16 6 -4 stone");
		int[] expected = { 1, 2, 3 };
		String[] doriki = { "4000", "8000", "14000" };
		for (int i = 0; i < 3; i++)
		{
			run("set doriki " + doriki[i], "use solar_serpent", "tick 7");
			List<SolarSerpentProjectile> serpents = all(SolarSerpentProjectile.class);
			// The count is asserted before get(0), so a use that made no serpent fails here, not
			// with an index error.
			assertEquals("power " + doriki[i], expected[i], serpents.size());
			assertTrue(serpents.get(0).isStatic());
			run("tick 60");
			assertTrue(all(SolarSerpentProjectile.class).isEmpty());
			// The next power level is used 600 ticks after the last serpent has gone.
			run("tick 600");
		}
	}

	@Test
	public void hoshiFlyRisesAlongTheLook()
	{
		// Sprinting is switched off and the player is placed at y 3 with no input, so the next
		// five ticks measure a flyer left alone.
		run("use hoshi_special_fly", "set sprinting false", "tp 20 3 -20", "tick 1");
		double y = game.player.func_226278_cu_();
		run("tick 5");
		assertEquals("a still flyer hovers", y, game.player.func_226278_cu_(), 1e-9);
		// Pitch -45 tilts the look upward. With sprinting on, ten ticks must lift the player above
		// y 6, three blocks over the start.
		run("set sprinting true", "look 0 -45", "tick 10");
		assertTrue(game.player.func_226278_cu_() > 6);
		// A second use and a teleport to y 0 put the player back on the floor for the other tests.
		run("use hoshi_special_fly", "tp 20 0 -20");
	}

	@Test
	public void solarCataclysmWithAnUrsusShockPartnerFiresASupernova()
	{
		// The stone fill from 8 -1 -8 to 18 6 -6 is the wall the supernova must carve through,
		// checked at 13 1 -8 below.
		run("tp 10 0 -30", "set doriki 10000", "set busoshoku 0", "fill 8 -1 -8 18 6 -6 stone");
		LivingEntity bob = join(3, 10);
		// The second player eats the Nikyu fruit, which gives the ursus_shock used below to accept
		// the invitation.
		run("eat nikyu_nikyu_no_mi " + bob.func_145782_y());
		// Sneaking, its user charges and throws alone, inviting nobody.
		String out = run("set sneaking true", "use solar_cataclysm", "tick 5", "use solar_cataclysm", "set sneaking false");
		assertFalse(out, out.contains("invited"));
		assertFalse(ability("solar_cataclysm").isContinuous());
		assertEquals(1, all(SolarCataclismProjectile.class).size());
		run("tick 20");
		assertTrue(run("use solar_cataclysm").contains("[chat to Bob] Player invited you to combo"));
		assertFalse(ability("solar_cataclysm").isContinuous());
		// While the invitation is pending, a use invites again.
		assertTrue(run("use solar_cataclysm").contains("[chat to Bob] Player invited you to combo"));
		// The partner's ursus_shock accepts the pending invitation. From then on the ability runs,
		// the thrown sun is gone and the player owns the charging supernova.
		run("use ursus_shock " + bob.func_145782_y());
		assertTrue(ability("solar_cataclysm").isContinuous());
		assertTrue(all(SolarCataclismProjectile.class).isEmpty());
		assertEquals(game.player, all(ChargingSupernovaEntity.class).get(0).getPlasmaOwner());
		// A third player joins at x 21 to measure the push. Ending past x 31 means it was moved
		// more than 10 blocks.
		Entity eve = spawned("join Eve 21 0 21");
		run("tick 300");
		assertEquals(1, all(SupernovaProjectile.class).size());
		assertEquals("10000 / 10", 1000, all(SupernovaProjectile.class).get(0).getDamage(), 0.01);
		run("tick 10");
		// Ten ticks after the supernova appears, it is gone and has hollowed the stone at 13 1 -8
		// inside the wall.
		assertTrue(all(SupernovaProjectile.class).isEmpty());
		assertTrue(air(13, 1, -8));
		assertTrue("18 blocks off, pushed away", eve.func_226277_ct_() > 31);
		assertFalse(ability("solar_cataclysm").isContinuous());
	}
}
