// Stand-in for Mine Mine no Mi SimpleParticle: a textured particle; its Factory binds a texture to a type
package xyz.pixelatedw.mineminenomi.particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class SimpleParticle extends Particle {
	public final ResourceLocation texture;

	public SimpleParticle(ParticleType<?> type, World world, ResourceLocation texture, double x, double y, double z, double mx, double my, double mz) {
		super(type, world, x, y, z, mx, my, mz);
		this.texture = texture;
	}

	public static class Factory implements IParticleFactory<SimpleParticleData> {
		public final ResourceLocation texture;

		public Factory(ResourceLocation texture) {
			this.texture = texture;
		}

		@Override
		public Particle makeParticle(ParticleType<SimpleParticleData> type, World world, double x, double y, double z, double mx, double my, double mz) {
			return new SimpleParticle(type, world, texture, x, y, z, mx, my, mz);
		}
	}
}
