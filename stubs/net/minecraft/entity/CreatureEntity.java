// Stand-in for Minecraft CreatureEntity: a mob that walks about on its own
package net.minecraft.entity;

import net.minecraft.world.World;

public class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }
}
