/*
 * Queues listeners until flushListeners activates them in registration order. After a flush
 * completes, register activates each new listener at once instead of queueing it.
 */
package net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ListenerRegistry {
  private static final List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());
  private static boolean flushed = false;

  protected static void register(Listener listener) {
    if (flushed)
      listener.activate();
    else
      listeners.add(listener);
  }

  public static void flushListeners() {
    int[] state = FlowState.getValues();
    if (!flushed) {
      Iterator<Listener> iterator = listeners.iterator();
      while (iterator.hasNext()) {
        Listener listener = iterator.next();
        listener.activate();
        // A null FlowState result returns right after the first activation and leaves flushed
        // false, so the next flush walks the list from the start again.
        if (state == null)
          return;
      }
      flushed = true;
    }
  }
}
