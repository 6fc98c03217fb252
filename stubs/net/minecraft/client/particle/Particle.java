// Stand-in for Minecraft Particle: one spawned particle (position, motion, type); not drawn
package net.minecraft.client.particle;

import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

public class Particle {
	public final ParticleType<?> type;
	public final World world;
	public double posX, posY, posZ, motionX, motionY, motionZ;

	public Particle(ParticleType<?> type, World world, double x, double y, double z, double mx, double my, double mz) {
		this.type = type;
		this.world = world;
		this.posX = x; this.posY = y; this.posZ = z;
		this.motionX = mx; this.motionY = my; this.motionZ = mz;
	}
}
