/*
 * Checks that the Block bus calls subscribers by their order, stops at a cancelled event except
 * for subscribers marked isReceiveCancelled, and stops delivering after unregister.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class Part019BusTest {
    public static class Listener {
        final List<String> calls = new ArrayList<>();

        /**
         * Order 1 runs before second, which keeps the default order; setEnabled(true) cancels the
         * event, so second is skipped.
         */
        @EventSubscribe(getOrder = 1)
        public void first(ToggleOption2 event) {
            calls.add("first");
            event.setEnabled(true);
        }

        @EventSubscribe
        public void second(ToggleOption2 event) {
            calls.add("second");
        }

        /**
         * Receives the ToggleOption2 through its TextCache parameter even after it is cancelled.
         */
        @EventSubscribe(isReceiveCancelled = true)
        public void always(TextCache event) {
            calls.add("always");
        }
    }

    @Test
    public void registeredMethodsRunByPriorityAndCancelledEventsSkipTheRest() {
        Block bus = Block.getInstance();
        Listener listener = new Listener();
        bus.register(listener);
        assertTrue(bus.isRegistered(ToggleOption2.class));
        bus.process(new ToggleOption2());
        assertEquals(List.of("first", "always"), listener.calls);
        bus.unregister(listener);
        assertFalse(bus.isRegistered(ToggleOption2.class));
        bus.process(new ToggleOption2());
        // The count stays 2, so nothing reached the unregistered listener.
        assertEquals(2, listener.calls.size());
    }
}
