// Stand-in for Mine Mine no Mi IAbility: what every ability instance offers (core, components, use, tick, save)
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;

public interface IAbility {
    AbilityCore<?> getCore();

    <C extends AbilityComponent> Optional<C> getComponent(AbilityComponentKey<C> key);

    AbilityUseResult canUse(LivingEntity entity);

    boolean use(LivingEntity entity);

    void tick(LivingEntity entity);

    ITextComponent getDisplayName();

    ResourceLocation getIcon();

    CompoundNBT save(CompoundNBT nbt);

    void load(CompoundNBT nbt);
}
