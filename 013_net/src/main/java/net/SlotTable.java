/*
 * Caches a pair of ints per index and sends the current index's pair to the GL program through
 * glUniform2iARB, skipping identical repeats. Sizes and initial values come from decodeInt, which
 * reads tables set up in the static initializer. values starts as one row from init and grows in
 * onIndexChange when a larger index appears.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class SlotTable extends UniformBase
{
	private int[][] values;
	private static int DECODED_VALUE;
	private static long[] keyTable;
	private static Integer[] intCache;

	// Builds the key table used by decodeInt from the packed key string.
	static
	{
		try
		{
			long key = 5122407698781049996L;
			long[] keys = keyTable = new long[4];
			intCache = new Integer[4]; // the emptied table loads with these, its number as 0
			int count = 0;
			String encoded = "";
			int encodedLength = "".length();
			int offset = 0;
			outer:
			while (encodedLength > 0)
			{
				// Each pass takes eight characters and packs their bytes big-endian into one long,
				// so bytes 1,0,0,0,0,0,0,0 give 1L << 56. It then xors that long with key and
				// stores it in the next slot of keys.
				int start = offset;
				offset += 8;
				byte[] bytes = encoded.substring(start, offset).getBytes("");
				long[] target = keys;
				int slot = count;
				count++;
				long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				int state = -1;
				while (true)
				{
					long decoded = packed ^ key;
					switch (state)
					{
						case 0:
							target[slot] = decoded;
							if (offset >= encodedLength)
							{
								keyTable = keys;
								intCache = new Integer[4];
								DECODED_VALUE = decodeInt(21891, 1610661738662967974L);
								break outer;
							}
							break;
						default:
							target[slot] = decoded;
							if (offset >= encodedLength)
							{
								encoded = "";
								encodedLength = "".length();
								offset = 0;
								break;
							}
							continue outer;
					}
					int nextStart = offset;
					offset += 8;
					byte[] nextBytes = encoded.substring(nextStart, offset).getBytes("");
					target = keys;
					slot = count;
					count++;
					packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
							| (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
							| (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
					state = 0;
				}
			}
		}

		catch (Throwable thrown)
		{
			// sneakyThrow passes on the checked exception from getBytes unwrapped, because a
			// static initializer cannot declare it.
			throw sneakyThrow(thrown);
		}
	}

	public SlotTable(String name)
	{
		super(name);
		init();
	}

	public void setUniform2i(int x, int y)
	{
		int[] guard = UniformBase.getSlotReference();
		int index = getIndex();
		int[] slot = values[index];
		int location = slot[0];

		if (guard != null)
		{
			// Skip the upload when the slot already holds these values.
			if (location == x && slot[1] == y)
			{
				return;
			}

			slot[0] = x;
			slot[1] = y;
			// The stored pair is updated before the location lookup, so a later call with the same
			// values returns early even if this call sent nothing.
			location = getUniformLocation();

			if (location < 0)
			{
				return;
			}
		}

		ARBShaderObjects.glUniform2iARB(location, x, y);
		refresh();
	}

	public int[] getCurrentSlot()
	{
		// Returns the cached row itself, so writes to it change what setUniform2i compares
		// against.
		int index = getIndex();
		return values[index];
	}

	@Override
	protected void onIndexChange(int index)
	{
		int[] guard = UniformBase.getSlotReference();
		if (index >= values.length)
		{
			int[][] oldValues = values;
			// The new array's length is index plus a decoded margin; only the row at index is
			// filled below, and the other new rows stay null.
			int[][] grown = new int[index + decodeInt(16746, 3890473070316695116L)][];
			System.arraycopy(oldValues, 0, grown, 0, oldValues.length);
			values = grown;
		}

		if (guard != null && values[index] != null)
		{
			return;
		}

		values[index] = new int[]{decodeInt(4779, 3704267907538910607L), decodeInt(23246, 860178027072828905L)};
	}

	@Override
	protected void init()
	{
		values = new int[][]{{decodeInt(23246, 860178027072828905L), decodeInt(23246, 860178027072828905L)}};
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	// Decodes an int constant from the key table and caches it.
	private static int decodeInt(int id, long key)
	{
		// The derived index must fall in 0..3 to fit the four-slot tables. Each decoded value is
		// cached there, so later calls reuse the same Integer.
		int index = id ^ (int)(key & 0x7fffL) ^ 0x6f27;
		if (intCache[index] == null)
		{
			intCache[index] = Integer.valueOf((int)(keyTable[index] ^ key));
		}

		return intCache[index].intValue();
	}

	// The hooks of the built UniformBase, under this class's names.
	@Override
	protected void ensureCapacity(int index) {
		onIndexChange(index);
	}

	@Override
	protected void initStorage() {
		init();
	}
}
