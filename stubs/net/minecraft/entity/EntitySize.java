// Stand-in for Minecraft EntitySize: width and height of an entity
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
    }

    public static EntitySize scalable(float width, float height) { return new EntitySize(width, height, false); }
}
