// Stand-in for Minecraft PlayerModel: the player's biped model (wide or slim arms)
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
	public PlayerModel(float modelSize, boolean smallArms) {
		super(modelSize);
		field_78089_u = 64;
	}
}
