// Stand-in for Mine Mine no Mi CommonExplosionParticleEffect: smoke puffs filling an explosion's radius
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;

public class CommonExplosionParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
	private final int explosionSize;

	public CommonExplosionParticleEffect(int explosionSize) {
		this.explosionSize = explosionSize;
	}

	@Override
	public void spawn(World world, double posX, double posY, double posZ, NoDetails details) {
		for (int i = 0; i < explosionSize; i++) {
			double dx = (RANDOM.nextDouble() - 0.5) * explosionSize, dy = (RANDOM.nextDouble() - 0.5) * explosionSize, dz = (RANDOM.nextDouble() - 0.5) * explosionSize;
			addParticle(ModParticleTypes.MOKU, world, posX + dx, posY + dy, posZ + dz, dx * 0.01, 0.05, dz * 0.01);
		}
	}

}
