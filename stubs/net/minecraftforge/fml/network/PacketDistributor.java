// Stand-in for Forge PacketDistributor: the receivers a packet is sent to
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("player", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>("tracking_entity", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>("tracking_entity_and_self", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("server", NetworkDirection.PLAY_TO_SERVER);

    private final String name;
    private final NetworkDirection direction;

    private PacketDistributor(String name, NetworkDirection direction) {
        this.name = name;
        this.direction = direction;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(this, input.get());
    }

    public PacketTarget noArg() {
        return new PacketTarget(this, null);
    }

    public String getName() {
        return name;
    }

    public NetworkDirection getDirection() {
        return direction;
    }

    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Object target;

        PacketTarget(PacketDistributor<?> distributor, Object target) {
            this.distributor = distributor;
            this.target = target;
        }

        public PacketDistributor<?> getDistributor() {
            return distributor;
        }

        public NetworkDirection getDirection() {
            return distributor.direction;
        }

        public Object getTarget() {
            return target;
        }
    }
}
