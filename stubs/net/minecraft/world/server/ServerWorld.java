// Stand-in for Minecraft ServerWorld: the server's world; ticks time, weather and its entities.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private int weatherTime;

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m() { return server; }

    public DimensionSavedDataManager func_217481_x() { return savedData; }
    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    public Iterable<Entity> func_241136_z_() { return new ArrayList<>(entities); }

    @Nullable public Entity func_217461_a(UUID uuid) {
        for (Entity e : entities) if (!e.removed && uuid.equals(e.func_110124_au())) return e;
        return null;
    }

    /**
     * clearTime is ignored and one timer ends rain and thunder together, unlike Minecraft, which
     * keeps separate clear, rain and thunder timers.
     */
    public void func_241113_a_(int clearTime, int weatherTime, boolean rain, boolean thunder) {
        this.weatherTime = weatherTime;
        this.raining = rain;
        this.thundering = thunder;
    }

    /**
     * hasTimeLeft is ignored.
     */
    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        if ((raining || thundering) && weatherTime > 0 && --weatherTime == 0) raining = thundering = false;
        // a connected player is ticked by its connection (NetworkSystem), not here
        for (Entity e : func_241136_z_()) if (!e.removed && !(e instanceof ServerPlayerEntity)) func_217390_a(this::func_217479_a, e);
        entities.removeIf(e -> e.removed);
    }

    public void func_217390_a(Consumer<Entity> ticker, Entity entity) {
        try {
            ticker.accept(entity);
        } catch (RuntimeException ex) {
            throw new RuntimeException("Ticking entity " + entity, ex);
        }
    }

    public void func_217479_a(Entity entity) {
        if (!entity.removed) entity.func_70071_h_();
    }
}
