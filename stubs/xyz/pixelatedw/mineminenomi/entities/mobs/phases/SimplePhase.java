// Stand-in for Mine Mine no Mi SimplePhase: a boss phase with nothing but its goals
package xyz.pixelatedw.mineminenomi.entities.mobs.phases;

import net.minecraft.entity.MobEntity;
import xyz.pixelatedw.mineminenomi.api.entities.ai.NPCPhase;

public class SimplePhase<E extends MobEntity> extends NPCPhase<E> {
    public SimplePhase(String name, E entity) {
        super(name, entity);
    }
}
