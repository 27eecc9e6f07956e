/*
 * Reads each index from one of two buffer regions, at index or at index + offset, chosen by a
 * per-index flag. flip toggles a flag and marks it dirty, and reset clears both arrays.
 */
package net;

import java.nio.IntBuffer;
import java.util.Arrays;

public class OffsetFlagBuffer {
	private IntBuffer buffer;
	private int offset;
	private boolean[] flags;
	private boolean[] dirty;
	public OffsetFlagBuffer(IntBuffer buffer, int offset) {
		this.buffer = buffer;
		this.offset = offset;
		flags = new boolean[buffer.capacity()];
		dirty = new boolean[buffer.capacity()];
	}

	public int get(int index) {
		return readAt(index, flags[index]);
	}

	public int getNegated(int index) {
		return readAt(index, !flags[index]);
	}

	private int readAt(int index, boolean flag) {
		// index + offset must stay below the buffer's limit, or the read throws.
		int v2 = flag ? offset : 0;
		return buffer.get(v2 + index);
	}

	public void flip(int index) {
		flags[index] = !flags[index];
		dirty[index] = true;
	}

	public boolean isDirty(int i) {
		return dirty[i];
	}

	public void reset() {
		Arrays.fill(flags, false);
		Arrays.fill(dirty, false);
	}
}
