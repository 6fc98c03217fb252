// Stand-in for Mine Mine no Mi AbilityAttributeModifier: an attribute modifier that remembers the ability it comes from
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;

public class AbilityAttributeModifier extends AttributeModifier {
    private final AbilityCore<?> core;

    public AbilityAttributeModifier(UUID id, AbilityCore<?> core, String name, double amount, Operation operation) {
        super(id, name, amount, operation);
        this.core = core;
    }

}
