package net.lormefen.warcars_fruits.bosses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;
import net.lormefen.warcars_fruits.abilities.saikin.BunshiDotaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SeibutsuKaihatsuAbility;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.entities.blobs.BlobEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.challenges.OPBossEntity;
import xyz.pixelatedw.mineminenomi.api.helpers.ChallengesHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;

/** The three gods fight in their ultimate challenges; a standard challenge starts and ends. */
public class BossesTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws IOException
	{
		start(null, false);
		// A creative player takes no harm, so it outlives the gods' blows.
		run("set creative true");
	}

	/** Starts a challenge from the console: the player stands in its arena, its boss is in the world. */
	private static InProgressChallenge challenge(String id)
	{
		String out = run("challenge " + id);
		List<InProgressChallenge> active = ChallengesHelper.getActiveChallenges();
		InProgressChallenge c = active.get(active.size() - 1);
		assertEquals(out, id, c.getCore().getId());
		BlockPos feet = game.player.func_233580_cy_();
		assertTrue(id, c.getArenaBlocks().size() > 100_000);
		assertTrue(id + " floor under " + feet, IntStream.range(1, 3).anyMatch(d -> !game.world.func_180495_p(feet.func_177979_c(d)).isAir()));
		assertTrue(id, c.getArenaInfo().arena.getArenaLimits().isVecInside(feet.func_177982_a(-c.getArenaPos().func_177958_n(), -c.getArenaPos().func_177956_o(), -c.getArenaPos().func_177952_p())));
		OPBossEntity<?> boss = boss(c);
		assertTrue(id, boss.func_70089_S() && game.world.getEntities().contains(boss));
		assertEquals(id, c.getDifficulty(), boss.getChallengeInfo().getDifficulty());
		assertSame(game.player, boss.func_70638_az());
		return c;
	}

	private static OPBossEntity<?> boss(InProgressChallenge c)
	{
		return (OPBossEntity<?>) c.getEnemies().get(0);
	}

	private static String phase(OPBossEntity<?> boss)
	{
		return boss.getPhaseManager().getPhase().getName();
	}

	/** Challenges won so far: each put one reward in the next inventory slot. */
	private static int won;

	/** The boss is dead, the challenge completed, its reward (the god's own fruit) given, the player is back out of the arena and the arena emptied. */
	private static void assertEnded(InProgressChallenge c, String out)
	{
		assertFalse(boss(c).func_70089_S());
		assertEquals(InProgressChallenge.State.COMPLETED, c.getState());
		assertTrue(out, out.contains("[chat] Challenge completed: " + c.getCore().getTitle()));
		assertEquals(DevilFruitCapability.get(boss(c)).getDevilFruitItem(), game.player.inventory.getItem(won++).func_77973_b());
		assertTrue(game.player.func_233580_cy_().toString(), game.player.func_233580_cy_().distanceSq(0, 0, 0) < 100 * 100);
		assertTrue(c.getArenaEntities().stream().allMatch(e -> e.removed));
	}

	/** Abilities the boss has used: running or cooling down. */
	private static long usedAbilities(LivingEntity boss)
	{
		return AbilityDataCapability.get(boss).getEquippedAbilities().stream().map(a -> (Ability) a)
				.filter(a -> a.isContinuous() || a.isOnCooldown()).count();
	}

	private static void fightBeside(OPBossEntity<?> boss, int ticks)
	{
		run("tp " + (boss.func_226277_ct_() + 2) + " " + boss.func_226278_cu_() + " " + boss.func_226281_cx_(), "tick " + ticks);
	}

	@Test
	public void aStandardChallengePaysOnlyWhenTheBossIsDefeated()
	{
		// A challenger at no health loses: no reward.
		InProgressChallenge lost = challenge("god_of_creation");
		run("set health 0", "tick 1", "set health 20", "tp 0 0 0");
		assertEquals(InProgressChallenge.State.FAILED, lost.getState());
		assertTrue(game.player.inventory.getItem(won).func_190926_b());

		InProgressChallenge c = challenge("god_of_creation");
		assertEnded(c, run("hurt god_of_creation", "tick 1"));
	}

	@Test
	public void godOfCosmosFightsAndEndsDesperately()
	{
		InProgressChallenge c = challenge("god_of_cosmos_ultimate");
		OPBossEntity<?> boss = boss(c);
		fightBeside(boss, 20);
		assertTrue(usedAbilities(boss) >= 3);
		assertEquals("First Phase", phase(boss));

		run("hurt god_of_cosmos 700", "tick 40");
		assertEquals("Second Phase", phase(boss));
		assertTrue(AbilityDataCapability.get(boss).getEquippedAbility(FinalFormNikaAbility.INSTANCE).isContinuous());

		// The lethal hit turns into a desperate countdown: 1 health, no more damage, then a supernova.
		run("hurt god_of_cosmos");
		assertEquals("Desperate Phase", phase(boss));
		assertEquals(1, boss.func_110143_aJ(), 0);
		assertTrue(run("hurt god_of_cosmos").contains("unhurt"));
		BlockPos under = new BlockPos(boss.func_226277_ct_(), c.getArenaPos().func_177956_o() - 24, boss.func_226281_cx_());
		run("tick 199");
		assertFalse(game.world.func_180495_p(under).isAir());
		run("tick 1");
		assertTrue(boss.func_70089_S());
		assertTrue("the supernova blasted the floor", game.world.func_180495_p(under).isAir());
		assertEnded(c, run("tick 101"));
	}

	@Test
	public void godOfCreationFightsInTwoPhases()
	{
		InProgressChallenge c = challenge("god_of_creation_ultimate");
		OPBossEntity<?> boss = boss(c);
		fightBeside(boss, 20);
		assertTrue(usedAbilities(boss) >= 2);
		assertEquals("First phase", phase(boss));
		run("hurt god_of_creation 700", "tick 1");
		assertEquals("Second phase", phase(boss));
		assertEnded(c, run("hurt god_of_creation", "tick 1"));
	}

	@Test
	public void godOfEvolutionFillsItsMazeAndSwapsToClones()
	{
		InProgressChallenge c = challenge("god_of_evolution_ultimate");
		OPBossEntity<?> boss = boss(c);
		List<Entity> arena = c.getArenaEntities();
		long blobs = arena.stream().filter(e -> e instanceof BlobEntity).count();
		long clones = arena.stream().filter(e -> e instanceof SaikinCloneEntity).count();
		assertTrue(blobs + " blobs, " + clones + " clones", blobs > 500 && clones > 150);
		BunshiDotaiAbility bunshi = AbilityDataCapability.get(boss).getEquippedAbility(BunshiDotaiAbility.INSTANCE);
		assertEquals(clones, bunshi.getClones().size());
		fightBeside(boss, 20);
		assertTrue(usedAbilities(boss) >= 2);
		// The doctor dopes and injects itself: the medic-bag check passes for it.
		String abilities = run("abilities " + boss.func_145782_y());
		assertTrue(abilities, abilities.contains("mineminenomi:doping continuous") && abilities.contains("mineminenomi:antidote_shot cooldown"));
		assertTrue(AbilityDataCapability.get(boss).getEquippedAbility(SeibutsuKaihatsuAbility.INSTANCE).isContinuous());

		// A lethal hit swaps the god into a clone: it lives on at the clone's spot, with its health.
		BlockPos before = boss.func_233580_cy_();
		run("hurt god_of_evolution");
		assertTrue(boss.func_70089_S());
		assertEquals(350, boss.func_110143_aJ(), 0);
		assertNotEquals(before, boss.func_233580_cy_());

		run("tick 11", "hurt god_of_evolution 200", "tick 1");
		assertEquals("Second phase", phase(boss));
		run("tick 11", "hurt god_of_evolution 140", "tick 1");
		assertEquals("Third phase", phase(boss));

		run("hurt saikin_clone", "tick 11");
		assertEnded(c, run("hurt god_of_evolution", "tick 1"));
	}
}
