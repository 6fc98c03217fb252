// Stand-in for Mine Mine no Mi BlackRoadAbility: darkness runs along the ground ahead, hurting and holding everything on its 10-block path
package xyz.pixelatedw.mineminenomi.abilities.yami;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class BlackRoadAbility extends Ability {
    public static final AbilityCore<BlackRoadAbility> INSTANCE = new AbilityCore.Builder<>("Black Road", AbilityCategory.DEVIL_FRUITS, BlackRoadAbility::new)
            .addDescriptionLine(new StringTextComponent("Spreads darkness along the ground, catching those in its way"))
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    public BlackRoadAbility(AbilityCore<BlackRoadAbility> core) {
        super(core);
        addComponents(rangeComponent, damageComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        for (LivingEntity target : rangeComponent.getTargetsInLine(entity, 10, 3)) {
            damageComponent.hurtTarget(entity, target, 6);
            if (ModEffects.MOVEMENT_BLOCKED.isPresent()) target.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 60, 0));
        }
        cooldownComponent.startCooldown(entity, 200);
    }
}
