// Stand-in for Mine Mine no Mi BlackWorldAbility: floods the area (15 blocks) with darkness that hurts and dizzies everything in it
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

public class BlackWorldAbility extends Ability {
    public static final AbilityCore<BlackWorldAbility> INSTANCE = new AbilityCore.Builder<>("Black World", AbilityCategory.DEVIL_FRUITS, BlackWorldAbility::new)
            .addDescriptionLine(new StringTextComponent("Covers the surroundings in darkness"))
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    public BlackWorldAbility(AbilityCore<BlackWorldAbility> core) {
        super(core);
        addComponents(rangeComponent, damageComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        for (LivingEntity target : rangeComponent.getTargetsInArea(entity, 15)) {
            damageComponent.hurtTarget(entity, target, 8);
            if (ModEffects.DIZZY.isPresent()) target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 100, 0));
        }
        cooldownComponent.startCooldown(entity, 600);
    }
}
