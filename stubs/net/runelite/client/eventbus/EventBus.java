// Stand-in for the client's event bus: post hands an event to every registered @Subscribe method
// (private ones included) whose one parameter takes its type.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.inject.Singleton;

@Singleton
public class EventBus {
    private final List<Object[]> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                subscribers.add(new Object[]{target, method});
            }
        }
    }

    public void unregister(Object target) {
        subscribers.removeIf(s -> s[0] == target);
    }

    public void post(Object event) {
        for (Object[] s : subscribers) {
            Method method = (Method) s[1];
            // Matching by isInstance also delivers subclasses of the parameter type, while the
            // real bus looks up the event's exact class.
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(s[0], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
