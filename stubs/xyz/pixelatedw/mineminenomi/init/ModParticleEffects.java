// Stand-in for Mine Mine no Mi ModParticleEffects: the host's registered particle effects
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModParticleEffects {
	public static final DeferredRegister<ParticleEffect<?>> PARTICLE_EFFECTS = DeferredRegister.create(ModRegistries.PARTICLE_EFFECTS, "mineminenomi");

	public static final RegistryObject<ParticleEffect<?>> EMISSION_BURST = register("emission_burst", () -> new CommonExplosionParticleEffect(12));
	public static final RegistryObject<ParticleEffect<?>> HEAT_DASH = register("heat_dash", () -> new CommonExplosionParticleEffect(4));
	public static final RegistryObject<ParticleEffect<?>> GEAR_SECOND = register("gear_second", () -> new CommonExplosionParticleEffect(6));
	public static final RegistryObject<ParticleEffect<?>> COUNTER_SHOCK = register("counter_shock", () -> new CommonExplosionParticleEffect(8));

	private static RegistryObject<ParticleEffect<?>> register(String name, Supplier<ParticleEffect<?>> effect) {
		return PARTICLE_EFFECTS.register(name, effect);
	}

	public static void register(IEventBus bus) {
		PARTICLE_EFFECTS.register(bus);
	}
}
