package net.lormefen.warcars_fruits.abilities.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.lormefen.warcars_fruits.init.ModParticles;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponentKey;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Lets abilities of different users fire together. The check listeners choose the way a use goes:
 * an invited user whose checks pass accepts and fires with its inviter; any other user whose checks
 * pass fires with the partners that accepted (alone when none); otherwise the partners in range
 * (users with an equipped ability of one of the ComboCore's cores) are invited, and the use fires
 * alone when there are none. Once every invitee has accepted, the inviter's ability is used again.
 */
public class ComboAbilityComponent extends AbilityComponent {
	public static final AbilityComponentKey<ComboAbilityComponent> KEY = AbilityComponentKey.key(new ResourceLocation("warcars_fruits", "combo"));
	private static final double INVITE_RANGE = 20;

	public interface IUseEvent {
		void use(LivingEntity user, @Nullable LivingEntity target, boolean main, List<Pair<Ability, LivingEntity>> partners);
	}

	public interface ICanUseEvent {
		boolean canUse(LivingEntity entity, IAbility ability);
	}

	public static class ComboCore {
		private final boolean main;
		private final List<AbilityCore<?>> partners;

		public ComboCore(boolean main, AbilityCore<?>... partners) {
			this.main = main;
			this.partners = Arrays.asList(partners);
		}
	}

	private final ComboCore core;
	private final List<IUseEvent> useEvents = new ArrayList<>();
	private final List<ICanUseEvent> canUseEvents = new ArrayList<>();
	private final List<Pair<Ability, LivingEntity>> invited = new ArrayList<>();
	private final List<Pair<Ability, LivingEntity>> accepted = new ArrayList<>();
	/**
	 * The inviting ability and its user, set from the invitation until this component's next use
	 * has run its listeners.
	 */
	private Pair<Ability, LivingEntity> caller;

	public ComboAbilityComponent(IAbility ability, ComboCore core) {
		super(KEY, ability);
		this.core = core;
	}

	public ComboAbilityComponent addUseEvent(IUseEvent event) {
		this.useEvents.add(event);
		return this;
	}

	public ComboAbilityComponent addCanUseEvent(ICanUseEvent event) {
		this.canUseEvents.add(event);
		return this;
	}

	public void use(LivingEntity entity) {
		boolean checked = this.canUseEvents.stream().allMatch(event -> event.canUse(entity, this.getAbility()));
		if (this.caller != null && checked) {
			Pair<Ability, LivingEntity> inviter = this.caller;
			this.fire(entity, inviter.getRight(), Collections.singletonList(inviter));
			this.caller = null;
			inviter.getLeft().getComponent(KEY).ifPresent(comp -> comp.accept(ImmutablePair.of((Ability) this.getAbility(), entity), inviter));
		} else if (checked) {
			this.fire(entity, this.accepted.isEmpty() ? null : this.accepted.get(0).getRight(), new ArrayList<>(this.accepted));
		} else {
			this.invite(entity);
		}
	}

	private void invite(LivingEntity entity) {
		this.invited.clear();
		this.accepted.clear();
		for (LivingEntity target : WyHelper.getNearbyLiving(entity.func_213303_ch(), entity.field_70170_p, INVITE_RANGE, e -> e != entity)) {
			for (AbilityCore<?> partnerCore : this.core.partners) {
				IAbility partner = AbilityDataCapability.get(target).getEquippedAbility(partnerCore);
				if (partner instanceof Ability && partner.getComponent(KEY).isPresent()) {
					partner.getComponent(KEY).get().caller = ImmutablePair.of((Ability) this.getAbility(), entity);
					this.invited.add(ImmutablePair.of((Ability) partner, target));
					int index = AbilityDataCapability.get(entity).getEquippedAbilities().indexOf(this.getAbility());
					target.func_145747_a(new TranslationTextComponent("ability.message.combo_invitation", entity.func_145748_c_(), index / 8 + 1, index % 8 + 1), entity.func_110124_au());
					WyHelper.spawnParticleEffect(ModParticles.COMBO_ABILITY_TARGET.get(), target, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
				}
			}
		}
		if (this.invited.isEmpty())
			this.fire(entity, null, Collections.emptyList());
	}

	private void accept(Pair<Ability, LivingEntity> partner, Pair<Ability, LivingEntity> inviter) {
		this.accepted.add(partner);
		if (this.isAllAccepted())
			inviter.getLeft().use(inviter.getRight());
	}

	private void fire(LivingEntity user, @Nullable LivingEntity target, List<Pair<Ability, LivingEntity>> partners) {
		for (IUseEvent event : this.useEvents)
			event.use(user, target, this.core.main, partners);
	}

	/**
	 * True when partners were invited and every one of them has accepted.
	 */
	public boolean isAllAccepted() {
		return !this.invited.isEmpty() && this.invited.stream().allMatch(i -> this.accepted.stream().anyMatch(a -> a.getRight() == i.getRight()));
	}

	public void clearAccepted() {
		this.invited.clear();
		this.accepted.clear();
	}

	@Nullable
	public Pair<Ability, LivingEntity> getCaller() {
		return this.caller;
	}
}
