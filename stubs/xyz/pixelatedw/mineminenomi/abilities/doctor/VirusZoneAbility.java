// Stand-in for Mine Mine no Mi VirusZoneAbility: a zone around the doctor where every creature keeps catching the mode's sickness (needs a medic bag)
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class VirusZoneAbility extends Ability {
    public enum Mode {
        DIZZY(ModEffects.DIZZY), PARALYSIS(ModEffects.PARALYSIS);

        private final Supplier<Effect> effect;

        Mode(Supplier<Effect> effect) {
            this.effect = effect;
        }
    }

    public static final AbilityCore<VirusZoneAbility> INSTANCE = new AbilityCore.Builder<>("Virus Zone", AbilityCategory.STYLE, VirusZoneAbility::new)
            .addDescriptionLine(new StringTextComponent("Spreads a virus around the user for 5 seconds"))
            .build();

    private final AltModeComponent<Mode> modeComponent = new AltModeComponent<>(this, Mode.class, Mode.DIZZY);
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addTickEvent(this::spread).addEndEvent(this::endZone);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    public VirusZoneAbility(AbilityCore<VirusZoneAbility> core) {
        super(core);
        addComponents(modeComponent, continuousComponent, rangeComponent, damageComponent);
        addCanUseCheck(AbilityHelper::requiresMedicBag);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity, 100);
    }

    /** Every 10 ticks, everything within 6 blocks takes 1 damage and the mode's effect. */
    private void spread(LivingEntity entity, IAbility ability) {
        if ((int) continuousComponent.getContinueTime() % 10 != 0) return;
        Effect effect = modeComponent.getCurrentMode().effect.get();
        for (LivingEntity target : rangeComponent.getTargetsInArea(entity, 6)) {
            damageComponent.hurtTarget(entity, target, 1);
            target.func_195064_c(new EffectInstance(effect, 40, 0));
        }
    }

    private void endZone(LivingEntity entity, IAbility ability) {
        cooldownComponent.startCooldown(entity, 400);
    }
}
