// Stand-in for Mine Mine no Mi AirBlockProtectionRule: lets abilities replace air blocks
package xyz.pixelatedw.mineminenomi.api.protection.block;

import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class AirBlockProtectionRule extends BlockProtectionRule {
    public static final AirBlockProtectionRule INSTANCE = new AirBlockProtectionRule();

    private AirBlockProtectionRule() {
        super("air");
    }
}
