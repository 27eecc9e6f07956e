package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;

/** How a transformation moves a node's value to another node. */
public interface NodeMover {
    void move(@NonNull JsonStream source, @NonNull JsonStream target);
}
