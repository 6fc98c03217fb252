// Stand-in for Mine Mine no Mi ChangeStatsComponent: attribute modifiers an ability puts on its user; those with a check follow it every tick
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ChangeStatsComponent extends AbilityComponent {
    private static class Entry {
        final Supplier<? extends Attribute> attribute;
        final AttributeModifier modifier;
        @Nullable
        final Predicate<LivingEntity> check;

        Entry(Supplier<? extends Attribute> attribute, AttributeModifier modifier, @Nullable Predicate<LivingEntity> check) {
            this.attribute = attribute;
            this.modifier = modifier;
            this.check = check;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public ChangeStatsComponent(IAbility ability) {
        super(ModAbilityKeys.CHANGE_STATS, ability);
    }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        addAttributeModifier(() -> attribute, modifier, null);
    }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier, @Nullable Predicate<LivingEntity> check) {
        addAttributeModifier(() -> attribute, modifier, check);
    }

    public void addAttributeModifier(Supplier<? extends Attribute> attribute, AttributeModifier modifier) {
        addAttributeModifier(attribute, modifier, null);
    }

    public void addAttributeModifier(Supplier<? extends Attribute> attribute, AttributeModifier modifier, @Nullable Predicate<LivingEntity> check) {
        entries.add(new Entry(attribute, modifier, check));
    }

    @Nullable
    private static ModifiableAttributeInstance instance(LivingEntity entity, Entry e) {
        return entity.func_110148_a(e.attribute.get());
    }

    /** Puts on every modifier whose check (if any) passes. */
    public void applyModifiers(LivingEntity entity) {
        for (Entry e : entries)
            if (e.check == null || e.check.test(entity)) apply(entity, e);
    }

    public void removeModifiers(LivingEntity entity) {
        for (Entry e : entries) {
            ModifiableAttributeInstance inst = instance(entity, e);
            if (inst != null) inst.removeModifier(e.modifier);
        }
    }

    private void apply(LivingEntity entity, Entry e) {
        ModifiableAttributeInstance inst = instance(entity, e);
        if (inst != null && !inst.hasModifier(e.modifier)) inst.addTransientModifier(e.modifier);
    }

    @Override
    public void tick(LivingEntity entity) {
        for (Entry e : entries) {
            if (e.check == null) continue;
            ModifiableAttributeInstance inst = instance(entity, e);
            if (inst == null) continue;
            if (e.check.test(entity)) apply(entity, e);
            else inst.removeModifier(e.modifier);
        }
    }

    public List<AttributeModifier> getModifiers() {
        List<AttributeModifier> list = new ArrayList<>();
        for (Entry e : entries) list.add(e.modifier);
        return list;
    }

    /** One line per modifier of the ability's stats component. */
    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip() {
        return (entity, ability) -> {
            StringBuilder sb = new StringBuilder();
            ability.getComponent(ModAbilityKeys.CHANGE_STATS).ifPresent(c -> {
                for (AttributeModifier m : c.getModifiers())
                    sb.append(sb.length() > 0 ? "\n" : "").append(m.getName()).append(": ").append(m.getAmount() >= 0 ? "+" : "").append(m.getAmount());
            });
            return new StringTextComponent(sb.toString());
        };
    }
}
