package renronor;

/** Boxed entity ids, as the light tracker keys its map. */
final class IntegerCache {
    static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
