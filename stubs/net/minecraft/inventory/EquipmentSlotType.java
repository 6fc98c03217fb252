// Stand-in for Minecraft EquipmentSlotType: hand and armor slots of a living entity
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(true), OFFHAND(true), FEET(false), LEGS(false), CHEST(false), HEAD(false);

    private final boolean hand;

    EquipmentSlotType(boolean hand) { this.hand = hand; }

}
