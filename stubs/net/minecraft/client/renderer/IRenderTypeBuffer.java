// Stand-in for Minecraft IRenderTypeBuffer: hands out a vertex sink per render type
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	class Impl implements IRenderTypeBuffer {
		public final Set<RenderType> pending = new LinkedHashSet<>();
		private final IVertexBuilder sink = new IVertexBuilder() {};

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			pending.add(type);
			return sink;
		}

		public void func_228461_a_() {
			pending.clear();
		}
	}
}
