/*
 * Runs the handlers in ascending key order from a SortedMap, skipping any key at or below the
 * number read from the node at key. Afterwards it writes the highest key that ran back to that
 * node. For example, with 2 stored and handlers at 1, 2, 3 and 5, only 3 and 5 run and 5 is
 * stored.
 */
package unnamed;

import java.util.Map;
import java.util.SortedMap;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

class KeyedDispatcher extends Handler {
    private final Object[] key;
    private final SortedMap<Integer, Handler> dispatchers;

    KeyedDispatcher(Object[] key, SortedMap<Integer, Handler> dispatchers) {
        this.key = key;
        this.dispatchers = dispatchers;
    }

    @Override
    public void handle(@NonNull JsonStream input) {
        JsonStream node = input.resolve(this.key);
        awa[] handlers = getHandlers();
        // -1 is passed as the default, so when that default applies every non-negative key runs.
        int last = node.getInt(-1);

        // Runs only the dispatchers whose key is above the last one stored in the node.
        for (Map.Entry<Integer, Handler> entry : this.dispatchers.entrySet()) {
            if (handlers == null) {
                return;
            }
            if (entry.getKey() <= last) {
                if (handlers != null) {
                    continue;
                }
                awa.f(awa.m());
            }

            entry.getValue().handle(input);
            last = entry.getKey();

            if (handlers == null) break;
        }

        // The value is written even when no handler ran, leaving the stored number unchanged.
        node.setValue(Integer.valueOf(last));
    }
}
