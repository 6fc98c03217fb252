// Stand-in for Forge RenderingRegistry: builds an entity type's renderer into the render manager
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType, IRenderFactory<? super T> renderFactory) {
        EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
        manager.field_78729_o.put(entityType, renderFactory.createRenderFor(manager));
    }
}
