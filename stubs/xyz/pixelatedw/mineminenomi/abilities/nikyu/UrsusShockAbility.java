// Stand-in for Mine Mine no Mi UrsusShockAbility: charges compressed air, then releases it as a blast a few blocks ahead, scaled by the charge
package xyz.pixelatedw.mineminenomi.abilities.nikyu;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

public class UrsusShockAbility extends Ability {
    public static final AbilityCore<UrsusShockAbility> INSTANCE = new AbilityCore.Builder<>("Ursus Shock", AbilityCategory.DEVIL_FRUITS, UrsusShockAbility::new)
            .addDescriptionLine(new StringTextComponent("Compresses the air into a paw-shaped bubble and releases it as a shockwave"))
            .setSourceElement(SourceElement.SHOCKWAVE)
            .setSourceType(SourceType.INTERNAL)
            .build();

    private final ChargeComponent chargeComponent;
    private final AnimationComponent animationComponent;

    public UrsusShockAbility(AbilityCore<UrsusShockAbility> core) {
        super(core);
        // first lambda of this class: compiles to the static lambda$new$0(ChargeComponent)Z
        this.chargeComponent = new ChargeComponent(this, comp -> comp.getChargePercentage() >= 0.3F)
                .addStartEvent(this::startChargeEvent)
                .addTickEvent(this::duringChargeEvent)
                .addEndEvent(this::endChargeEvent);
        this.animationComponent = new AnimationComponent(this);
        this.addComponents(chargeComponent, animationComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        chargeComponent.startCharging(entity, 100);
    }

    private void startChargeEvent(LivingEntity entity, IAbility ability) {
        animationComponent.start(entity, ModAnimations.RAISE_ARMS);
    }

    /** The user stands still while compressing the air. */
    private void duringChargeEvent(LivingEntity entity, IAbility ability) {
        entity.func_213293_j(0, Math.min(0, entity.func_213322_ci().field_72448_b), 0);
    }

    private void endChargeEvent(LivingEntity entity, IAbility ability) {
        animationComponent.stop(entity);
        float power = chargeComponent.getChargePercentage();
        Vector3d pos = entity.func_213303_ch().func_178787_e(entity.func_70040_Z().func_186678_a(5));
        ExplosionAbility explosion = AbilityHelper.newExplosion(entity, entity.field_70170_p, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 2 + 6 * power);
        explosion.setStaticDamage(10 + 50 * power);
        explosion.doExplosion();
        cooldownComponent.startCooldown(entity, 600);
    }
}
