/*
 * Defines and registers the ULTIMATE-difficulty God of Creation challenge. It shares the arena,
 * enemy-spawn callback and reward lookup of the standard class and changes only the id, display
 * name and difficulty.
 */
package net.lormefen.warcars_fruits.challenges.creation;

import net.lormefen.warcars_fruits.challenges.arenas.GodOfCreationSimpleArena;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfCreationUltimateChallenge extends Challenge {
	public static final ChallengeCore<GodOfCreationUltimateChallenge> INSTANCE = new ChallengeCore.Builder("god_of_creation_ultimate",
					"The God of Creation (Ultimate)", "Defeat God of Creation",
					ModNPCGroups.UNGROUPED,
					(c) -> new GodOfCreationUltimateChallenge(c))
					.addArena(ArenaStyle.SIMPLE, GodOfCreationSimpleArena.INSTANCE,
						GodOfCreationSimpleArena::getChallengerSpawnPos,
						GodOfCreationSimpleArena::getEnemySpawnPos)
					.setDifficulty(ChallengeDifficulty.ULTIMATE)
					.setDifficultyStars(6)
					.setEnemySpawns(GodOfCreationChallenge::setEnemySpawns)
					.setTargetShowcase(new ChallengeCore.ITargetShowcase[]{ModEntities.GOD_OF_CREATION::func_200721_a})
					.setRewards(GodOfCreationChallenge.getReward(ChallengeDifficulty.ULTIMATE))
					.build();

	public GodOfCreationUltimateChallenge(ChallengeCore<?> core) {
		super(core);
	}
}
