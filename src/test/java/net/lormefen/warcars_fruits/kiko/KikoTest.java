package net.lormefen.warcars_fruits.kiko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.init.ModFluids;
import net.lormefen.warcars_fruits.entities.projectiles.kiko.DischargeArcProjectile;
import net.lormefen.warcars_fruits.entities.projectiles.kiko.ScrapMetalSwordProjectile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

/** Job 6: a player eats the Kiko fruit and uses each ability. Each test has its own corner of the floor. */
public class KikoTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
		run("eat kiko_kiko_no_mi");
	}

	@After
	public void clear()
	{
		for (Entity e : game.world.getEntities())
			if (!(e instanceof PlayerEntity)) e.func_70106_y();
		game.player.func_70066_B();
		run("tick 1", "set health 20", "set sneaking false");
	}

	/** Awakens the fruit or not, then puts the player, still, in the middle of block x 0 z, looking along +z. */
	private static void at(boolean awakened, int x, int z)
	{
		game.player.func_213293_j(0, 0, 0);
		run("set awakened " + awakened, "tick 1", "tp " + (x + 0.5) + " 0 " + (z + 0.5), "look 0 0");
	}

	/** A summoned god stands still: only a challenge gives it goals. */
	private static LivingEntity summon(String dx, String dz)
	{
		return spawned("summon god_of_cosmos " + dx + " 0 " + dz);
	}

	private static boolean any(Class<?> type)
	{
		return game.world.getEntities().stream().anyMatch(type::isInstance);
	}

	@Test
	public void mekaDissolveLetsHitsPassWhileItRuns()
	{
		at(false, -20, -20);
		LivingEntity mob = summon("0", "-3");
		run("set health 1000", "use meka_dissolve", "tick 1", "attack player " + mob.func_145782_y());
		assertEquals(1000, game.player.func_110143_aJ(), 0);
		// Scrap Metal Blade's projectile is unavoidable
		run("eat kiko_kiko_no_mi " + mob.func_145782_y(), "use scrap_metal_blade " + mob.func_145782_y(), "tick 3");
		float health = game.player.func_110143_aJ();
		assertTrue(health < 1000);
		run("tick 70", "attack player " + mob.func_145782_y());
		assertTrue(game.player.func_110143_aJ() < health);
	}

	/** Unawakened the fruit gives 7 abilities; awakening swaps Meka Dissolve for its passive and adds Molten Copper Sea and Eye Laser. */
	@Test
	public void awakeningUnlocksTheMekaDissolvePassive()
	{
		at(false, -10, -20);
		String out = run("abilities");
		assertEquals(out, 7, out.split("\n").length);
		assertTrue(out.contains("meka_dissolve\n") && !out.contains("passive") && !out.contains("eye_laser") && !out.contains("molten"));
		at(true, -10, -20);
		out = run("abilities");
		assertTrue(out.contains("meka_dissolve_passive\n") && !out.contains("meka_dissolve\n") && out.contains("eye_laser") && out.contains("molten_copper_sea"));
		LivingEntity mob = summon("2", "0");
		run("attack player " + mob.func_145782_y());
		assertEquals(20, game.player.func_110143_aJ(), 0);
		// A Kiko user's Steam Hammer punch gets through the passive
		run("set health 1000", "eat kiko_kiko_no_mi " + mob.func_145782_y(), "use steam_hammer " + mob.func_145782_y(), "tick 1", "attack player " + mob.func_145782_y());
		assertEquals(950, game.player.func_110143_aJ(), 0);
	}

	@Test
	public void researchSupplementGivesTheChosenMaterial()
	{
		at(false, 0, -10);
		run("mode research_supplement gold", "use research_supplement", "tick 41");
		assertTrue(run("inventory").contains("2 minecraft:gold_ingot"));
	}

	/** A wall 2.5 blocks behind the target is within the 5-block push: the punch also blasts around the target. */
	@Test
	public void steamHammerLaunchesTheNextPunchAndBlastsWhenAWallIsInReach()
	{
		at(false, -20, 5);
		LivingEntity mob = summon("0", "2");
		run("block -20 0 10 stone", "use steam_hammer", "tick 1", "attack " + mob.func_145782_y());
		assertTrue(mob.func_110143_aJ() <= 300);
		assertTrue(mob.func_213322_ci().field_72449_c > 2);
		assertTrue(game.world.func_180495_p(new BlockPos(-20, -1, 7)).isAir());
	}

	@Test
	public void shortCircuitArcParalysesOnAPunchAndFiresAnArcOnAMiss()
	{
		at(false, 10, -20);
		LivingEntity mob = summon("2", "0");
		assertTrue(run("use short_circuit_arc", "tick 121", "attack " + mob.func_145782_y()).contains("paralysis"));
		assertFalse(any(DischargeArcProjectile.class));
		run("look 180 0", "tick 300", "use short_circuit_arc", "tick 121", "swing", "tick 1");
		assertTrue(any(DischargeArcProjectile.class));
	}

	@Test
	public void inlineTurbojetFliesAndSetsThosePassedOnFire()
	{
		at(false, -30, -5);
		LivingEntity mob = summon("8", "0");
		run("look -90 0", "use inline_turbojet", "tick 24");
		assertTrue(game.player.func_226277_ct_() > -22);
		assertTrue(mob.isOnFire());
		assertTrue(run("tick 40", "abilities").contains("inline_turbojet cooldown"));
	}

	@Test
	public void steelBodyRaisesStatsAndSwingsThrowSlashes()
	{
		at(false, 0, 10);
		assertTrue(run("use steel_body_of_determination", "tick 1", "player").contains("generic.armor=10.0"));
		assertTrue(run("swing", "tick 1", "entities").contains("steel_slash"));
		assertFalse(run("use steel_body_of_determination", "player").contains("generic.armor"));
	}

	/** The lake is molten copper; Kiko users stand on it, take no lava damage in it (others do) and climb out of it. */
	@Test
	public void moltenCopperSeaMakesALakeKikoUsersCanStandInAndClimb()
	{
		at(true, 20, 20);
		run("use molten_copper_sea", "tick 100");
		assertEquals(ModFluids.MOLTEN_COOPER_BLOCK, game.world.func_180495_p(new BlockPos(27, -1, 20)).func_177230_c());
		assertEquals(0, game.player.func_226278_cu_(), 0);
		run("block 20 -2 20 stone", "block 23 -2 20 stone");
		LivingEntity mob = summon("3", "0");
		run("set sneaking true", "tp 20 -1 20", "tick 20");
		assertTrue(mob.func_110143_aJ() <= 342);
		assertTrue(game.player.func_110143_aJ() > 16);
		run("set sneaking false", "tick 20");
		assertEquals(0, game.player.func_226278_cu_(), 0);
	}

	@Test
	public void eyeLaserHurtsTheFirstEntityOnItsRay()
	{
		at(true, -10, 20);
		LivingEntity first = summon("0", "5"), second = summon("0", "9");
		run("use eye_laser", "tick 8");
		assertTrue(first.func_110143_aJ() < 350);
		assertEquals(350, second.func_110143_aJ(), 0);
	}

	@Test
	public void scrapMetalBladeShootsAProjectile()
	{
		at(false, 0, -25);
		LivingEntity mob = summon("0", "5");
		run("use scrap_metal_blade");
		assertTrue(any(ScrapMetalSwordProjectile.class));
		run("tick 3");
		assertTrue(mob.func_110143_aJ() < 350);
	}
}
