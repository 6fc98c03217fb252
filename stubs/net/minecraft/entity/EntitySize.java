// Stand-in for Minecraft EntitySize: width and height of an entity
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean fixed;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.fixed = fixed;
    }

    public static EntitySize scalable(float width, float height) { return new EntitySize(width, height, false); }

    public static EntitySize fixed(float width, float height) { return new EntitySize(width, height, true); }

    public EntitySize scale(float factor) {
        return fixed || factor == 1.0F ? this : new EntitySize(field_220315_a * factor, field_220316_b * factor, false);
    }

    @Override
    public String toString() { return "EntitySize[w=" + field_220315_a + ", h=" + field_220316_b + "]"; }
}
