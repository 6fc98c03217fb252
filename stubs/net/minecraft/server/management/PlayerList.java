// Stand-in for Minecraft PlayerList: the server's connected players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayerEntity> players = new ArrayList<>();
    private int ticks;

    public PlayerList(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }
    public List<ServerPlayerEntity> getPlayers() { return players; }
    public int getTicks() { return ticks; }

    // adds the player to the list and to the world it stands in
    public void addPlayer(ServerPlayerEntity player) {
        if (!players.contains(player)) players.add(player);
        player.field_70170_p.func_217376_c(player);
    }

    public void func_72374_b() { ticks++; }
}
