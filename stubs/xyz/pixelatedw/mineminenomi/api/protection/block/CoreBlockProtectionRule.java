// Stand-in for Mine Mine no Mi CoreBlockProtectionRule: lets abilities replace common natural blocks
package xyz.pixelatedw.mineminenomi.api.protection.block;

import xyz.pixelatedw.mineminenomi.api.protection.BlockProtectionRule;

public class CoreBlockProtectionRule extends BlockProtectionRule {
    public static final CoreBlockProtectionRule INSTANCE = new CoreBlockProtectionRule();

    private CoreBlockProtectionRule() {
        super("stone", "cobblestone", "dirt", "grass_block", "sand", "gravel", "granite", "diorite", "andesite", "sandstone", "clay", "terracotta", "netherrack", "snow", "ice", "mycelium", "podzol", "coarse_dirt", "farmland", "grass_path");
    }
}
