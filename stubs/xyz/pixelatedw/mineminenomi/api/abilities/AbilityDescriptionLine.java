// Stand-in for Mine Mine no Mi AbilityDescriptionLine: tooltip lines of an ability, fixed or built per entity and ability
package xyz.pixelatedw.mineminenomi.api.abilities;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class AbilityDescriptionLine {
    public static final IDescriptionLine<IAbility> NEW_LINE = IDescriptionLine.of(StringTextComponent.field_240750_d_);

    @FunctionalInterface
    public interface IDescriptionLine<A extends IAbility> {
        ITextComponent create(@Nullable LivingEntity entity, A ability);

        static <A extends IAbility> IDescriptionLine<A> of(ITextComponent text) {
            return (entity, ability) -> text;
        }
    }

    /** A "name: value unit" line; min == max shows one value. */
    public static IDescriptionLine<IAbility> stat(ITextComponent name, float min, float max, @Nullable ITextComponent unit) {
        return (entity, ability) -> new AbilityStat.Builder(name, min, max).withUnit(unit).build().getStatDescription();
    }
}
