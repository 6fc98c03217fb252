// Stand-in for Minecraft ServerChunkProvider: sends packets to the clients tracking an entity (none here).
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class ServerChunkProvider {
    private final ServerWorld world;

    public ServerChunkProvider(ServerWorld world) { this.world = world; }

    public ServerWorld getWorld() { return world; }

    public void func_217216_a(Entity entity, IPacket<?> packet) { }
}
