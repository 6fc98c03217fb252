// Stand-in for Minecraft Material: what a block is made of (solid, liquid, replaceable).
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false, false, true);
    public static final Material ROCK = new Material(true, false, false);
    public static final Material EARTH = new Material(true, false, false);
    public static final Material WOOD = new Material(true, false, false);
    public static final Material IRON = new Material(true, false, false);
    public static final Material GLASS = new Material(true, false, false);
    public static final Material PLANTS = new Material(false, false, true);
    public static final Material FIRE = new Material(false, false, true);
    public static final Material WATER = new Material(false, true, true);
    public static final Material LAVA = new Material(false, true, true);

    private final boolean solid, liquid, replaceable;

    public Material(boolean solid, boolean liquid, boolean replaceable) {
        this.solid = solid; this.liquid = liquid; this.replaceable = replaceable;
    }

    public boolean func_76220_a() { return solid; }
}
