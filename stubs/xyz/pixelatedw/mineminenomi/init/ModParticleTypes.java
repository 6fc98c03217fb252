// Stand-in for Mine Mine no Mi ModParticleTypes: the host's particle types
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.particles.ParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class ModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mineminenomi");

	public static final ParticleType<SimpleParticleData> MOKU = register("moku");

	private static ParticleType<SimpleParticleData> register(String name) {
		SimpleParticleData type = new SimpleParticleData();
		PARTICLE_TYPES.register(name, () -> type);
		return type;
	}

	public static void register(IEventBus bus) {
		PARTICLE_TYPES.register(bus);
	}
}
