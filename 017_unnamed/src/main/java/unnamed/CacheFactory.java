package unnamed;

/** The order a config node keeps its named children in (SettingsSnapshot's key); nodes are made insertion-ordered. */
public interface CacheFactory {
}
