package DorroNex;

import java.util.LinkedHashMap;
import java.util.Map;

class LruCache extends LinkedHashMap
{
	LruCache(final EntryCache owner, final int initialCapacity, final float loadFactor, final boolean accessOrder)
	{
		super(initialCapacity, loadFactor, accessOrder);
		this.cache = owner;
	}

	/**
	 * Hands the eldest entry back to the owning cache; the map itself never
	 * removes anything.
	 */
	@Override
	protected boolean removeEldestEntry(final Map.Entry eldest)
	{
		final CacheEntry cacheEntry = (CacheEntry) eldest.getValue();
		EntryCache.release(this.cache, cacheEntry);
		EntryCache.release(this.cache, EntryCache.head(this.cache).next);
		return false;
	}

	final EntryCache	cache;
}
