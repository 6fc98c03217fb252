/*
 * Adds a mode switch to ShiganAbility. A constructor hook creates an AltModeComponent over
 * ShiganModes that starts in SHIGAN and registers it on the ability. The IShiganMixin get and set
 * methods go through that component, and the use-limit and punch-cooldown overrides read its
 * current mode.
 */
package net.lormefen.warcars_fruits.mixin;

import net.minecraft.entity.LivingEntity;
import net.lormefen.warcars_fruits.abilities.IShiganMixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.ShiganAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;

@Mixin(value = ShiganAbility.class, priority = 999)
public abstract class ShiganMixin extends PunchAbility2 implements IShiganMixin {


    /**
     * Assigned only in onConstruct, at the end of the constructor. Any of the methods below called
     * before then would see null.
     */
    private AltModeComponent<ShiganModes> modeComponent;

    public ShiganMixin(AbilityCore<? extends PunchAbility2> core) {
        super(core);
    }

    @Override
    public ShiganModes getMode() {
        return modeComponent.getCurrentMode();
    }
    @Override
    public void setMode(LivingEntity entity, ShiganModes mode){
        modeComponent.setMode(entity, mode);
    }

    @Override
    public int getUseLimit(){
        // SHIGAN mode gives a limit of 1 and every other mode gives -1.
        if(modeComponent.isMode(ShiganModes.SHIGAN))
            return 1;
        else return -1;
    }

    @Override
    public float getPunchCooldown(){
        // SHIGAN mode gives 8 * 20 = 160, and any other mode gives 4 * 180 = 720.
        if(modeComponent.isMode(ShiganModes.SHIGAN))
            return 8 * 20;
        else return 4 * 180;
    }

    @Inject(method = "<init>", remap = false, at = @At("TAIL"))
    public void onConstruct(AbilityCore<ShiganAbility> core, CallbackInfo ci) {
        modeComponent = new AltModeComponent<>(this,
                ShiganModes.class,
                ShiganModes.SHIGAN,
                true);
        addComponents(new AbilityComponent[]{modeComponent});
    }
}
