/*
 * Builds the simple arena: the shared simple base, a 140 x 29 x 140 volume of
 * Blocks.field_196660_k placed 29 from the arena position, and 24 trash piles of random size and
 * place. Randomness comes from the shard's field_73012_v, so each build can differ. Challengers
 * spawn at z + 60 and enemies at z - 50, both at the arena position's y. The returned set collects
 * the positions from the base, the volume and every pile.
 */
package net.lormefen.warcars_fruits.challenges.arenas;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.challenges.arenas.parts.PileOfTrashArenaPart;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.helpers.ChallengesHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.StructuresHelper;
import xyz.pixelatedw.mineminenomi.challenges.arenas.parts.SimpleBasePart;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GodOfCreationSimpleArena extends ChallengeArena 
{

	public static final GodOfCreationSimpleArena INSTANCE = new GodOfCreationSimpleArena();
	
	public GodOfCreationSimpleArena() 
	{
		super(ArenaStyle.SIMPLE);
	}
	
	@Override
	public Set<BlockPos> buildArena(InProgressChallenge challenge) 
	{
		Set<BlockPos> blocks = new HashSet<BlockPos>();
		ServerWorld shard = challenge.getShard();
		BlockPos pos = challenge.getArenaPos().func_185334_h();

		SimpleBasePart simpleBasePart = new SimpleBasePart(challenge);
		blocks.addAll(simpleBasePart.buildPart(shard, pos));

		blocks.addAll(StructuresHelper.createCenteredFilledCube(shard, pos.func_177979_c(29), 140, 29, 140, 
				Blocks.field_196660_k.func_176223_P(), 0, null));

		// Twelve piles whose x offset is drawn between -60 and -10 and whose z offset is drawn
		// between -60 and 60. Each width from 20 to 30 and each height from 4 to 6 is truncated by
		// its int cast.
		for(int i = 0 ; i < 12 ; i++)
		{
			blocks.addAll(new PileOfTrashArenaPart(challenge, 
					(int)WyHelper.randomWithRange(shard.field_73012_v, 20, 30), //width
					(int)WyHelper.randomWithRange(shard.field_73012_v, 4, 6) //height
					).buildPart(shard, pos.func_177963_a(
							WyHelper.randomWithRange(shard.field_73012_v, -60, -10),
							0,
							WyHelper.randomWithRange(shard.field_73012_v, -60, 60)
							)));

		}

		// A second twelve with x offsets between 10 and 60. No pile origin lands in the x band
		// from -10 to 10, which holds both spawn points' x.
		for(int i = 0 ; i < 12 ; i++)
		{
			blocks.addAll(new PileOfTrashArenaPart(challenge, 
					(int)WyHelper.randomWithRange(shard.field_73012_v, 20, 30), //width
					(int)WyHelper.randomWithRange(shard.field_73012_v, 4, 6) //height
					).buildPart(shard, pos.func_177963_a(
							WyHelper.randomWithRange(shard.field_73012_v, 10, 60),
							0,
							WyHelper.randomWithRange(shard.field_73012_v, -60, 60)
							)));

		}



		return blocks;
	}

	@Override
	public MutableBoundingBox getArenaLimits() 
	{
		// The limits span 140 on x and z, the same as the filled volume's footprint, and run from
		// -30 to 50 on y.
		return new MutableBoundingBox(-70, -30, -70, 70, 50, 70);
	}

	/**
	 * posId 0 stands at x - 1 and posId 1 at x - 2. Every challenger is at z + 60, facing yaw 180.
	 */
	public static SpawnPosition getChallengerSpawnPos(int posId, InProgressChallenge challenge) 
	{
		BlockPos pos = new BlockPos(
				challenge.getArenaPos().func_177958_n() - (posId + 1), 
				challenge.getArenaPos().func_177956_o(), 
				challenge.getArenaPos().func_177952_p() + 60);

		return new SpawnPosition(pos, 180F, 0F);
	}

	public static SpawnPosition[] getEnemySpawnPos(InProgressChallenge challenge) 
	{
		BlockPos pos = new BlockPos(
				challenge.getArenaPos().func_177958_n(), 
				challenge.getArenaPos().func_177956_o(), 
				challenge.getArenaPos().func_177952_p() - 50);

		return ChallengesHelper.get4DefaultSpawnPoints(pos, 0F);
	}

}
