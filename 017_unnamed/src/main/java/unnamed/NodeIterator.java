/*
 * Walks one level of a JsonStream tree: subclasses supply getChildren, values strips the holders
 * down to child values, and forEachEntry passes each holder's owner and value to a callback.
 * Static helpers build path tuples for arrays and objects by appending the child's index or member
 * key to the parent's path array. The static awa[] registry is cleared at class init before FIRST
 * and SECOND are created.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public abstract class NodeIterator {
    public static final NodeIterator EMPTY = new NoOpWalker();
    public static final NodeIterator FIRST;
    public static final NodeIterator SECOND;


    static {
        setRegistry((awa[]) null);
        FIRST = new IteratorFactory();
        SECOND = new IdentityTreeWalker();
    }

    public abstract <T extends JsonStream> @NonNull Iterator<Holder<T>> getChildren(@NonNull T value);

    public <T extends JsonStream> @NonNull Iterator<T> values(@NonNull T root) {
        // Iterators.transform is lazy, so each child is unwrapped only as the caller advances.
        return Iterators.transform(this.getChildren(root), Holder::getValue);
    }

    public <T extends JsonStream> void forEachEntry(@NonNull T root, @NonNull BiConsumer<? super IndexedIterable, ? super T> action) {
        awa[] rg = getRegistry();
        Iterator<Holder<T>> it = this.getChildren(root);

        while (it.hasNext()) {
            Holder<T> e = it.next();
            action.accept(e.getOwner(), e.getValue());

            if (rg != null)
                break;
        }
    }

    /**
     * A path of exactly one null element counts as empty, so appending 3 to {null} gives {3} while
     * appending 3 to {"a"} gives {"a", 3}.
     */
    private static Object[] appendElement(Object[] original, Object next) {
        if (original.length == 1 && original[0] == null)
            return new Object[]{next};

        Object[] copy = Arrays.copyOf(original, original.length + 1);
        copy[copy.length - 1] = next;
        return copy;
    }

    private static <T extends JsonStream> Iterator<ArrayBackedTuple<T>> getChildren(ArrayBackedTuple<T> tuple) {
        final T source = tuple.getValue();

        // Only ARRAY and OBJECT sources have children; any other type falls through to an empty
        // iterator.
        switch (source.getType()) {
            case ARRAY -> {
                final Object[] array = tuple.getArray();

                // Tuples and path copies are made lazily as next is called; a null element fails
                // at requireNonNull.
                return Iterators.transform(source.getElements().iterator(), element -> {
                    JsonStream e = Objects.requireNonNull(element);
                    Object[] resultArray = appendElement(array, e.getIndex());
                    return new ArrayBackedTuple<>(resultArray, (T) e);
                });
            }
            case OBJECT -> {
                final Object[] array = tuple.getArray();

                // Members are visited in the map's entry order, each key appended to the parent
                // path.
                return Iterators.transform(source.getMembers().entrySet().iterator(), element -> {
                    Map.Entry<Object, JsonStream> entry = Objects.requireNonNull(element);
                    final JsonStream value = entry.getValue();
                    Object[] resultArray = appendElement(array, entry.getKey());
                    return new ArrayBackedTuple<>(resultArray, (T) value);
                });
            }
        }

        return Collections.emptyIterator();
    }

    static Iterator iterate(ArrayBackedTuple tuple) {
        return getChildren(tuple);
    }

    public static void setRegistry(awa[] ids) {
        NodeIterator.registry = ids;
    }

    public static awa[] getRegistry() {
        return registry;
    }

    private static awa[] registry;
}
