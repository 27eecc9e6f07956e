/*
 * Holds one subscribed handler: the object it runs on, the reflected method and the priority byte
 * that sortByPriority groups by. It does not override equals, so the bus's duplicate check
 * compares by identity.
 */
package unnamed;

import java.lang.reflect.Method;

import net.minecraft.id;

final class Listener {
    private final Object target;
    private final Method method;
    private final byte priority;

    public Listener(Object object, Method method, byte by) {
        int n = EventBus.busy;
        this.target = object;
        this.method = method;
        this.priority = by;
        if (n != 0) {
            boolean bl;
            try {
                bl = !id.au_2;
            }
            catch (GuiException guiException) {
                throw guiException;
            }
            id.au_2 = bl;
        }
    }

    public Object getTarget() {
        return this.target;
    }

    public Method getMethod() {
        return this.method;
    }

    public byte getPriority() {
        return this.priority;
    }
}
