// Stand-in for Mine Mine no Mi ModRenderTypes: the host's untextured colour render types
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.client.renderer.RenderType;

public class ModRenderTypes {
	public static final RenderType TRANSPARENT_COLOR = new RenderType("mineminenomi:transparent_color", null);
	public static final RenderType ENERGY = new RenderType("mineminenomi:energy", null);

	public static RenderType getEnergyRenderType() {
		return ENERGY;
	}
}
