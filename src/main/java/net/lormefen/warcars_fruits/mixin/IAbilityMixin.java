/*
 * Accessor interface that lets code read an Ability's pool of on-use events by casting the ability
 * to this interface.
 */
package net.lormefen.warcars_fruits.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.util.PriorityEventPool;

@Mixin(Ability.class)
public interface IAbilityMixin {

    @Accessor
    PriorityEventPool<Ability.IOnUse2Event> getOnUseEvents();
}
