/*
 * Sets up the mod when Forge constructs it. The common config is registered first, then the mod
 * event bus is handed to each registry holder in a fixed order, after which the translation,
 * attack source and network holders run their static init. Only on the client is a listener added
 * for the particle factories.
 */
package net.lormefen.warcars_fruits;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.lormefen.warcars_fruits.init.ModArmors;
import net.lormefen.warcars_fruits.init.ModAttackSources;
import net.lormefen.warcars_fruits.init.ModChallenges;
import net.lormefen.warcars_fruits.init.ModConfig;
import net.lormefen.warcars_fruits.init.ModEffects;
import net.lormefen.warcars_fruits.init.ModEntities;
import net.lormefen.warcars_fruits.init.ModFluids;
import net.lormefen.warcars_fruits.init.ModFruits;
import net.lormefen.warcars_fruits.init.ModItems;
import net.lormefen.warcars_fruits.init.ModParticles;
import net.lormefen.warcars_fruits.init.ModTransformations;
import net.lormefen.warcars_fruits.init.ModTranslations;
import net.lormefen.warcars_fruits.network.ModNetwork;
import net.lormefen.warcars_fruits.particles.MekaDissolveParticleTypes;

@Mod("warcars_fruits")
public class WarcarsFruits
{
	public WarcarsFruits()
	{
		// Every register(bus) call below receives this same mod event bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The config is loaded as it is registered, so ModChallenges.register below can read it.
		ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);

		ModFruits.register(bus);
		ModItems.register(bus);
		ModArmors.init();
		ModEntities.register(bus);
		ModEffects.register(bus);
		ModFluids.register(bus);
		ModParticles.register(bus);
		MekaDissolveParticleTypes.register(bus);
		ModTransformations.register(bus);
		ModChallenges.register(bus);

		ModTranslations.init();
		ModAttackSources.init();
		ModNetwork.init();

		// The inner lambda runs only on the client, so the client-only particle factory code is
		// never reached on a dedicated server.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> bus.addListener(ModParticles::registerParticleFactories));
	}
}
