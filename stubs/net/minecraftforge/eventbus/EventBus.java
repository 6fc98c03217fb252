// Stand-in for Forge EventBus: listeners sorted by priority, dispatched by event class
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> type; // null: a lambda whose event type is learnt from failed casts
        final Class<?> generic;
        final Consumer<Event> action;
        final Object owner;
        final Set<Class<?>> misses = ConcurrentHashMap.newKeySet();

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Class<?> generic, Consumer<Event> action, Object owner) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.generic = generic;
            this.action = action;
            this.owner = owner;
        }
    }

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public EventBus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "EventBus[" + name + ", " + listeners.size() + " listeners]";
    }

    private synchronized void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal()) i++;
        listeners.add(i, l);
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        List<String> seen = new ArrayList<>();
        for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                String sig = m.getName() + java.util.Arrays.toString(m.getParameterTypes());
                if (seen.contains(sig)) continue;
                seen.add(sig);
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
                Class<?> generic = null;
                Type p = m.getGenericParameterTypes()[0];
                if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && p instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) p).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                    if (arg instanceof Class) generic = (Class<?>) arg;
                }
                m.setAccessible(true);
                Object inst = isClass ? null : target;
                add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], generic, e -> invoke(m, inst, e), target));
            }
        }
    }

    private static void invoke(Method m, Object inst, Event e) {
        try {
            m.invoke(inst, e);
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /** The event type of a consumer: the parameter of its accept method, or null for a lambda. */
    private static Class<?> typeOf(Consumer<?> consumer) {
        for (Class<?> c = consumer.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals("accept") && m.getParameterCount() == 1 && !m.isBridge()
                        && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    return m.getParameterTypes()[0];
        return null;
    }

    @SuppressWarnings("unchecked")
    private void addConsumer(EventPriority priority, boolean receiveCanceled, Class<?> type, Class<?> generic, Consumer<?> consumer) {
        if (type == null) type = typeOf(consumer);
        add(new Listener(priority, receiveCanceled, type, generic, (Consumer<Event>) consumer, consumer));
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addConsumer(EventPriority.NORMAL, false, null, null, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addConsumer(priority, false, null, null, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        addConsumer(priority, receiveCanceled, eventType, null, consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClass, Consumer<T> consumer) {
        addConsumer(EventPriority.NORMAL, false, null, genericClass, consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClass, EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        addConsumer(priority, receiveCanceled, eventType, genericClass, consumer);
    }

    @Override
    public synchronized void unregister(Object object) {
        listeners.removeIf(l -> l.owner == object);
    }

    @Override
    public boolean post(Event event) {
        Listener[] snapshot;
        synchronized (this) {
            snapshot = listeners.toArray(new Listener[0]);
        }
        for (Listener l : snapshot) {
            if (l.type != null && !l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == l.generic)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) {
                l.action.accept(event);
                continue;
            }
            if (l.misses.contains(event.getClass())) continue;
            try {
                l.action.accept(event);
            } catch (ClassCastException e) {
                // the lambda's own cast of its argument failed: the event is not of its type
                StackTraceElement[] st = e.getStackTrace();
                if (st.length > 0 && !(st[0].getClassName().equals(EventBus.class.getName()) || st[0].getClassName().contains("$$Lambda")))
                    throw e;
                l.misses.add(event.getClass());
            }
        }
        return event.isCanceled();
    }
}
