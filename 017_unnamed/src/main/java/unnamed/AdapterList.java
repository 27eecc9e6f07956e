/*
 * Looks up a type adapter for a TypeToken by scanning an ordered list of bindings and returning
 * the adapter of the first binding whose matcher accepts the token, or null when none does.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

final class AdapterList extends CopyOnWriteArrayList<TypeBinding> implements Function<TypeToken<?>, TypeAdapter<?>> {

    AdapterList() {
    }

    @Override
    public TypeAdapter<?> apply(TypeToken<?> typeToken) {
        int[] state = ControlState.getState();

        // Iterating a CopyOnWriteArrayList walks a snapshot, so bindings added during a lookup do
        // not disturb it.
        for (var b : this) {
            try {
                if (b.getMatcher().test(typeToken))
                    return b.getAdapter();

            } catch (Exception ex) {
                // A matcher that throws is rethrown wrapped, with the simple class name of that
                // binding's adapter as the message and the original as cause.
                RuntimeException rx = new RuntimeException(b.getAdapter().getClass().getSimpleName(), ex);
                throw rx;
            }

            if (state == null)
                break;
        }

        return null;
    }

}
