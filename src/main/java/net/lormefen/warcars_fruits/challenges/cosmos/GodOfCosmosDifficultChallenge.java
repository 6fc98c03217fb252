/*
 * Registers the hard God of Cosmos challenge. It uses the same simple arena, spawn functions,
 * showcase and six-star rating as the standard one, and differs only in its id and texts, its HARD
 * difficulty and its reward table.
 */
package net.lormefen.warcars_fruits.challenges.cosmos;

import net.lormefen.warcars_fruits.challenges.arenas.GodOfCosmosSimpleArena;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfCosmosDifficultChallenge extends Challenge {

    /**
     * Enemy spawns and the reward path both come from GodOfCosmosChallenge, so HARD resolves to
     * rewards/cosmos/god_of_cosmos_hard in the warcars_fruits namespace.
     */
    public static final ChallengeCore<GodOfCosmosDifficultChallenge> INSTANCE = new ChallengeCore.Builder(
            "god_of_cosmos_hard", "The God of Cosmos (Hard)", "Defeat God of Cosmos (Hard)", ModNPCGroups.UNGROUPED,
            GodOfCosmosDifficultChallenge::new)
            .addArena(ArenaStyle.SIMPLE, GodOfCosmosSimpleArena.INSTANCE,
                    GodOfCosmosSimpleArena::getChallengerSpawnPos, GodOfCosmosSimpleArena::getEnemySpawnPos)
            .setDifficulty(ChallengeDifficulty.HARD).setDifficultyStars(6)
            .setEnemySpawns(GodOfCosmosChallenge::setEnemySpawns)
            .setTargetShowcase(new ChallengeCore.ITargetShowcase[] { ModEntities.GOD_OF_COSMOS::func_200721_a })
            .setRewards(GodOfCosmosChallenge.getReward(ChallengeDifficulty.HARD)).build();

    /**
     * Only hands the core to Challenge.
     */
    public GodOfCosmosDifficultChallenge(ChallengeCore<?> core) {
        super(core);
    }
}
