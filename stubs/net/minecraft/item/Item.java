// Stand-in for Minecraft Item: a kind of item, with the hooks the game calls on its stacks
package net.minecraft.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    @Nullable
    private final ItemGroup group;

    static {
        // Loading any item registers the vanilla Items, so minecraft: ids resolve from then on.
        try {
            Class.forName(Items.class.getName(), true, Item.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Item(Item.Properties properties) {
        this.group = properties.group;
    }

    public Item func_199767_j() {
        return this;
    }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (group != null && group == this.group) items.add(new ItemStack(this));
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    /** A right-click with this stack in hand. */
    public void use(World world, PlayerEntity player, ItemStack stack) {
    }

    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        return stack;
    }

    public String func_77658_a() {
        ResourceLocation id = getRegistryName();
        return "item." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private ItemGroup group;

        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        /**
         * The size is dropped here, while Minecraft stores it as the stack limit.
         */
        public Item.Properties func_200917_a(int maxStackSize) {
            return this;
        }

        /**
         * The damage is dropped here, while Minecraft stores it and also limits the stack to one.
         */
        public Item.Properties func_200918_c(int maxDamage) {
            return this;
        }
    }
}
