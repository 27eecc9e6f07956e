/*
 * Holds back listener activation until a one-time flush. Before the flush, registered listeners
 * wait in a shared synchronized list; flushListeners activates them in insertion order, and
 * registrations after that activate at once.
 */
package net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ListenerRegistry {
  private static final List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());
  private static boolean flushed = false;

  protected static void register(Listener paramEventListener) {
    if (flushed)
      paramEventListener.activate();
    else
      listeners.add(paramEventListener);
  }

  public static void flushListeners() {
    int[] state = FlowState.getValues();
    if (!flushed) {
      Iterator<Listener> iterator = listeners.iterator();
      while (iterator.hasNext()) {
        Listener localEventListener = iterator.next();
        localEventListener.activate();
        // If FlowState returns null, the loop stops after the first activation and flushed stays
        // false, so a later flush activates the same listeners again.
        if (state == null)
          return;
      }
      flushed = true;
    }
  }
}
