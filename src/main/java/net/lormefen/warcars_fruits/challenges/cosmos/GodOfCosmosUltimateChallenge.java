/*
 * Registers the ultimate God of Cosmos challenge. It uses the same simple arena, spawn functions,
 * showcase and six-star rating as the standard one, and differs only in its id and texts, its
 * ULTIMATE difficulty and its reward table.
 */
package net.lormefen.warcars_fruits.challenges.cosmos;

import net.lormefen.warcars_fruits.challenges.arenas.GodOfCosmosSimpleArena;
import net.lormefen.warcars_fruits.init.ModEntities;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.Challenge;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.init.ModNPCGroups;

public class GodOfCosmosUltimateChallenge extends Challenge {

    /**
     * Enemy spawns and the reward path both come from GodOfCosmosChallenge, so ULTIMATE resolves
     * to rewards/cosmos/god_of_cosmos_ultimate in the warcars_fruits namespace.
     */
    public static final ChallengeCore<GodOfCosmosUltimateChallenge> INSTANCE = new ChallengeCore.Builder(
            "god_of_cosmos_ultimate", "The God of Cosmos (Ultimate)", "Defeat God of Cosmos (Ultimate)",
            ModNPCGroups.UNGROUPED, GodOfCosmosUltimateChallenge::new)
            .addArena(ArenaStyle.SIMPLE, GodOfCosmosSimpleArena.INSTANCE,
                    GodOfCosmosSimpleArena::getChallengerSpawnPos, GodOfCosmosSimpleArena::getEnemySpawnPos)
            .setDifficulty(ChallengeDifficulty.ULTIMATE).setDifficultyStars(6)
            .setEnemySpawns(GodOfCosmosChallenge::setEnemySpawns)
            .setTargetShowcase(new ChallengeCore.ITargetShowcase[] { ModEntities.GOD_OF_COSMOS::func_200721_a })
            .setRewards(GodOfCosmosChallenge.getReward(ChallengeDifficulty.ULTIMATE)).build();

    /**
     * Only hands the core to Challenge.
     */
    public GodOfCosmosUltimateChallenge(ChallengeCore<?> core) {
        super(core);

    }
}
