/*
 * Forge-bus handlers. The first sends each joining player the world's vacuum decay state. The
 * other two act only when the FunStuffHelper gate passes. The damage handler cancels a Hanpatsu
 * hit on an entity that runs FinalFormNikaAbility while charging VacuumDecayAbility, and makes
 * that ability infinite. The client render handler draws a PawModel on any entity whose
 * FinalFormNikaAbility is continuous and infinite.
 */
package net.lormefen.warcars_fruits.events;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;
import net.lormefen.warcars_fruits.abilities.uranus.VacuumDecayAbility;
import net.lormefen.warcars_fruits.helpers.FunStuffHelper;
import net.lormefen.warcars_fruits.network.ModNetwork;
import net.lormefen.warcars_fruits.network.server.DecayWorldPacket;

import xyz.pixelatedw.mineminenomi.abilities.nikyu.HanpatsuAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingDamageEvent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModRenderTypes;
import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PawModel;

@Mod.EventBusSubscriber(modid="warcars_fruits")
public class GenericEvents {
	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
		World world = event.getWorld();
		// The packet goes only to players and only when func_201670_d is false, carrying the
		// boolean that FunStuffHelper.isVacuumDecayed returns for this world.
		if (event.getEntity() instanceof PlayerEntity && !world.func_201670_d()) {
			ModNetwork.sendTo(new DecayWorldPacket(FunStuffHelper.isVacuumDecayed(world)),
					(PlayerEntity)event.getEntity());
		}
	}

	@SubscribeEvent
	public static void onHit(WyLivingDamageEvent event) {
		// Returning here skips the whole handler, so when the gate fails, no hit is cancelled by
		// this code.
		if (!FunStuffHelper.isAprilFirst()) return;

		DamageSource source = event.getSource();
		LivingEntity entity = event.getEntityLiving();

		if (source instanceof AbilityDamageSource) {
			AbilityCore<?> core = ((AbilityDamageSource)source).getAbilitySource();
			IAbilityData data = AbilityDataCapability.get(entity);
			FinalFormNikaAbility ability = data.getEquippedAbility(FinalFormNikaAbility.INSTANCE);
			VacuumDecayAbility decayAbility = data.getEquippedAbility(VacuumDecayAbility.INSTANCE);

			// All five checks must hold. The source ability must be exactly
			// HanpatsuAbility.INSTANCE, compared by identity. Nika must be equipped and
			// continuous, and VacuumDecay must be equipped and charging. The abilities are looked
			// up on the damaged entity.
			if (core == HanpatsuAbility.INSTANCE && ability != null && ability.isContinuous() && decayAbility != null && decayAbility.isCharging()) {
				event.setCanceled(true);
				// After cancelling, the entity gets func_213293_j(0, 0, 0) and then makeInfinite,
				// which is the state afterLivingRender checks before drawing the paw.
				entity.func_213293_j(0, 0, 0);
				ability.makeInfinite(entity);
			}
		}
	}

	@OnlyIn(value=Dist.CLIENT)
	@SubscribeEvent
	public static void afterLivingRender(RenderLivingEvent.Post<LivingEntity, ?> event) {
		if (!FunStuffHelper.isAprilFirst()) return;

		LivingEntity entity = event.getEntity();
		FinalFormNikaAbility ability = AbilityDataCapability.get(entity).getEquippedAbility(FinalFormNikaAbility.INSTANCE);

		// getComponent returns an Optional. When the CONTINUOUS component is absent, orElse(false)
		// keeps the paw from being drawn.
		if (ability != null && ability.isContinuous() && ability.getComponent(ModAbilityKeys.CONTINUOUS).map(ContinuousComponent::isInfinite).orElse(false)) {
			MatrixStack matrixStack = event.getMatrixStack();
			matrixStack.func_227860_a_();
			// The paw is moved by (0, 1, 0) and scaled by 2, -2, 2. The negative y factor mirrors
			// the model vertically.
			float scale = 2;
			matrixStack.func_227861_a_(0, 1, 0);
			matrixStack.func_227862_a_(scale, -scale, scale);
			(new PawModel()).func_225598_a_(matrixStack,
					event.getBuffers().getBuffer(ModRenderTypes.TRANSPARENT_COLOR), event.getLight(), OverlayTexture.field_229196_a_,
					0.9725490196078431f, 0.9725490196078431f, 1.0f, 0.2f);
		// This call pairs with func_227860_a_ at the top of the block. Both sit inside the same
		// if, so each call is matched.
		matrixStack.func_227865_b_();
		}

	}
}
