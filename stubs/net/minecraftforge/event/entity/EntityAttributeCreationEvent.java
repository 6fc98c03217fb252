// Stand-in for Forge EntityAttributeCreationEvent: mod-bus event giving entity types their default attributes
package net.minecraftforge.event.entity;

import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map;

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) {
        this.map = map;
    }

    /**
     * A repeated entity type silently replaces the earlier map here, while Forge throws
     * IllegalStateException on a duplicate entry.
     */
    public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap attributes) {
        map.put(entity, attributes);
    }
}
