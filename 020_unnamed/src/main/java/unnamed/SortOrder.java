package unnamed;

/** The order a list is sorted in. */
public enum SortOrder {
    LARGETOSMALL, SMALLTOLARGE
}
