/*
 * Generates a maze arena by growing puzzle parts outward from a main lab, then fills the rest of
 * the arena limits with stone. buildArena clears and refills arenaParts, and the static
 * getChallengerSpawnPos reads that list through INSTANCE. Challenger spawns therefore need
 * buildArena to have run on INSTANCE first. getDefault supplies, for each difficulty, the part
 * providers with a number for each. Every placed position goes into one shared set; each part
 * receives that set when creating exits, and the stone fill uses it to skip maze positions.
 */
package net.lormefen.warcars_fruits.challenges.arenas;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.CorridorPuzzlePart;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.CrossPuzzlePart;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.EmergentStopPuzzlePart;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.MainLabPuzzlePart;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.PuzzleArenaPart;
import net.lormefen.warcars_fruits.challenges.arenas.parts.puzzle.StairsPuzzlePart;

import xyz.pixelatedw.mineminenomi.api.challenges.ArenaStyle;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeArena;
import xyz.pixelatedw.mineminenomi.api.challenges.ChallengeDifficulty;
import xyz.pixelatedw.mineminenomi.api.challenges.InProgressChallenge;
import xyz.pixelatedw.mineminenomi.api.helpers.ChallengesHelper;
import xyz.pixelatedw.mineminenomi.challenges.arenas.parts.SimpleBasePart;

public class GodOfEvolutionSimpleArena extends ChallengeArena
{
	public static final GodOfEvolutionSimpleArena INSTANCE = new GodOfEvolutionSimpleArena();
	
	public List<PuzzleArenaPart> getArenaParts() {
		return arenaParts;
	}
	
	/**
	 * Parts created by the latest build, minus emergent stops. Only buildArena fills this list.
	 */
	private final List<PuzzleArenaPart> arenaParts = new ArrayList<>();

    public GodOfEvolutionSimpleArena()
    {
        super(ArenaStyle.SIMPLE);
        
    }
    
    /**
     * The corridor gets 500 at every difficulty, and the other numbers grow with difficulty.
     * STANDARD totals 511 with the corridor at 500; ULTIMATE totals 901 and adds both stair
     * variants. A difficulty without a case returns an empty list.
     */
    public static PuzzleArenaPart.WList getDefault(Direction direction, ChallengeDifficulty difficulty) {
    	PuzzleArenaPart.WList providers = new PuzzleArenaPart.WList();
        
        
        switch (difficulty) {
        	case STANDARD: {
        		providers.func_226313_a_(CorridorPuzzlePart.getProvider(direction), 500);
        		providers.func_226313_a_(CrossPuzzlePart.getProvider(direction), 10);
        		providers.func_226313_a_(EmergentStopPuzzlePart.getProvider(direction), 1);
        		break;
        	}
        	case HARD: {
        		providers.func_226313_a_(CorridorPuzzlePart.getProvider(direction), 500);
        		providers.func_226313_a_(CrossPuzzlePart.getProvider(direction), 20);
        		providers.func_226313_a_(StairsPuzzlePart.getProvider(direction, false), 10);
        		providers.func_226313_a_(EmergentStopPuzzlePart.getProvider(direction), 1);
        		break;
        	}
        	case ULTIMATE: {
        		providers.func_226313_a_(CorridorPuzzlePart.getProvider(direction), 500);
        		providers.func_226313_a_(CrossPuzzlePart.getProvider(direction), 100);
        		providers.func_226313_a_(StairsPuzzlePart.getProvider(direction, false), 150);
        		providers.func_226313_a_(StairsPuzzlePart.getProvider(direction, true), 150);
        		providers.func_226313_a_(EmergentStopPuzzlePart.getProvider(direction), 1);
        		break;
        	}
        }
        
        return providers;
    }

    @Override
    public Set<BlockPos> buildArena(InProgressChallenge challenge)
    {
        // Cleared first, so a repeated build on the same instance does not keep parts from an
        // earlier maze for spawn lookups.
        arenaParts.clear();
        
        HashSet<BlockPos> blocks = new HashSet<>();
        BlockPos arenaPos = challenge.getArenaPos().func_185334_h();
        
        ServerWorld shard = challenge.getShard();

        blocks.addAll(new SimpleBasePart(challenge).buildPart(shard, arenaPos));

        // Create the complex maze
        
        MainLabPuzzlePart part = new MainLabPuzzlePart(challenge);
        blocks.addAll(part.buildPart(shard, arenaPos));
        // Only the exits are recorded in arenaParts. The main lab part itself is not, so it is
        // never used as a challenger spawn.
        List<PuzzleArenaPart> mainLabExits = part.createExitsIfPossible(challenge, blocks);
        arenaParts.addAll(mainLabExits);
        
        // Breadth-first expansion: each polled part may return new exits, which are recorded and
        // queued in turn. The loop ends once the queue runs dry. blocks is passed on every call,
        // so later parts receive every position already taken.
        Queue<PuzzleArenaPart> searchQueue = new LinkedList<>(mainLabExits);
        
        while(!searchQueue.isEmpty()) {
        	PuzzleArenaPart nextPart = searchQueue.poll();
        	List<PuzzleArenaPart> list = nextPart.createExitsIfPossible(challenge, blocks);
        	arenaParts.addAll(list);
        	searchQueue.addAll(list);
        }
        
        

        // Fill every position not used by the maze with stone
        MutableBoundingBox limits = this.getArenaLimits();

		// Runs after the maze, so every maze position is already in blocks and is skipped; with
		// the box's inclusive upper bounds this visits 201 x 151 x 201 = 6,101,151 positions.
		for (int i = limits.field_78897_a ; i <= limits.field_78893_d; ++i)
			for(int j = limits.field_78895_b; j <= limits.field_78894_e; j++)
				for(int k = limits.field_78896_c; k <= limits.field_78892_f; k++) {
					BlockPos pos = arenaPos.func_177982_a(i, j, k);
					if(!blocks.contains(pos)) {
						blocks.add(pos);
						shard.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
					}
				}
		
		// Emergent stop parts are dropped only after the maze is built, so getChallengerSpawnPos
		// never lands on one.
		arenaParts.removeIf(EmergentStopPuzzlePart.class::isInstance);

        

        return blocks;

    }
    
    @Override
    public MutableBoundingBox getArenaLimits()
    {
        // The stone fill walks these bounds with <=, so both ends are included on every axis.
        return new MutableBoundingBox(-100, -50, -100, 100, 100, 100);
    }

    public static SpawnPosition getChallengerSpawnPos(int posId, InProgressChallenge challenge)
    {
        // Start at a part picked by a Random seeded with posId, then move forward to the first part that has a spawn position
        int index = new Random(posId).nextInt(INSTANCE.arenaParts.size());
        PuzzleArenaPart arenaPart = INSTANCE.arenaParts.get(index);
        while(arenaPart.getCachedSpawnPos() == null) {
        	// The search only moves to higher indices. For example, if it starts at index 3 and
        	// parts 3 and 4 have no cached position, part 5 is used.
        	arenaPart = INSTANCE.arenaParts.get(++index);
        }
        
        return new SpawnPosition(arenaPart.getCachedSpawnPos(), 180F, 0F);
    }

    public static SpawnPosition[] getEnemySpawnPos(InProgressChallenge challenge)
    {
        // Enemies use four default points at yaw 0 around the raw arena position, whatever the
        // maze layout.
        return ChallengesHelper.get4DefaultSpawnPoints(challenge.getArenaPos(), 0F);
    }
}
