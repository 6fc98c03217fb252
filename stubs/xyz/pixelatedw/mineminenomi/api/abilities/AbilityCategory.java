// Stand-in for Mine Mine no Mi AbilityCategory: the groups abilities belong to
package xyz.pixelatedw.mineminenomi.api.abilities;

public enum AbilityCategory {
    DEVIL_FRUITS, HAKI, STYLE
}
