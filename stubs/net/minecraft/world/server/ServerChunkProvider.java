// Stand-in for Minecraft ServerChunkProvider: sends packets to the clients tracking an entity (none here).
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class ServerChunkProvider {
    public void func_217216_a(Entity entity, IPacket<?> packet) { }
}
