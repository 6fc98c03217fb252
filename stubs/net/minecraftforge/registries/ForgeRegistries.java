// Stand-in for Forge ForgeRegistries: the vanilla game registries
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    /**
     * These registries start out empty and hold only what something registers into them, whereas
     * Forge's are already filled with every vanilla entry, such as minecraft:stone, when the game
     * starts.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceLocation("minecraft", "block"), Block.class);
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(new ResourceLocation("minecraft", "fluid"), Fluid.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("minecraft", "item"), Item.class);
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(new ResourceLocation("minecraft", "mob_effect"), Effect.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(new ResourceLocation("minecraft", "entity_type"), EntityType.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<ParticleType<?>>(new ResourceLocation("minecraft", "particle_type"), ParticleType.class);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>(new ResourceLocation("minecraft", "attribute"), Attribute.class);
}
