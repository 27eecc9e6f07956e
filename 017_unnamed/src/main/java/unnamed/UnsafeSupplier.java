/*
 * Caches the first result of the wrapped supplier behind a plain flag; with no lock, two threads
 * can both call the supplier.
 */
package unnamed;

import java.util.function.Supplier;

/** A supplier computed once, on first use, without a lock. */
public class UnsafeSupplier<T> implements LazySupplier<T> {
    private final Supplier<T> supplier;
    private boolean computed;
    private T value;

    protected UnsafeSupplier(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (!computed) {
            value = supplier.get();
            // The flag, not a null check, marks completion, so a null result is cached too and the
            // supplier is not asked again.
            computed = true;
        }
        return value;
    }

    @Override
    public boolean isComputed() {
        return computed;
    }
}
