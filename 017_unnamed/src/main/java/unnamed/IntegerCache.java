/*
 * Boxes ints, reusing one prebuilt Integer per value from 0 to 4095.
 */
package unnamed;

public class IntegerCache {

	private static final int CACHE_SIZE = 4096;

	private static final Integer[] cache = createCache(CACHE_SIZE);

	private static Integer[] createCache(int maxValue) {
		final Integer[] cache = new Integer[maxValue];
		for (int i = 0; i < maxValue; i++) {
			cache[i] = i;
		}
		return cache;
	}

	public static Integer valueOf(int value) {
		// For example, 4095 returns the cached object, while 4096 or -1 allocate a new Integer on
		// each call.
		return value >= 0 && value < CACHE_SIZE ? cache[value] : new Integer(value);
	}
}
