// Stand-in for Mine Mine no Mi PunchRushAbility: a continuous barrage hitting whatever is right in front every few ticks
package xyz.pixelatedw.mineminenomi.abilities.brawler;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.util.Interval;

public class PunchRushAbility extends Ability {
    public static final AbilityCore<PunchRushAbility> INSTANCE = new AbilityCore.Builder<>("Punch Rush", AbilityCategory.STYLE, PunchRushAbility::new)
            .addDescriptionLine(new StringTextComponent("Throws a barrage of punches at whoever stands in front"))
            .setSourceType(SourceType.FIST)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addTickEvent(this::duringRush).addEndEvent(this::endRush);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final Interval punchInterval = new Interval(4);

    public PunchRushAbility(AbilityCore<PunchRushAbility> core) {
        super(core);
        addComponents(continuousComponent, damageComponent, rangeComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        punchInterval.restartIntervalToZero();
        continuousComponent.triggerContinuity(entity, 60);
    }

    private void duringRush(LivingEntity entity, IAbility ability) {
        if (!punchInterval.canTick()) return;
        for (LivingEntity target : rangeComponent.getTargetsInLine(entity, 3, 2))
            damageComponent.hurtTarget(entity, target, 4);
    }

    private void endRush(LivingEntity entity, IAbility ability) {
        cooldownComponent.startCooldown(entity, 300);
    }
}
