// Stand-in for Minecraft RenderHelper: GUI lighting switches, no-ops without a screen
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_227783_c_() {}

	public static void func_227784_d_() {}
}
