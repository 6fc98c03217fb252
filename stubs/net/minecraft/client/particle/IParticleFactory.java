// Stand-in for Minecraft IParticleFactory: makes the particle for a particle type
package net.minecraft.client.particle;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

public interface IParticleFactory<T extends IParticleData> {
	Particle makeParticle(ParticleType<T> type, World world, double x, double y, double z, double mx, double my, double mz);
}
