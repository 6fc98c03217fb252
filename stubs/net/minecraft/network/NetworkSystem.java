// Stand-in for Minecraft NetworkSystem: the server's connections; its tick runs queued packet work
package net.minecraft.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.server.MinecraftServer;

public class NetworkSystem {
    private final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
    private long ticks;

    public NetworkSystem() {
    }

    public NetworkSystem(MinecraftServer server) {
    }

    public void enqueue(Runnable work) {
        pending.add(work);
    }

    public void func_151269_c() {
        ticks++;
        Runnable r;
        while ((r = pending.poll()) != null) r.run();
    }

    public long getTicks() {
        return ticks;
    }
}
