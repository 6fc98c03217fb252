// Stand-in for Minecraft PlayerEntity: a player with an inventory, game mode and received chat
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class PlayerEntity extends LivingEntity {
    static {
        ForgeHooks.getAttributesView().putIfAbsent(EntityType.PLAYER, createAttributes().func_233813_a_());
    }

    public final PlayerInventory inventory = new PlayerInventory();
    private final String playerName;
    private final List<ITextComponent> receivedMessages = new ArrayList<>();
    public int selectedSlot;
    private boolean creative;

    protected PlayerEntity(World world, UUID uuid, String name) {
        super(EntityType.PLAYER, world);
        this.playerName = name;
        setUUID(uuid);
    }

    protected PlayerEntity(World world) {
        this(world, UUID.randomUUID(), "Player");
    }

    /**
     * Luck is left out, which Minecraft's player attributes include.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_);
    }

    public boolean func_184812_l_() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    public boolean func_191521_c(ItemStack stack) { return inventory.add(stack); }

    /**
     * Deals the attack damage attribute only, without Minecraft's cooldown, critical hits,
     * sweeping or enchantment bonuses.
     */
    public boolean attack(Entity target) {
        return target.func_70097_a(DamageSource.playerAttack(this), (float) getAttributeValue(Attributes.field_233823_f_));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (creative && !source.canHarmInCreative())
            return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K)
            for (int i = 0; i < inventory.getContainerSize(); i++)
                if (!inventory.getItem(i).func_190926_b())
                    inventory.getItem(i).func_77945_a(field_70170_p, this, i, i == selectedSlot);
    }

    @Override
    protected void tickDeath() {
        if (dead)
            deathTime++;
    }

    /**
     * Messages are only stored for later reading, where a Minecraft server player sends them to
     * its client.
     */
    @Override
    public void func_145747_a(ITextComponent message, UUID sender) { receivedMessages.add(message); }

    public List<ITextComponent> getReceivedMessages() { return receivedMessages; }

    public String getScoreboardName() { return playerName; }

    @Override
    public ITextComponent getName() {
        return new StringTextComponent(playerName);
    }
}
