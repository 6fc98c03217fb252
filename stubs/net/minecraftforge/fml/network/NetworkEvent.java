// Stand-in for Forge NetworkEvent: the context a packet handler gets
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        /** The player who sent a packet to the server. */
        public ServerPlayerEntity getSender() {
            return sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** Both sides live on the calling thread here, so the work runs at once. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
