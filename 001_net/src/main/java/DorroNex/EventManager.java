/*
 * Keeps one global list of listener and method pairs. register adds each public annotated
 * one-parameter method of an object once; call invokes every pair whose parameter type accepts the
 * event, in registration order, then returns the event itself.
 */
package DorroNex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The event bus: objects register, and each event is handed to their @EventTarget/@EventHandler methods. */
public class EventManager {
   /**
    * Copy-on-write, so a handler may register or unregister during call; the running loop keeps
    * its snapshot.
    */
   private static final List<Object[]> listeners = new CopyOnWriteArrayList<>();

   public static void register(Object listener) {
      // getMethods gives public methods only, inherited ones included.
      for (Method method : listener.getClass().getMethods()) {
         if ((method.isAnnotationPresent(EventTarget.class) || method.isAnnotationPresent(EventHandler.class))
               && method.getParameterCount() == 1 && !contains(listener, method)) {
            listeners.add(new Object[]{listener, method});
         }
      }
   }

   public static void unregister(Object listener) {
      listeners.removeIf(entry -> entry[0] == listener);
   }

   private static boolean contains(Object listener, Method method) {
      for (Object[] entry : listeners) {
         if (entry[0] == listener && entry[1].equals(method)) {
            return true;
         }
      }
      return false;
   }

   public static <T> T call(T event) {
      for (Object[] entry : listeners) {
         Method method = (Method) entry[1];
         // A handler of a supertype also gets subclass events; a null event matches none.
         if (method.getParameterTypes()[0].isInstance(event)) {
            try {
               method.invoke(entry[0], event);
            } catch (InvocationTargetException e) {
               // A handler's own exception is printed and the remaining handlers still run.
               e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
               e.printStackTrace();
            }
         }
      }
      return event;
   }
}
