/*
 * Lets the user pick a weather mode and apply it to the server world, with a different cooldown
 * and effect for each mode. AltModeComponent holds the current WeatherType, and changeMode renames
 * and re-icons the ability to match. onUse sets the weather; THUNDERBOLTS spawns 15 bolts at once
 * through the projectile component. DROUGHT starts the repeater, whose trigger drops four
 * projectiles per call around the aimed point. createProjectile picks the projectile kind from the
 * mode at the moment it is called.
 */
package net.lormefen.warcars_fruits.abilities.uranus;

import java.io.Serializable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.lormefen.warcars_fruits.helpers.HoshiHelper;
import net.lormefen.warcars_fruits.helpers.RegistryHelper;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RepeaterComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.StructuresHelper;
import xyz.pixelatedw.mineminenomi.api.protection.DefaultProtectionRules;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.pika.YasakaniNoMagatamaProjectile;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class WeatherReportAbility extends Ability {
    public static final AbilityCore<WeatherReportAbility> INSTANCE = new AbilityCore.Builder<>("Weather Report", AbilityCategory.DEVIL_FRUITS, WeatherReportAbility::new)
            .setUnlockCheck(HoshiHelper::isUranus).build();
    /**
     * The ability starts in SUNNY mode; each later mode change runs changeMode.
     */
    private final AltModeComponent<WeatherType> modeComponent = new AltModeComponent<>(this, WeatherType.class, WeatherType.SUNNY)
            .addChangeModeEvent((entity, ability, mode) -> this.changeMode(entity, ability, mode));
    private final RepeaterComponent repeaterComponent = new RepeaterComponent(this).addTriggerEvent(this::trigger);
    /**
     * The component builds projectiles with createProjectile, so their kind follows the current
     * mode.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public WeatherReportAbility(AbilityCore<WeatherReportAbility> core) {
        super(core);
        isNew = true;
        addComponents(modeComponent, repeaterComponent, projectileComponent);
        addUseEvent(this::onUse);
        addCanUseCheck(this::canUse);
        // Called directly so the name and icon match SUNNY before any switch; the null entity is
        // not read by changeMode.
        changeMode(null, this, WeatherType.SUNNY);
    }

    private void onUse(LivingEntity entity, IAbility ability) {
        // Each case sets a 1200-tick weather period on the ServerWorld with the rain and thunder
        // flags shown. SUNNY, RAIN and THUNDER act and start a cooldown only when the weather
        // differs from the target, so a use that changes nothing costs no cooldown.
        switch (modeComponent.getCurrentMode()) {
            case SUNNY:
                if(entity.field_70170_p.func_72896_J()) {
                    ((ServerWorld)entity.field_70170_p).func_241113_a_(0, 1200, false, false);
                    cooldownComponent.startCooldown(entity, 20f);
                }
                break;
            case RAIN:
                // Thundering weather also passes this check, so a thunderstorm is turned into
                // plain rain.
                if(!entity.field_70170_p.func_72896_J() || entity.field_70170_p.func_72911_I()) {
                    ((ServerWorld)entity.field_70170_p).func_241113_a_(0, 1200, true, false);
                    cooldownComponent.startCooldown(entity, 40f);
                }
                break;
            case THUNDER:
                if(!entity.field_70170_p.func_72911_I()) {
                    ((ServerWorld)entity.field_70170_p).func_241113_a_(0, 1200, true, true);
                    cooldownComponent.startCooldown(entity, 60f);
                }
                break;
            case THUNDERBOLTS:
                ((ServerWorld)entity.field_70170_p).func_241113_a_(0, 1200, true, true);
                cooldownComponent.startCooldown(entity, 240f);
                // Fifteen bolts are spawned at once, each from createProjectile with its own
                // random offset.
                for(int i=0; i<15; i++)
                    entity.field_70170_p.func_217376_c(projectileComponent.getNewProjectile(entity));
                break;
            case DROUGHT:
                ((ServerWorld)entity.field_70170_p).func_241113_a_(0, 1200, false, false);
                // The weather is cleared first, and the repeater then calls trigger to drop sun
                // projectiles.
                repeaterComponent.start(entity, 240, 1);
                cooldownComponent.startCooldown(entity, 320f);
                break;
            default:
        }
    }
    /**
     * Only DROUGHT and THUNDERBOLTS produce a projectile; any other mode returns null.
     */
    private AbilityProjectileEntity createProjectile(LivingEntity entity) {
        if(modeComponent.isMode(WeatherType.DROUGHT)) {
            final YasakaniNoMagatamaProjectile projectile = new YasakaniNoMagatamaProjectile(entity.field_70170_p, entity, this);
            projectile.setDamage(20f);
            // The intersection cast makes the lambda also Serializable. On a block hit it fills a
            // centred circle with the given block state, limited by the protection rules passed.
            projectile.onBlockImpactEvent = (AbilityProjectileEntity.IOnBlockImpact & Serializable) hit -> {
                StructuresHelper.createCenteredFilledCircle(entity.field_70170_p, hit, 2, 1, Blocks.field_150480_ab.func_176223_P(), 3, DefaultProtectionRules.AIR_CORE_FOLIAGE_ORE);
            };

            return projectile;
        }
        else if(modeComponent.isMode(WeatherType.THUNDERBOLTS)) {
            final RayTraceResult mop = WyHelper.rayTraceBlocksAndEntities(entity);
            // The bolt starts 128 above the aimed point, shifted up to 25 either way on x and z.
            final Vector3d pos = mop.func_216347_e().func_72441_c(
                    WyHelper.randomWithRange(-25, 25),
                    128d,
                    WyHelper.randomWithRange(-25, 25)
            );

            LightningEntity bolt = new LightningEntity(entity, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0f, 90f, 132f, 24f, getCore());
            //size stuff
            bolt.setBlocksAffectedLimit(8150);
            bolt.setAngle(180);
            bolt.setBranches(1);
            bolt.setSegments(15);
            bolt.setSize(0.3F);
            bolt.setBoxSizeDivision(0.225D);
            //movement stuff
            bolt.setLightningMovement(false);
            //block breaking stuff
            bolt.setExplosion(4, true);
            bolt.setColor(WyHelper.hexToRGB("#70EAFF22"));
            bolt.setMaxLife(25);
            bolt.setDamage(87.5f);
            bolt.setTargetTimeToReset(9999);
            return bolt;
        }
        else return null;
    }
    /**
     * The name joins the core's unlocalized name and the mode's text, and the icon path uses the
     * resource name of the enum constant's name.
     */
    private void changeMode(LivingEntity entity, IAbility ability, WeatherType weatherType) {
        setDisplayName(new StringTextComponent(INSTANCE.getUnlocalizedName() + ": " + weatherType.name.getString()));
        setDisplayIcon(new ResourceLocation("warcars_fruits", "textures/abilities/weather_report/" + RegistryHelper.getResourceName(weatherType.name()) + ".png"));
    }

    /**
     * A second use is refused while the ability is continuous, with no message.
     */
    private AbilityUseResult canUse(LivingEntity livingEntity, IAbility ability) {
        if(isContinuous()) return AbilityUseResult.fail(null);
        else return AbilityUseResult.success();
    }
    private void trigger(LivingEntity entity, IAbility ability) {
        // Each call places four projectiles 100 above the aimed point, at a random radius of up to
        // 25 and a random angle in polar form; e.g. mult −10 with angle 0 puts one 10 blocks
        // toward negative x. Each is shot with pitch 90, so straight down, at a speed from 3 to 5.
        for(int i=0; i<4; i++) {
            final AbilityProjectileEntity projectile = projectileComponent.getNewProjectile(entity);
            final RayTraceResult mop = WyHelper.rayTraceBlocksAndEntities(entity);
            final double mult = WyHelper.randomWithRange(-25, 25);
            final double angle = Math.toRadians(WyHelper.randomWithRange(-180, 180));
            projectile.func_70107_b(
                    mop.func_216347_e().field_72450_a + mult * Math.cos(angle),
                    mop.func_216347_e().field_72448_b + 100,
                    mop.func_216347_e().field_72449_c + mult * Math.sin(angle));
            // Each projectile lives for 60.
            projectile.setMaxLife(60);
            projectile.func_234612_a_(entity, 90f, 0f, 0f, 3f + entity.func_70681_au().nextFloat() * 2f, 0f);
            entity.field_70170_p.func_217376_c(projectile);
        }
    }

    /**
     * Each constant registers its display text as a translation line when the enum is initialized.
     */
    public enum WeatherType {
        SUNNY("Sunny"),
        RAIN("Rain"),
        THUNDER("Thunder"),
        THUNDERBOLTS("Thunderbolt Hurricane"),
        DROUGHT("A Drought of thousand years");
        private final ITextComponent name;

        WeatherType(String name) {
            this.name = createName(name);
        }

        private static ITextComponent createName(String s) {
            return RegistryHelper.registerLine("weather_type." + RegistryHelper.getResourceName(s), s);
        }

        /**
         * Calling this empty method forces the enum to load, which runs every constructor and
         * registers all five lines.
         */
        public static void init() {}
    }
}
