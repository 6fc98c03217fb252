/*
 * Defines the mod's devil fruits and registers them together with every ability they grant. Each
 * static fruit field is built as a DescribedAkumaNoMiItem, whose constructor adds it to
 * MOD_FRUITS. It is then passed through registerFruit, which queues the item with ModItems unless
 * it is marked fake, and queues each of its abilities in ABILITIES. All of this runs in static
 * initialisers when the class first loads. Calling register(bus) triggers that loading, so every
 * fruit ability is already queued when ABILITIES is attached to the bus.
 */
package net.lormefen.warcars_fruits.init;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.lormefen.warcars_fruits.abilities.bosses.HaoRayAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.ElectromagnetStormAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.FinalFormNikaAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.HoshiFlyAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.HoshiLogiaAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarCataclysmAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.SolarSerpentAbility;
import net.lormefen.warcars_fruits.abilities.hoshi.StarProtectionAbility;
import net.lormefen.warcars_fruits.abilities.jikan.TemporalRipAbility;
import net.lormefen.warcars_fruits.abilities.jikan.TimeStopAbility;
import net.lormefen.warcars_fruits.abilities.kiko.ATFieldAbility;
import net.lormefen.warcars_fruits.abilities.kiko.EyeLaserAbility;
import net.lormefen.warcars_fruits.abilities.kiko.GiantMechAbility;
import net.lormefen.warcars_fruits.abilities.kiko.GigaDrillBreakerAbility;
import net.lormefen.warcars_fruits.abilities.kiko.InlineTurbojetAbility;
import net.lormefen.warcars_fruits.abilities.kiko.MekaDissolveAbility;
import net.lormefen.warcars_fruits.abilities.kiko.MekaDissolvePassiveAbility;
import net.lormefen.warcars_fruits.abilities.kiko.MoltenCopperSeaAbility;
import net.lormefen.warcars_fruits.abilities.kiko.ResearchSupplementAbility;
import net.lormefen.warcars_fruits.abilities.kiko.ScrapMetalBladeAbility;
import net.lormefen.warcars_fruits.abilities.kiko.ShortCircuitArcAbility;
import net.lormefen.warcars_fruits.abilities.kiko.SteamHammerAbility;
import net.lormefen.warcars_fruits.abilities.kiko.SteelBodyOfDeterminationAbility;
import net.lormefen.warcars_fruits.abilities.saikin.BunshiDotaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaibutsuDensenAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaibutsuSoukaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaikinHybridPointAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaikinKairitaiAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SaikinMicroPointAbility;
import net.lormefen.warcars_fruits.abilities.saikin.SeibutsuKaihatsuAbility;
import net.lormefen.warcars_fruits.abilities.saikin.TekioAbility;
import net.lormefen.warcars_fruits.abilities.uranus.TrueFormSolarIncinerationAbility;
import net.lormefen.warcars_fruits.abilities.uranus.VacuumDecayAbility;
import net.lormefen.warcars_fruits.abilities.uranus.WeatherReportAbility;
import net.lormefen.warcars_fruits.entities.blobs.BlobEntity;
import net.lormefen.warcars_fruits.helpers.FunStuffHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class ModFruits
{
	
	/**
	 * Every DescribedAkumaNoMiItem constructed, in construction order, including fake ones that
	 * never reach the item register.
	 */
	public static final List<DescribedAkumaNoMiItem> MOD_FRUITS = new ArrayList<>();
	
	/**
	 * Deferred register for ability cores under the warcars_fruits namespace; filled by
	 * registerAbility and attached to the bus in register.
	 */
	public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(ModRegistries.ABILITIES, "warcars_fruits");
	
	
	/**
	 * The config check is a method reference bound to ModConfig.INSTANCE, so it is re-read each
	 * time the fruit queries it rather than fixed here.
	 */
	public static final AkumaNoMiItem HOSHI_HOSHI_NO_MI = registerFruit(new DescribedAkumaNoMiItem("Hoshi Hoshi no Mi", ModTranslations.HOSHI_DESC, "Orchardkeeper", FruitType.LOGIA, ModConfig.INSTANCE::isHoshiEnabled,
			StarProtectionAbility.INSTANCE, ElectromagnetStormAbility.INSTANCE, SolarCataclysmAbility.INSTANCE, FinalFormNikaAbility.INSTANCE, 
			SolarSerpentAbility.INSTANCE, HoshiFlyAbility.INSTANCE, HoshiLogiaAbility.INSTANCE));
	
	public static final AkumaNoMiItem KAIKA_KAIKA_NO_MI_MODEL_SAIKIN = registerFruit(new DescribedAkumaNoMiItem("Kaika Kaika no Mi, Model: Saikin", ModTranslations.SAIKIN_DESC, "Orchardkeeper", FruitType.MYTHICAL_ZOAN, 
			ModConfig.INSTANCE::isSaikinEnabled,  SaikinHybridPointAbility.INSTANCE, SaikinMicroPointAbility.INSTANCE, SeibutsuKaihatsuAbility.INSTANCE,
			SaibutsuDensenAbility.INSTANCE, BunshiDotaiAbility.INSTANCE, SaibutsuSoukaiAbility.INSTANCE, SaikinKairitaiAbility.INSTANCE, TekioAbility.INSTANCE));
	
	
	// PARAMECIA
	public static final AkumaNoMiItem KIKO_KIKO_NO_MI = registerFruit(new DescribedAkumaNoMiItem("Kiko Kiko no Mi", ModTranslations.KIKO_DESC, "Orchardkeeper", FruitType.PARAMECIA, ModConfig.INSTANCE::isKikoEnabled,
			kikoAbl()));
	
	public static final AkumaNoMiItem JIKAN_JIKAN_NO_MI = registerFruit(new DescribedAkumaNoMiItem("Jikan Jikan no Mi", ModTranslations.JIKAN_DESC, "Orchardkeeper", FruitType.PARAMECIA, ModConfig.INSTANCE::isJikanEnabled,
			TimeStopAbility.INSTANCE, TemporalRipAbility.INSTANCE));
	
	/**
	 * setFake runs on the new item before registerFruit sees it, so this fruit gets a registry
	 * name but is not queued in ModItems; its abilities are still registered.
	 */
	public static final AkumaNoMiItem HITO_HITO_NO_MI_MODEL_URANUS = registerFruit(new DescribedAkumaNoMiItem("Hito Hito no Mi, Model: Uranus", ModTranslations.URANUS_DESC, "Orchardkeeper", FruitType.MYTHICAL_ZOAN,
			ModConfig.INSTANCE::isUranus, uranusAbl()).setFake());
	
	
	/*
	 *  April Fools Method
	 */
	private static AbilityCore[] uranusAbl() {
		// Called once from the static field initialiser, so whichever array it returns stays the
		// fruit's ability set for the rest of the run; the true branch adds VacuumDecayAbility as
		// a third ability.
		if(FunStuffHelper.isAprilFirst()) {
			return new AbilityCore[] {WeatherReportAbility.INSTANCE, TrueFormSolarIncinerationAbility.INSTANCE,
					VacuumDecayAbility.INSTANCE };
		}
		return new AbilityCore[] {WeatherReportAbility.INSTANCE, TrueFormSolarIncinerationAbility.INSTANCE };
	}

	private static AbilityCore[] kikoAbl() {
		// Same pattern as uranusAbl: the true branch returns the ten standard abilities plus
		// GiantMechAbility, ATFieldAbility and GigaDrillBreakerAbility.
		if(FunStuffHelper.isAprilFirst()) {
			return new AbilityCore[] { MekaDissolveAbility.INSTANCE, ResearchSupplementAbility.INSTANCE, SteamHammerAbility.INSTANCE,
					ShortCircuitArcAbility.INSTANCE, InlineTurbojetAbility.INSTANCE, SteelBodyOfDeterminationAbility.INSTANCE,
					MoltenCopperSeaAbility.INSTANCE, MekaDissolvePassiveAbility.INSTANCE, EyeLaserAbility.INSTANCE, ScrapMetalBladeAbility.INSTANCE, GiantMechAbility.INSTANCE,
						ATFieldAbility.INSTANCE, GigaDrillBreakerAbility.INSTANCE };
		}
		return new AbilityCore[] { MekaDissolveAbility.INSTANCE, ResearchSupplementAbility.INSTANCE, SteamHammerAbility.INSTANCE,
				ShortCircuitArcAbility.INSTANCE, InlineTurbojetAbility.INSTANCE, SteelBodyOfDeterminationAbility.INSTANCE,
				MoltenCopperSeaAbility.INSTANCE, MekaDissolvePassiveAbility.INSTANCE, EyeLaserAbility.INSTANCE, ScrapMetalBladeAbility.INSTANCE };
	}
	
	
	/**
	 * Generic so the caller keeps the concrete type. An AkumaNoMiItem that is not a
	 * DescribedAkumaNoMiItem, or a described one not marked fake, is queued as an item under its
	 * devil fruit name. A fake one only receives a registry name built the same way and is never
	 * added to the item register.
	 */
	public static <T extends AkumaNoMiItem> T registerFruit(T fruit)
	{
		if(!(fruit instanceof DescribedAkumaNoMiItem) || !((DescribedAkumaNoMiItem)fruit).fake) {
			ModItems.registerItem(fruit.getDevilFruitName(), fruit);
		} else {
			fruit.setRegistryName("warcars_fruits", RegistryHelper.getResourceName(fruit.getDevilFruitName()));
		}
		
		// A fruit with a null or empty ability array skips ability registration entirely.
		if(fruit.getAbilities() != null && fruit.getAbilities().length > 0)
		{
			registerAbilities(fruit.getAbilities());
		}
		
		return fruit;
	}
	
	private static void registerAbilities(AbilityCore[] abilities)
	{	
		// Null entries in the array are dropped before they reach registerAbility.
		Arrays.stream(abilities).filter(Objects::nonNull).forEach(ModFruits::registerAbility);
	}
	
	private static <T extends IAbility> void registerAbility(AbilityCore<T> core)
	{	
		// The ability id becomes the resource path used both for the registry key and for the
		// language key "ability.warcars_fruits.<path>", which maps to the core's unlocalized name.
		String resourceName = RegistryHelper.getResourceName(core.getId());

		ResourceLocation key = new ResourceLocation("warcars_fruits", resourceName);
		RegistryHelper.registerLine(Joiner.on('.').join("ability", "warcars_fruits", resourceName), core.getUnlocalizedName());

		// This handle is built only to compare against what is already queued. A core listed by
		// more than one fruit, or registered again in register, is therefore queued and given an
		// icon at most once per key.
		RegistryObject<AbilityCore<?>> entry = RegistryObject.of(key, ModRegistries.ABILITIES);
		if(!ABILITIES.getEntries().contains(entry))
		{
			ABILITIES.register(resourceName, () -> core);
			// A core without an icon falls back to warcars_fruits:textures/abilities/<path>.png,
			// where <path> is the key's path.
			if(core.getIcon() == null)
				core.setIcon(new ResourceLocation(key.func_110624_b(), "textures/abilities/" + key.func_110623_a() + ".png"));
		}
	}
	
	/**
	 * Attaches ABILITIES to the bus and runs the static setup of the weather types and blob modes.
	 * It then queues HaoRayAbility, which belongs to no fruit here, in the same deferred register.
	 */
	public static void register(IEventBus bus)
	{
		ABILITIES.register(bus);
		WeatherReportAbility.WeatherType.init();
		BlobEntity.Mode.init();
		registerAbility(HaoRayAbility.INSTANCE);
	}
	
	// Devil fruit with an author line, a description and a config switch that hides it
	public static class DescribedAkumaNoMiItem extends AkumaNoMiItem
	{
		/**
		 * Tooltip lines appended after the parent's own lines.
		 */
		private final ITextComponent[] description;
		private final String author;
		private final BooleanSupplier exists;
		/**
		 * Set only through setFake; registerFruit reads it to decide whether the item is queued.
		 */
		private boolean fake;
		
		/**
		 * Passes the fixed value 100 and the abilities to the parent, and records the instance in
		 * MOD_FRUITS before registerFruit runs.
		 */
		public DescribedAkumaNoMiItem(String name, ITextComponent[] description, String author, FruitType fruitType, BooleanSupplier exists, AbilityCore... abilitiesArray)
		{
			super(name, 100, fruitType, abilitiesArray);
			this.description = description;
			this.author = author;
			this.exists = exists;
			MOD_FRUITS.add(this);
		}
		
		public DescribedAkumaNoMiItem setFake() {
			this.fake = true;
			return this;
		}
		
		@Override
		public void func_77624_a(ItemStack itemStack, @Nullable World world, List<ITextComponent> list, ITooltipFlag tooltipFlag)
		{		
			super.func_77624_a(itemStack, world, list, tooltipFlag);	
			// Adds a translated author line, formatted with the BY key and the author as its
			// argument, then the description lines unchanged.
			list.add(new TranslationTextComponent(ModTranslations.BY.func_150268_i(), author));
			list.addAll(Arrays.asList(description));
		}
		
		@Override
		public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
		{
			// A disabled fruit is left out of the item group listing.
			if(exists.getAsBoolean())
				super.func_150895_a(group, items);
		}
		
		@Override
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
		{
			// Runs for the stack while it sits in an inventory. When the fruit is disabled, the
			// count is set to zero, which empties the stack instead of running the parent's
			// update.
			if(exists.getAsBoolean())
				super.func_77663_a(stack, world, entity, slot, selected);
			else
				stack.func_190920_e(0);
		}
		
		@Override
		public AkumaNoMiItem getShiftedFruit(World world)
		{
			// A disabled fruit maps to itself, so shifting neither turns it into another fruit nor
			// defers to the parent's choice.
			if(!exists())
				return this;
			return super.getShiftedFruit(world);
		}

		@Override
		@Nullable
		public AkumaNoMiItem getReverseShiftedFruit(World world)
		{
			// Mirrors getShiftedFruit for the reverse direction.
			if(!exists())
				return this;
			return super.getReverseShiftedFruit(world);
		}
		
		public boolean exists()
		{
			return exists.getAsBoolean();
		}
	}
}
