package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.function.Supplier;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * A lazy supplier that stores the computed value in a {@link WeakReference}.
 * After the value is no longer strongly referenced any other way,
 * it will be garbage collected and the supplier will recompute it when requested again
 *
 * @param <T> the type of result supplied by this supplier
 */
public class CachedValue<@NonNull T> implements LazySupplier<T> {
    protected final @NonNull Supplier<T> supplier;
    protected @NonNull WeakReference<T> reference;

    protected CachedValue(@NonNull final Supplier<T> supplier) {
        reference = NullRefs.emptyRef();
        this.supplier = supplier;
    }

    @Override
    public T get() {
        final T cached = reference.get();
        if (cached == null) {
            final T value = supplier.get();
            reference = new WeakReference<>(value);
            return value;
        }
        return cached;
    }

    @Override
    public boolean isComputed() {
        return reference.get() != null;
    }

    public @NonNull Supplier<T> getSupplier() {
        return supplier;
    }

    public @NonNull WeakReference<T> getReference() {
        return reference;
    }

    public void setReference(@NonNull final WeakReference<T> reference) {
        this.reference = reference;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedValue)) return false;
        final CachedValue<?> that = (CachedValue<?>) o;
        return supplier.equals(that.supplier) && reference.equals(that.reference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(supplier, reference);
    }

    @Override
    public String toString() {
        return STRINGS[1] + supplier + STRINGS[0] + reference + '}';
    }

    private static final String[] STRINGS;
    static {
        (STRINGS = new String[2])[0] = "\tQE\u0010Jt\u0000NXJ\u0016J\u0006EAJ\u0016".intern();
        CachedValue.STRINGS[1] = "EXS@~\rAKX\u0016R\u0003E]VL\u0016A\\LD\u0016".intern();
    }
}
