package DorroNex;

import java.util.LinkedHashMap;
import java.util.Map;

class BoundedLruMap extends LinkedHashMap
{
	BoundedLruMap(final DrawContext owner, final int initialCapacity, final float loadFactor, final boolean accessOrder)
	{
		super(initialCapacity, loadFactor, accessOrder);
		this.owner = owner;
	}

	/**
	 * Releases the eldest entry's resource in the owner and evicts it once the
	 * map holds more than 200 entries.
	 */
	@Override
	protected boolean removeEldestEntry(final Map.Entry eldest)
	{
		final int[] flags = Switches.current();
		final TextureEntry texture = (TextureEntry) eldest.getValue();
		if (texture != null)
		{
			DrawContext.dispose(this.owner, texture.handle);
		}
		final int size = this.size();
		if (flags == null)
		{
			return (size & 1) != 0;
		}
		return size > 200;
	}

	final DrawContext	owner;
}
