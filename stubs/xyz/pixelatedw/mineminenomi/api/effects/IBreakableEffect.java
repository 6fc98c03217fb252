// Stand-in for Mine Mine no Mi IBreakableEffect: marks an effect that can be broken out of
package xyz.pixelatedw.mineminenomi.api.effects;

public interface IBreakableEffect {
}
