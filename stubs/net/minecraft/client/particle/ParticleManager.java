// Stand-in for Minecraft ParticleManager: particle factories by type; makes the particles spawned (not drawn)
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

public class ParticleManager {
	public final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();

	public <T extends IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) {
		factories.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public <T extends IParticleData> Particle addParticle(ParticleType<T> type, World world, double x, double y, double z, double mx, double my, double mz) {
		IParticleFactory<T> factory = (IParticleFactory<T>) factories.get(type);
		// Without a registered factory this returns a bare Particle, while Minecraft returns null.
		return factory != null ? factory.makeParticle(type, world, x, y, z, mx, my, mz) : new Particle(type, world, x, y, z, mx, my, mz);
	}
}
