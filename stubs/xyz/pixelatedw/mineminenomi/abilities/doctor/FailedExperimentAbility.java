// Stand-in for Mine Mine no Mi FailedExperimentAbility: throws a failed concoction at the nearest creature ahead; the mode picks its effect (needs a medic bag)
package xyz.pixelatedw.mineminenomi.abilities.doctor;

import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class FailedExperimentAbility extends Ability {
    public enum Mode {
        DIZZY(ModEffects.DIZZY), PARALYSIS(ModEffects.PARALYSIS), BLOCK(ModEffects.MOVEMENT_BLOCKED);

        private final Supplier<Effect> effect;

        Mode(Supplier<Effect> effect) {
            this.effect = effect;
        }
    }

    public static final AbilityCore<FailedExperimentAbility> INSTANCE = new AbilityCore.Builder<>("Failed Experiment", AbilityCategory.STYLE, FailedExperimentAbility::new)
            .addDescriptionLine(new StringTextComponent("Throws a failed experiment at the nearest creature within 12 blocks"))
            .build();

    private final AltModeComponent<Mode> modeComponent = new AltModeComponent<>(this, Mode.class, Mode.DIZZY);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    public FailedExperimentAbility(AbilityCore<FailedExperimentAbility> core) {
        super(core);
        addComponents(modeComponent, rangeComponent, damageComponent);
        addCanUseCheck(AbilityHelper::requiresMedicBag);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        LivingEntity nearest = null;
        for (LivingEntity target : rangeComponent.getTargetsInArea(entity, 12))
            if (nearest == null || target.func_70068_e(entity) < nearest.func_70068_e(entity)) nearest = target;
        if (nearest != null) {
            damageComponent.hurtTarget(entity, nearest, 4);
            Effect effect = modeComponent.getCurrentMode().effect.get();
            nearest.func_195064_c(new EffectInstance(effect, 100, 0));
        }
        cooldownComponent.startCooldown(entity, 300);
    }
}
