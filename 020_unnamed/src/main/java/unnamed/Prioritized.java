/*
 * Contract for anything reporting a byte priority, the type Listener stores.
 */
package unnamed;

public interface Prioritized {
    public byte getPriority();
}
