// Stand-in for Mine Mine no Mi AbilityCategory: ability groups, each with its icon for a player
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.function.Function;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public enum AbilityCategory {
    DEVIL_FRUITS(player -> AbilityHelper.DF_CATEGORY_ICON.apply(player)),
    RACIAL(null),
    HAKI(null),
    STYLE(null);

    private final Function<PlayerEntity, ResourceLocation> icon;

    AbilityCategory(Function<PlayerEntity, ResourceLocation> icon) {
        this.icon = icon;
    }

    public ResourceLocation getIcon(PlayerEntity player) {
        if (icon != null) return icon.apply(player);
        return new ResourceLocation("mineminenomi", "textures/gui/icons/" + name().toLowerCase() + ".png");
    }
}
