package net.lormefen.warcars_fruits.setup;

import java.util.TreeMap;

import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

/**
 * Data run: writes assets/warcars_fruits/lang/en_us.json from every line given to
 * RegistryHelper.registerLine (sorted by key, so the file only changes when a line does).
 */
@Mod.EventBusSubscriber(modid = "warcars_fruits", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataSetup
{
	@SubscribeEvent
	public static void gatherData(GatherDataEvent event)
	{
		event.getGenerator().func_200390_a(new LanguageProvider(event.getGenerator(), "warcars_fruits", "en_us")
		{
			@Override
			protected void addTranslations()
			{
				new TreeMap<>(RegistryHelper.getLangMap()).forEach(this::add);
			}
		});
	}
}
