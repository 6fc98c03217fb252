// Stand-in for Mine Mine no Mi ModParticleTypes: the host's particle types
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class ModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mineminenomi");

	public static final ParticleType<SimpleParticleData> MOKU = new SimpleParticleData();

	static {
		PARTICLE_TYPES.register("moku", () -> MOKU);
	}
}
