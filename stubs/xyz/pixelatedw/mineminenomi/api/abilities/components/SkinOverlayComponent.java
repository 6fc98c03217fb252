// Stand-in for Mine Mine no Mi SkinOverlayComponent: the body overlays an ability has and which of them are shown
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SkinOverlayComponent extends AbilityComponent {
    private final List<AbilityOverlay> overlays = new ArrayList<>();
    private final Set<AbilityOverlay> shown = new LinkedHashSet<>();

    public SkinOverlayComponent(IAbility ability, AbilityOverlay... overlays) {
        super(ModAbilityKeys.SKIN_OVERLAY, ability);
        this.overlays.addAll(Arrays.asList(overlays));
    }

    public void addOverlay(AbilityOverlay overlay) {
        overlays.add(overlay);
    }

    public void show(LivingEntity entity, AbilityOverlay overlay) {
        if (overlays.contains(overlay)) shown.add(overlay);
    }

    public void showAll(LivingEntity entity) {
        shown.addAll(overlays);
    }

    public void hideAll(LivingEntity entity) {
        shown.clear();
    }

}
