// Stand-in for Mine Mine no Mi DarkMatterAbility: a ball of darkness hits the first creature looked at (20 blocks) and holds it
package xyz.pixelatedw.mineminenomi.abilities.yami;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class DarkMatterAbility extends Ability {
    public static final AbilityCore<DarkMatterAbility> INSTANCE = new AbilityCore.Builder<>("Dark Matter", AbilityCategory.DEVIL_FRUITS, DarkMatterAbility::new)
            .addDescriptionLine(new StringTextComponent("Launches a ball of darkness that traps its target"))
            .build();

    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    public DarkMatterAbility(AbilityCore<DarkMatterAbility> core) {
        super(core);
        addComponents(damageComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        Entity hit = WyHelper.rayTraceEntities(entity, 20).func_216348_a();
        if (hit instanceof LivingEntity) {
            damageComponent.hurtTarget(entity, (LivingEntity) hit, 15);
            if (ModEffects.MOVEMENT_BLOCKED.isPresent()) ((LivingEntity) hit).func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 60, 0));
        }
        cooldownComponent.startCooldown(entity, 300);
    }
}
