// Stand-in for Forge DistExecutor: runs code only on the given physical side
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (StandInLoader.getDist() == dist) toRun.get().run();
    }

}
