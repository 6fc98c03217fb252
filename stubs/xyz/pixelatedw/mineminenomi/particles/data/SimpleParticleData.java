// Stand-in for Mine Mine no Mi SimpleParticleData: a particle type that is its own (empty) particle data
package xyz.pixelatedw.mineminenomi.particles.data;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class SimpleParticleData extends ParticleType<SimpleParticleData> implements IParticleData {
	@Override
	public ParticleType<?> func_197554_b() {
		return this;
	}
}
