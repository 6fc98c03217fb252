// Stand-in for Mine Mine no Mi HaoshokuHakiAbility: a burst of conqueror's haki that knocks out the weaker-willed around the user
package xyz.pixelatedw.mineminenomi.abilities.haki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class HaoshokuHakiAbility extends Ability {
    public static final AbilityCore<HaoshokuHakiAbility> INSTANCE = new AbilityCore.Builder<>("Haoshoku Haki", AbilityCategory.HAKI, HaoshokuHakiAbility::new)
            .addDescriptionLine(new StringTextComponent("Releases the user's will, knocking out those weaker than them"))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addStartEvent(this::burst).addEndEvent(this::endBurst);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    public HaoshokuHakiAbility(AbilityCore<HaoshokuHakiAbility> core) {
        super(core);
        addComponents(continuousComponent, rangeComponent, damageComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        continuousComponent.triggerContinuity(entity, 120);
    }

    /** The radius grows with the user's haki (10, 25 or 40 blocks); targets with less haki are stunned. */
    private void burst(LivingEntity entity, IAbility ability) {
        float level = HakiDataCapability.get(entity).getTotalHakiExp();
        float radius = level <= 100 ? 10 : level <= 175 ? 25 : 40;
        for (LivingEntity target : rangeComponent.getTargetsInArea(entity, radius)) {
            if (HakiDataCapability.get(target).getTotalHakiExp() >= level) continue;
            damageComponent.hurtTarget(entity, target, 2);
            if (ModEffects.PARALYSIS.isPresent()) target.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 100, 0));
        }
    }

    private void endBurst(LivingEntity entity, IAbility ability) {
        cooldownComponent.startCooldown(entity, 600);
    }
}
