// Stand-in for Mine Mine no Mi EntityStatsCapability: per-entity stats (doriki, faction, race, style)
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class EntityStatsCapability {
    /**
     * In this stub stats sit in a weak map keyed by the entity and are never saved, unlike the
     * mod, which keeps them across reloads.
     */
    private static final Map<LivingEntity, IEntityStats> DATA = new WeakHashMap<>();

    public static IEntityStats get(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new EntityStatsBase());
    }

    private static class EntityStatsBase implements IEntityStats {
        private double doriki;
        private String faction = "", race = "", style = "";

        @Override
        public double getDoriki() { return doriki; }

        @Override
        public void setDoriki(double doriki) { this.doriki = Math.max(0, doriki); }

        @Override
        public String getFaction() { return faction; }

        @Override
        public void setFaction(String faction) { this.faction = faction == null ? "" : faction; }

        @Override
        public String getRace() { return race; }

        @Override
        public void setRace(String race) { this.race = race == null ? "" : race; }

        @Override
        public String getFightingStyle() { return style; }

        @Override
        public void setFightingStyle(String style) { this.style = style == null ? "" : style; }
    }
}
