// Stand-in for Mine Mine no Mi IAbilityData: an entity's unlocked abilities, its equipped (slotted) ability instances and its passive ones
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public interface IAbilityData {
    /** Records the core as unlocked; a passive core also gets its running instance. */
    boolean addUnlockedAbility(AbilityCore<?> core);

    /** Forgets the core and drops its equipped or passive instance. */
    boolean removeUnlockedAbility(AbilityCore<?> core);

    boolean hasUnlockedAbility(AbilityCore<?> core);

    List<AbilityCore<?>> getUnlockedAbilities();

    /** Unlocks the core and returns its instance: the existing one, or a new one put in the first free slot (passives in the passive list). */
    <T extends IAbility> T unlockAndEquip(AbilityCore<T> core);

    @Nullable
    <T extends IAbility> T getEquippedAbility(AbilityCore<T> core);

    List<IAbility> getEquippedAbilities();

    @Nullable
    <T extends IAbility> T getPassiveAbility(AbilityCore<T> core);

    List<IAbility> getEquippedAndPassiveAbilities(Predicate<IAbility> filter);

    List<IAbility> getEquippedAndPassiveAbilities();

    /** Ticks every equipped and passive ability. */
    void tick(LivingEntity entity);
}
