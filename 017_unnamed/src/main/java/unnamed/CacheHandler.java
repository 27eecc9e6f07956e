package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * Builds the transformation that applies a rule to the nodes at each path (Handler.wildcard in a path stands for each
 * element or entry there), moving their values where the rule says.
 */
public final class CacheHandler {
    private final Map<Object[], PathRule> entries = new LinkedHashMap<>();
    private NodeMover mover = (source, target) -> target.setValue(source);

    CacheHandler() {
    }

    public @NonNull CacheHandler putEntry(@NonNull Object[] path, @NonNull PathRule rule) {
        entries.put(path, rule);
        return this;
    }

    public @NonNull CacheHandler setMover(@NonNull NodeMover mover) {
        this.mover = mover;
        return this;
    }

    public @NonNull Handler build() {
        return new KeyCombinationWalker(entries, mover);
    }
}
