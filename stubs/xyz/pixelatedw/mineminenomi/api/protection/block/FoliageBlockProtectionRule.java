// Stand-in for Mine Mine no Mi FoliageBlockProtectionRule: lets abilities replace plants
package xyz.pixelatedw.mineminenomi.api.protection.block;

import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class FoliageBlockProtectionRule extends BlockProtectionRule {
    public static final FoliageBlockProtectionRule INSTANCE = new FoliageBlockProtectionRule();

    private FoliageBlockProtectionRule() {
        super("leaves", "log", "wood", "grass", "fern", "flower", "vine", "vines", "sapling", "mushroom", "bush", "dandelion", "poppy", "kelp", "seagrass");
    }
}
