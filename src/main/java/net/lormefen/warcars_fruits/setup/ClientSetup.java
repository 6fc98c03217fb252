/*
 * Runs on the mod bus, client side only, and wires up client rendering. At lowest priority it
 * initialises the mod's renderers, then queues main-thread work. That work initialises animations
 * and attaches a new EyeLaserLayer to every renderer in the per-type renderer map that is a
 * BipedRenderer, and to every PlayerRenderer in the skin map.
 */
package net.lormefen.warcars_fruits.setup;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.lormefen.warcars_fruits.init.ModAnims;
import net.lormefen.warcars_fruits.init.ModRenderers;
import net.lormefen.warcars_fruits.renderers.layers.EyeLaserLayer;

/**
 * Client SetUp class
 *
 */
@Mod.EventBusSubscriber(modid = "warcars_fruits", bus=Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Initializes MOD  for Client Side only
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void clientSetup(final FMLClientSetupEvent event) {
        // Init renderers
        ModRenderers.init();

        // The queued work runs later than the renderer initialisation above, so it sees the
        // renderer maps as they are by then.
        event.enqueueWork(() -> {
            // Init animations
            ModAnims.clientInit();

            // Add the eye laser layer to every biped renderer and every player skin renderer
            for(Map.Entry<EntityType<?>, EntityRenderer<?>> entry : Minecraft.func_71410_x().func_175598_ae().field_78729_o.entrySet()) {
                EntityRenderer<?> entityRenderer = entry.getValue();
                // Only biped renderers take the layer, because EyeLaserLayer needs a BipedModel to
                // read the head pose from.
                if(entityRenderer instanceof BipedRenderer) {
                    BipedRenderer bipedRenderer = (BipedRenderer) entityRenderer;
                    // A raw cast, because the wildcard renderer type cannot be matched to the
                    // layer's generic parameters; each renderer gets its own layer.
                    bipedRenderer.func_177094_a(new EyeLaserLayer<>((IEntityRenderer)entityRenderer));
                }
            }
            // Player renderers are held apart in the skin map, so they are walked separately and
            // each one gets its own layer.
            for (Map.Entry<String, PlayerRenderer> entry : Minecraft.func_71410_x().func_175598_ae().getSkinMap().entrySet()) {
                PlayerRenderer playerRenderer = entry.getValue();
                playerRenderer.func_177094_a(new EyeLaserLayer<>((IEntityRenderer) playerRenderer));
            }
        });
    }

}
