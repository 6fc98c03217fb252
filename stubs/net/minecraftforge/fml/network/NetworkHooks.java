// Stand-in for Forge NetworkHooks: the packet that spawns a modded entity on clients
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    public static class SpawnEntity implements IPacket<Object> {
        private final Entity entity;

        public SpawnEntity(Entity entity) {
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
