// Stand-in for Mine Mine no Mi WyNetwork: sends the host's packets; each runs its static handle(msg, ctx) in this process
package xyz.pixelatedw.mineminenomi.wypi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Supplier;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class WyNetwork {
    public static void sendTo(Object msg, PlayerEntity player) {
        if (player instanceof ServerPlayerEntity) send(NetworkDirection.PLAY_TO_CLIENT, msg);
    }

    public static void sendToAll(Object msg) {
        send(NetworkDirection.PLAY_TO_CLIENT, msg);
    }

    public static void sendToAllTrackingAndSelf(Object msg, Entity entity) {
        send(NetworkDirection.PLAY_TO_CLIENT, msg);
    }

    public static void sendToServer(Object msg) {
        send(NetworkDirection.PLAY_TO_SERVER, msg);
    }

    /** The one local client (none in a dedicated run) or the server handles the packet at once. */
    private static void send(NetworkDirection direction, Object msg) {
        if (direction == NetworkDirection.PLAY_TO_CLIENT && !StandInLoader.getDist().isClient()) return;
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, null);
        try {
            Method handle = msg.getClass().getMethod("handle", msg.getClass(), Supplier.class);
            handle.invoke(null, msg, (Supplier<NetworkEvent.Context>) () -> ctx);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Packet " + msg.getClass().getName() + " needs a public static handle(" + msg.getClass().getSimpleName() + ", Supplier<Context>)", e);
        }
    }
}
