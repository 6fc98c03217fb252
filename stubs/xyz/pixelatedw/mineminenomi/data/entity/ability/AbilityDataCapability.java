// Stand-in for Mine Mine no Mi AbilityDataCapability: per-entity ability data, its per-tick update, and the devil fruit abilities a player holds
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import xyz.pixelatedw.mineminenomi.api.ModRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * In this stub each entity's ability data sits in a static WeakHashMap and is never written to
 * disk, unlike the mod, which attaches it to the entity as a Forge capability and saves it. Here
 * the data lives only as long as that entity object, so unlocked and equipped abilities start
 * empty again after the entity reloads.
 */
public class AbilityDataCapability {
    private static final Map<LivingEntity, IAbilityData> DATA = new WeakHashMap<>();

    static {
        AbilityEvents.init();
    }

    public static IAbilityData get(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new AbilityDataBase());
    }

    /** Called once per entity tick (server side): a player's fruit abilities follow its fruit, then all abilities tick. */
    public static void tick(LivingEntity entity) {
        if (entity == null || entity.field_70170_p == null || entity.field_70170_p.field_72995_K) return;
        if (entity instanceof PlayerEntity) updateFruitAbilities(entity);
        IAbilityData data = DATA.get(entity);
        if (data != null) data.tick(entity);
    }

    /** The abilities of the entity's fruit (and of the Yami fruit with Yami power), and every ability with an unlock check (Uranus' abilities belong to no fruit one eats): unlocked and equipped while their unlock check passes, removed when it fails. */
    public static void updateFruitAbilities(LivingEntity entity) {
        IDevilFruit fruit = DevilFruitCapability.get(entity);
        List<AbilityCore<?>> cores = new ArrayList<>();
        addFruitAbilities(cores, fruit.getDevilFruitItem());
        if (fruit.hasYamiPower() && fruit.getDevilFruitItem() != ModAbilities.YAMI_YAMI_NO_MI) addFruitAbilities(cores, ModAbilities.YAMI_YAMI_NO_MI);
        for (AbilityCore<?> core : ModRegistries.ABILITIES.getValues()) if (core.hasUnlockCheck() && !cores.contains(core)) cores.add(core);
        if (cores.isEmpty()) return;
        IAbilityData data = get(entity);
        for (AbilityCore<?> core : cores) {
            boolean can = core.canUnlock(entity);
            if (can && !data.hasUnlockedAbility(core)) data.unlockAndEquip(core);
            else if (!can && data.hasUnlockedAbility(core)) data.removeUnlockedAbility(core);
        }
    }

    private static void addFruitAbilities(List<AbilityCore<?>> cores, @Nullable AkumaNoMiItem item) {
        if (item == null || item.getAbilities() == null) return;
        for (AbilityCore<?> core : item.getAbilities())
            if (core != null && !cores.contains(core)) cores.add(core);
    }

    private static class AbilityDataBase implements IAbilityData {
        private final List<AbilityCore<?>> unlocked = new ArrayList<>();
        private final List<IAbility> equipped = new ArrayList<>();
        private final List<IAbility> passives = new ArrayList<>();

        @Override
        public boolean addUnlockedAbility(AbilityCore<?> core) {
            if (core == null) return false;
            if (core.isPassive() && getPassiveAbility(core) == null) passives.add(core.createAbility());
            if (unlocked.contains(core)) return false;
            unlocked.add(core);
            return true;
        }

        @Override
        public boolean removeUnlockedAbility(AbilityCore<?> core) {
            for (int i = 0; i < equipped.size(); i++)
                if (equipped.get(i) != null && equipped.get(i).getCore() == core) equipped.set(i, null);
            passives.removeIf(a -> a.getCore() == core);
            return unlocked.remove(core);
        }

        @Override
        public boolean hasUnlockedAbility(AbilityCore<?> core) {
            return unlocked.contains(core);
        }

        @Override
        public List<AbilityCore<?>> getUnlockedAbilities() {
            return new ArrayList<>(unlocked);
        }

        @Override
        public <T extends IAbility> T unlockAndEquip(AbilityCore<T> core) {
            addUnlockedAbility(core);
            T ability = getEquippedAbility(core);
            if (ability == null) ability = getPassiveAbility(core);
            if (ability != null) return ability;
            ability = core.createAbility();
            int slot = equipped.indexOf(null);
            if (slot < 0) equipped.add(ability);
            else equipped.set(slot, ability);
            return ability;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        private static <T extends IAbility> T find(List<IAbility> list, AbilityCore<T> core) {
            for (IAbility a : list)
                if (a != null && a.getCore() == core) return (T) a;
            return null;
        }

        @Nullable
        @Override
        public <T extends IAbility> T getEquippedAbility(AbilityCore<T> core) {
            return find(equipped, core);
        }

        @Override
        public List<IAbility> getEquippedAbilities() {
            List<IAbility> list = new ArrayList<>(equipped);
            list.removeIf(a -> a == null);
            return list;
        }

        @Nullable
        @Override
        public <T extends IAbility> T getPassiveAbility(AbilityCore<T> core) {
            return find(passives, core);
        }

        @Override
        public List<IAbility> getEquippedAndPassiveAbilities(Predicate<IAbility> filter) {
            List<IAbility> list = getEquippedAbilities();
            list.addAll(passives);
            list.removeIf(filter.negate());
            return list;
        }

        @Override
        public List<IAbility> getEquippedAndPassiveAbilities() {
            return getEquippedAndPassiveAbilities(a -> true);
        }

        @Override
        public void tick(LivingEntity entity) {
            for (IAbility a : getEquippedAndPassiveAbilities()) a.tick(entity);
        }
    }
}
