// Stand-in for Mine Mine no Mi AbilityPool2: a shared group of abilities of which one may run at a time (identity only)
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityPool2 {
}
