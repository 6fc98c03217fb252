// Stand-in for Minecraft LootTable: a table from the resources' data/<ns>/loot_tables/<path>.json; each roll of a pool gives one of its item entries
package net.minecraft.loot;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    /** The items one roll of the table gives. */
    public static List<ItemStack> roll(ResourceLocation id, Random rand) {
        JsonObject table = JsonParser.parseReader(new InputStreamReader(LootTable.class.getClassLoader().getResourceAsStream(
                "data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json"), StandardCharsets.UTF_8)).getAsJsonObject();
        List<ItemStack> loot = new ArrayList<>();
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
            for (int i = 0; i < pool.getAsJsonObject().get("rolls").getAsInt(); i++)
                loot.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entries.get(rand.nextInt(entries.size())).getAsJsonObject().get("name").getAsString()))));
        }
        return loot;
    }
}
