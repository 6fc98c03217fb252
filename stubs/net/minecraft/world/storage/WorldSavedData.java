// Stand-in for Minecraft WorldSavedData: named world-wide data that reads and writes NBT (this stand-in never saves to disk).
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    public WorldSavedData(String name) { }

    public abstract void func_76184_a(CompoundNBT nbt);
    public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

    public void func_76185_a() { }
}
