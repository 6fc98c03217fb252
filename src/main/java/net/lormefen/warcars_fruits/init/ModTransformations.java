/*
 * Queues the mod's morph infos in a deferred register, keyed by each morph's display name. Both
 * morph infos are built when the class loads, and register(bus) attaches them to the event bus.
 */
package net.lormefen.warcars_fruits.init;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;
import net.lormefen.warcars_fruits.morphs.SaikinKairitaiPointMorphInfo;
import net.lormefen.warcars_fruits.morphs.SaikinMicroPointMorphInfo;

import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;

public class ModTransformations {
	
	public static final DeferredRegister<MorphInfo> MORPHS = DeferredRegister.create(MorphInfo.class, "warcars_fruits");
	
	// SAIKIN MICRO POINT
	public static final SaikinMicroPointMorphInfo SAIKIN = reg(new SaikinMicroPointMorphInfo());
	// SAIKIN KAIRITAI 
	public static final SaikinKairitaiPointMorphInfo SAIKIN_KAIRITAI = reg(new SaikinKairitaiPointMorphInfo());
	
	/**
	 * Queues a supplier returning the already-built instance, so the static field and the registry
	 * hold the same object, and returns it for assignment.
	 */
	private static <M extends MorphInfo> M reg(M info)
	{
		MORPHS.register(RegistryHelper.getResourceName(info.getDisplayName()), () -> info);
		return info;
	}
	
	public static void register(IEventBus bus) {
		MORPHS.register(bus);
	}
	
}
