// Stand-in for Mine Mine no Mi BlackHoleAbility (Yami): for 5 seconds everything within 8 blocks is dragged towards the user
package xyz.pixelatedw.mineminenomi.abilities.yami;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class BlackHoleAbility extends Ability {
    public static final AbilityCore<BlackHoleAbility> INSTANCE = new AbilityCore.Builder<>("Black Hole", AbilityCategory.DEVIL_FRUITS, BlackHoleAbility::new)
            .addDescriptionLine(new StringTextComponent("Turns the ground around the user into darkness that swallows everything"))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addTickEvent(this::pull).addEndEvent(this::endHole);
    private final RangeComponent rangeComponent = new RangeComponent(this);

    public BlackHoleAbility(AbilityCore<BlackHoleAbility> core) {
        super(core);
        addComponents(continuousComponent, rangeComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity, 100);
    }

    private void pull(LivingEntity entity, IAbility ability) {
        for (LivingEntity target : rangeComponent.getTargetsInArea(entity, 8)) {
            Vector3d to = entity.func_213303_ch().func_178788_d(target.func_213303_ch()).func_72432_b().func_186678_a(0.3);
            AbilityHelper.setDeltaMovement(target, to);
        }
    }

    private void endHole(LivingEntity entity, IAbility ability) {
        cooldownComponent.startCooldown(entity, 400);
    }
}
