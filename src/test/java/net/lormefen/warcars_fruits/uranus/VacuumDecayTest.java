package net.lormefen.warcars_fruits.uranus;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.data.world.NonCanonWorldData;
import net.lormefen.warcars_fruits.helpers.FunStuffHelper;
import net.lormefen.warcars_fruits.init.ModTranslations;
import net.minecraft.entity.LivingEntity;

/** April 1st: Vacuum Decay, the Hanpatsu hit that makes Final Form: Nika infinite, and the decay state told to players. */
public class VacuumDecayTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, true);
		run("eat hoshi_hoshi_no_mi", "set yami true", "set awakened true", "tick");
	}

	@Test
	public void vacuumDecayAfterAHanpatsuHit()
	{
		boolean before = NonCanonWorldData.isVacuumDecayed(game.server);
		assertTrue(run("use vacuum_decay").contains(ModTranslations.MORE_POWER.getString()));
		run("use final_form_nika", "tick 100");
		assertTrue(run("use vacuum_decay").contains(ModTranslations.EVEN_MORE_POWER.getString()));
		run("tick 1302", "use vacuum_decay");
		// the logia is paused, so the paw reaches the user
		run("use logia_invulnerability_hoshi");
		LivingEntity god = spawned("summon god_of_creation 1.2 0 0");
		String id = String.valueOf(god.func_145782_y());
		run("unlock hanpatsu " + id, "use hanpatsu " + id, "attack player " + id);
		assertEquals("the hit is cancelled", 20, game.player.func_110143_aJ(), 0.001);
		run("tick 400");
		assertTrue("Nika runs past its end at 1800", run("abilities").contains("final_form_nika continuous"));
		assertEquals(before, NonCanonWorldData.isVacuumDecayed(game.server));
		run("tick 100");
		assertEquals(!before, NonCanonWorldData.isVacuumDecayed(game.server));
		assertEquals("every player is told", !before, FunStuffHelper.vacuumDecay);
		assertFalse(god.func_70089_S());
		assertFalse(game.player.func_70089_S());
	}

	@Test
	public void aJoiningPlayerIsToldTheDecayState()
	{
		boolean decayed = NonCanonWorldData.isVacuumDecayed(game.server);
		// as if the world had been saved that way, and a fresh client joins
		NonCanonWorldData.setVacuumDecayed(game.server, !decayed);
		FunStuffHelper.vacuumDecay = decayed;
		run("join Steve");
		assertEquals(!decayed, FunStuffHelper.vacuumDecay);
		NonCanonWorldData.setVacuumDecayed(game.server, decayed);
	}
}
