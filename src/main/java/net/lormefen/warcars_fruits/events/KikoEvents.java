/*
 * Cancels damage to a kiko fruit user when three checks all pass, and then calls func_70066_B on
 * that entity.
 */
package net.lormefen.warcars_fruits.events;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lormefen.warcars_fruits.init.ModFluids;
import net.lormefen.warcars_fruits.init.ModFruits;

import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;

@Mod.EventBusSubscriber(modid = "warcars_fruits")
public class KikoEvents {
	@SubscribeEvent
	public static void onDamage(LivingDamageEvent event) {
		LivingEntity entity = event.getEntityLiving();
		// The source must equal DamageSource.field_76371_c, and the entity must have
		// KIKO_KIKO_NO_MI. The fluid found through field_70170_p at func_233580_cy_ must be the
		// very object ModFluids.MOLTEN_COOPER. If any check fails, the damage goes ahead
		// untouched.
		if (event.getSource().equals(DamageSource.field_76371_c) && DevilFruitCapability.get(entity).hasDevilFruit(ModFruits.KIKO_KIKO_NO_MI)
				&& (entity.field_70170_p.func_204610_c(entity.func_233580_cy_()).func_206886_c() == ModFluids.MOLTEN_COOPER)) {
			event.setCanceled(true);
			entity.func_70066_B();
		}
	}

}
