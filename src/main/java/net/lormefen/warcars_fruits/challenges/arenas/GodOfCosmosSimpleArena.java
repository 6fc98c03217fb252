/*
 * Builds the simple arena for this challenge. It lays a filled base volume, the shared simple
 * base, two rows of quartz columns and a throne, then turns Darkness blocks inside the arena
 * limits into air. All positions are offsets from the challenge's arena position. buildArena
 * returns the positions it placed, and the static spawn methods derive challenger and enemy spots
 * from the same arena position. The constructor is private, so INSTANCE is the only instance.
 */
package net.lormefen.warcars_fruits.challenges.arenas;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.challenges.arenas.parts.GrandQuartzColumnArenaPart;
import net.lormefen.warcars_fruits.challenges.arenas.parts.ThroneArenaPart;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.helpers.ChallengesHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.StructuresHelper;
import xyz.pixelatedw.mineminenomi.challenges.arenas.parts.SimpleBasePart;
import xyz.pixelatedw.mineminenomi.init.ModBlocks;

public class GodOfCosmosSimpleArena extends ChallengeArena 
{
	public static final GodOfCosmosSimpleArena INSTANCE = new GodOfCosmosSimpleArena();
	
	private GodOfCosmosSimpleArena() 
	{
		super(ArenaStyle.SIMPLE);
	}

	@Override
	public Set<BlockPos> buildArena(InProgressChallenge challenge) 
	{
		Set<BlockPos> blocks = Sets.newHashSet();		
		int bottomLayerOffset = 49;
		BlockPos bottomLayer = challenge.getArenaPos().func_185334_h().func_177979_c(bottomLayerOffset);
		BlockPos groundLayer = bottomLayer.func_177981_b(25);
		ServerWorld shard = challenge.getShard();

		// The filled volume measures 100 x 25 x 200, and its positions are recorded in blocks. The
		// Darkness clearing further down is not recorded.
		blocks.addAll(StructuresHelper.createCenteredFilledCube(shard, bottomLayer.func_177984_a(), 100, 25, 200, 
				Blocks.field_196581_bI.func_176223_P(), 0, null));
		
		SimpleBasePart simpleBasePart = new SimpleBasePart(challenge);
		blocks.addAll(simpleBasePart.buildPart(shard, challenge.getArenaPos()));
		
		// i runs from -6 to 5, so the z offsets are -90, -75, ..., 75. That gives twelve pairs at
		// x offsets -25 and 25, 24 columns in all, each built by a new part instance.
		for(int i = -6; i < 6; i ++) 
		{
			blocks.addAll(new GrandQuartzColumnArenaPart(challenge).buildPart(shard, 
					groundLayer.func_177982_a(-25, 1, i * 15)));
			
			blocks.addAll(new GrandQuartzColumnArenaPart(challenge).buildPart(shard, 
					groundLayer.func_177982_a(25, 1, i * 15)));
		}

		// The throne's z offset of -50 matches the z used for the enemy spawn point.
		blocks.addAll(new ThroneArenaPart(challenge).buildPart(shard, groundLayer.func_177982_a(0, 1, -50)));

		//Delete Darkness blocks inside the arena limits
		MutableBoundingBox limits = this.getArenaLimits();
		// These loops use < on the upper bounds, so they cover x -50..49, y -50..399 and z
		// -100..99 relative to the arena position. Flag 3 is passed to each replacement.
		for (int i = limits.field_78897_a ; i < limits.field_78893_d; ++i)
			for(int j = limits.field_78895_b; j < limits.field_78894_e; j++)
				for(int k = limits.field_78896_c; k < limits.field_78892_f; k++) {
					BlockPos pos = challenge.getArenaPos().func_185334_h().func_177982_a(i, j, k);
					if(shard.func_180495_p(pos).func_177230_c() == ModBlocks.DARKNESS.get())
						shard.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); //replace Darkness block by air block
				}
		
		return blocks;
	}
	
	@Override
	public MutableBoundingBox getArenaLimits() 
	{
		return new MutableBoundingBox(-50, -50, -100, 50, 400, 100); 
	}
	
	/**
	 * posId moves each challenger one more block along x: posId 0 gives x - 1 and posId 2 gives x
	 * - 3. All challengers stand at y - 23 and z + 70, facing yaw 180.
	 */
	public static SpawnPosition getChallengerSpawnPos(int posId, InProgressChallenge challenge) 
	{
		BlockPos pos = new BlockPos(
				challenge.getArenaPos().func_177958_n() - (posId + 1), 
				challenge.getArenaPos().func_177956_o() - 23, 
				challenge.getArenaPos().func_177952_p() + 70);

		return new SpawnPosition(pos, 180F, 0F);
	}

	/**
	 * Four default points at yaw 0 around x, y - 13, z - 50, which is the throne's z offset.
	 */
	public static SpawnPosition[] getEnemySpawnPos(InProgressChallenge challenge) 
	{
		BlockPos pos = new BlockPos(
				challenge.getArenaPos().func_177958_n(), 
				challenge.getArenaPos().func_177956_o() - 13, 
				challenge.getArenaPos().func_177952_p() - 50);

		return ChallengesHelper.get4DefaultSpawnPoints(pos, 0F);
	}
}
