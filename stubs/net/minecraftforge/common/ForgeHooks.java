// Stand-in for Forge ForgeHooks: the default attributes that mods gave their entity types
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;

public class ForgeHooks {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    /** Filled by the loader from EntityAttributeCreationEvent. */
    public static Map<EntityType<? extends LivingEntity>, AttributeModifierMap> getAttributesView() {
        return ATTRIBUTES;
    }
}
