/*
 * Spawns four particles of the type given at construction, scattered up to 0.3 either way on X and
 * Z and placed 0.2 below the position. Each has a downward speed of 0.05.
 */
package net.lormefen.warcars_fruits.particles;

import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Hoshi Fly trail: a few puffs just below the flyer that drift downwards.
 */
public class HoshiSpecialFlyParticle extends ParticleEffect<ParticleEffect.NoDetails> {
	private final ParticleType<?> type;

	public HoshiSpecialFlyParticle(ParticleType<?> type) {
		this.type = type;
	}

	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		for (int i = 0; i < 4; i++) {
			double offsetX = (RANDOM.nextDouble() - 0.5) * 0.6;
			double offsetZ = (RANDOM.nextDouble() - 0.5) * 0.6;
			addParticle(this.type, world, posX + offsetX, posY - 0.2, posZ + offsetZ, 0, -0.05, 0);
		}
	}
}
