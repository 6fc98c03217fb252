// Stand-in for Mine Mine no Mi SourceType: how a damage source hits (fist, slash, projectile...)
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceType {
    UNKNOWN, FIST, SLASH, BLUNT, PROJECTILE, INTERNAL
}
