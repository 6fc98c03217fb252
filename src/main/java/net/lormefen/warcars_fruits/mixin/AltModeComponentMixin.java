/*
 * Accessor interface that gives code a setter for AltModeComponent's isModeChangeAutomatic field,
 * used by casting a component to this interface.
 */
package net.lormefen.warcars_fruits.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;

@Mixin(AltModeComponent.class)
public interface AltModeComponentMixin {

    @Accessor
    void setIsModeChangeAutomatic(boolean automatic);

}
