// Stand-in for Mine Mine no Mi ModSounds: the host sounds the mod plays
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ModSounds {
    public static final Supplier<SoundEvent> MERA_SFX = make("mera_sfx");
    public static final Supplier<SoundEvent> PAD_HO_SFX = make("pad_ho_sfx");
    public static final Supplier<SoundEvent> TELEPORT_SFX = make("teleport_sfx");

    /**
     * Never registered here, unlike the mod's sounds.
     */
    private static Supplier<SoundEvent> make(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation("mineminenomi", name));
        sound.setRegistryName(new ResourceLocation("mineminenomi", name));
        return () -> sound;
    }
}
