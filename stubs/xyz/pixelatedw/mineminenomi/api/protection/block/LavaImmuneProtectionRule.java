// Stand-in for Mine Mine no Mi LavaImmuneProtectionRule: lets abilities replace blocks lava does not harm
package xyz.pixelatedw.mineminenomi.api.protection.block;

import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class LavaImmuneProtectionRule extends BlockProtectionRule {
    public static final LavaImmuneProtectionRule INSTANCE = new LavaImmuneProtectionRule();

    private LavaImmuneProtectionRule() {
        super("lava", "fire", "obsidian", "magma_block");
    }
}
