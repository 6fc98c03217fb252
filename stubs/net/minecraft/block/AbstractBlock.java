// Stand-in for Minecraft AbstractBlock: block behaviour from its Properties (material, strength, light, shape).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Properties properties;

    public AbstractBlock(Properties properties) { this.properties = properties; }

    public Material getMaterial() { return properties.material; }
    public float getResistance() { return properties.resistance; }
    /** Below 0: the block cannot be broken. */
    public float getHardness() { return properties.hardness; }
    public int getLightValue() { return properties.lightValue; }

    /**
     * Collision here depends only on whether the material is solid, giving a full cube or an empty
     * shape. Minecraft uses the block's own shape unless its properties let entities pass through.
     */
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return properties.material.func_76220_a() ? VoxelShapes.fullCube() : VoxelShapes.func_197880_a();
    }

    public FluidState func_204507_t(BlockState state) { return Fluids.EMPTY.getDefaultState(); }

    public static class Properties {
        Material material;
        float hardness, resistance;
        int lightValue;

        private Properties(Material material) { this.material = material; }

        public static Properties create(Material material) { return new Properties(material); }

        public static Properties func_200950_a(AbstractBlock from) {
            Properties p = new Properties(from.properties.material);
            p.hardness = from.properties.hardness;
            p.resistance = from.properties.resistance;
            p.lightValue = from.properties.lightValue;
            return p;
        }

        public Properties hardnessAndResistance(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }
        public Properties setLightLevel(int light) { this.lightValue = light; return this; }
    }
}
