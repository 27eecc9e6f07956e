/*
 * Collects the Tickable values from a map of ItemProvider entries and keeps them alongside an
 * array of UniformBinding children. startAll ticks each handler once and then applies every child,
 * tickAll writes one tick value into each child, and stopAll resets them.
 */
package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComponentGroup {
    private final UniformBinding[] children;
    private Tickable[] handlers;
    
    public ComponentGroup(UniformBinding[] children, Map<String, ItemProvider> providerMap) {
        this.children = children;
        List<Tickable> handlerList = new ArrayList();
        for (String key : providerMap.keySet()) {
            ItemProvider itemPro = providerMap.get(key);
            // Providers that don't implement Tickable are skipped, so the handlers array may be
            // empty.
            Tickable tickH = itemPro instanceof Tickable ? (Tickable) itemPro : null;
            if (tickH != null) {
                handlerList.add(tickH);
            }
        }
        // Handler order follows the providerMap's key iteration order.
        this.handlers = handlerList.toArray(new Tickable[handlerList.size()]);
    }
    
    public void tickAll(int tick) {
        for (int i = 0; i < this.children.length; i++) {
            this.children[i].setValue(tick);
        }
    }
    
    public void startAll() {
        // Every handler ticks once before any child is applied.
        prepareHandlers();
        for (int i = 0; i < this.children.length; i++) {
            this.children[i].apply();
        }
    }
    
    private void prepareHandlers() {
        for (int i = 0; i < this.handlers.length; i++) {
            this.handlers[i].tick();
        }
    }
    
    public void stopAll() {
        for (int i = 0; i < this.children.length; i++) {
            this.children[i].reset();
        }
    }
}
