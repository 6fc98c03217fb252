/*
 * Holds a deferred register of three particle types, meka1 to meka3, each built as
 * SimpleParticleData. The RegistryObjects resolve only after register(bus) has attached the
 * register to the mod event bus and registration has run, so get() is only usable after that.
 */
package net.lormefen.warcars_fruits.particles;

import net.minecraft.particles.ParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

/**
 * The three meka sprites MekaDissolveParticle picks from. ModParticles binds their factories, so
 * register(bus) must run in the mod's constructor.
 */
public class MekaDissolveParticleTypes {
	/**
	 * Entries land under the warcars_fruits namespace, giving ids such as warcars_fruits:meka1.
	 */
	public static final DeferredRegister<ParticleType<?>> TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "warcars_fruits");

	public static final RegistryObject<ParticleType<SimpleParticleData>> MEKA1 = TYPES.register("meka1", () -> new SimpleParticleData());
	public static final RegistryObject<ParticleType<SimpleParticleData>> MEKA2 = TYPES.register("meka2", () -> new SimpleParticleData());
	public static final RegistryObject<ParticleType<SimpleParticleData>> MEKA3 = TYPES.register("meka3", () -> new SimpleParticleData());

	public static void register(IEventBus bus) {
		TYPES.register(bus);
	}
}
