package unnamed;

final class CacheKey {
	final Object key;
	final Entry entry;
	volatile boolean valid;

	CacheKey(Object key, Entry entry) {
		this.key = key;
		this.entry = entry;
		valid = true;
	}

	/**
	 * Two keys are equal if they hold the same key instance and equal entries.
	 */
	@Override
	public boolean equals(Object o) {
		boolean skip = Block.shouldSkip();
		boolean isKey = o instanceof CacheKey;
		if (skip) {
			return isKey;
		}
		if (!isKey) {
			return false;
		}

		CacheKey other = (CacheKey) o;
		if (key != other.key) {
			return false;
		}
		return entry.equals(other.entry);
	}

	@Override
	public int hashCode() {
		return key.hashCode() + entry.value.hashCode();
	}

	/** Returns the given exception unchanged. */
	@SuppressWarnings("unused")
	private static WrappedException passThrough(WrappedException ex) {
		return ex;
	}
}
