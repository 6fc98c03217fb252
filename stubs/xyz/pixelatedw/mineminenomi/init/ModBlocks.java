// Stand-in for Mine Mine no Mi ModBlocks: the host blocks the mod names
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mineminenomi");

    public static final RegistryObject<Block> DARKNESS = BLOCKS.register("darkness", () -> new Block(AbstractBlock.Properties.create(Material.ROCK).hardnessAndResistance(-1, 3600000)));
    public static final RegistryObject<Block> KAIROSEKI = BLOCKS.register("kairoseki", () -> new Block(AbstractBlock.Properties.create(Material.ROCK).hardnessAndResistance(10, 50)));
    public static final RegistryObject<Block> MANGROVE_PLANKS = BLOCKS.register("mangrove_planks", () -> new Block(AbstractBlock.Properties.create(Material.WOOD).hardnessAndResistance(2, 3)));
}
