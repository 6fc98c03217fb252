// Stand-in for Mine Mine no Mi ModAbilityKeys: the keys of the host's ability components
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.abilities.components.*;

public class ModAbilityKeys {
    public static final AbilityComponentKey<AltModeComponent<?>> ALT_MODE = key("alt_mode");
    public static final AbilityComponentKey<AnimationComponent> ANIMATION = key("animation");
    public static final AbilityComponentKey<ChangeStatsComponent> CHANGE_STATS = key("change_stats");
    public static final AbilityComponentKey<ChargeComponent> CHARGE = key("charge");
    public static final AbilityComponentKey<ContinuousComponent> CONTINUOUS = key("continuous");
    public static final AbilityComponentKey<CooldownComponent> COOLDOWN = key("cooldown");
    public static final AbilityComponentKey<DamageTakenComponent> DAMAGE_TAKEN = key("damage_taken");
    public static final AbilityComponentKey<DealDamageComponent> DEAL_DAMAGE = key("deal_damage");
    public static final AbilityComponentKey<GrabEntityComponent> GRAB_ENTITY = key("grab_entity");
    public static final AbilityComponentKey<HitTrackerComponent> HIT_TRACKER = key("hit_tracker");
    public static final AbilityComponentKey<HitTriggerComponent> HIT_TRIGGER = key("hit_trigger");
    public static final AbilityComponentKey<MorphComponent> MORPH = key("morph");
    public static final AbilityComponentKey<PoolComponent> POOL = key("pool");
    public static final AbilityComponentKey<ProjectileComponent> PROJECTILE = key("projectile");
    public static final AbilityComponentKey<RangeComponent> RANGE = key("range");
    public static final AbilityComponentKey<RepeaterComponent> REPEATER = key("repeater");
    public static final AbilityComponentKey<RequireAbilityComponent> REQUIRE_ABILITY = key("require_ability");
    public static final AbilityComponentKey<SkinOverlayComponent> SKIN_OVERLAY = key("skin_overlay");
    public static final AbilityComponentKey<SlotDecorationComponent> SLOT_DECORATION = key("slot_decoration");
    public static final AbilityComponentKey<SwingTriggerComponent> SWING_TRIGGER = key("swing_trigger");

    private static <C extends AbilityComponent> AbilityComponentKey<C> key(String id) {
        return AbilityComponentKey.key(new ResourceLocation("mineminenomi", id));
    }
}
