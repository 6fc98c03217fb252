// Stand-in for Forge NetworkEvent: the context a packet handler gets
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;

        public Context(NetworkDirection direction) {
            this.direction = direction;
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
