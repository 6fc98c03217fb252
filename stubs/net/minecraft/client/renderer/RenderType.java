// Stand-in for Minecraft RenderType: a named way of drawing, with its texture
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps only a name and texture, while Minecraft's RenderType also carries vertex format and draw
 * state.
 */
public class RenderType {
	public final String name;
	@Nullable
	public final ResourceLocation texture;

	public RenderType(String name, @Nullable ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_228640_c_(ResourceLocation texture) {
		return new RenderType("entity_cutout", texture);
	}

	public static RenderType func_228642_d_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public static RenderType func_228644_e_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	@Override
	public String toString() {
		return name + (texture == null ? "" : "[" + texture + "]");
	}
}
