// Stand-in for Minecraft ISelectionContext: who is asking for a block shape.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
    @Nullable Entity getEntity();

    static ISelectionContext forEntity(@Nullable Entity e) { return () -> e; }
}
