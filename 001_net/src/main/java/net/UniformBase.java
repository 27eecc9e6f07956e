/*
 * Tracks a uniform's name, the current program index and a per-index cache of locations that are
 * fetched lazily through glGetUniformLocationARB. Subclasses hold the per-index values. setIndex
 * grows the location cache and then calls ensureCapacity, so both are large enough for the new
 * index. In the cache, Integer.MIN_VALUE means not yet queried and -1 means no location.
 * invalidate and a failed flush write -1, so hasLocation stays false for that index until reset
 * puts everything back to index 0 with fresh storage.
 */
package net;

import java.util.Arrays;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class UniformBase {
	private String name;
	private int index;
	private int[] cache;
	private static final int NO_LOCATION = -1;
	private static final int UNSET_VALUE = Integer.MIN_VALUE;

	static {
		if (UniformBase.getKey() == null)
			UniformBase.setKey( "" );
	}

	public UniformBase(String name) {
		index = 0;
		cache = new int[] { -1 };
		this.name = name;
	}

	public void setIndex(int idx) {
		if (index == idx)
			return;
		index = idx;

		growCache();
		ensureCapacity( idx );

	}

	private void growCache() {

		if (index < cache.length)
			return;
		// The new size is double the index: index 3 with a one-slot cache gives six slots, with
		// slot 0 copied and slots 1 to 5 marked unqueried.
		int[] next = new int[index * 2];
		Arrays.fill( next, Integer.MIN_VALUE );
		System.arraycopy( cache, 0, next, 0, cache.length );
		cache = next;
	}

	protected abstract void ensureCapacity(int i);

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	public int getLocation() {
		// An index of zero or below never reaches the GL query and always reports no location.
		if (index <= 0)
			return -1;
		int loc = cache[index];
		if (loc == Integer.MIN_VALUE) {
			// the index is the shader program object
			cache[index] = loc = ARBShaderObjects.glGetUniformLocationARB( index, name );
		}
		return loc;
	}

	public boolean hasLocation() {
		return getLocation() >= 0;
	}

	public void invalidate() {
		cache[index] = -1;

	}

	public void reset() {
		index = 0;
		cache = new int[] { -1 };
		initStorage();
	}

	protected abstract void initStorage();

	protected void flush() {
		if (Buffers.checkError( name ) != 0)
			invalidate();
	}

	public String toString() {
		return name;
	}

	private static String lookupKey;

	public static void setKey(String key) {
		lookupKey = key;
	}

	public static String getKey() {
		return lookupKey;
	}

	// The guard LookupCache and the uniforms read: the key.
	public static String getToken() {
		return lookupKey;
	}

	// The names 013's uniforms use: their hooks, their guard table and the location calls.
	private static int[] table = new int[5];

	/**
	 * Both getters return the same static array, so a write through either one is seen by every
	 * caller.
	 */
	public static int[] getTable() {
		return table;
	}

	public static int[] getSlotReference() {
		return table;
	}

	protected void onIndexChange(int index) {
	}

	protected void init() {
	}

	public int getUniformLocation() {
		return getLocation();
	}

	protected void refresh() {
		flush();
	}

}
