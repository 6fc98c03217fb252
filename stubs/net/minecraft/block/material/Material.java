// Stand-in for Minecraft Material: what a block is made of (solid or not).
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false);
    public static final Material ROCK = new Material(true);
    public static final Material EARTH = new Material(true);
    public static final Material WOOD = new Material(true);
    public static final Material LAVA = new Material(false);

    private final boolean solid;

    public Material(boolean solid) { this.solid = solid; }

    public boolean func_76220_a() { return solid; }
}
