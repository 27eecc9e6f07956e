package unnamed;

import java.util.function.Supplier;

/** A supplier computed once, on first use, under a lock. */
public class LazyValue<T> implements LazySupplier<T> {
    private final Supplier<T> supplier;
    private volatile boolean computed;
    private T value;

    protected LazyValue(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = supplier.get();
                    computed = true;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isComputed() {
        return computed;
    }
}
