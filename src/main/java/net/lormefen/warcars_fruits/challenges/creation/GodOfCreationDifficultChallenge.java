/*
 * Defines and registers the HARD-difficulty God of Creation challenge. It reuses the standard
 * class's arena, spawn callback and reward lookup, so it differs only in id, display name and
 * difficulty.
 */
package net.lormefen.warcars_fruits.challenges.creation;

import net.lormefen.warcars_fruits.challenges.arenas.GodOfCreationSimpleArena;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfCreationDifficultChallenge extends Challenge {
	public static final ChallengeCore<GodOfCreationDifficultChallenge> INSTANCE = new ChallengeCore.Builder("god_of_creation_hard",
					"The God of Creation (Hard)", "Defeat God of Creation",
					ModNPCGroups.UNGROUPED,
					(c) -> new GodOfCreationDifficultChallenge(c))
					.addArena(ArenaStyle.SIMPLE, GodOfCreationSimpleArena.INSTANCE,
						GodOfCreationSimpleArena::getChallengerSpawnPos,
						GodOfCreationSimpleArena::getEnemySpawnPos)
					.setDifficulty(ChallengeDifficulty.HARD)
					.setDifficultyStars(6)
					.setEnemySpawns(GodOfCreationChallenge::setEnemySpawns)
					.setTargetShowcase(new ChallengeCore.ITargetShowcase[]{ModEntities.GOD_OF_CREATION::func_200721_a})
					.setRewards(GodOfCreationChallenge.getReward(ChallengeDifficulty.HARD))
					.build();

	public GodOfCreationDifficultChallenge(ChallengeCore<?> core) {
		super(core);
	}
}
