// Stand-in for Mine Mine no Mi SourceHakiNature: how haki applies to a damage source
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceHakiNature {
    HARDENING, IMBUING
}
