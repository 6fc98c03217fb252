/*
 * Starts the world with start(null, true), awakens the player and feeds them the Kiko fruit, then
 * tests Giant Mech, AT Field and Giga Drill Breaker against summoned god_of_cosmos entities. The
 * at helper fixes position and look, and uses Giant Mech once only when its running state differs
 * from the one asked for. Each test can therefore rely on the mech state it requests, whatever the
 * test before it left.
 */
package net.lormefen.warcars_fruits.kiko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.entities.projectiles.kiko.SteelSlashProjectile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;

/** Job 6 on April 1st: Giant Mech, AT Field and Giga Drill Breaker, with the awakened Kiko fruit. */
public class KikoAprilTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, true);
		run("set awakened true", "eat kiko_kiko_no_mi", "tick 1");
	}

	private static LivingEntity summon(String where)
	{
		return spawned("summon god_of_cosmos " + where);
	}

	/** Puts the player still in the middle of block x 0 z, with Giant Mech running or not. */
	private static void at(int x, int z, boolean mech)
	{
		game.player.func_213293_j(0, 0, 0);
		run("tp " + (x + 0.5) + " 0 " + (z + 0.5), "look 0 0");
		if (((Ability) net.minecraftforge.fml.StandInCommands.ability(game.player, "giant_mech")).isContinuous() != mech)
			run("use giant_mech", "tick 1");
	}

	@Test
	public void giantMechMorphsIntoTheMegaMech()
	{
		at(0, -20, false);
		// One use and one tick give generic.armor 25.0 in the player listing and the MEGA morph.
		assertTrue(run("use giant_mech", "tick 1", "player").contains("generic.armor=25.0"));
		assertEquals(ModMorphs.MEGA.get(), DevilFruitCapability.get(game.player).getCurrentMorph().orElse(null));
	}

	@Test
	public void atFieldPushesEnemiesAwayAndDropsProjectiles()
	{
		at(-20, 0, true);
		LivingEntity enemy = summon("1.5 0 0");
		// The enemy joins the pirate faction so AT Field acts on it, and the steel_slash is
		// summoned 1.5 away on z.
		run("set faction pirate " + enemy.func_145782_y(), "summon steel_slash 0 1 -1.5");
		Entity slash = game.world.getEntities().stream().filter(e -> e instanceof SteelSlashProjectile).findFirst().get();
		run("tick 4");
		assertFalse(slash.func_70089_S());
		// Summoned at -19.5 + 1.5 = -18, the enemy must end past -17, more than one block farther
		// out.
		assertTrue(enemy.func_226277_ct_() > -17);
		// An enemy right above the user, at no horizontal distance, is not flung to nowhere.
		LivingEntity above = summon("0 3 0");
		run("set faction pirate " + above.func_145782_y(), "tick 2");
		// An entity straight above has no horizontal offset to push along, so its x must stay
		// exactly the player's -19.5.
		assertEquals(-19.5, above.func_226277_ct_(), 0.01);
	}

	@Test
	public void gigaDrillBreakerNeedsTheMechThenDrillsOnToABlockItCannotCarve()
	{
		at(0, -30, false);
		assertTrue(run("use giga_drill_breaker").contains("refused"));
		at(0, -30, true);
		LivingEntity target = summon("0 0 10");
		// Facing +z from z -29.5, the drill must carve the stone at z -10 and stop against
		// block_150339_s at z 40. The player ends at exactly z 40.0, that block's near face.
		run("block 0 0 -10 stone", "block 0 0 40 block_150339_s", "use giga_drill_breaker", "tick 200");
		assertTrue(target.func_110143_aJ() < 350);
		assertTrue(game.world.func_180495_p(new BlockPos(0, 0, -10)).isAir());
		assertEquals(40, game.player.func_226281_cx_(), 0.01);
		assertTrue(run("abilities").contains("giga_drill_breaker cooldown"));
	}
}
