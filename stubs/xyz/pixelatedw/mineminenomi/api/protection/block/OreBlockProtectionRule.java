// Stand-in for Mine Mine no Mi OreBlockProtectionRule: lets abilities replace ores
package xyz.pixelatedw.mineminenomi.api.protection.block;

import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class OreBlockProtectionRule extends BlockProtectionRule {
    public static final OreBlockProtectionRule INSTANCE = new OreBlockProtectionRule();

    private OreBlockProtectionRule() {
        super("ore");
    }
}
