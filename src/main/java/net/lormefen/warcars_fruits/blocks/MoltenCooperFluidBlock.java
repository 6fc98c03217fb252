/*
 * Molten copper fluid block that takes its properties from Blocks.field_150353_l and acts as an
 * ordinary flowing fluid, except toward holders of the KIKO_KIKO_NO_MI fruit. For those holders
 * func_220071_b returns a box sized to the fluid and isScaffolding reports true. Every other
 * entity, and any selection context without a living entity, gets the shape from
 * VoxelShapes.func_197880_a.
 */
package net.lormefen.warcars_fruits.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.lormefen.warcars_fruits.init.ModFluids;
import net.lormefen.warcars_fruits.init.ModFruits;

import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;

public class MoltenCooperFluidBlock extends FlowingFluidBlock{

	public MoltenCooperFluidBlock() {
		super(() -> ModFluids.MOLTEN_COOPER, AbstractBlock.Properties.func_200950_a(Blocks.field_150353_l));
	}
	
	public VoxelShape func_220071_b(BlockState state, IBlockReader level, BlockPos pos, ISelectionContext selectionContext) {
		Entity entity = selectionContext.getEntity();
		if(entity instanceof LivingEntity) {
			LivingEntity livingEntity = (LivingEntity) entity;
			
			// Solid up to the fluid's height for users of this fruit standing on or above it
			if(DevilFruitCapability.get(livingEntity).hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI)
					&& pos.func_177956_o() <= livingEntity.func_233580_cy_().func_177956_o() ) {
				// The box spans the whole block in x and z, from 0 to 1. It rises from 0 to the
				// value computed for this block's fluid state at this position.
				return VoxelShapes.func_197873_a(0d, 0d, 0d, 1d, this.getFluid().func_215662_a(this.func_204507_t(state), level, pos), 1d);
			}
		}
		return VoxelShapes.func_197880_a();
		
	  }
	   
	@Override
	public boolean isScaffolding(BlockState state, IWorldReader world, BlockPos pos, LivingEntity livingEntity) {
		// Holding the fruit is the only test here; unlike func_220071_b, it does not compare the
		// block's y with the entity's position.
		return DevilFruitCapability.get(livingEntity).hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI);
	}
}
