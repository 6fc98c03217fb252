// Stand-in for Minecraft ModifiableAttributeInstance: an entity's base value and modifiers for one attribute
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double func_111125_b() { return baseValue; }

    public void func_111128_a(double value) { this.baseValue = value; }

    public double getValue() {
        double value = baseValue;
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == AttributeModifier.Operation.ADDITION) value += m.getAmount();
        double result = value;
        for (AttributeModifier m : modifiers.values())
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) result += value * m.getAmount();
        return attribute.sanitizeValue(result);
    }

    public Collection<AttributeModifier> getModifiers() { return new ArrayList<>(modifiers.values()); }

    public boolean hasModifier(AttributeModifier modifier) { return modifiers.containsKey(modifier.getId()); }

    /**
     * Replaces a modifier with the same UUID, whereas Minecraft throws if it is already applied.
     */
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.getId(), modifier); }

    /**
     * Not kept apart from transient ones here, while Minecraft saves permanent modifiers with the
     * entity.
     */
    public void addPermanentModifier(AttributeModifier modifier) { addTransientModifier(modifier); }

    public void removeModifier(AttributeModifier modifier) { modifiers.remove(modifier.getId()); }

    @Override
    public String toString() { return attribute + "=" + getValue() + " (base " + baseValue + ", " + modifiers.size() + " modifiers)"; }
}
