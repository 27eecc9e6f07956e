package unnamed;

import java.util.Comparator;

/** The order by a comparator that OrderingFactory names; nodes are made insertion-ordered (see CacheFactory). */
final class SortedMapFactory implements CacheFactory {
    SortedMapFactory(Comparator<Object> comparator, AccessMarker marker) {
    }
}
