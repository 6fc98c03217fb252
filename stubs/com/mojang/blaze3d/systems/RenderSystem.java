// Stand-in for Minecraft RenderSystem: GL state calls, no-ops without a screen
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Every method body here is empty, while Minecraft's RenderSystem sets OpenGL state.
 */
public class RenderSystem {
	public static void pushMatrix() {}
	public static void popMatrix() {}
	public static void enableRescaleNormal() {}
	public static void disableRescaleNormal() {}
	public static void enableAlphaTest() {}
	public static void disableAlphaTest() {}
	public static void defaultAlphaFunc() {}
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void enableDepthTest() {}
	public static void blendFunc(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {}
	public static void color4f(float r, float g, float b, float a) {}
	public static void color3f(float r, float g, float b) {}
	public static void translatef(float x, float y, float z) {}
	public static void scalef(float x, float y, float z) {}
}
