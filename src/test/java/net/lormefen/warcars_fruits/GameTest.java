package net.lormefen.warcars_fruits;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.StandInServer;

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
}
