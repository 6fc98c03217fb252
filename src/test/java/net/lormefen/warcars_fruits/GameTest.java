package net.lormefen.warcars_fruits;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.LivingEntity;

import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Starts the stand-in server with the mod, once per test class (each class runs in its own JVM),
 * and runs console lines as the player would.
 */
public abstract class GameTest
{
	protected static StandInServer game;

	/** Starts the game with the given config file text (null: defaults) and April 1st or not. */
	protected static StandInServer start(String config, boolean aprilFirst) throws IOException
	{
		Path dir = Files.createTempDirectory("config");
		if (config != null)
			Files.write(dir.resolve("warcars_fruits-common.toml"), config.getBytes("UTF-8"));
		StandInLoader.setConfigDir(dir);
		System.setProperty("mineminenomi.aprilFirst", String.valueOf(aprilFirst));
		game = new StandInServer();
		return game;
	}

	/** Runs console lines and returns what they printed. */
	protected static String run(String... lines)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes, true);
		for (String line : lines)
			game.execute(line, out);
		return bytes.toString();
	}

	/** Runs a line that summons or joins an entity and returns that entity (the #id it printed). */
	protected static LivingEntity spawned(String line)
	{
		Matcher m = Pattern.compile("(?:summoned|joined) #(\\d+)").matcher(run(line));
		assertTrue(m.find());
		return (LivingEntity) game.world.func_73045_a(Integer.parseInt(m.group(1)));
	}
}
