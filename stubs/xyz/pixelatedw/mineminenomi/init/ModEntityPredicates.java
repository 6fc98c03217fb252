// Stand-in for Mine Mine no Mi ModEntityPredicates: who counts as friend or foe by faction
package xyz.pixelatedw.mineminenomi.init;

import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ModEntityPredicates {
    /** The entity itself, or a living entity sharing its (non-empty) faction. */
    public static Predicate<Entity> getFriendlyFactions(LivingEntity entity) {
        return e -> e == entity || (entity != null && e instanceof LivingEntity && sameFaction(entity, (LivingEntity) e));
    }

    /** Any other living entity, alive, that does not share its faction. */
    public static Predicate<Entity> getEnemyFactions(LivingEntity entity) {
        return e -> e instanceof LivingEntity && e != entity && e.func_70089_S() && (entity == null || !sameFaction(entity, (LivingEntity) e));
    }

    private static boolean sameFaction(LivingEntity a, LivingEntity b) {
        Object fa = EntityStatsCapability.get(a).getFaction();
        return fa != null && !"".equals(fa) && Objects.equals(fa, EntityStatsCapability.get(b).getFaction());
    }
}
