// Stand-in for Minecraft MinecraftServer: owns the worlds and player list; each tick runs tickChildren.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.network.NetworkSystem;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

/**
 * This stub keeps exactly one world, which func_241755_D_ returns, unlike Minecraft, which keeps
 * one per dimension.
 */
public class MinecraftServer {
    private ServerWorld[] worldArray;
    private PlayerList field_71318_t;
    private final NetworkSystem networkSystem;
    private int tickCounter;

    public MinecraftServer() {
        this.networkSystem = new NetworkSystem(this);
        this.field_71318_t = new PlayerList();
        this.worldArray = new ServerWorld[] { new ServerWorld(this) };
    }

    public ServerWorld func_241755_D_() { return worldArray[0]; }
    public PlayerList getPlayerList() { return field_71318_t; }
    @Nullable public NetworkSystem func_147137_ag() { return networkSystem; }
    public int getTickCounter() { return tickCounter; }

    public void tick(BooleanSupplier hasTimeLeft) {
        tickCounter++;
        tickChildren(hasTimeLeft);
    }

    public void tickChildren(BooleanSupplier hasTimeLeft) {
        for (ServerWorld world : worldArray) world.tick(hasTimeLeft);
        func_147137_ag().func_151269_c();
        field_71318_t.func_72374_b();
    }
}
