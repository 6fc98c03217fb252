// Stand-in for Mine Mine no Mi SourceElement: the element a damage source carries
package xyz.pixelatedw.mineminenomi.api.damagesource;

public enum SourceElement {
    NONE, FIRE, LIGHT, LIGHTNING, MAGMA, METAL, SHOCKWAVE
}
