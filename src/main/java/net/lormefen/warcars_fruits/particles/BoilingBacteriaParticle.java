/*
 * Spawns ten MOKU particles at random spots in a 2x2 box around the position, from its base up to
 * 2 above. Each rises with an upward speed between 0.05 and 0.1.
 */
package net.lormefen.warcars_fruits.particles;

import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Saikin Kairitai: a cloud of bacteria boiling up around the user.
 */
public class BoilingBacteriaParticle extends ParticleEffect<ParticleEffect.NoDetails> {
	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		for (int i = 0; i < 10; i++) {
			double offsetX = (RANDOM.nextDouble() - 0.5) * 2;
			double offsetY = RANDOM.nextDouble() * 2;
			double offsetZ = (RANDOM.nextDouble() - 0.5) * 2;
			addParticle(ModParticleTypes.MOKU, world, posX + offsetX, posY + offsetY, posZ + offsetZ, 0, 0.05 + RANDOM.nextDouble() * 0.05, 0);
		}
	}
}
