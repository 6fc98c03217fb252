// Stand-in for Mine Mine no Mi HitTrackerComponent: remembers which entities an ability already hit
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class HitTrackerComponent extends AbilityComponent {
    private final Set<Integer> hits = new HashSet<>();

    public HitTrackerComponent(IAbility ability) {
        super(ModAbilityKeys.HIT_TRACKER, ability);
    }

    /** True (and recorded) the first time for each entity. */
    public boolean canHit(Entity target) {
        return target != null && hits.add(target.func_145782_y());
    }

    public void clearHits() {
        hits.clear();
    }
}
