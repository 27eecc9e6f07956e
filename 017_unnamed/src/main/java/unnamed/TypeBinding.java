/*
 * Pairs a predicate over TypeToken with the TypeAdapter to use for tokens it accepts. Binding a
 * single token wraps it in an ExactTypeMatcher, and the package-visible constructors taking an
 * AccessMarker forward their raw arguments to the private ones. Both parts are read through
 * instance getters or static accessors.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.function.Predicate;

final class TypeBinding {

    private final Predicate<TypeToken<?>> matcher;
    private final TypeAdapter<?> adapter;

    private TypeBinding(final Predicate<TypeToken<?>> matcher, final TypeAdapter<?> adapter) {
        this.matcher = matcher;
        this.adapter = adapter;
    }

    private TypeBinding(final TypeToken<?> nativeType, final TypeAdapter<?> adapter) {
        this(new ExactTypeMatcher(nativeType), adapter);
    }

    TypeBinding(TypeToken nativeType, TypeAdapter adapter, AccessMarker marker) {
        this(nativeType, adapter);
    }

    TypeBinding(Predicate matcher, TypeAdapter adapter, AccessMarker marker) {
        this(matcher, adapter);
    }

    Predicate<TypeToken<?>> getMatcher() {
        return matcher;
    }

    TypeAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * The static forms return raw types, so callers receive an unchecked Predicate and
     * TypeAdapter.
     */
    static Predicate getMatcher(TypeBinding binding) {
        return binding.matcher;
    }

    static TypeAdapter getAdapter(TypeBinding binding) {
        return binding.adapter;
    }

}
