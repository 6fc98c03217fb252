// Stand-in for Mine Mine no Mi AkumaNoMiBoxItem: a box holding weighted devil fruit loot entries
package xyz.pixelatedw.mineminenomi.items;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AkumaNoMiBoxItem extends Item {
    private final List<Pair<Integer, ResourceLocation>> lootTables;

    /** Each entry: chance in percent and the loot table rolled when it hits. */
    @SafeVarargs
    public AkumaNoMiBoxItem(Pair<Integer, ResourceLocation>... lootTables) {
        super(new Item.Properties().func_200917_a(1));
        this.lootTables = Arrays.asList(lootTables);
    }

    /** Used up on a right-click; gives one roll of each table whose chance hits. */
    @Override
    public void use(World world, PlayerEntity player, ItemStack stack) {
        stack.func_190918_g(1);
        for (Pair<Integer, ResourceLocation> table : this.lootTables)
            if (world.field_73012_v.nextInt(100) < table.getLeft())
                LootTable.roll(table.getRight(), world.field_73012_v).forEach(player::func_191521_c);
    }
}
