// Stand-in for Mine Mine no Mi PhysicalBodyEntity: a body left behind by (or copied from) its owner
package xyz.pixelatedw.mineminenomi.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;

public class PhysicalBodyEntity extends OPEntity {
    private LivingEntity owner;

    public PhysicalBodyEntity(EntityType<? extends PhysicalBodyEntity> type, World world) {
        super(type, world);
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
    }

    public LivingEntity getOwner() {
        return this.owner;
    }
}
