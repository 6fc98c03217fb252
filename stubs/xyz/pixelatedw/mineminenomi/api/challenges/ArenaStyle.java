// Stand-in for Mine Mine no Mi ArenaStyle: the kind of arena a challenge is fought in
package xyz.pixelatedw.mineminenomi.api.challenges;

public enum ArenaStyle {
    SIMPLE
}
