// Stand-in for Forge PacketDistributor: the receivers a packet is sent to (here always the one local client)
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget();
    }

    public PacketTarget noArg() {
        return new PacketTarget();
    }

    public static class PacketTarget {
    }
}
