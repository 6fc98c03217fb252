// Stand-in for Minecraft SAnimateHandPacket: tells clients an entity swings (action 0 = main hand)
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SAnimateHandPacket implements IPacket<Object> {
    public SAnimateHandPacket(Entity entity, int type) {
    }
}
