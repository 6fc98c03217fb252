// Stand-in for Mine Mine no Mi BlockProtectionRule: decides which blocks an ability may replace
package xyz.pixelatedw.mineminenomi.api.protection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockProtectionRule {
    private final List<BlockProtectionRule> rules = new ArrayList<>();
    private final String[] words;

    public BlockProtectionRule(String... pathWords) {
        this.words = pathWords;
    }

    /** True when the block at pos may be replaced. */
    public boolean check(World world, BlockPos pos, BlockState state) {
        for (BlockProtectionRule r : this.rules)
            if (r.check(world, pos, state)) return true;
        if (this.words.length == 0 || state == null) return false;
        ResourceLocation id = state.func_177230_c().getRegistryName();
        String path = id == null ? "" : id.func_110623_a();
        for (String w : this.words)
            if (path.equals(w) || path.endsWith("_" + w) || path.startsWith(w + "_") || path.contains("_" + w + "_")) return true;
        return false;
    }

    public static class Builder {
        private final BlockProtectionRule[] rules;

        public Builder(BlockProtectionRule... rules) {
            this.rules = rules;
        }

        public BlockProtectionRule build() {
            BlockProtectionRule rule = new BlockProtectionRule();
            rule.rules.addAll(Arrays.asList(this.rules));
            return rule;
        }
    }
}
