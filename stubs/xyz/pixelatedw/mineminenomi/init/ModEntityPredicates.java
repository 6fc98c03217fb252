// Stand-in for Mine Mine no Mi ModEntityPredicates: who counts as friend or foe by faction
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ModEntityPredicates {
    /** The entity itself, or a living entity sharing its (non-empty) faction. */
    public static Predicate<Entity> getFriendlyFactions(LivingEntity entity) {
        return e -> e == entity || (entity != null && e instanceof LivingEntity && !faction(entity).isEmpty() && faction(entity).equals(faction((LivingEntity) e)));
    }

    /** Any other live player, or living entity with a faction, that is not friendly; factionless non-players are neutral. */
    public static Predicate<Entity> getEnemyFactions(LivingEntity entity) {
        Predicate<Entity> friendly = getFriendlyFactions(entity);
        return e -> e instanceof LivingEntity && e.func_70089_S() && !friendly.test(e) && (e instanceof PlayerEntity || !faction((LivingEntity) e).isEmpty());
    }

    private static String faction(LivingEntity entity) {
        String f = EntityStatsCapability.get(entity).getFaction();
        return f == null ? "" : f;
    }
}
