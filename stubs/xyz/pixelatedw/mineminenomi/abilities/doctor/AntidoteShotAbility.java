// Stand-in for Mine Mine no Mi AntidoteShotAbility: the doctor injects themselves, healing and clearing harmful effects (needs a medic bag)
package xyz.pixelatedw.mineminenomi.abilities.doctor;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class AntidoteShotAbility extends Ability {
    public static final AbilityCore<AntidoteShotAbility> INSTANCE = new AbilityCore.Builder<>("Antidote Shot", AbilityCategory.STYLE, AntidoteShotAbility::new)
            .addDescriptionLine(new StringTextComponent("Heals the user and cures their harmful effects"))
            .build();

    public AntidoteShotAbility(AbilityCore<AntidoteShotAbility> core) {
        super(core);
        addCanUseCheck(AbilityHelper::requiresMedicBag);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        for (EffectInstance effect : entity.getActiveEffects())
            if (effect.getEffect().getCategory() == EffectType.HARMFUL) entity.func_195063_d(effect.getEffect());
        entity.heal(8);
        cooldownComponent.startCooldown(entity, 300);
    }
}
