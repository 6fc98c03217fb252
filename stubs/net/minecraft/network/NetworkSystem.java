// Stand-in for Minecraft NetworkSystem: the server's connections; its tick runs each connected player's tick
package net.minecraft.network;

import java.util.ArrayList;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class NetworkSystem {
    private final MinecraftServer server;

    public NetworkSystem(MinecraftServer server) {
        this.server = server;
    }

    public void func_151269_c() {
        for (ServerPlayerEntity p : new ArrayList<>(server.getPlayerList().getPlayers())) if (!p.removed) p.func_70071_h_();
    }
}
