// Stand-in for Minecraft Blocks: the vanilla blocks the mod names, registered under minecraft:.
package net.minecraft.block;

import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Properties.create(Material.AIR)));
    public static final Block field_150348_b = register("stone", rock());
    public static final Block field_150347_e = register("cobblestone", rock());
    public static final Block field_150346_d = register("dirt", new Block(Properties.create(Material.EARTH).hardnessAndResistance(0.5F, 0.5F)));
    public static final Block field_150366_p = register("iron_ore", rock());
    public static final Block field_150322_A = register("sandstone", rock());
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(() -> Fluids.LAVA, Properties.create(Material.LAVA).hardnessAndResistance(100F, 100F).setLightLevel(15)));
    /**
     * From this field on, registry names are built from the field names, not Minecraft's block
     * names.
     */
    public static final Block field_150351_n = register("block_150351_n", rock());
    public static final Block field_150370_cb = register("block_150370_cb", new Block(Properties.create(Material.ROCK).hardnessAndResistance(1.5F, 6F), Direction.SOUTH));
    public static final Block field_150371_ca = register("block_150371_ca", rock());
    public static final Block field_150426_aN = register("block_150426_an", rock());
    public static final Block field_150480_ab = register("block_150480_ab", rock());
    public static final Block field_196581_bI = register("block_196581_bi", rock());
    public static final Block field_196650_c = register("block_196650_c", rock());
    public static final Block field_196654_e = register("block_196654_e", rock());
    public static final Block field_196656_g = register("block_196656_g", rock());
    public static final Block field_196660_k = register("block_196660_k", rock());
    public static final Block field_196770_fj = register("block_196770_fj", rock());
    public static final Block field_235397_ng_ = register("block_235397_ng", rock());
    public static final Block field_235406_np_ = register("block_235406_np", rock());
    public static final Block field_235395_nI_ = register("block_235395_ni", rock());
    public static final Block field_150339_S = register("block_150339_s", rock());
    public static final Block field_150340_R = register("block_150340_r", rock());
    public static final Block field_150341_Y = register("block_150341_y", rock());
    public static final Block field_180395_cM = register("block_180395_cm", rock());
    public static final Block field_180398_cJ = register("block_180398_cj", rock());

    /**
     * Every block built by rock() gets hardness 1.5 and resistance 6. So cobblestone, iron ore and
     * sandstone share stone's values, whereas Minecraft gives cobblestone hardness 2, iron ore 3
     * and 3, and sandstone 0.8.
     */
    private static Block rock() { return new Block(Properties.create(Material.ROCK).hardnessAndResistance(1.5F, 6F)); }

    private static Block register(String name, Block block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
