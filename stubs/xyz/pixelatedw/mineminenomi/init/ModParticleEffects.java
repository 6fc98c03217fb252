// Stand-in for Mine Mine no Mi ModParticleEffects: the host's registered particle effects
package xyz.pixelatedw.mineminenomi.init;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModParticleEffects {
	public static final DeferredRegister<ParticleEffect<?>> PARTICLE_EFFECTS = DeferredRegister.create(ModRegistries.PARTICLE_EFFECTS, "mineminenomi");

	public static final RegistryObject<ParticleEffect<?>> EMISSION_BURST = PARTICLE_EFFECTS.register("emission_burst", () -> new CommonExplosionParticleEffect(12));
	public static final RegistryObject<ParticleEffect<?>> HEAT_DASH = PARTICLE_EFFECTS.register("heat_dash", () -> new CommonExplosionParticleEffect(4));
	public static final RegistryObject<ParticleEffect<?>> GEAR_SECOND = PARTICLE_EFFECTS.register("gear_second", () -> new CommonExplosionParticleEffect(6));
	public static final RegistryObject<ParticleEffect<?>> COUNTER_SHOCK = PARTICLE_EFFECTS.register("counter_shock", () -> new CommonExplosionParticleEffect(8));
}
