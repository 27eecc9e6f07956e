/*
 * Wraps a t0 of any type argument in a StateBase; the final public field and getHolder give the
 * same reference.
 */
package unnamed;

import net.minecraft.t0;

public class ValueHolder2 extends StateBase {
    public final t0<?> holder;

    public ValueHolder2(t0<?> holder) {
        this.holder = holder;
    }

    public t0<?> getHolder() {
        return holder;
    }
}
