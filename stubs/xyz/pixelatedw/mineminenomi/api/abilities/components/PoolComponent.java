// Stand-in for Mine Mine no Mi PoolComponent: abilities sharing a pool cannot be used while another of the pool is running
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class PoolComponent extends AbilityComponent {
    private final List<AbilityPool2> pools;

    public PoolComponent(IAbility ability, AbilityPool2... pools) {
        super(ModAbilityKeys.POOL, ability);
        this.pools = Arrays.asList(pools);
    }

    public boolean sharesPoolWith(PoolComponent other) {
        for (AbilityPool2 p : other.pools)
            if (pools.contains(p)) return true;
        return false;
    }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        for (IAbility other : AbilityDataCapability.get(entity).getEquippedAndPassiveAbilities(a -> a != getAbility() && a instanceof Ability)) {
            Ability a = (Ability) other;
            boolean samePool = a.getComponent(ModAbilityKeys.POOL).map(this::sharesPoolWith).orElse(false);
            if (samePool && (a.isContinuous() || a.isCharging()))
                return AbilityUseResult.fail(new StringTextComponent(a.getDisplayName().getString() + " is already in use"));
        }
        return AbilityUseResult.success();
    }
}
