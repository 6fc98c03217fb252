// Stand-in for Minecraft Texture: a loaded texture (filter settings have no effect without a screen)
package net.minecraft.client.renderer.texture;

public class Texture {
	public void func_174937_a(boolean blur, boolean mipmap) {
	}
}
