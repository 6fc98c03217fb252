/*
 * Collects challenge entries in a deferred register for the mod's challenge registry and fills it
 * according to the fruit toggles in ModConfig. register(IEventBus) attaches the deferred register
 * to the bus and then adds the three challenge tiers for each enabled fruit.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.lormefen.warcars_fruits.challenges.cosmos.GodOfCosmosChallenge;
import net.lormefen.warcars_fruits.challenges.cosmos.GodOfCosmosDifficultChallenge;
import net.lormefen.warcars_fruits.challenges.cosmos.GodOfCosmosUltimateChallenge;
import net.lormefen.warcars_fruits.challenges.creation.GodOfCreationChallenge;
import net.lormefen.warcars_fruits.challenges.creation.GodOfCreationDifficultChallenge;
import net.lormefen.warcars_fruits.challenges.creation.GodOfCreationUltimateChallenge;
import net.lormefen.warcars_fruits.challenges.evolution.GodOfEvolutionChallenge;
import net.lormefen.warcars_fruits.challenges.evolution.GodOfEvolutionHardChallenge;
import net.lormefen.warcars_fruits.challenges.evolution.GodOfEvolutionUltimateChallenge;

import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeCore;

public class ModChallenges {
    public static final DeferredRegister<ChallengeCore<?>> CHALLENGES = DeferredRegister.create(ModRegistries.CHALLENGES, "warcars_fruits");

    public static void register(IEventBus modEventBus) {
        CHALLENGES.register(modEventBus);

        // The toggles are read only here, so a fruit disabled at this point gets no challenges,
        // and changing the config after this call does not add or remove any.
        if(ModConfig.INSTANCE.isHoshiEnabled()) {
            registerChallenge(GodOfCosmosChallenge.INSTANCE);
            registerChallenge(GodOfCosmosDifficultChallenge.INSTANCE);
            registerChallenge(GodOfCosmosUltimateChallenge.INSTANCE);
        }
        if(ModConfig.INSTANCE.isSaikinEnabled()) {
            registerChallenge(GodOfEvolutionChallenge.INSTANCE);
            registerChallenge(GodOfEvolutionHardChallenge.INSTANCE);
            registerChallenge(GodOfEvolutionUltimateChallenge.INSTANCE);
        }
        if(ModConfig.INSTANCE.isKikoEnabled()) {
            registerChallenge(GodOfCreationChallenge.INSTANCE);
            registerChallenge(GodOfCreationDifficultChallenge.INSTANCE);
            registerChallenge(GodOfCreationUltimateChallenge.INSTANCE);
        }
    }

    /**
     * Registers under the challenge's own getId(), and the supplier hands back the already-built
     * object, so the registry holds the same INSTANCE the challenge classes expose.
     */
    public static void registerChallenge(ChallengeCore<?> challenge) {
        CHALLENGES.register(challenge.getId(), () -> challenge);
    }
}
