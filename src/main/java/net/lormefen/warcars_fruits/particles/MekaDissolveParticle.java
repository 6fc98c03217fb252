/*
 * Spawns eight particles, each picking MEKA1, MEKA2 or MEKA3 with equal odds. Each starts at a
 * random height up to 1.8 above the position, rises at 0.1 and drifts up to 0.15 on X and Z.
 */
package net.lormefen.warcars_fruits.particles;

import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Meka Dissolve: bits of machinery (one of the three meka sprites each) scattering off the body.
 */
public class MekaDissolveParticle extends ParticleEffect<ParticleEffect.NoDetails> {
	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		for (int i = 0; i < 8; i++) {
			ParticleType<SimpleParticleData> type;
			// nextInt(3) yields 0, 1 or 2, so default covers 2 and also gives type a definite
			// value.
			switch (RANDOM.nextInt(3)) {
				case 0: type = MekaDissolveParticleTypes.MEKA1.get(); break;
				case 1: type = MekaDissolveParticleTypes.MEKA2.get(); break;
				default: type = MekaDissolveParticleTypes.MEKA3.get();
			}
			double motionX = (RANDOM.nextDouble() - 0.5) * 0.3;
			double motionZ = (RANDOM.nextDouble() - 0.5) * 0.3;
			addParticle(type, world, posX, posY + RANDOM.nextDouble() * 1.8, posZ, motionX, 0.1, motionZ);
		}
	}
}
