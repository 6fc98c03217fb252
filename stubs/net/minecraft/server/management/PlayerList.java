// Stand-in for Minecraft PlayerList: the server's connected players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> getPlayers() { return players; }

    public void addPlayer(ServerPlayerEntity player) {
        if (!players.contains(player)) players.add(player);
        player.field_70170_p.func_217376_c(player);
    }

    // the per-tick player list update (nothing to send in this stand-in)
    public void func_72374_b() { }
}
