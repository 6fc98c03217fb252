// Stand-in for Minecraft EntityRendererManager: the renderer of each entity type, and the player skins
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new LinkedHashMap<>();
	private final Map<String, PlayerRenderer> skinMap = new LinkedHashMap<>();

	public EntityRendererManager() {
		skinMap.put("default", new PlayerRenderer(this));
		skinMap.put("slim", new PlayerRenderer(this, true));
	}

	public Map<String, PlayerRenderer> getSkinMap() {
		return skinMap;
	}
}
