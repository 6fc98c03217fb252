// Stand-in for Minecraft ItemCameraTransforms: the view an item is drawn in
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
	public enum TransformType { GUI }
}
