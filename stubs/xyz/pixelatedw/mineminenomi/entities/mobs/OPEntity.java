// Stand-in for Mine Mine no Mi OPEntity: a humanoid mob with the host's stats, fruit, ability and haki data
package xyz.pixelatedw.mineminenomi.entities.mobs;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;

public class OPEntity extends CreatureEntity {
    protected final IEntityStats entityStats;
    protected final IDevilFruit devilFruitData;
    protected final IAbilityData abilityData;
    protected final IHakiData hakiCapability;

    public OPEntity(EntityType<? extends OPEntity> type, World world) {
        super(type, world);
        this.entityStats = EntityStatsCapability.get(this);
        this.devilFruitData = DevilFruitCapability.get(this);
        this.abilityData = AbilityDataCapability.get(this);
        this.hakiCapability = HakiDataCapability.get(this);
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.createMobAttributes().func_233815_a_(Attributes.field_233823_f_, 2).func_233815_a_(Attributes.field_233821_d_, 0.25);
    }
}
