/*
 * Builds the mod's Forge config spec and exposes its boolean toggles. The static block runs the
 * constructor through the builder, which defines every entry and also yields the finished spec, so
 * INSTANCE and SPEC describe the same set of values. Each getter calls get() on its value handle
 * at the time it is called; the class stores nothing but those handles.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfig {
    public static final ModConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    static {
        // configure passes a fresh builder to ModConfig::new and pairs the created object with the
        // spec built from the entries that constructor defined.
        final Pair<ModConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ModConfig::new);
        SPEC = specPair.getRight();
        INSTANCE = specPair.getLeft();
    }

    private final ForgeConfigSpec.BooleanValue enableHoshi;
    private final ForgeConfigSpec.BooleanValue enableSaikin;
    private final ForgeConfigSpec.BooleanValue enableKiko;
    private final ForgeConfigSpec.BooleanValue enableJikan;
    private final ForgeConfigSpec.BooleanValue unscale;
    private final ForgeConfigSpec.BooleanValue uranus;

    public ModConfig(final ForgeConfigSpec.Builder builder) {
        // Entries defined between a push and its pop land in that named section, so each push
        // needs a matching pop before the next section starts.
        builder.push("Fruits");

        this.enableHoshi = builder
                .comment("Should the Hoshi fruit and all features that go with it be enabled")
                .define("Enable Hoshi", true);

        this.enableSaikin = builder
                .comment("Should the Saikin fruit and all features that go with it be enabled")
                .define("Enable Saikin", true);

        this.enableKiko = builder
                .comment("Should the Kiko fruit and all features that go with it be enabled")
                .define("Enable Kiko", true);

        // Jikan is the only fruit toggle that defaults to false.
        this.enableJikan = builder
                .comment("Should the Jikan fruit and all features that go with it be enabled",
                        "(WIP)")
                .define("Enable Jikan", false);

        builder.pop();

        builder.push("Hoshi");

        this.unscale = builder
                .comment("Will make Hoshi power system independent of doriki and hakixp limit", "May become uncontrollable very quickly")
                .define("Unscaled power", false);

        this.uranus = builder
                .comment("Enable Uranus as awakened combination of Hoshi and Yami")
                .define("Enable Uranus", true);

        builder.pop();

        // The Saikin, Kiko and Jikan sections are opened and closed with no entries in them.
        builder.push("Saikin");

        builder.pop();

        builder.push("Kiko");

        builder.pop();

        builder.push("Jikan");

        builder.pop();
    }

    public boolean isHoshiEnabled() {
        return this.enableHoshi.get();
    }
    public boolean isSaikinEnabled() { return this.enableSaikin.get(); }
    public boolean isKikoEnabled() {
        return this.enableKiko.get();
    }
    public boolean isJikanEnabled() { return this.enableJikan.get(); }
    public boolean isUnscaled() { return this.unscale.get(); }
    public boolean isUranus() { return this.uranus.get(); }
}
