// Stand-in for Minecraft Minecraft: the client singleton holding renderers, particles and textures
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;

	public final ParticleManager field_71452_i = new ParticleManager();
	public final TextureManager field_71446_o = new TextureManager();
	public World field_71441_e;
	/** The local player: in this one process, the server's own player object. */
	public ServerPlayerEntity field_71439_g;
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private final ItemColors itemColors = new ItemColors();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();

	/**
	 * Creates the instance lazily on the first call. Minecraft's getInstance only returns the one
	 * built at client start, and that is null before then.
	 */
	public static Minecraft func_71410_x() {
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public RenderTypeBuffers func_228019_au_() {
		return renderTypeBuffers;
	}
}
