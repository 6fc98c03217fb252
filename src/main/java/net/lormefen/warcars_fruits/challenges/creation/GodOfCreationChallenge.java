/*
 * Defines and registers the standard-difficulty God of Creation challenge as a static
 * ChallengeCore, built once when the class is initialized. The builder ties together a factory
 * that wraps the core in a new instance, the simple arena with its challenger and enemy
 * spawn-position callbacks, the enemy-spawn callback and a reward location. The Hard and Ultimate
 * classes reuse setEnemySpawns and getReward from here, so changing either one changes all three
 * challenges.
 */
package net.lormefen.warcars_fruits.challenges.creation;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfCreationSimpleArena;
import net.lormefen.warcars_fruits.entities.bosses.GodOfCreationBoss;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfCreationChallenge extends Challenge {
	/**
	 * getReward runs while this field is built, so the reward path is fixed at class load:
	 * STANDARD resolves to warcars_fruits:rewards/creation/god_of_creation.
	 */
	public static final ChallengeCore<GodOfCreationChallenge> INSTANCE = new ChallengeCore.Builder("god_of_creation",
					"The God of Creation", "Defeat God of Creation",
					ModNPCGroups.UNGROUPED,
					(c) -> new GodOfCreationChallenge(c))
					.addArena(ArenaStyle.SIMPLE, GodOfCreationSimpleArena.INSTANCE,
						GodOfCreationSimpleArena::getChallengerSpawnPos,
						GodOfCreationSimpleArena::getEnemySpawnPos)
					.setDifficulty(ChallengeDifficulty.STANDARD)
					.setDifficultyStars(6)
					.setEnemySpawns(GodOfCreationChallenge::setEnemySpawns)
					.setTargetShowcase(new ChallengeCore.ITargetShowcase[]{ModEntities.GOD_OF_CREATION::func_200721_a})
					.setRewards(getReward(ChallengeDifficulty.STANDARD))
					.build();

	public static Set<ChallengeArena.EnemySpawn> setEnemySpawns(InProgressChallenge challenge,
																ChallengeArena.SpawnPosition[] spawns) {
		Set<ChallengeArena.EnemySpawn> set = new HashSet<>();
		// Only spawns[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and any
		// extra positions are ignored, so the set always holds exactly one boss, which receives
		// the in-progress challenge.
		set.add(new ChallengeArena.EnemySpawn(new GodOfCreationBoss(challenge), spawns[0]));
		return set;
	}

	public GodOfCreationChallenge(ChallengeCore<?> core) {
		super(core);
	}

	public static ResourceLocation getReward(ChallengeDifficulty difficulty) {
		String name = "";
		// HARD gives "_hard", ULTIMATE gives "_ultimate", and STANDARD or any other value keeps
		// the empty suffix. A null difficulty makes the enum switch throw NullPointerException.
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

		return new ResourceLocation("warcars_fruits", "rewards/creation/god_of_creation" + name);
	}
}
