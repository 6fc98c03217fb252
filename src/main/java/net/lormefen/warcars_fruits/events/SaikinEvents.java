/*
 * Wires saikin abilities and effects into Forge events. BunshiDotaiAbility can cancel a death by
 * switching to a clone, and TekioAbility can cancel an incoming attack. A left click on empty air
 * while caged sends BreakCagePacket. The nested ClientEvents class draws SaikinCocoonModel over
 * any living entity that has the shokubatsu cage effect.
 */
package net.lormefen.warcars_fruits.events;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lormefen.warcars_fruits.abilities.saikin.BunshiDotaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.TekioAbility;
import net.lormefen.warcars_fruits.init.ModEffects;
import net.lormefen.warcars_fruits.models.SaikinCocoonModel;
import net.lormefen.warcars_fruits.network.ModNetwork;
import net.lormefen.warcars_fruits.network.client.BreakCagePacket;

import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

@Mod.EventBusSubscriber(modid="warcars_fruits")
public class SaikinEvents {
	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		LivingEntity entity = event.getEntityLiving();
        BunshiDotaiAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(BunshiDotaiAbility.INSTANCE);
        // switchClone is called only when the ability is equipped, and the death is cancelled only
        // when it returns true. A false result lets the entity die.
        if (ability != null && ability.switchClone(entity)) {
        	event.setCanceled(true);
        }
	}

	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {
		LivingEntity entity = event.getEntityLiving();
		TekioAbility ability = AbilityDataCapability.get(entity).getPassiveAbility(TekioAbility.INSTANCE);
		// TekioAbility is a passive. A damage check returning exactly 0 cancels the whole attack;
		// any other value lets it go ahead unchanged. The hit is counted later, by its damage-taken hook.
		if (ability != null && ability.damageCheck(entity, event.getSource(), event.getAmount(), false) == 0) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onSwing(PlayerInteractEvent.LeftClickEmpty event) {
		PlayerEntity player = event.getPlayer();

		// This event fires on the client only, so the server is asked to try breaking the cage.
		if (player.func_70644_a(ModEffects.SHOKUBATSU_CAGE_EFFECT.get())) {
			ModNetwork.sendToServer(new BreakCagePacket());
		}
	}

	@Mod.EventBusSubscriber(modid="warcars_fruits", value=Dist.CLIENT)
	public static class ClientEvents {
		/**
		 * A single model instance is created when the nested class initialises and is reused for
		 * every cocoon drawn.
		 */
		private static final EntityModel<Entity> COCOON = new SaikinCocoonModel();

		@OnlyIn(value=Dist.CLIENT)
		@SubscribeEvent
		public static void onEntityRendered(RenderLivingEvent.Post<LivingEntity, EntityModel<LivingEntity>> event) {
			LivingEntity entity = event.getEntity();
			MatrixStack matrixStack = event.getMatrixStack();
			// A null result means the entity lacks the cage effect, so nothing is drawn and the
			// matrix stack is never touched.
			EffectInstance instance = entity.func_70660_b(ModEffects.SHOKUBATSU_CAGE_EFFECT.get());
			if (instance == null) return;

			matrixStack.func_227860_a_();
			// Two 180-degree rotations around field_229179_b_ and field_229181_d_ come first, then
			// a move by minus func_70047_e on y, all before rotateCorpse.
			matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229179_b_, 180, true));
			matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229181_d_, 180, true));
			matrixStack.func_227861_a_(0, -entity.func_70047_e(), 0);
			// Both values include the partial tick. For example, field_70173_aa of 40 with a
			// partial tick of 0.5 gives an ageInTicks of 40.5. bodyYaw comes from func_219805_h
			// over field_70760_ar and field_70761_aq.
			float ageInTicks = entity.field_70173_aa + event.getPartialRenderTick();
			float bodyYaw = MathHelper.func_219805_h(event.getPartialRenderTick(), entity.field_70760_ar, entity.field_70761_aq);
			WyHelper.rotateCorpse(matrixStack, entity, ageInTicks, bodyYaw, event.getPartialRenderTick());

			// The model is drawn with the texture warcars_fruits:textures/models/saikin_cocoon.png
			// through RenderType.func_228644_e_.
			COCOON.func_225598_a_(matrixStack, event.getBuffers().getBuffer(RenderType.func_228644_e_(
					new ResourceLocation("warcars_fruits", "textures/models/saikin_cocoon.png"))),
					event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);
			// This call pairs with func_227860_a_ above. Every path past the null check reaches
			// both calls.
			matrixStack.func_227865_b_();
		};
	}
}
