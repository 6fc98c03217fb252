// Stand-in for Mine Mine no Mi WyNetwork: sends the host's packets; each runs its static handle(msg, ctx) in this process
package xyz.pixelatedw.mineminenomi.wypi;

import java.lang.reflect.InvocationTargetException;
import java.util.function.Supplier;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class WyNetwork {
    public static void sendToAll(Object msg) {
        sendToClient(msg);
    }

    public static void sendToAllTrackingAndSelf(Object msg, Entity entity) {
        sendToClient(msg);
    }

    /** The one local client (none in a dedicated run) handles the packet at once. */
    private static void sendToClient(Object msg) {
        if (!StandInLoader.getDist().isClient()) return;
        NetworkEvent.Context ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null);
        try {
            msg.getClass().getMethod("handle", msg.getClass(), Supplier.class).invoke(null, msg, (Supplier<NetworkEvent.Context>) () -> ctx);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Packet " + msg.getClass().getName() + " needs a public static handle(" + msg.getClass().getSimpleName() + ", Supplier<Context>)", e);
        }
    }
}
