// Stand-in for Mine Mine no Mi HanpatsuAbility: a paw punch that repels the target far along the user's look
package xyz.pixelatedw.mineminenomi.abilities.nikyu;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class HanpatsuAbility extends PunchAbility2 {
    public static final AbilityCore<HanpatsuAbility> INSTANCE = new AbilityCore.Builder<>("Hanpatsu", AbilityCategory.DEVIL_FRUITS, HanpatsuAbility::new)
            .addDescriptionLine(new StringTextComponent("Repels the hit opponent with the paw"))
            .setSourceType(SourceType.BLUNT)
            .build();

    public HanpatsuAbility(AbilityCore<HanpatsuAbility> core) {
        super(core);
    }

    @Override
    public float getPunchDamage() {
        return 10;
    }

    @Override
    public float getPunchCooldown() {
        return 160;
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        Vector3d push = entity.func_70040_Z().func_186678_a(4);
        AbilityHelper.setDeltaMovement(target, push.field_72450_a, 0.5, push.field_72449_c);
        return true;
    }
}
