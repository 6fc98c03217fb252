// Stand-in for Mine Mine no Mi ability event handlers: swings blocked by effects, logia dodges, melee hit and swing triggers, damage-taken components, punch damage
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import xyz.pixelatedw.mineminenomi.abilities.LogiaInvulnerabilityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.effects.ModEffect;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityEvents {
    private static boolean registered;

    public static void init() {
        if (registered) return;
        registered = true;
        MinecraftForge.EVENT_BUS.register(AbilityEvents.class);
    }

    /** The attacker of a plain (non-ability) melee hit, or null. */
    private static LivingEntity meleeAttacker(DamageSource source, LivingEntity target) {
        if (source instanceof ModDamageSource) return null;
        Entity attacker = source.func_76346_g();
        return attacker instanceof LivingEntity && attacker == source.func_76364_f() && attacker != target ? (LivingEntity) attacker : null;
    }

    /** A melee hit by an entity whose swings an effect blocks is cancelled; otherwise it first swings, then runs the attacker's hit triggers (any false cancels the plain hit: a punch replaces it); then a logia user dodges what its logia refuses. */
    @SubscribeEvent
    public static void onAttack(LivingAttackEvent event) {
        LivingEntity target = event.getEntityLiving();
        DamageSource source = event.getSource();
        LivingEntity user = meleeAttacker(source, target);
        if (user != null && swingBlocked(user)) {
            event.setCanceled(true);
            return;
        }
        if (user != null) {
            swing(user);
            boolean pass = true;
            for (IAbility a : AbilityDataCapability.get(user).getEquippedAbilities()) {
                Optional<HitTriggerComponent> hit = a.getComponent(ModAbilityKeys.HIT_TRIGGER);
                if (hit.isPresent())
                    pass &= hit.get().hit(user, target, new AbilityDamageSource(user instanceof PlayerEntity ? "player" : "mob", user, a.getCore()));
            }
            if (!pass) {
                event.setCanceled(true);
                return;
            }
        }
        for (IAbility a : AbilityDataCapability.get(target).getEquippedAndPassiveAbilities(a -> a instanceof LogiaInvulnerabilityAbility)) {
            LogiaInvulnerabilityAbility logia = (LogiaInvulnerabilityAbility) a;
            if (logia.isActive(target) && !logia.isDamageTaken(target, source, event.getAmount())) {
                logia.onDamageAvoided(target, source);
                event.setCanceled(true);
                return;
            }
        }
    }

    /** Punch damage is added to empty-handed melee hits; then each active damage-taken component of the target may change the amount (0 cancels). */
    @SubscribeEvent
    public static void onDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntityLiving();
        float amount = event.getAmount();
        LivingEntity user = meleeAttacker(event.getSource(), target);
        if (user != null && user.func_184614_ca().func_190926_b()) amount += AbilityHelper.getPunchDamageBonus(user);
        for (IAbility a : AbilityDataCapability.get(target).getEquippedAndPassiveAbilities()) {
            if (a instanceof PassiveAbility2 && !((PassiveAbility2) a).isActive(target)) continue;
            Optional<DamageTakenComponent> c = a.getComponent(ModAbilityKeys.DAMAGE_TAKEN);
            if (c.isPresent()) amount = c.get().checkDamageTaken(target, event.getSource(), amount);
        }
        event.setAmount(amount);
        if (amount <= 0) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        if (!swingBlocked(event.getPlayer())) swing(event.getPlayer());
    }

    /** True while an effect on the entity blocks its swings (e.g. Time Paradox). */
    private static boolean swingBlocked(LivingEntity entity) {
        return entity.getActiveEffects().stream().anyMatch(e -> e.getEffect() instanceof ModEffect && ((ModEffect) e.getEffect()).isBlockingSwings());
    }

    /** Runs the swing triggers of the entity's equipped abilities. */
    public static void swing(LivingEntity entity) {
        for (IAbility a : AbilityDataCapability.get(entity).getEquippedAbilities())
            a.getComponent(ModAbilityKeys.SWING_TRIGGER).ifPresent(c -> c.swing(entity));
    }
}
