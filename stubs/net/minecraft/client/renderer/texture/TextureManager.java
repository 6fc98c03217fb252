// Stand-in for Minecraft TextureManager: textures by name (nothing is bound without a screen)
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, Texture> textures = new HashMap<>();

	public void func_110577_a(ResourceLocation texture) {
	}

	public Texture func_229267_b_(ResourceLocation texture) {
		return textures.computeIfAbsent(texture, t -> new Texture());
	}
}
