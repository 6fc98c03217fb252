// Stand-in for Mine Mine no Mi KurouzuAbility: darkness gravity pulls the nearest creature ahead (15 blocks) right in front of the user
package xyz.pixelatedw.mineminenomi.abilities.yami;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class KurouzuAbility extends Ability {
    public static final AbilityCore<KurouzuAbility> INSTANCE = new AbilityCore.Builder<>("Kurouzu", AbilityCategory.DEVIL_FRUITS, KurouzuAbility::new)
            .addDescriptionLine(new StringTextComponent("Pulls the target towards the user with the gravity of darkness"))
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);

    public KurouzuAbility(AbilityCore<KurouzuAbility> core) {
        super(core);
        addComponents(rangeComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        LivingEntity nearest = null;
        for (LivingEntity target : rangeComponent.getTargetsInLine(entity, 15, 3))
            if (nearest == null || target.func_70068_e(entity) < nearest.func_70068_e(entity)) nearest = target;
        if (nearest == null) return;
        Vector3d pos = entity.func_213303_ch().func_178787_e(entity.func_70040_Z().func_186678_a(1.5));
        nearest.func_70107_b(pos.field_72450_a, entity.func_226278_cu_(), pos.field_72449_c);
        nearest.func_213293_j(0, 0, 0);
        if (ModEffects.MOVEMENT_BLOCKED.isPresent()) nearest.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 40, 0));
        cooldownComponent.startCooldown(entity, 240);
    }
}
