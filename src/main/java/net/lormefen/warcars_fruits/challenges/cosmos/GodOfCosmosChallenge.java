/*
 * Registers the standard God of Cosmos challenge and holds the spawn and reward helpers that the
 * hard and ultimate variants reuse, so changing either helper affects all three. INSTANCE binds
 * the id and texts, the simple arena with its challenger and enemy spawn functions, a STANDARD
 * difficulty with six stars, the spawn callback, the showcase entry and the STANDARD reward table.
 */
package net.lormefen.warcars_fruits.challenges.cosmos;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.lormefen.warcars_fruits.challenges.arenas.GodOfCosmosSimpleArena;
import net.lormefen.warcars_fruits.entities.bosses.GodOfCosmosBoss;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfCosmosChallenge extends Challenge {

    public static final ChallengeCore<GodOfCosmosChallenge> INSTANCE = new ChallengeCore.Builder("god_of_cosmos",
            "The God of Cosmos", "Defeat God of Cosmos", ModNPCGroups.UNGROUPED, GodOfCosmosChallenge::new)
            .addArena(ArenaStyle.SIMPLE, GodOfCosmosSimpleArena.INSTANCE,
                    GodOfCosmosSimpleArena::getChallengerSpawnPos, GodOfCosmosSimpleArena::getEnemySpawnPos)
            .setDifficulty(ChallengeDifficulty.STANDARD).setDifficultyStars(6)
            .setEnemySpawns(GodOfCosmosChallenge::setEnemySpawns)
            .setTargetShowcase(new ChallengeCore.ITargetShowcase[] { ModEntities.GOD_OF_COSMOS::func_200721_a })
            .setRewards(GodOfCosmosChallenge.getReward(ChallengeDifficulty.STANDARD)).build();

    /**
     * Spawns exactly one GodOfCosmosBoss, at the first enemy position. Any further positions are
     * ignored, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public static Set<ChallengeArena.EnemySpawn> setEnemySpawns(InProgressChallenge challenge,
            ChallengeArena.SpawnPosition[] enemyPositions) {
        Set<ChallengeArena.EnemySpawn> set = new HashSet<>();
        set.add(new ChallengeArena.EnemySpawn(new GodOfCosmosBoss(challenge), enemyPositions[0]));
        return set;
    }

    /**
     * Maps HARD to "_hard" and ULTIMATE to "_ultimate"; any other difficulty, STANDARD included,
     * keeps the empty suffix. For example, HARD gives
     * warcars_fruits:rewards/cosmos/god_of_cosmos_hard.
     */
    public static ResourceLocation getReward(ChallengeDifficulty difficulty) {
        String name = "";
        switch (difficulty) {
        case HARD:
            name = "_hard";
            break;
        case ULTIMATE:
            name = "_ultimate";
        }
        return new ResourceLocation("warcars_fruits", "rewards/cosmos/god_of_cosmos" + name);
    }

    /**
     * Passed to the builder as GodOfCosmosChallenge::new; it only hands the core to Challenge.
     */
    public GodOfCosmosChallenge(ChallengeCore<?> core) {
        super(core);

    }
}
