// Stand-in for Minecraft IBakedModel: a baked item/block model
package net.minecraft.client.renderer.model;

public interface IBakedModel {
	boolean func_230044_c_();
}
