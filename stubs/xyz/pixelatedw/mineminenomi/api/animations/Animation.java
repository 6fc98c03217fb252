// Stand-in for Mine Mine no Mi Animation: poses a model (angles) and draws extras (setup) while it plays
package xyz.pixelatedw.mineminenomi.api.animations;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class Animation<E extends LivingEntity, M extends EntityModel<E>> {
	private final AnimationId<?> id;
	private IAnimationAngles<E, M> angles;
	private IAnimationSetup<E> setup;

	public Animation(AnimationId<?> id) {
		this.id = id;
	}

	public AnimationId<?> getId() {
		return id;
	}

	public void setAnimationAngles(IAnimationAngles<E, M> angles) {
		this.angles = angles;
	}

	public void setAnimationSetup(IAnimationSetup<E> setup) {
		this.setup = setup;
	}

	/** Each frame while it plays: poses the model (angles), then draws the extras (setup). */
	public void play(E entity, M model, float ageInTicks, float headPitch, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks) {
		if (angles != null) angles.setAngles(entity, model, 0.0F, 0.0F, ageInTicks, 0.0F, headPitch);
		if (setup != null) setup.setup(entity, matrixStack, buffer, packedLight, rotationYaw, partialTicks);
	}

	public interface IAnimationAngles<E, M> {
		void setAngles(E entity, M model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
	}

	public interface IAnimationSetup<E> {
		void setup(E entity, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, float rotationYaw, float partialTicks);
	}
}
