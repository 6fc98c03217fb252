package net.lormefen.warcars_fruits.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import com.google.common.io.ByteStreams;

import net.lormefen.warcars_fruits.GameTest;
import net.minecraftforge.fml.StandInLoader;

/**
 * The shipped en_us.json is written by the data run on a simulated April 1st (so it also holds the
 * April-only abilities' lines); this class runs on April 1st too, so its data run writes the same.
 */
public class TranslationTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, true);
	}

	@Test
	public void aFruitsTooltipReadsEnglishBaseLinesThenAuthorThenDescription()
	{
		assertEquals("  Kiko Kiko no Mi\n  PARAMECIA\n  13 abilities\n  Made by Brightwick, Idea by Orchardkeeper\n"
				+ "  Fruit of mechanisms, a special paramecia, can do any tech piece, only limit is your ingenuity\n"
				+ "  Works like a logia if trained well enough\n", run("tooltip kiko_kiko_no_mi"));
	}

	@Test
	public void anAbilitysDescriptionReadsEnglish()
	{
		assertEquals("Solar Serpent\n  The user turns their hand into plasma and then shoots snake like projectile.\n"
				+ "  The projectile will consume all available power, disabling logia abilities.\n", run("describe solar_serpent"));
	}

	@Test
	public void theShippedLangFileIsWhatTheDataRunWritesNow() throws Exception
	{
		Path dir = Files.createTempDirectory("data");
		StandInLoader.runData(dir);
		byte[] shipped;
		try (InputStream in = TranslationTest.class.getResourceAsStream("/assets/warcars_fruits/lang/en_us.json"))
		{
			shipped = ByteStreams.toByteArray(in);
		}
		assertArrayEquals(Files.readAllBytes(dir.resolve("assets/warcars_fruits/lang/en_us.json")), shipped);
	}
}
