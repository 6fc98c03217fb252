// Stand-in for Minecraft WorldSavedData: named world-wide data that reads and writes NBT.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    private final String name;
    private boolean dirty;

    public WorldSavedData(String name) { this.name = name; }

    public abstract void func_76184_a(CompoundNBT nbt);
    public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

    public void func_76185_a() { setDirty(true); }
    public void setDirty(boolean dirty) { this.dirty = dirty; }
    public boolean isDirty() { return dirty; }
    public String getName() { return name; }
}
