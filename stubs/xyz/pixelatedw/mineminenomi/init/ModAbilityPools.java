// Stand-in for Mine Mine no Mi ModAbilityPools: the host's shared ability pools
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;

public class ModAbilityPools {
    public static final AbilityPool2 DODGE_ABILITY = new AbilityPool2();
    public static final AbilityPool2 GRAB_ABILITY = new AbilityPool2();
}
