// Stand-in for Forge EventBus: listeners sorted by priority, dispatched by event class
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> type; // null: a lambda, whose own cast of its argument tells its event type
        final Consumer<Event> action;

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> action) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.action = action;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    private synchronized void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal()) i++;
        listeners.add(i, l);
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Object inst = isClass ? null : target;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], e -> invoke(m, inst, e)));
        }
    }

    private static void invoke(Method m, Object inst, Event e) {
        try {
            m.invoke(inst, e);
        } catch (ReflectiveOperationException ex) {
            Throwable t = ex instanceof InvocationTargetException ? ex.getCause() : ex;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge works out the event type from the lambda itself; this stub does not, so post hands
        // the lambda every event and swallows the ClassCastException its own cast throws when the
        // event is of another type.
        add(new Listener(EventPriority.NORMAL, false, null, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCanceled, eventType, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        Listener[] snapshot;
        synchronized (this) {
            snapshot = listeners.toArray(new Listener[0]);
        }
        for (Listener l : snapshot) {
            if (l.type != null && !l.type.isInstance(event) || event.isCanceled() && !l.receiveCanceled) continue;
            try {
                l.action.accept(event);
            } catch (ClassCastException e) {
                // the lambda's own cast of its argument failed (its frame may be hidden): the event is not of its type
                StackTraceElement[] st = e.getStackTrace();
                String top = st.length > 0 ? st[0].getClassName() : EventBus.class.getName();
                if (l.type != null || !top.equals(EventBus.class.getName()) && !top.contains("$$Lambda")) throw e;
            }
        }
        return event.isCanceled();
    }
}
