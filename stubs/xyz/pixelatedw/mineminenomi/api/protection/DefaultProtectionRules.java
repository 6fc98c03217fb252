// Stand-in for Mine Mine no Mi DefaultProtectionRules: common combinations of block rules
package xyz.pixelatedw.mineminenomi.api.protection;

import xyz.pixelatedw.mineminenomi.api.protection.block.AirBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.CoreBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.FoliageBlockProtectionRule;
import xyz.pixelatedw.mineminenomi.api.protection.block.OreBlockProtectionRule;

public class DefaultProtectionRules {
    public static final BlockProtectionRule CORE_FOLIAGE_ORE = new BlockProtectionRule.Builder(CoreBlockProtectionRule.INSTANCE, FoliageBlockProtectionRule.INSTANCE, OreBlockProtectionRule.INSTANCE).build();
    public static final BlockProtectionRule AIR_CORE_FOLIAGE_ORE = new BlockProtectionRule.Builder(AirBlockProtectionRule.INSTANCE, CORE_FOLIAGE_ORE).build();
    public static final BlockProtectionRule CORE_FOLIAGE_ORE_LIQUID = new BlockProtectionRule.Builder(CORE_FOLIAGE_ORE, new BlockProtectionRule("water", "lava")).build();
}
