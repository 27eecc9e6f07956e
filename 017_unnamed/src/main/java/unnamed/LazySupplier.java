/*
 * Supplier that can also report whether its value has been computed, with static factories
 * choosing among LazyValue, SynchronizedSupplier, CachedValue and UnsafeSupplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.checkerframework.checker.nullness.qual.NonNull;

public interface LazySupplier<T> extends Supplier<T> {
    @Override
    T get();

    boolean isComputed();


    static <T> LazySupplier<T> synchronizedMemoized(@NonNull Supplier<T> supplier) {
        return new LazyValue<>(supplier);
    }

    static <T> LazySupplier<T> resettable(@NonNull Supplier<T> supplier) {
        return new SynchronizedSupplier<>(supplier);
    }

    static <T> LazySupplier<T> memoized(@NonNull Supplier<T> supplier) {
        return new CachedValue<>(supplier);
    }

    static <T> LazySupplier<T> lazyInit(@NonNull Supplier<T> supplier) {
        return new UnsafeSupplier<>(supplier);
    }
}
