// Stand-in for Minecraft IEntityRenderer: a renderer that owns an entity model
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	M getEntityModel();
}
