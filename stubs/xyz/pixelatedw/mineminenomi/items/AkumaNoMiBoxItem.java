// Stand-in for Mine Mine no Mi AkumaNoMiBoxItem: a box holding weighted devil fruit loot entries
package xyz.pixelatedw.mineminenomi.items;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class AkumaNoMiBoxItem extends Item {
    private final List<Pair<Integer, ResourceLocation>> lootTables;

    /** Each entry: chance in percent and the loot table rolled when it hits. */
    @SafeVarargs
    public AkumaNoMiBoxItem(Pair<Integer, ResourceLocation>... lootTables) {
        super(new Item.Properties().func_200917_a(1));
        this.lootTables = Arrays.asList(lootTables);
    }

}
