// Stand-in for Mine Mine no Mi SkinOverlayComponent: the body overlays an ability shows or hides; only rendering reads them, so it keeps nothing
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SkinOverlayComponent extends AbilityComponent {
    public SkinOverlayComponent(IAbility ability, AbilityOverlay... overlays) {
        super(ModAbilityKeys.SKIN_OVERLAY, ability);
    }

    public void addOverlay(AbilityOverlay overlay) {
    }

    public void show(LivingEntity entity, AbilityOverlay overlay) {
    }

    public void showAll(LivingEntity entity) {
    }

    public void hideAll(LivingEntity entity) {
    }
}
