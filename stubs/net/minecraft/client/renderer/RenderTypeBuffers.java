// Stand-in for Minecraft RenderTypeBuffers: the client's shared buffer source
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
	private final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();

	public IRenderTypeBuffer.Impl func_228487_b_() {
		return bufferSource;
	}
}
