// Stand-in for Minecraft Texture: a loaded texture and its filter settings
package net.minecraft.client.renderer.texture;

public class Texture {
	public boolean blur, mipmap;

	public void func_174937_a(boolean blur, boolean mipmap) {
		this.blur = blur;
		this.mipmap = mipmap;
	}
}
