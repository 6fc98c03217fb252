// Stand-in for Mine Mine no Mi ShiganAbility: the finger pistol, a piercing punch ability
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class ShiganAbility extends PunchAbility2 {
    public static final AbilityCore<ShiganAbility> INSTANCE = new AbilityCore.Builder<>("Shigan", AbilityCategory.STYLE, ShiganAbility::new)
            .addDescriptionLine(new StringTextComponent("The user thrusts their finger at the opponent, piercing their body"))
            .setSourceType(SourceType.FIST)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    public ShiganAbility(AbilityCore<ShiganAbility> core) {
        super(core);
    }

    @Override
    public float getPunchDamage() {
        return 20;
    }

    @Override
    public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        source.setPiercing(0.5F);
        return true;
    }
}
