/*
 * Holds one immutable record: a target object, a reflective Method and a byte priority, each set
 * in the constructor and read back through getters.
 */
package unnamed;

import java.lang.reflect.Method;

public class ListenerEntry {
    private final Object target;
    private final Method method;
    /**
     * Being a byte, the priority can only range from -128 to 127.
     */
    private final byte priority;

    public ListenerEntry(final Object invoker, final Method method, final byte priority) {
        this.target = invoker;
        this.method = method;
        this.priority = priority;
    }

    public byte getPriority() {
        return this.priority;
    }

    public Object getTarget() {
        return this.target;
    }

    public Method getMethod() {
        return this.method;
    }
}
