// Stand-in for Forge NetworkEvent: the context a packet handler gets
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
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
            this.packetHandled = handled;
        }

    }
}
