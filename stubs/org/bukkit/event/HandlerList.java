// Stand-in for Bukkit's HandlerList: one registry of every listener.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class HandlerList {

	private static final Set<Listener> listeners = new LinkedHashSet<>();

	public static void register(Listener listener) {
		listeners.add(listener);
	}

	// Hands the event to each @EventHandler method whose parameter is its type.
	public static void call(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void unregisterAll(Listener listener) {
		listeners.remove(listener);
	}

	public static void unregisterAll() {
		listeners.clear();
	}
}
