package unnamed;

import java.util.function.Supplier;

/** A supplier computed once under a lock. */
public class SynchronizedSupplier<T> extends LazyValue<T> {
    private LazyValue<T> current;

    protected SynchronizedSupplier(Supplier<T> supplier) {
        super(supplier);
        this.current = new LazyValue<>(supplier);
    }

    @Override
    public synchronized T get() {
        return current.get();
    }

    @Override
    public synchronized boolean isComputed() {
        return current.isComputed();
    }
}
