/*
 * Supplies child iteration for a JsonStream holder by wrapping it in a new DepthFirstIterator.
 */
package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

final class IteratorFactory extends NodeIterator {
	
    @Override
    public <T extends JsonStream> @NonNull Iterator<Holder<T>> getChildren(@NonNull T holder) {
        return new DepthFirstIterator<>(holder);
    }

}
