/*
 * Defines and registers the ULTIMATE-difficulty God of Evolution challenge. It shares the standard
 * class's arena, spawn callback and reward lookup, and it is the only one of these six challenges
 * that also sets a time limit.
 */
package net.lormefen.warcars_fruits.challenges.evolution;

import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfEvolutionUltimateChallenge extends Challenge {
	public static final ChallengeCore<GodOfEvolutionUltimateChallenge> INSTANCE = new ChallengeCore.Builder("god_of_evolution_ultimate",
					"The God of Evolution (Ultimate)", "Defeat God of Evolution (Ultimate)",
					ModNPCGroups.UNGROUPED,
					GodOfEvolutionUltimateChallenge::new)
					.addArena(ArenaStyle.SIMPLE, GodOfEvolutionSimpleArena.INSTANCE,
						GodOfEvolutionSimpleArena::getChallengerSpawnPos,
						GodOfEvolutionSimpleArena::getEnemySpawnPos)
					.setDifficulty(ChallengeDifficulty.ULTIMATE)
					.setDifficultyStars(6)
					.setEnemySpawns(GodOfEvolutionChallenge::setEnemySpawns)
					.setTargetShowcase(new ChallengeCore.ITargetShowcase[]{ModEntities.GOD_OF_EVOLUTION::func_200721_a})
					.setTimeLimit(15)
					.setRewards(GodOfEvolutionChallenge.getReward(ChallengeDifficulty.ULTIMATE))
					.build();

	public GodOfEvolutionUltimateChallenge(ChallengeCore<?> core) {
		super(core);
	}
}
