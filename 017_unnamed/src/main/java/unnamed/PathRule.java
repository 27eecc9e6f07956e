package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

/** A transformation's rule for the nodes at a path: the path the node's value moves to (null or the same: it stays). */
public interface PathRule {
    @Nullable Object[] apply(@NonNull Context path, @NonNull JsonStream value);
}
