/*
 * Spawns twenty MOKU particles from one point 1.2 above the position. Each gets a random velocity
 * of up to 0.3 either way on every axis, so they burst outward.
 */
package net.lormefen.warcars_fruits.particles;

import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * A star core overheating: hot puffs thrown out in every direction from the chest.
 */
public class CoreOverheatParticle extends ParticleEffect<ParticleEffect.NoDetails> {
	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		for (int i = 0; i < 20; i++) {
			double motionX = (RANDOM.nextDouble() - 0.5) * 0.6;
			double motionY = (RANDOM.nextDouble() - 0.5) * 0.6;
			double motionZ = (RANDOM.nextDouble() - 0.5) * 0.6;
			addParticle(ModParticleTypes.MOKU, world, posX, posY + 1.2, posZ, motionX, motionY, motionZ);
		}
	}
}
