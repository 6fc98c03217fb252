/*
 * Changes the library's AbilityHelper in three places. A shadowed DF_CATEGORY_ICON picks the devil
 * fruit icon texture for a player. GodOfEvolutionBoss skips the medic-bag check. Both swordsman
 * checks pass while SteelBodyOfDeterminationAbility is equipped and continuous. The swordsman
 * hooks run at TAIL and only replace a failing result, so a result the original already passed
 * stays as it was.
 */
package net.lormefen.warcars_fruits.mixin;

import java.util.function.Function;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.lormefen.warcars_fruits.abilities.kiko.SteelBodyOfDeterminationAbility;
import net.lormefen.warcars_fruits.entities.bosses.GodOfEvolutionBoss;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.init.ModFruits;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.config.ClientConfig;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModValues;

@Mixin(AbilityHelper.class)
public class AbilityHelperMixin {

    /**
     * Returns null for a player with no devil fruit. Otherwise the Uranus check wins over Yami
     * power, which wins over the stored fruit; a missing stored fruit falls back to NIL_LOCATION.
     * For example, mineminenomi:goro_goro_no_mi_blue becomes
     * mineminenomi:textures/items/goro_goro_no_mi_blue.png.
     */
    @Shadow
    @Final
    public static Function<PlayerEntity, ResourceLocation> DF_CATEGORY_ICON = (player) -> {
        IDevilFruit props = DevilFruitCapability.get(player);
        ResourceLocation dfRes = null;
        if (props.hasAnyDevilFruit()) {
            ResourceLocation res;
            if(HoshiHelper.isUranus(player)){
                res = ModFruits.HITO_HITO_NO_MI_MODEL_URANUS.getRegistryName();
            } else if(props.hasYamiPower()) {
                res = ModAbilities.YAMI_YAMI_NO_MI.getRegistryName();
            } else res = props.getDevilFruit().orElse(ModValues.NIL_LOCATION);
            // The swap to the blue texture needs both the client config flag and an exact match on
            // the full key string.
            if(ClientConfig.INSTANCE.isGoroBlue() && res.toString().equals("mineminenomi:goro_goro_no_mi"))
                res = new ResourceLocation("mineminenomi", "goro_goro_no_mi_blue");
            dfRes = new ResourceLocation(res.func_110624_b(), "textures/items/" + res.func_110623_a() + ".png");
        }
        return dfRes;
    };

    @Inject(method = "requiresMedicBag", remap = false, at = @At("HEAD"), cancellable = true)
    private static void requiresMedicBag(LivingEntity entity, IAbility ability, CallbackInfoReturnable<AbilityUseResult> cir) {
        // For the boss the result is success and the original check is skipped. Every other entity
        // falls through to the library's own logic.
        if (entity instanceof GodOfEvolutionBoss) cir.setReturnValue(AbilityUseResult.success());
    }


    @Inject(method = "canUseSwordsmanAbilities(Lnet/minecraft/entity/LivingEntity;)Z", remap = false, at = @At("TAIL"), cancellable = true)
    private static void otherSwordsmanAbilities(LivingEntity entity, CallbackInfoReturnable<Boolean> cir) {
        // The result is only rewritten when the original returned false. If the ability is not
        // equipped, the lookup is null and the result stays false.
        if (!cir.getReturnValue()) {
            SteelBodyOfDeterminationAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(SteelBodyOfDeterminationAbility.INSTANCE);
            cir.setReturnValue(ability != null && ability.isContinuous());
        }
    }

    @Inject(method = "canUseSwordsmanAbilities(Lnet/minecraft/entity/LivingEntity;Lxyz/pixelatedw/mineminenomi/api/abilities/IAbility;)Lxyz/pixelatedw/mineminenomi/api/abilities/AbilityUseResult;", remap = false, at = @At("TAIL"), cancellable = true)
    private static void otherSwordsmanAbilities(LivingEntity entity, IAbility usedAbility, CallbackInfoReturnable<AbilityUseResult> cir) {
        // This overload leaves the original failure result, with its own message, in place unless
        // the ability is active. The boolean overload above instead always writes its own answer.
        if (cir.getReturnValue().isFail()) {
            SteelBodyOfDeterminationAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(SteelBodyOfDeterminationAbility.INSTANCE);
            if (ability != null && ability.isContinuous()) cir.setReturnValue(AbilityUseResult.success());
        }
    }

}
