/*
 * Defines and registers the standard-difficulty God of Evolution challenge as a static
 * ChallengeCore, built at class initialization. It wires the simple evolution arena, a factory
 * taken from the constructor reference, the enemy-spawn callback and a difficulty-keyed reward
 * location. The Hard and Ultimate classes call setEnemySpawns and getReward from here, so edits to
 * either affect all three challenges.
 */
package net.lormefen.warcars_fruits.challenges.evolution;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;
import net.lormefen.warcars_fruits.entities.bosses.GodOfEvolutionBoss;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfEvolutionChallenge extends Challenge {
	/**
	 * The reward is computed while this field initializes: STANDARD gives
	 * warcars_fruits:rewards/evolution/god_of_evolution.
	 */
	public static final ChallengeCore<GodOfEvolutionChallenge> INSTANCE = new ChallengeCore.Builder("god_of_evolution",
					"The God of Evolution", "Defeat God of Evolution",
					ModNPCGroups.UNGROUPED,
					GodOfEvolutionChallenge::new)
					.addArena(ArenaStyle.SIMPLE, GodOfEvolutionSimpleArena.INSTANCE,
						GodOfEvolutionSimpleArena::getChallengerSpawnPos,
						GodOfEvolutionSimpleArena::getEnemySpawnPos)
					.setDifficulty(ChallengeDifficulty.STANDARD)
					.setDifficultyStars(6)
					.setEnemySpawns(GodOfEvolutionChallenge::setEnemySpawns)
					.setTargetShowcase(new ChallengeCore.ITargetShowcase[]{ModEntities.GOD_OF_EVOLUTION::func_200721_a})
					.setRewards(getReward(ChallengeDifficulty.STANDARD))
					.build();

	public static Set<ChallengeArena.EnemySpawn> setEnemySpawns(InProgressChallenge challenge,
																ChallengeArena.SpawnPosition[] spawns) {
		Set<ChallengeArena.EnemySpawn> set = new HashSet<>();
		// Only the first spawn position is used. An empty array throws
		// ArrayIndexOutOfBoundsException, and extra positions are ignored, so the set always holds
		// one boss, built with the in-progress challenge.
		set.add(new ChallengeArena.EnemySpawn(new GodOfEvolutionBoss(challenge), spawns[0]));
		return set;
	}

	public GodOfEvolutionChallenge(ChallengeCore<?> core) {
		super(core);
	}

	public static ResourceLocation getReward(ChallengeDifficulty difficulty) {
		String name = "";
		// HARD and ULTIMATE append "_hard" and "_ultimate", and every other difficulty keeps the
		// bare path. A null difficulty throws NullPointerException at the switch.
		switch (difficulty) {
			case HARD:
				name = "_hard";
				break;
			case ULTIMATE:
				name = "_ultimate";
				break;
			default:
				break;
		}

		return new ResourceLocation("warcars_fruits", "rewards/evolution/god_of_evolution" + name);
	}
}
