// Stand-in for Mine Mine no Mi RequireAbilityComponent: an ability usable only while one of the listed abilities passes its check
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RequireAbilityComponent extends AbilityComponent {
    public static final Predicate<IAbility> IS_ACTIVE = a -> a instanceof Ability && ((Ability) a).isContinuous();

    public static class CheckData<A extends IAbility> {
        private final AbilityCore<A> core;
        private final Predicate<? super A> check;

        public CheckData(AbilityCore<A> core, Predicate<? super A> check) {
            this.core = core;
            this.check = check;
        }

        public boolean test(LivingEntity entity) {
            IAbilityData data = AbilityDataCapability.get(entity);
            A ability = data.getEquippedAbility(core);
            if (ability == null) ability = data.getPassiveAbility(core);
            return ability != null && check.test(ability);
        }

        public AbilityCore<A> getCore() {
            return core;
        }
    }

    private final List<CheckData<?>> checks;

    public RequireAbilityComponent(IAbility ability, CheckData<?>... checks) {
        super(ModAbilityKeys.REQUIRE_ABILITY, ability);
        this.checks = Arrays.asList(checks);
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        if (checks.isEmpty()) return AbilityUseResult.success();
        StringBuilder names = new StringBuilder();
        for (CheckData<?> c : checks) {
            if (c.test(entity)) return AbilityUseResult.success();
            names.append(names.length() > 0 ? " or " : "").append(c.getCore().getUnlocalizedName());
        }
        return AbilityUseResult.fail(new StringTextComponent("Requires " + names + " to be active"));
    }
}
