// Stand-in for Mine Mine no Mi ModAnimations: animation ids and the client's registered animations
package xyz.pixelatedw.mineminenomi.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class ModAnimations {
	public static final Map<AnimationId<?>, Animation<?, ?>> ANIMATIONS = new HashMap<>();

	public static final AnimationId<Animation<LivingEntity, BipedModel<LivingEntity>>> RAISE_ARMS = new AnimationId<>("mineminenomi:raise_arms");
	public static final AnimationId<Animation<LivingEntity, BipedModel<LivingEntity>>> POINT_RIGHT_ARM = new AnimationId<>("mineminenomi:point_right_arm");

	static {
		Animation<LivingEntity, BipedModel<LivingEntity>> raiseArms = register(new Animation<>(RAISE_ARMS));
		raiseArms.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) -> {
			model.field_178723_h.field_78795_f = (float) Math.PI;
			model.field_178724_i.field_78795_f = (float) Math.PI;
		});
		Animation<LivingEntity, BipedModel<LivingEntity>> pointRightArm = register(new Animation<>(POINT_RIGHT_ARM));
		pointRightArm.setAnimationAngles((entity, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) -> model.field_178723_h.field_78795_f = -(float) Math.PI / 2);
	}

	public static <A extends Animation<?, ?>> A register(A animation) {
		ANIMATIONS.put(animation.getId(), animation);
		return animation;
	}

	@SuppressWarnings("unchecked")
	public static <A extends Animation<?, ?>> A get(AnimationId<A> id) {
		return (A) ANIMATIONS.get(id);
	}
}
