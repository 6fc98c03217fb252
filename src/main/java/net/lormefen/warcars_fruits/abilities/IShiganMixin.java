/*
 * Declares a Shigan mode contract: setting and reading one of two modes, SHIGAN or OREN.
 */
package net.lormefen.warcars_fruits.abilities;

import net.minecraft.entity.LivingEntity;

public interface IShiganMixin {
    void setMode(LivingEntity player, ShiganModes mode);
    ShiganModes getMode();

    enum ShiganModes {
        SHIGAN, OREN
    }
}
