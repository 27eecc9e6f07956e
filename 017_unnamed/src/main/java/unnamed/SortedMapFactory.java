package unnamed;

import java.util.Comparator;

/** Children kept sorted by a comparator. */
final class SortedMapFactory implements CacheFactory {
    SortedMapFactory(Comparator<Object> comparator, AccessMarker marker) {
    }
}
