// Stand-in for Minecraft Attribute: a registered entity stat with a default value
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() { return defaultValue; }

    public double sanitizeValue(double value) { return value; }

    /**
     * The flag is ignored here; Minecraft stores it to decide client syncing.
     */
    public Attribute setSyncable(boolean syncable) { return this; }

    @Override
    public String toString() { return descriptionId; }
}
