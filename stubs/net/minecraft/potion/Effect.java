// Stand-in for Minecraft Effect: a registered status effect with its per-tick action and attribute modifiers
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Unlike Minecraft's Effect, this stub drops the color argument, and its base per-tick hooks do
 * nothing and never report ready, so only subclasses that override both act on an entity each
 * tick.
 */
public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType category;
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    public Effect(EffectType category, int color) {
        this.category = category;
    }

    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), getDescriptionId(), amount, operation));
        return this;
    }

    public void onEffectAdded(LivingEntity entity, EffectInstance instance) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            ModifiableAttributeInstance inst = entity.func_110148_a(e.getKey());
            if (inst != null) {
                AttributeModifier m = e.getValue();
                inst.removeModifier(m);
                inst.addPermanentModifier(new AttributeModifier(m.getId(), getDescriptionId() + " " + instance.getAmplifier(),
                        m.getAmount() * (instance.getAmplifier() + 1), m.getOperation()));
            }
        }
    }

    public void onEffectRemoved(LivingEntity entity, EffectInstance instance) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            ModifiableAttributeInstance inst = entity.func_110148_a(e.getKey());
            if (inst != null)
                inst.removeModifier(e.getValue());
        }
    }

    public EffectType getCategory() { return category; }

    public String getDescriptionId() {
        ResourceLocation id = getRegistryName();
        return id == null ? "effect.unregistered" : "effect." + id.func_110624_b() + "." + id.func_110623_a();
    }

    @Override
    public String toString() { return getDescriptionId(); }
}
