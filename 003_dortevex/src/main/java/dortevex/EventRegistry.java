package dortevex;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.t_;

/**
 * Listeners are keyed by the event class named in the annotation; each value is a mutable list
 * that grows as handlers register.
 */
public final class EventRegistry implements ContextCache {

	private final Map listeners = new HashMap<>();

	private final Context context;

	public EventRegistry(Context context) {
		this.context = context;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public Map handlers() {
		return listeners;
	}

	@Override
	public void register(Object object) {
		boolean enabled = CacheRegistry.isEnabled();
		Method[] methods = object.getClass().getDeclaredMethods();

		// handlers are collected from the last declared method to the first
		for (int i = methods.length - 1; i >= 0; i--) {
			Method method = methods[i];
			EventHandler annotation = method.getAnnotation(EventHandler.class);

			// When CacheRegistry reports disabled, the loop stops at once and nothing is
			// registered.
			if( !enabled ) break;

			if( annotation == null ) continue;

			Class[] parameters = method.getParameterTypes();

			// Methods with no parameters are accepted and registered under the annotation's event
			// class.
			if( parameters.length > 1 ) continue; // method has too many parameters

			Class eventClass = annotation.value();

			// a single parameter must be the annotated event type
			if( parameters.length == 1 && eventClass != parameters[0] ) continue;

			MethodListener listener = new MethodListener(object, method);

			if( enabled && listeners.containsKey(eventClass) ) {
				((List) listeners.get(eventClass)).add(listener);

				if( enabled ) continue;

				t_.b(t_.j());
			}

			// Arrays.asList is wrapped in a copy-on-write list because a fixed-size list would reject
			// the later add for the same event class, and unregister removes while it iterates.
			listeners.put(eventClass, new CopyOnWriteArrayList<>(Arrays.asList(listener)));
		}
	}

}
