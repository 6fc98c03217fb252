// Stand-in for Mine Mine no Mi AkumaNoMiItem: a devil fruit; eating it gives its power and abilities
package xyz.pixelatedw.mineminenomi.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.IDevilFruit;
import xyz.pixelatedw.mineminenomi.init.ModValues;

public class AkumaNoMiItem extends Item {
    public static final ItemGroup DEVIL_FRUITS_GROUP = new ItemGroup("mineminenomi.devil_fruits");

    private final String name;
    private final FruitType type;
    private final AbilityCore[] abilities;

    public AkumaNoMiItem(String name, int tier, FruitType type, AbilityCore... abilities) {
        super(new Item.Properties().func_200916_a(DEVIL_FRUITS_GROUP).func_200917_a(1));
        this.name = name;
        this.type = type;
        this.abilities = abilities;
        ModValues.DEVIL_FRUITS.add(this);
    }

    public String getDevilFruitName() { return this.name; }
    public FruitType getType() { return this.type; }
    public AbilityCore[] getAbilities() { return this.abilities; }

    /** The next fruit in the devil fruit list, or this one if it is alone. */
    public AkumaNoMiItem getShiftedFruit(World world) {
        return this.neighbour(1);
    }

    @Nullable
    public AkumaNoMiItem getReverseShiftedFruit(World world) {
        return this.neighbour(-1);
    }

    private AkumaNoMiItem neighbour(int step) {
        List<AkumaNoMiItem> list = ModValues.DEVIL_FRUITS;
        int i = list.indexOf(this);
        return i < 0 || list.size() < 2 ? this : list.get(Math.floorMod(i + step, list.size()));
    }

    /** Eaten by someone without a fruit (or holding Yami power): sets the fruit, unlocks and equips the abilities it may have, and uses up one fruit. */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        IDevilFruit data = DevilFruitCapability.get(entity);
        if (world.field_72995_K || (data.hasAnyDevilFruit() && !data.hasYamiPower())) return stack;
        data.setDevilFruit(this);
        AbilityDataCapability.updateFruitAbilities(entity);
        stack.func_190918_g(1);
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        tooltip.add(new StringTextComponent(this.type.toString()));
        tooltip.add(new StringTextComponent(this.abilities.length + " abilities"));
    }
}
