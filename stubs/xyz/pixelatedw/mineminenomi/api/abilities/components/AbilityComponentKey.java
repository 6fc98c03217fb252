// Stand-in for Mine Mine no Mi AbilityComponentKey: typed id under which an ability holds one component
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.util.ResourceLocation;

public final class AbilityComponentKey<C extends AbilityComponent> {
    private final ResourceLocation id;

    private AbilityComponentKey(ResourceLocation id) {
        this.id = id;
    }

    public static <C extends AbilityComponent> AbilityComponentKey<C> key(ResourceLocation id) {
        return new AbilityComponentKey<>(id);
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
