// Stand-in for Minecraft ItemStack: an item, a count and an optional tag
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int n) {
        count -= n;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
        if (!func_190926_b()) item.func_77663_a(this, world, entity, slot, selected);
    }

    public ItemStack func_77950_b(World world, LivingEntity entity) {
        return func_77973_b().func_77654_b(this, world, entity);
    }

    /**
     * Gives only the item's translated name and its own lines, unlike Minecraft, which also shows
     * custom names, enchantments and attribute lines.
     */
    public List<ITextComponent> func_82840_a(@Nullable PlayerEntity player, ITooltipFlag flag) {
        List<ITextComponent> list = new ArrayList<>();
        list.add(new TranslationTextComponent(func_77973_b().func_77658_a()));
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, list, flag);
        return list;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
