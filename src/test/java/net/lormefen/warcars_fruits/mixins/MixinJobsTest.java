/*
 * Exercises the behaviour the mod's mixins add to host abilities and checks, all from the console
 * in one world started for the class. Each test summons its own entity at an offset of its own.
 * The summon helper returns the new entity's id as a string, ready to append to later commands,
 * and health resolves such an id back to a living entity. Results are read from console text,
 * mostly the abilities listing, with its ok, refused, charging, continuous and cooldown words.
 */
package net.lormefen.warcars_fruits.mixins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInCommands;

/** The mod's mixins into host classes, driven from the console (job 11 and the Time Stop freeze of job 9). */
public class MixinJobsTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
	}

	private static String summon(String line)
	{
		return String.valueOf(spawned(line).func_145782_y());
	}

	private static float health(String id)
	{
		return StandInCommands.living(game, id).func_110143_aJ();
	}

	@Test
	public void shiganModesSetUseLimitAndCooldown()
	{
		String god = summon("summon god_of_creation 6 0 0");
		run("unlock shigan", "use shigan", "attack " + god);
		// One plain Shigan leaves the god at 330. The three Oren strikes below, 11 ticks apart,
		// take a further 60, to 270.
		assertEquals(330, health(god), 0.01);
		assertTrue(run("abilities").contains("mineminenomi:shigan cooldown"));
		// 161 ticks are enough for the plain cooldown to clear.
		assertFalse(run("tick 161", "abilities").contains("shigan cooldown"));

		run("mode shigan oren", "use shigan", "attack " + god, "tick 11", "attack " + god, "tick 11", "attack " + god);
		assertEquals(270, health(god), 0.01);
		assertTrue(run("abilities").contains("mineminenomi:shigan continuous"));
		// A second use ends Oren. After 560 ticks it is on cooldown, and the same 161 ticks clear
		// it.
		run("use shigan", "tick 560");
		assertTrue(run("abilities").contains("shigan cooldown"));
		assertFalse(run("tick 161", "abilities").contains("shigan cooldown"));
	}

	@Test
	public void ursusShockAloneChargesAndBlastsAsTheHostDoes()
	{
		// After 139 ticks the ability is still charging. The 140th tick fires it and starts the
		// cooldown.
		String out = run("tp 30 0 -30", "unlock ursus_shock", "use ursus_shock", "tick 139", "abilities");
		assertTrue(out, out.contains("used mineminenomi:ursus_shock: ok"));
		assertTrue(out, out.contains("ursus_shock charging"));
		assertTrue(run("tick 1", "abilities").contains("ursus_shock cooldown"));
		// The floor at 30 -1 -25, five blocks along +z from the user, is hollowed by the blast.
		assertTrue(game.world.func_180495_p(new BlockPos(30, -1, -25)).isAir());
		// The player goes back to 0 0 0, the point the other tests place their summons around.
		run("tp 0 0 0");
	}

	@Test
	public void suggestionsLeaveOutHaoRayWhichCanStillBeGiven()
	{
		String out = run("suggest hao");
		assertTrue(out, out.contains("mineminenomi:haoshoku_haki"));
		assertFalse(out, out.contains("hao_ray"));
		// Hao Ray is missing from suggestions but still unlocks by its full id.
		assertTrue(run("unlock warcars_fruits:hao_ray", "abilities").contains("warcars_fruits:hao_ray"));
	}

	@Test
	public void uranusUserGetsTheUranusCategoryIcon()
	{
		run("eat hoshi_hoshi_no_mi");
		// The icon follows the eaten fruit until set yami true switches it to the Yami icon.
		// Awakening then gives the Uranus model icon even with yami still set.
		assertTrue(run("icon").contains("icon warcars_fruits:textures/items/hoshi_hoshi_no_mi.png"));
		run("set yami true");
		assertTrue(run("icon").contains("icon mineminenomi:textures/items/yami_yami_no_mi.png"));
		run("set awakened true", "tick 1");
		assertTrue(run("icon").contains("icon warcars_fruits:textures/items/hito_hito_no_mi_model_uranus.png"));
	}

	@Test
	public void medicBagCheckPassesForTheGodOfEvolutionOnly()
	{
		String god = summon("summon god_of_evolution -8 0 0");
		// The god_of_evolution's use is accepted. The player's use of the same ability is refused
		// with the medic bag message.
		assertTrue(run("unlock doping " + god, "use doping " + god).contains("used mineminenomi:doping: ok"));
		String out = run("unlock doping", "use doping");
		assertTrue(out, out.contains("used mineminenomi:doping: refused"));
		assertTrue(out, out.contains("You need a medic bag"));
	}

	@Test
	public void swordsmanAbilitiesAllowedUnderSteelBodyOfDetermination()
	{
		String god = summon("summon god_of_cosmos 0 0 8");
		run("unlock warcars_fruits:steel_body_of_determination " + god);
		// The sword check fails for the god before Steel Body of Determination and passes once it
		// runs.
		assertTrue(run("check sword " + god).contains("sword: fail; plain sword check false"));
		run("use steel_body_of_determination " + god);
		assertTrue(run("check sword " + god).contains("sword: pass; plain sword check true"));
	}

	@Test
	public void timeStopTicksOnlyImmuneNonPlayerEntities()
	{
		// Both entities start at y 5. The user drops below 4 in 20 ticks while the keiho_kin stays
		// at 5, and it only falls once 200 more ticks have passed.
		String user = summon("summon god_of_creation -6 5 -6");
		String frozen = summon("summon keiho_kin 6 5 6");
		run("unlock warcars_fruits:time_stop " + user, "use time_stop " + user, "tick 20");
		LivingEntity u = StandInCommands.living(game, user), f = StandInCommands.living(game, frozen);
		assertEquals(5, f.func_226278_cu_(), 0.01);
		assertTrue(u.func_226278_cu_() < 4);
		run("tick 200");
		assertTrue(f.func_226278_cu_() < 4);
	}
}
