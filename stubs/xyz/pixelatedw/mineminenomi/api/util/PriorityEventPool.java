// Stand-in for Mine Mine no Mi PriorityEventPool: listeners kept in priority order (lower runs first)
package xyz.pixelatedw.mineminenomi.api.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PriorityEventPool<T> {
    private final List<T> events = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public void addEvent(T event) {
        addEvent(100, event);
    }

    public void addEvent(int priority, T event) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) <= priority) i++;
        events.add(i, event);
        priorities.add(i, priority);
    }

    public void removeEvent(T event) {
        int i = events.indexOf(event);
        if (i >= 0) {
            events.remove(i);
            priorities.remove(i);
        }
    }

    public void dispatch(Consumer<T> consumer) {
        for (T event : getEvents()) consumer.accept(event);
    }

    public List<T> getEvents() {
        return new ArrayList<>(events);
    }

}
