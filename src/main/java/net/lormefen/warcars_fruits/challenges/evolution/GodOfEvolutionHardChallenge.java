/*
 * Defines and registers the HARD-difficulty God of Evolution challenge. It reuses the standard
 * class's arena, enemy-spawn callback and reward lookup, and differs only in id, names and
 * difficulty.
 */
package net.lormefen.warcars_fruits.challenges.evolution;

import net.lormefen.warcars_fruits.challenges.arenas.GodOfEvolutionSimpleArena;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfEvolutionHardChallenge extends Challenge {
	public static final ChallengeCore<GodOfEvolutionHardChallenge> INSTANCE = new ChallengeCore.Builder("god_of_evolution_hard",
					"The God of Evolution (Hard)", "Defeat God of Evolution (Hard)",
					ModNPCGroups.UNGROUPED,
					GodOfEvolutionHardChallenge::new)
					.addArena(ArenaStyle.SIMPLE, GodOfEvolutionSimpleArena.INSTANCE,
						GodOfEvolutionSimpleArena::getChallengerSpawnPos,
						GodOfEvolutionSimpleArena::getEnemySpawnPos)
					.setDifficulty(ChallengeDifficulty.HARD)
					.setDifficultyStars(6)
					.setEnemySpawns(GodOfEvolutionChallenge::setEnemySpawns)
					.setTargetShowcase(new ChallengeCore.ITargetShowcase[]{ModEntities.GOD_OF_EVOLUTION::func_200721_a})
					.setRewards(GodOfEvolutionChallenge.getReward(ChallengeDifficulty.HARD))
					.build();

	public GodOfEvolutionHardChallenge(ChallengeCore<?> core) {
		super(core);
	}
}
