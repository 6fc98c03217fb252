// Stand-in for Mine Mine no Mi IHakiData: an entity's haki experience per kind and its haoshoku colour
package xyz.pixelatedw.mineminenomi.data.entity.haki;

public interface IHakiData {
    float getBusoshokuHakiExp();

    void setBusoshokuHakiExp(float exp);

    void setKenbunshokuHakiExp(float exp);

    /** Busoshoku plus kenbunshoku. */
    float getTotalHakiExp();

    /** The cap of each kind of haki. */
    float getMaxHakiExp();

    int getHaoshokuHakiColour();

    void setHaoshokuHakiColour(int colour);
}
