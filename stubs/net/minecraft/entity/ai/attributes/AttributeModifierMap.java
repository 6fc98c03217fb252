// Stand-in for Minecraft AttributeModifierMap: the attributes and base values an entity type starts with
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> baseValues;

    public AttributeModifierMap(Map<Attribute, Double> baseValues) {
        this.baseValues = new LinkedHashMap<>(baseValues);
    }

    public Map<Attribute, ModifiableAttributeInstance> createInstances() {
        Map<Attribute, ModifiableAttributeInstance> out = new LinkedHashMap<>();
        for (Map.Entry<Attribute, Double> e : baseValues.entrySet())
            out.put(e.getKey(), new ModifiableAttributeInstance(e.getKey(), e.getValue()));
        return out;
    }

    public static MutableAttribute builder() { return new MutableAttribute(); }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) {
            values.put(attribute, attribute.getDefaultValue());
            return this;
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(values); }
    }
}
