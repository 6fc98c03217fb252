// Stand-in for Minecraft Block: a registrable block type with its default state (plus Forge's rotate/isScaffolding).
package net.minecraft.block;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class Block extends AbstractBlock {
    private final BlockState defaultState;
    private final Map<Direction, BlockState> facingStates = new EnumMap<>(Direction.class);

    public Block(Properties properties) { this(properties, null); }

    protected Block(Properties properties, @Nullable Direction defaultFacing) {
        super(properties);
        this.defaultState = new BlockState(this, defaultFacing);
        if (defaultFacing != null) facingStates.put(defaultFacing, defaultState);
    }

    public BlockState func_176223_P() { return defaultState; }

    public BlockState rotate(BlockState state, IWorld world, BlockPos pos, Rotation rotation) {
        return state.getFacing() == null ? state : facingStates.computeIfAbsent(rotation.rotate(state.getFacing()), f -> new BlockState(this, f));
    }

    /**
     * This is always false here, while Forge's default is true for the vanilla scaffolding block.
     */
    public boolean isScaffolding(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) { return false; }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
