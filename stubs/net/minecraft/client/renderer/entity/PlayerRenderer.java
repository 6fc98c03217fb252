// Stand-in for Minecraft PlayerRenderer: renders client players with their skin
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
	public PlayerRenderer(EntityRendererManager renderManager) {
		this(renderManager, false);
	}

	public PlayerRenderer(EntityRendererManager renderManager, boolean slim) {
		// Adds no layers, while Minecraft's PlayerRenderer adds armour, held item, cape and
		// others.
		super(renderManager, new PlayerModel<>(0.0F, slim), 0.5F);
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		return entity.func_110306_p();
	}
}
