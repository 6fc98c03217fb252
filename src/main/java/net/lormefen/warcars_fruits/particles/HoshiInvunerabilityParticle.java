package net.lormefen.warcars_fruits.particles;

import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Shown when Hoshi Logia lets a hit pass through: a ring of puffs around the body that spreads
 * outwards.
 */
public class HoshiInvunerabilityParticle extends ParticleEffect<ParticleEffect.NoDetails> {
	private final ParticleType<?> type;

	public HoshiInvunerabilityParticle(ParticleType<?> type) {
		this.type = type;
	}

	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		for (int i = 0; i < 12; i++) {
			double angle = i * Math.PI / 6;
			double x = Math.cos(angle), z = Math.sin(angle);
			addParticle(this.type, world, posX + x * 0.8, posY + 1.0, posZ + z * 0.8, x * 0.1, 0, z * 0.1);
		}
	}
}
