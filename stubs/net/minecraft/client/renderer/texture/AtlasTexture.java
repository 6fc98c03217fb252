// Stand-in for Minecraft AtlasTexture: names the block/item atlas
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class AtlasTexture {
	public static final ResourceLocation field_110575_b = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
}
