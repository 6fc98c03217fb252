// Stand-in for Minecraft AbstractClientPlayerEntity: a player as the client sees it, with a skin
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(World world, UUID uuid, String name) {
		super(world, uuid, name);
	}

	public ResourceLocation func_110306_p() {
		return DefaultPlayerSkin.func_177334_a(func_110124_au());
	}
}
