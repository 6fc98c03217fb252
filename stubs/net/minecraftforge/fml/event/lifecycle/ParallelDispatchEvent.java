// Stand-in for Forge ParallelDispatchEvent: a setup event whose enqueued work runs after all listeners
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        work.add(() -> {
            runnable.run();
            f.complete(null);
        });
        return f;
    }

    /** Called by the loader once the event has gone to every mod bus. */
    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) work.get(i).run();
        work.clear();
    }
}
