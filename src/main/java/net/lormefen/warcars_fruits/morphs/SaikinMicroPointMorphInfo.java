package net.lormefen.warcars_fruits.morphs;

/**
 * Micro Point: the user shrinks into a swarm of bacteria, a third of a block across.
 */
public class SaikinMicroPointMorphInfo extends SaikinMorphInfo {
    public SaikinMicroPointMorphInfo() {
        super("Saikin Micro Point", "saikin_micro_point", 0.3F, 0.3F, 0.25F, 0.17F);
    }
}
