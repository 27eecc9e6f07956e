package unnamed;

/** The map orders a config node can keep its children in. */
enum DefaultCacheFactory implements CacheFactory {
    UNORDERED, SORTED_NATURAL, INSERTION_ORDERED
}
