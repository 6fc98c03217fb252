// Stand-in for Minecraft SoundEvent: a named, registrable sound.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

    @Override public String toString() { return "Sound{" + name + "}"; }
}
