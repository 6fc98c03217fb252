/*
 * Exercises the client side inside a running game. The first test checks that each mod entity type
 * has a renderer, that biped and player-skin renderers carry EyeLaserLayer, the tint of the
 * evolution god's headgear, the particle factories and an animation registration. The second
 * drives console lines to render entities and effects, then checks that each warcars_fruits
 * texture path printed exists as a classpath resource. Both tests share one game, so entities
 * summoned in one remain for the other.
 */
package net.lormefen.warcars_fruits.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import net.lormefen.warcars_fruits.GameTest;
import net.lormefen.warcars_fruits.animations.SteamPressAnimation;
import net.lormefen.warcars_fruits.entities.SaikinCloneEntity;
import net.lormefen.warcars_fruits.init.ModAnims;
import net.lormefen.warcars_fruits.init.ModParticles;
import net.lormefen.warcars_fruits.particles.MekaDissolveParticleTypes;
import net.lormefen.warcars_fruits.renderers.layers.EyeLaserLayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.StandInCommands;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

/** Job 16: the client setup that runs as the game starts, and renderers drawing the mod's entities. */
public class ClientSetupTest extends GameTest
{
	@BeforeClass
	public static void setUp() throws Exception
	{
		start(null, false);
	}

	private static boolean hasEyeLaser(EntityRenderer<?> r)
	{
		// Casts without checking, so it is only given BipedRenderer instances and player skin
		// renderers, both of which are LivingRenderers.
		return ((LivingRenderer<?, ?>) r).field_177097_h.stream().anyMatch(l -> l instanceof EyeLaserLayer);
	}

	@Test
	public void clientSetupRegistersRenderersLayersColourParticlesAndAnimation()
	{
		Minecraft mc = Minecraft.func_71410_x();
		Map<EntityType<?>, EntityRenderer<?>> renderers = mc.func_175598_ae().field_78729_o;
		int mine = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES)
		{
			Entity e = type.func_200721_a(game.world);
			// Each registered type is instantiated once, and mod entities are told apart by their
			// class's package. Types that yield null are skipped.
			if (e != null && e.getClass().getName().startsWith("net.lormefen.warcars_fruits"))
			{
				mine++;
				assertNotNull("no renderer for " + type.getRegistryName(), renderers.get(type));
			}
		}
		// The lower bound keeps the loop from passing when few or no mod entities were created.
		assertTrue(mine >= 20);
		for (EntityRenderer<?> r : renderers.values())
			if (r instanceof BipedRenderer) assertTrue(r.getClass().getName(), hasEyeLaser(r));
		assertTrue(renderers.values().stream().filter(r -> r instanceof BipedRenderer).count() >= 3);
		for (EntityRenderer<?> r : mc.func_175598_ae().getSkinMap().values()) assertTrue(hasEyeLaser(r));

		String god = summonId("summon god_of_evolution 0 0 -8");
		ItemStack glasses = StandInCommands.living(game, god).func_184582_a(EquipmentSlotType.HEAD);
		// Tint layer 0 of the headgear must be 0x88FF, while layer 1 must be 0xFFFFFFFF.
		assertEquals(0x88FF, mc.getItemColors().getColor(glasses, 0));
		assertEquals(0xFFFFFFFF, mc.getItemColors().getColor(glasses, 1));

		assertTrue(mc.field_71452_i.factories.keySet().containsAll(java.util.Arrays.asList(MekaDissolveParticleTypes.MEKA1.get(),
				MekaDissolveParticleTypes.MEKA2.get(), MekaDissolveParticleTypes.MEKA3.get(), ModParticles.COMBO_MARK.get())));
		assertTrue(ModAnimations.get(ModAnims.STEAM_PRESS) instanceof SteamPressAnimation);
	}

	@Test
	public void renderersAndTheCageCocoonHandlerDrawWithTheModsTextures()
	{
		String god = summonId("summon god_of_cosmos 6 0 0");
		List<String> drawn = new ArrayList<>();
		drawn.add(render("render " + god, "LormefenRenderer"));
		// render splits its text on newlines, so one call runs several console lines: here the
		// cage effect is applied with 60 before rendering.
		drawn.add(render("effect " + god + " shokubatsu_cage 60\nrender " + god, "saikin_cocoon.png"));
		run("unlock warcars_fruits:bunshi_dotai", "use bunshi_dotai");
		// Takes the first SaikinCloneEntity found in the world after bunshi_dotai was used.
		String clone = "" + game.world.getEntities().stream().filter(e -> e instanceof SaikinCloneEntity)
				.findFirst().get().func_145782_y();
		drawn.add(render("render " + clone, "SaikinCloneRenderer"));
		run("eat kiko_kiko_no_mi", "set awakened true", "tick 1", "use eye_laser", "tick 3");
		drawn.add(render("render player", "eye_laser/f"));
		drawn.add(render("use steam_hammer\ntick 1\nrender player", "steam_hammer_overlay"));
		// Collects every warcars_fruits:textures/... .png path printed across the five renders and
		// asserts each one exists under assets/warcars_fruits on the classpath. At least two paths
		// must appear.
		Matcher m = Pattern.compile("warcars_fruits:(textures/[a-z0-9_/]+\\.png)").matcher(String.join("\n", drawn));
		int textures = 0;
		for (; m.find(); textures++)
			assertNotNull(m.group(1), getClass().getClassLoader().getResource("assets/warcars_fruits/" + m.group(1)));
		assertTrue(textures >= 2);
	}

	private static String summonId(String line)
	{
		return String.valueOf(spawned(line).func_145782_y());
	}

	private static String render(String lines, String expected)
	{
		String out = run(lines.split("\n"));
		assertTrue(out, out.contains("rendered") && out.contains(expected));
		assertFalse(out, out.contains("error"));
		return out;
	}
}
