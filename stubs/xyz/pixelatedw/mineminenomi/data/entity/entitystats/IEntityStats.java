// Stand-in for Mine Mine no Mi IEntityStats: an entity's doriki, faction, race and fighting style
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

public interface IEntityStats {
    double getDoriki();

    void setDoriki(double doriki);

    String getFaction();

    void setFaction(String faction);

    String getRace();

    void setRace(String race);

    String getFightingStyle();

    void setFightingStyle(String style);
}
