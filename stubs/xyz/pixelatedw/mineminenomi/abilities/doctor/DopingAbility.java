// Stand-in for Mine Mine no Mi DopingAbility: the doctor's stimulant: faster movement and attacks for a while (needs a medic bag)
package xyz.pixelatedw.mineminenomi.abilities.doctor;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class DopingAbility extends Ability {
    public static final AbilityCore<DopingAbility> INSTANCE = new AbilityCore.Builder<>("Doping", AbilityCategory.STYLE, DopingAbility::new)
            .addDescriptionLine(new StringTextComponent("Boosts the user's speed and attack speed for a while"))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addStartEvent(this::startDoping).addEndEvent(this::endDoping);
    private final ChangeStatsComponent statsComponent = new ChangeStatsComponent(this);

    public DopingAbility(AbilityCore<DopingAbility> core) {
        super(core);
        statsComponent.addAttributeModifier(Attributes.field_233821_d_, new AbilityAttributeModifier(UUID.fromString("6f5d0c2e-0b7e-4f7b-9b58-6f2b8b0e1a01"), INSTANCE, "Doping Speed Modifier", 0.5, AttributeModifier.Operation.MULTIPLY_BASE));
        statsComponent.addAttributeModifier(Attributes.field_233825_h_, new AbilityAttributeModifier(UUID.fromString("6f5d0c2e-0b7e-4f7b-9b58-6f2b8b0e1a02"), INSTANCE, "Doping Attack Speed Modifier", 2, AttributeModifier.Operation.ADDITION));
        addComponents(continuousComponent, statsComponent);
        addCanUseCheck(AbilityHelper::requiresMedicBag);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity, 300);
    }

    private void startDoping(LivingEntity entity, IAbility ability) {
        statsComponent.applyModifiers(entity);
    }

    private void endDoping(LivingEntity entity, IAbility ability) {
        statsComponent.removeModifiers(entity);
        cooldownComponent.startCooldown(entity, 600);
    }
}
