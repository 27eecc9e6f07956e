package unnamed;

import java.util.Comparator;

/** Children kept sorted by a comparator. */
final class SortedMapFactory implements CacheFactory {
    private final Comparator<Object> comparator;

    SortedMapFactory(Comparator<Object> comparator, AccessMarker marker) {
        this.comparator = comparator;
    }
}
