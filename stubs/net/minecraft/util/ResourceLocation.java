// Stand-in for Minecraft ResourceLocation: a "namespace:path" id
package net.minecraft.util;

/**
 * Unlike Minecraft, which throws on characters an id may not hold, this stub accepts any namespace
 * and path.
 */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
    }

    public ResourceLocation(String full) {
        this(full.substring(0, Math.max(0, full.indexOf(':'))), full.substring(full.indexOf(':') + 1));
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).namespace) && path.equals(((ResourceLocation) o).path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
