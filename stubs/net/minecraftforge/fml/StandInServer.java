// Stand-in for the game's integrated server: loads the mods, starts a server with one player, runs console commands
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class StandInServer {
    /** A console command: args[0] is the command name. */
    public interface Command {
        void run(StandInServer server, String[] args, PrintStream out) throws Exception;
    }

    private static final Map<String, Command> COMMANDS = new LinkedHashMap<>();
    private static final Map<String, String> USAGE = new LinkedHashMap<>();

    public static void register(String name, String usage, Command command) {
        COMMANDS.put(name, command);
        USAGE.put(name, usage);
    }

    static {
        register("help", "help - list the commands", (s, a, out) -> USAGE.values().forEach(out::println));
        register("tick", "tick N - run N server ticks (default 1)", (s, a, out) -> {
            int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
            s.tick(n);
            out.println("ticked " + n + " (server tick " + s.server.getTickCounter() + ")");
        });
        register("quit", "quit - stop the server", (s, a, out) -> s.running = false);
        StandInCommands.registerAll();
    }

    public final MinecraftServer server;
    public final ServerWorld world;
    public final ServerPlayerEntity player;
    private boolean running = true;

    /** Loads the mods (client side included), starts the server (item tags from -Dstandin.itemTags=TAG=ITEM,ITEM;TAG=...), then one player joins its world. */
    public StandInServer() {
        StandInLoader.start(true);
        server = new MinecraftServer();
        world = server.func_241755_D_();
        Minecraft.func_71410_x().field_71441_e = world;
        for (int x = -32; x < 32; x++)
            for (int z = -32; z < 32; z++) world.func_180501_a(new net.minecraft.util.math.BlockPos(x, -1, z), net.minecraft.block.Blocks.field_150348_b.func_176223_P(), 3);
        // Item tags here come only from the standin.itemTags property, not from data pack tag
        // files as on a real server.
        for (String t : System.getProperty("standin.itemTags", "").split(";"))
            if (t.contains("="))
                for (String item : t.substring(t.indexOf('=') + 1).split(","))
                    TagCollectionManager.func_242178_a().func_241836_b().add(new ResourceLocation(t.substring(0, t.indexOf('='))), StandInCommands.find(ForgeRegistries.ITEMS, item));
        StandInLoader.serverStarted();
        player = new ServerPlayerEntity(world, "Player");
        Minecraft.func_71410_x().field_71439_g = player;
        server.getPlayerList().addPlayer(player);
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) server.tick(() -> true);
    }

    /** Runs one console line; unknown commands and failures are reported, not thrown. */
    public void execute(String line, PrintStream out) {
        String[] args = line.trim().split("\\s+");
        if (args[0].isEmpty()) return;
        Command c = COMMANDS.get(args[0]);
        if (c == null) {
            out.println("unknown command: " + args[0] + " (try help)");
            return;
        }
        try {
            c.run(this, args, out);
        } catch (Exception e) {
            out.println("error: " + e);
        }
        for (ServerPlayerEntity p : server.getPlayerList().getPlayers()) {
            for (net.minecraft.util.text.ITextComponent m : p.getReceivedMessages()) out.println((p == player ? "[chat] " : "[chat to " + p.getScoreboardName() + "] ") + m.getString());
            p.getReceivedMessages().clear();
        }
    }

    /** Each registry's entries in the given namespace. */
    public static Map<ResourceLocation, List<ResourceLocation>> registeredEntries(String namespace) {
        Map<ResourceLocation, List<ResourceLocation>> map = new LinkedHashMap<>();
        for (ForgeRegistry<?> reg : ForgeRegistry.getAll()) {
            List<ResourceLocation> keys = new ArrayList<>();
            for (ResourceLocation k : reg.getKeys()) if (k.func_110624_b().equals(namespace)) keys.add(k);
            if (!keys.isEmpty()) map.put(reg.getRegistryName(), keys);
        }
        return map;
    }

    public static void main(String[] argv) throws Exception {
        StandInServer s = new StandInServer();
        System.out.println("mods: " + StandInLoader.getModIds());
        registeredEntries("warcars_fruits").forEach((reg, keys) -> {
            System.out.println(reg + " (" + keys.size() + "):");
            for (ResourceLocation k : keys) System.out.println("  " + k);
        });
        System.out.println("ready; type help");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; s.running && (line = in.readLine()) != null; ) s.execute(line, System.out);
    }
}
