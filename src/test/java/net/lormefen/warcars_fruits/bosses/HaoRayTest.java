/*
 * Summons a god_of_cosmos six blocks away and fires hao_ray. Across 61 ticks the test checks that
 * an energy_ball appears after one tick and is gone at the end. The target must drop to 180 of 350
 * health, and the ability must be cooling down and refuse reuse.
 */
package net.lormefen.warcars_fruits.bosses;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;

public class HaoRayTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
	}

	@Test
	public void haoRayChargesAnEnergyBallThenFiresARay()
	{
		run("unlock warcars_fruits:hao_ray", "summon god_of_cosmos 0 0 6", "use hao_ray", "tick 1");
		assertTrue(run("entities").contains("energy_ball"));
		String out = run("tick 60", "entities", "abilities");
		assertFalse(out, out.contains("energy_ball"));
		assertTrue(out, out.contains("health 180.0/350.0"));
		assertTrue(out, out.contains("hao_ray cooldown"));
		assertTrue(run("use hao_ray").contains("hao_ray: refused"));
	}
}
