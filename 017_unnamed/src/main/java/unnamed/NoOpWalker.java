package unnamed;

import java.util.Collections;
import java.util.Iterator;

import org.checkerframework.checker.nullness.qual.NonNull;

/** The tree walker that visits no node (NodeIterator.EMPTY). */
final class NoOpWalker extends NodeIterator {
    @Override
    public <T extends JsonStream> @NonNull Iterator<Holder<T>> getChildren(@NonNull T value) {
        return Collections.emptyIterator();
    }
}
