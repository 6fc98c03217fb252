// Stand-in for Minecraft NetworkSystem: the server's connections; its tick runs queued packet work and each connected player's tick
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class NetworkSystem {
    private final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
    private long ticks;
    private MinecraftServer server;

    public NetworkSystem() {
    }

    public NetworkSystem(MinecraftServer server) {
        this.server = server;
    }

    public void func_151269_c() {
        ticks++;
        Runnable r;
        while ((r = pending.poll()) != null) r.run();
        if (server != null) for (ServerPlayerEntity p : new ArrayList<>(server.getPlayerList().getPlayers())) if (!p.removed) p.func_70071_h_();
    }

    public long getTicks() {
        return ticks;
    }
}
