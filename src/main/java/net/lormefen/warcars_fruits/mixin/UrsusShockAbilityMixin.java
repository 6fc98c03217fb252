/*
 * Turns UrsusShockAbility into a combo ability, and the use event is routed through a
 * ComboAbilityComponent. With no partners it charges for 140 and the original charge hooks run.
 * With partners it charges for 300 and instead grows a ChargingSupernovaEntity above the user,
 * then fires a SupernovaProjectile whose damage comes from the plasma owner's star power. The
 * supernova flag set in use decides whether each charge hook cancels the original.
 */
package net.lormefen.warcars_fruits.mixin;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.lormefen.warcars_fruits.abilities.components.ComboAbilityComponent;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.ChargingSupernovaEntity;
import net.lormefen.warcars_fruits.entities.projectiles.hoshi.SupernovaProjectile;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;

import org.apache.commons.lang3.tuple.Pair;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.abilities.nikyu.UrsusShockAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

@Mixin(UrsusShockAbility.class)
public abstract class UrsusShockAbilityMixin extends Ability {

    @Shadow
    @Final
    private ChargeComponent chargeComponent;
    @Shadow
    @Final
    private AnimationComponent animationComponent;

    /**
     * Set in use, read by the three charge hooks, and reset when a supernova charge ends.
     */
    private boolean supernova = false;
    /**
     * Created when a supernova charge starts, updated during it, and removed and nulled when it
     * ends.
     */
    private ChargingSupernovaEntity supernovaEntity;

    /**
     * Built in a field initializer with canUse and use as its callbacks. It is added to the
     * ability's components only by onConstruct.
     */
    private final ComboAbilityComponent comboComponent = new ComboAbilityComponent(this, new ComboAbilityComponent.ComboCore(true)).addCanUseEvent(this::canUse).addUseEvent(this::use);

    private UrsusShockAbilityMixin(AbilityCore<? extends IAbility> core) {
        super(core);
    }

    @Inject(method = "<init>", at = @At("TAIL"), remap = false)
    private void onConstruct(CallbackInfo ci) {
        addComponents(new AbilityComponent[]{comboComponent});
    }

    @Inject(method = "useEvent", remap = false, at = @At("HEAD"), cancellable = true)
    private void onUseEvent(LivingEntity entity, IAbility ability, CallbackInfo ci) {
        // The original use body never runs; the combo component takes over the use.
        comboComponent.use(entity);
        ci.cancel();
    }

    private void use(LivingEntity entity, LivingEntity target, boolean active, List<Pair<Ability, LivingEntity>> combos) {
        // An empty list gives the ordinary 140 charge. Any partner, even one, gives the 300
        // supernova charge.
        if (combos.isEmpty()) {
            supernova = false;
            chargeComponent.startCharging(entity, 140.0F);
        } else {
            supernova = true;
            chargeComponent.startCharging(entity, 300.0F);
        }

    }

    /**
     * Passes only once the combo component has a caller, so a use without one fires alone. Later
     * code reads getCaller() without a null check.
     */
    private boolean canUse(LivingEntity entity, IAbility ability) {
        return comboComponent.getCaller() != null;
    }

    /**
     * Every call to the original lambda$new$0, which takes a ChargeComponent, now returns false
     * without running its body.
     */
    @Inject(method = "lambda$new$0", remap = false, at = @At("HEAD"), cancellable = true)
    private static void lambda$new$0(ChargeComponent comp, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }

    @Inject(method = "startChargeEvent", remap = false, at = @At("HEAD"), cancellable = true)
    private void onStartChargeEvent(LivingEntity entity, IAbility ability, CallbackInfo ci) {
        // Without the flag, this hook does nothing and the original start-charge logic runs.
        if (supernova) {
            ci.cancel();
            // The animation length of 300 matches the 300 charge set in use.
            animationComponent.start(entity, ModAnimations.RAISE_ARMS, 300);
            supernovaEntity = new ChargingSupernovaEntity(entity.field_70170_p);
            // The entity sits 2 blocks above the user's y, and its plasma owner is the right
            // element of the caller pair.
            supernovaEntity.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + 2f, entity.func_226281_cx_());
            supernovaEntity.setOwner(entity);
            supernovaEntity.setPlasmaOwner(comboComponent.getCaller().getRight());
            entity.field_70170_p.func_217376_c(supernovaEntity);
        }
    }

    @Inject(method = "duringChargeEvent", remap = false, at = @At("HEAD"), cancellable = true)
    private void onDuringChargeEvent(LivingEntity entity, IAbility ability, CallbackInfo ci) {
        if (supernova) {
            ci.cancel();
            // The charge percentage is copied to the entity on each charge tick, so the growing
            // entity follows the charge progress.
            supernovaEntity.setCharge(chargeComponent.getChargePercentage());
        }
    }

    @Inject(method = "endChargeEvent", remap = false, at = @At("HEAD"), cancellable = true)
    private void onEndChargeEvent(LivingEntity entity, IAbility ability, CallbackInfo ci) {
        if (supernova) {
            ci.cancel();
            // If no entity exists, no projectile is fired, but the cooldown still starts and the
            // flag is still reset.
            if (supernovaEntity != null) {
                SupernovaProjectile projectile = new SupernovaProjectile(entity.field_70170_p, entity);
                projectile.setPlasmaOwner(supernovaEntity.getPlasmaOwner());
                // The value is cast to float before dividing, so this is float division. For
                // example, a star power of 250 gives 25.0 damage.
                projectile.setDamage((float) HoshiHelper.starPower(supernovaEntity.getPlasmaOwner()) / 10);

                entity.field_70170_p.func_217376_c(projectile);

                // The projectile is spawned before launch and aimed from the user's pitch and yaw
                // with a speed argument of 3.0 and zero spread.
                projectile.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 3.0F, 0.0F);
                supernovaEntity.func_70106_y();
                supernovaEntity = null;
            }
            // This 1200 cooldown applies only to the supernova path.
            cooldownComponent.startCooldown(entity, 1200.0F);
            supernova = false;
        }
    }
}
