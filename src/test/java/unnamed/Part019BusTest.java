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

        @EventSubscribe(getOrder = 1)
        public void first(ToggleOption2 event) {
            calls.add("first");
            event.setEnabled(true);
        }

        @EventSubscribe
        public void second(ToggleOption2 event) {
            calls.add("second");
        }

        @EventSubscribe(isReceiveCancelled = true)
        public void always(TextCache event) {
            calls.add("always");
        }
    }

    public static class FailingListener {
        final List<String> calls = new ArrayList<>();

        @EventSubscribe(getOrder = 1)
        public void fails(ToggleOption2 event) {
            throw new IllegalStateException("a module's fault");
        }

        @EventSubscribe
        public void runs(ToggleOption2 event) {
            calls.add("runs");
        }
    }

    @Test
    public void aSubscriberThatThrowsDoesNotStopTheEventReachingTheRest() {
        FailingListener listener = new FailingListener();
        Block.getInstance().register(listener);
        try {
            Block.getInstance().process(new ToggleOption2());
        } finally {
            Block.getInstance().unregister(listener);
        }
        assertEquals(List.of("runs"), listener.calls);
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
        assertEquals(2, listener.calls.size());
    }
}
