/*
 * Keeps one boolean flag, isVacuumDecayed, in per-world saved data. Both static accessors fetch
 * the instance from the storage of the world that server.func_241755_D_() returns, and create it
 * with the no-arg constructor under NAME if none exists yet. The two NBT overrides read and write
 * the flag under the same key.
 */
package net.lormefen.warcars_fruits.data.world;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class NonCanonWorldData extends WorldSavedData {
    /**
     * Passed to super and used as the lookup key in both static accessors, so the setter and the
     * getter share one instance per world.
     */
    public static final String NAME = "non_canon_world_data";

    public NonCanonWorldData() {
        super(NAME);
    }

    private boolean isVacuumDecayed = false;

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Reads the same key string that func_189551_b writes. Renaming only one of them would
        // drop the saved value.
        this.isVacuumDecayed = nbt.func_74767_n("isVacuumDecayed");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        nbt.func_74757_a("isVacuumDecayed", isVacuumDecayed);

        return nbt;
    }

    public static void setVacuumDecayed(MinecraftServer server, boolean isVacuumDecayed) {
        final ServerWorld world = server.func_241755_D_();

        NonCanonWorldData data = world.func_217481_x().func_215752_a(NonCanonWorldData::new, NonCanonWorldData.NAME);
        data.isVacuumDecayed = isVacuumDecayed;
        // Only the setter calls this; the getter reads the flag and changes nothing.
        data.func_76185_a();
    }

    public static boolean isVacuumDecayed(MinecraftServer server) {
        final ServerWorld world = server.func_241755_D_();

        NonCanonWorldData data = world.func_217481_x().func_215752_a(NonCanonWorldData::new, NonCanonWorldData.NAME);
        return data.isVacuumDecayed;
    }
}
