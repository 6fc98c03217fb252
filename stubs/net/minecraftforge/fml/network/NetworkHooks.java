// Stand-in for Forge NetworkHooks: the packet that spawns a modded entity on clients
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new IPacket<Object>() {
        };
    }
}
