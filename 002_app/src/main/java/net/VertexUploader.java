/*
 * Keeps many variable-size runs of position-color vertices in one shared GPU array buffer and
 * draws them together. upload writes a run's bytes into its segment, reusing the segment's place
 * when the new data fits and otherwise appending at offset, while pendingSegments orders segments
 * by position and totalSize counts the vertices in use. put queues a segment's start and count
 * into the offsets and sizes lists, and submit draws everything queued in one multiDraw call and
 * then resets the lists. Both upload and submit run one step of flushNodes when offset grows too
 * far past totalSize, sliding segments forward to close gaps and resuming from cursor on the next
 * call. Capacity, offset and segment values are in vertices; toByteOffset converts to bytes only
 * at the GL calls.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.GlBuffers;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.RenderTask;
import net.minecraft.client.VertexFormats;
import net.minecraft.ArrayUtil;
import net.minecraft.BufferOwner;

public class VertexUploader {

	private BufferOwner owner = null;
	/**
	 * Name of the GL buffer holding all vertex data; resize replaces it and delete sets it to -1.
	 */
	private int bufferId;
	/**
	 * Number of vertices the GL buffer, and entries the offsets and sizes lists, can hold.
	 */
	private int capacity;
	/**
	 * End of the used range in vertices: upload appends new placements here, and flushNodes may
	 * pull it back to the end of the last segment.
	 */
	private int offset;
	/**
	 * Sum of the sizes of all live segments, so offset minus totalSize is the number of vertices
	 * lost to gaps.
	 */
	private int totalSize;
	/**
	 * Segments ordered by buffer position; flushNodes and flush walk it with findNext giving the
	 * segment before a node and findPrevious the one after it.
	 */
	private final RedBlackTree<IndexPair> pendingSegments;
	/**
	 * Where the last flushNodes call stopped, so compaction continues across calls; null, or a
	 * segment no longer in the tree, makes it restart at the first segment.
	 */
	private IndexPair cursor;

	/**
	 * Start indices queued by put for the next submit; its position is the number queued.
	 */
	private IntBuffer offsets;
	private IntBuffer sizes;

	/**
	 * Primitive mode for the queued draws; put refuses to change it while entries are queued.
	 */
	private int mode;

	/**
	 * Bytes per vertex of the position-color format, used for every index-to-byte conversion.
	 */
	private final int stride;

	public VertexUploader(BufferOwner Owner) {
		this.bufferId = GlBuffers.genBuffer();
		this.capacity = decryptInt(5876, 5156202418884334735L);
		this.offset = 0;

		this.pendingSegments = new RedBlackTree<>();
		this.cursor = null;

		this.offsets = ArrayUtil.createIntBuffer(this.capacity);
		this.sizes = ArrayUtil.createIntBuffer(this.capacity);

		this.mode = decryptInt(27273, 4588675808279963889L);
		this.stride = VertexFormats.POSITION_COLOR.getSize();

		this.owner = Owner;

		// The buffer must be bound to ARRAY_BUFFER before bufferData can allocate storage for it;
		// the storage covers capacity vertices and is filled only by later uploads.
		this.bind();

		long size = this.toByteOffset(this.capacity);

		GlBuffers.bufferData(GlBuffers.ARRAY_BUFFER, size, GlBuffers.DRAW_USAGE);

		this.unbind();
	}

	/**
	 * Writes the vertex bytes in buffer into the GL storage for segment and updates its start and
	 * size. An empty buffer releases the segment, a larger one moves it to the end of the used
	 * range, and a same-size or smaller one is rewritten in place.
	 */
	public void upload(ByteBuffer buffer, IndexPair segment) {
		int oldFirst = segment.getFirst();
		int oldSize = segment.getSecond();
		int newSize = this.toIndex(buffer.limit());

		// A released segment is marked with first -1 and size 0 and its old vertices stop counting
		// toward totalSize; its bytes remain in the GL buffer as a gap for flushNodes to close.
		if(newSize <= 0){
			if(oldFirst >= 0){
				segment.setFirst(-1);
				segment.setSecond(0);

				this.pendingSegments.insert(segment.getLink());
				totalSize -= oldSize;
			}
			return;
		} else if (newSize > oldSize) {
			// Does not fit into its old place: append it at the end
			segment.setFirst(this.offset);
			// With offset 80, a segment growing from 5 to 8 vertices moves to 80 and offset
			// becomes 88; its old place becomes a gap.
			segment.setSecond(newSize);

			offset += newSize;
			if(oldFirst >= 0){
				pendingSegments.insert(segment.getLink());
			}
			pendingSegments.remove(segment.getLink());
		}

		// When the data fits, first stays as it was: a 10-vertex segment at 30 rewritten with 6
		// vertices keeps 30 to 35, leaves 36 to 39 as a gap, and totalSize changes by 6 minus 10.
		segment.setSecond(newSize);
		totalSize += newSize - oldSize;

		// getTotal serves as the segment's end index here, as in flushNodes, so the buffer grows
		// before the write would pass capacity; this comes before bind because resize replaces
		// bufferId and leaves ARRAY_BUFFER unbound.
		this.ensureCapacity(segment.getTotal());

		// Byte position of the segment's first vertex, e.g. first 100 with a stride of 16 gives
		// byte 1600; this local shadows the offset field.
		long offset = this.toByteOffset(segment.getFirst());

		this.bind();

		GlBuffers.bufferSubData(GlBuffers.ARRAY_BUFFER, offset, buffer);
		this.unbind();

		// When the used range exceeds totalSize scaled by a fixed ratio, one compaction step runs,
		// so gaps are reclaimed a little per call instead of all at once.
		if(this.offset > this.totalSize * decryptInt(5259, 3454426071657993972L) / decryptInt(30852, 288530952386919160L)){
			this.flushNodes(1);
		}
	}

	// Moves up to the given number of segments towards the front to close the gaps between them
	private void flushNodes(int steps) {
		// Returning here also keeps the iterator calls below from running on an empty tree.
		if (this.pendingSegments.isEmpty()) {
			return;
		}
		IndexPair node = this.cursor;
		if (node == null || !this.pendingSegments.contains(node.getLink())) {
			node = (IndexPair)this.pendingSegments.iterator().next();
		}
		IndexPair before = node.findNext();
		// target is the first free vertex after the preceding segment, or 0 when node is the
		// first; each moved segment is packed up to it.
		int target = before == null ? 0 : before.getTotal();
		int moved = 0;

		// Every segment visited counts as a step, including ones already in place, so steps bounds
		// the work per call rather than the number of copies.
		while (node != null && moved < steps) {
			moved++;
			// Already packed: only target advances, to the end of this segment.
			if (node.getFirst() == target) {
				target += node.getSecond();
				node = node.findPrevious();
				continue;
			}

			int gap = node.getFirst() - target;
			// The copy only happens when the segment fits entirely inside the gap, so source and
			// destination never overlap inside the one GL buffer, which copyBufferSubData does not
			// allow. Example: target 0, first 10, size 4 copies vertices 10 to 13 down to 0 to 3,
			// and target becomes 4.
			if (node.getSecond() <= gap) {
				this.copyRegion(node.getFirst(), target, node.getSecond());
				node.setFirst(target);
				target += node.getSecond();
				node = node.findPrevious();
			} else {
				// Too big for the gap: move it behind the last segment instead
				this.ensureCapacity(this.offset + node.getSecond());
				this.copyRegion(node.getFirst(), this.offset, node.getSecond());
				node.setFirst(this.offset);
				this.offset += node.getSecond();
				// The segment that followed node is taken first, because node now lies at the end
				// of the used range and its neighbours change.
				IndexPair following = node.findPrevious();
				this.pendingSegments.insert(node.getLink());
				this.pendingSegments.remove(node.getLink());
				node = following;
			}
		}

		// Walking past the last segment means everything is packed, so offset is pulled back to
		// the end of the highest segment and the cursor resets to null.
		if (node == null) {
			this.offset = ((IndexPair)this.pendingSegments.descendingIterator().next()).getTotal();
		}

		this.cursor = node;
	}

	// Checks that the segments are ordered, do not overlap and match the recorded count and size
	private void flush() {
		int count = 0;
		int total = 0;
		IndexPair node = (IndexPair)this.pendingSegments.iterator().next();

		// findPrevious steps to the segment after node, so the walk runs in ascending buffer
		// order.
		while (node != null) {
			++count;
			total += node.getSecond();
			// Each segment must start at 0 or later, hold at least one vertex and end no later
			// than offset.
			if (node.getFirst() < 0 || node.getSecond() <= 0 || node.getTotal() > this.offset) {
				throw new RuntimeException(decryptString(7624, -27119) + node);
			}

			IndexPair before = node.findNext();
			// A segment may not start before the end of the one ahead of it, nor end after the
			// start of the one behind it.
			if (before != null && node.getFirst() < before.getTotal()) {
				throw new RuntimeException(decryptString(7626, -25035) + node);
			}

			IndexPair after = node.findPrevious();
			if (after != null && node.getTotal() > after.getFirst()) {
				throw new RuntimeException(decryptString(7626, -25035) + node);
			}

			node = node.findPrevious();
		}

		// The walked count must match the tree's size and the summed sizes must match totalSize,
		// which upload keeps in step.
		if (count != this.pendingSegments.size()) {
			throw new RuntimeException(decryptString(7627, 21425) + count + decryptString(7616, 26833) + this.pendingSegments.size());
		} else if (total != this.totalSize) {
			throw new RuntimeException(decryptString(7631, 21973) + total + decryptString(7619, 31234) + this.totalSize);
		}
	}

	/**
	 * Grows only; a required count at or below capacity leaves the buffer as it is.
	 */
	private void ensureCapacity(int required) {
		if(this.capacity < required){
			this.resize(required);
		}
	}

	/**
	 * Copies count vertices from index source to index target within the same GL buffer, bound as
	 * both copy read and copy write target; callers keep the two ranges apart.
	 */
	private void copyRegion(int source, int target, int count) {
		long sourceOffset = this.toByteOffset(source);
		long targetOffset = this.toByteOffset(target);
		long length = this.toByteOffset(count);

		GlBuffers.bindBuffer(GlBuffers.COPY_READ_BUFFER, this.bufferId);
		GlBuffers.bindBuffer(GlBuffers.COPY_WRITE_BUFFER, this.bufferId);
		GlBuffers.copyBufferSubData(GlBuffers.COPY_READ_BUFFER, GlBuffers.COPY_WRITE_BUFFER, sourceOffset, targetOffset, length);

		ArrayUtil.log(decryptString(7629, -3377));

		GlBuffers.bindBuffer(GlBuffers.COPY_READ_BUFFER, 0);
		GlBuffers.bindBuffer(GlBuffers.COPY_WRITE_BUFFER, 0);
	}

	/**
	 * Grows capacity by a fixed factor, applied repeatedly until it reaches required, then moves
	 * the data to a new buffer of that size. Every old byte up to the old capacity is copied
	 * across, gaps included, so segment start indices stay valid.
	 */
	private void resize(int required) {
		int newCapacity = this.capacity * decryptInt(5560, 574514607509952449L) / 4;

		while (newCapacity < required) {
			newCapacity = newCapacity * decryptInt(9520, 1399512886640207694L) / 4;
		}

		long oldBytes = this.toByteOffset(this.capacity);
		long newBytes = this.toByteOffset(newCapacity);
		// A new buffer is needed because bufferData on the current one would discard its contents.
		int newBufferId = GlBuffers.genBuffer();

		GlBuffers.bindBuffer(GlBuffers.ARRAY_BUFFER, newBufferId);
		GlBuffers.bufferData(GlBuffers.ARRAY_BUFFER, newBytes, GlBuffers.DRAW_USAGE);

		ArrayUtil.log(decryptString(7618, 4858));

		// ARRAY_BUFFER is left unbound after allocation; callers such as upload bind again
		// afterwards.
		GlBuffers.bindBuffer(GlBuffers.ARRAY_BUFFER, 0);
		GlBuffers.bindBuffer(GlBuffers.COPY_READ_BUFFER, this.bufferId);
		GlBuffers.bindBuffer(GlBuffers.COPY_WRITE_BUFFER, newBufferId);
		GlBuffers.copyBufferSubData(GlBuffers.COPY_READ_BUFFER, GlBuffers.COPY_WRITE_BUFFER, 0L, 0L, oldBytes);

		ArrayUtil.log(decryptString(7628, 8363) + newBytes);

		GlBuffers.bindBuffer(GlBuffers.COPY_READ_BUFFER, 0);
		GlBuffers.bindBuffer(GlBuffers.COPY_WRITE_BUFFER, 0);
		// The old buffer is deleted only after the copy, since it is the copy source.
		GlBuffers.deleteBuffer(this.bufferId);

		// The draw lists are recreated at the new capacity, so entries queued by put before a
		// resize are not carried over.
		this.offsets = ArrayUtil.createIntBuffer(newCapacity);
		this.sizes = ArrayUtil.createIntBuffer(newCapacity);
		this.bufferId = newBufferId;
		this.capacity = newCapacity;
	}

	public void bind() {
		GlBuffers.bindBuffer(GlBuffers.ARRAY_BUFFER, this.bufferId);
	}

	/**
	 * Queues segment for the next submit as a start index and vertex count. Changing the mode
	 * while entries are queued throws IllegalArgumentException, and queuing more than capacity
	 * entries before a submit overflows the lists.
	 */
	public void put(int newMode, IndexPair segment) {
		if (this.mode != newMode) {
			if (this.offsets.position() > 0) {
				throw new IllegalArgumentException(decryptString(7630, 21206) + this.mode + decryptString(7625, -29624) + newMode);
			}

			this.mode = newMode;
		}

		this.offsets.put(segment.getFirst());
		this.sizes.put(segment.getSecond());
	}

	/**
	 * Draws every segment queued by put in one multiDraw call with the current mode, then makes
	 * both lists writable again.
	 */
	public void submit(RenderTask task) {
		this.bind();
		task.complete();
		// flip sets each limit to the number of entries queued and each position to zero, so
		// multiDraw sees exactly the queued entries.
		this.offsets.flip();
		this.sizes.flip();
		GlStateHelper.multiDraw(this.mode, this.offsets, this.sizes);
		// Restoring the limits to full capacity lets the next put calls start again at position
		// zero, as long as multiDraw leaves the positions where flip put them.
		this.offsets.limit(this.offsets.capacity());
		this.sizes.limit(this.sizes.capacity());

		// Same compaction trigger as in upload, giving one step per submit as well.
		if(this.offset > this.totalSize * decryptInt(8686, 5874906421206508436L) / decryptInt(27520, 8243452829953042941L)){
			this.flushNodes(1);
		}
	}

	public void unbind() {
		GlBuffers.bindBuffer(GlBuffers.ARRAY_BUFFER, 0);
	}

	/**
	 * Frees the GL buffer once; the -1 marker makes a second call do nothing.
	 */
	public void delete() {
		if(this.bufferId >= 0){
			GlBuffers.deleteBuffer(this.bufferId);
			this.bufferId = -1;
		}
	}

	/**
	 * Converts a vertex index or count to bytes in long arithmetic, so large values do not
	 * overflow int: 200,000,000 vertices at 16 bytes each is 3,200,000,000, beyond the int range.
	 */
	private long toByteOffset(int index) {
		return (long)index * (long)this.stride;
	}

	/**
	 * Rounds down, so a partial vertex is dropped: 40 bytes at 16 bytes per vertex gives 2.
	 */
	private int toIndex(long bytes) {
		return (int)(bytes / (long)this.stride);
	}

	/**
	 * Returns the end of the used range in vertices, which includes any gaps not yet closed.
	 */
	public int getOffset() {
		return this.offset;
	}

	/**
	 * Table of stored string values read by decryptString, filled by the static initializer.
	 */
	private static final String[] encryptedStrings;
	/**
	 * Cache of decoded strings, one slot per table entry, filled on first lookup.
	 */
	private static final String[] decryptedStrings;

	private static final long[] longKeys;
	/**
	 * Cache of values computed by decryptInt, one slot per entry of longKeys.
	 */
	private static final Integer[] intCache;

	static {
		try {
			String[] strings = new String[11];
			int count = 0;
			String data = "";
			int dataLength = data.length();
			int chunkLength = 15;
			int position = -1;
			int charKey = 20;
			boolean lastPart = false;

			// Each chunk after the first of a part is preceded by its length
			while (dataLength > 0) {
				position++;
				// Each char of a chunk is XORed with charKey combined with one of seven masks
				// chosen by the char's index mod 7.
				char[] chars = data.substring(position, position + chunkLength).toCharArray();
				int index = 0;
				while (index < chars.length) {
					int mask;
					switch (index % 7) {
						case 0: mask = 45; break;
						case 1: mask = 124; break;
						case 2: mask = 102; break;
						case 3: mask = 13; break;
						case 4: mask = 42; break;
						case 5: mask = 45; break;
						default: mask = 23; break;
					}
					chars[index] = (char) (chars[index] ^ (charKey ^ mask));
					index++;
				}
				strings[count++] = new String(chars).intern();

				// The char at the new position gives the next chunk's length; once the data runs
				// out, a second part is read with its own chunk length and charKey, and lastPart
				// ends the loop after it.
				if ((position += chunkLength) < dataLength) {
					chunkLength = data.charAt(position);
					continue;
				}
				if (lastPart) {
					break;
				}
				data = "";
				dataLength = data.length();
				chunkLength = 4;
				position = -1;
				charKey = 69;
				lastPart = true;
			}

			encryptedStrings = strings;
			decryptedStrings = new String[11];

			long longMask = 2074063565662166257L;
			long[] keys = new long[8];
			int keyCount = 0;
			String keyData = "";
			int keyDataLength = keyData.length();
			int keyPosition = 0;
			boolean lastKeyPart = false;

			// Each key is stored as 8 big-endian bytes XOR the mask
			while (keyDataLength > 0) {
				int start = keyPosition;
				keyPosition += 8;
				byte[] bytes = keyData.substring(start, keyPosition).getBytes("");
				keys[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ longMask;
				// When a part is used up a second part is read the same way, and lastKeyPart stops
				// the loop after it.
				if (keyPosition >= keyDataLength) {
					if (lastKeyPart) {
						break;
					}
					keyData = "";
					keyDataLength = keyData.length();
					keyPosition = 0;
					lastKeyPart = true;
				}
			}

			longKeys = keys;
			intCache = new Integer[8];
		} catch (Throwable thrown) {
			// The leading throw tells Java the block ends here, so the final fields need no
			// assignment on this path; rethrow passes the failure on unchanged.
			throw rethrow(thrown);
		}
	}

/**
 * Returns the table string selected by key, decoding it once and caching the interned result. key
 * XOR 0x1dca, masked to 16 bits, picks the slot. The first char's low byte selects a value from
 * the switch, which is subtracted mod 256 from seed's low and high bytes to give two running keys;
 * even-indexed chars are XORed with the low key and odd ones with the high key.
 */
private static String decryptString(int key, int seed) {
	int maxChars = 0xffff;
	int hashMask = 0x1dca;
	int verifyKey = (key ^ hashMask) & maxChars;

	if (decryptedStrings[verifyKey] == null) {
		char[] encrypted = encryptedStrings[verifyKey].toCharArray();
		int xorKey;

		switch (encrypted[0] & 255) {
			case 0: xorKey = 229; break;
			case 1: xorKey = 124; break;
			case 2: xorKey = 155; break;
			case 3: xorKey = 161; break;
			case 4: xorKey = 24; break;
			case 5: xorKey = 88; break;
			case 6: xorKey = 176; break;
			case 7: xorKey = 2; break;
			case 8: xorKey = 14; break;
			case 9: xorKey = 111; break;
			case 10: xorKey = 255; break;
			case 11: xorKey = 225; break;
			case 12: xorKey = 43; break;
			case 13: xorKey = 29; break;
			case 14: xorKey = 204; break;
			case 15: xorKey = 190; break;
			case 16: xorKey = 36; break;
			case 17: xorKey = 54; break;
			case 18: xorKey = 212; break;
			case 19: xorKey = 32; break;
			case 20: xorKey = 7; break;
			case 21: xorKey = 160; break;
			case 22: xorKey = 210; break;
			case 23: xorKey = 108; break;
			case 24: xorKey = 98; break;
			case 25: xorKey = 201; break;
			case 26: xorKey = 174; break;
			case 27: xorKey = 239; break;
			case 28: xorKey = 146; break;
			case 29: xorKey = 77; break;
			case 30: xorKey = 156; break;
			case 31: xorKey = 50; break;
			case 32: xorKey = 58; break;
			case 33: xorKey = 243; break;
			case 34: xorKey = 192; break;
			case 35: xorKey = 127; break;
			case 36: xorKey = 21; break;
			case 37: xorKey = 181; break;
			case 38: xorKey = 208; break;
			case 39: xorKey = 184; break;
			case 40: xorKey = 227; break;
			case 41: xorKey = 220; break;
			case 42: xorKey = 165; break;
			case 43: xorKey = 248; break;
			case 44: xorKey = 42; break;
			case 45: xorKey = 51; break;
			case 46: xorKey = 3; break;
			case 47: xorKey = 196; break;
			case 48: xorKey = 234; break;
			case 49: xorKey = 45; break;
			case 50: xorKey = 103; break;
			case 51: xorKey = 76; break;
			case 52: xorKey = 112; break;
			case 53: xorKey = 34; break;
			case 54: xorKey = 183; break;
			case 55: xorKey = 95; break;
			case 56: xorKey = 211; break;
			case 57: xorKey = 85; break;
			case 58: xorKey = 250; break;
			case 59: xorKey = 109; break;
			case 60: xorKey = 115; break;
			case 61: xorKey = 228; break;
			case 62: xorKey = 60; break;
			case 63: xorKey = 157; break;
			case 64: xorKey = 241; break;
			case 65: xorKey = 172; break;
			case 66: xorKey = 122; break;
			case 67: xorKey = 216; break;
			case 68: xorKey = 72; break;
			case 69: xorKey = 164; break;
			case 70: xorKey = 120; break;
			case 71: xorKey = 180; break;
			case 72: xorKey = 249; break;
			case 73: xorKey = 110; break;
			case 74: xorKey = 202; break;
			case 75: xorKey = 100; break;
			case 76: xorKey = 65; break;
			case 77: xorKey = 142; break;
			case 78: xorKey = 1; break;
			case 79: xorKey = 57; break;
			case 80: xorKey = 152; break;
			case 81: xorKey = 159; break;
			case 82: xorKey = 168; break;
			case 83: xorKey = 175; break;
			case 84: xorKey = 61; break;
			case 85: xorKey = 19; break;
			case 86: xorKey = 52; break;
			case 87: xorKey = 101; break;
			case 88: xorKey = 149; break;
			case 89: xorKey = 5; break;
			case 90: xorKey = 48; break;
			case 91: xorKey = 244; break;
			case 92: xorKey = 195; break;
			case 93: xorKey = 17; break;
			case 94: xorKey = 144; break;
			case 95: xorKey = 31; break;
			case 96: xorKey = 185; break;
			case 97: xorKey = 123; break;
			case 98: xorKey = 9; break;
			case 99: xorKey = 237; break;
			case 100: xorKey = 177; break;
			case 101: xorKey = 153; break;
			case 102: xorKey = 130; break;
			case 103: xorKey = 138; break;
			case 104: xorKey = 15; break;
			case 105: xorKey = 89; break;
			case 106: xorKey = 182; break;
			case 107: xorKey = 136; break;
			case 108: xorKey = 200; break;
			case 109: xorKey = 37; break;
			case 110: xorKey = 223; break;
			case 111: xorKey = 80; break;
			case 112: xorKey = 242; break;
			case 113: xorKey = 8; break;
			case 114: xorKey = 222; break;
			case 115: xorKey = 226; break;
			case 116: xorKey = 20; break;
			case 117: xorKey = 16; break;
			case 118: xorKey = 189; break;
			case 119: xorKey = 247; break;
			case 120: xorKey = 151; break;
			case 121: xorKey = 71; break;
			case 122: xorKey = 235; break;
			case 123: xorKey = 169; break;
			case 124: xorKey = 35; break;
			case 125: xorKey = 56; break;
			case 126: xorKey = 22; break;
			case 127: xorKey = 55; break;
			case 128: xorKey = 232; break;
			case 129: xorKey = 6; break;
			case 130: xorKey = 106; break;
			case 131: xorKey = 90; break;
			case 132: xorKey = 23; break;
			case 133: xorKey = 133; break;
			case 134: xorKey = 114; break;
			case 135: xorKey = 81; break;
			case 136: xorKey = 207; break;
			case 137: xorKey = 197; break;
			case 138: xorKey = 18; break;
			case 139: xorKey = 39; break;
			case 140: xorKey = 113; break;
			case 141: xorKey = 236; break;
			case 142: xorKey = 251; break;
			case 143: xorKey = 92; break;
			case 144: xorKey = 12; break;
			case 145: xorKey = 68; break;
			case 146: xorKey = 132; break;
			case 147: xorKey = 33; break;
			case 148: xorKey = 137; break;
			case 149: xorKey = 129; break;
			case 150: xorKey = 128; break;
			case 151: xorKey = 252; break;
			case 152: xorKey = 46; break;
			case 153: xorKey = 11; break;
			case 154: xorKey = 69; break;
			case 155: xorKey = 166; break;
			case 156: xorKey = 141; break;
			case 157: xorKey = 53; break;
			case 158: xorKey = 188; break;
			case 159: xorKey = 96; break;
			case 160: xorKey = 173; break;
			case 161: xorKey = 206; break;
			case 162: xorKey = 209; break;
			case 163: xorKey = 245; break;
			case 164: xorKey = 117; break;
			case 165: xorKey = 217; break;
			case 166: xorKey = 139; break;
			case 167: xorKey = 186; break;
			case 168: xorKey = 233; break;
			case 169: xorKey = 44; break;
			case 170: xorKey = 178; break;
			case 171: xorKey = 135; break;
			case 172: xorKey = 145; break;
			case 173: xorKey = 67; break;
			case 174: xorKey = 131; break;
			case 175: xorKey = 199; break;
			case 176: xorKey = 246; break;
			case 177: xorKey = 231; break;
			case 178: xorKey = 218; break;
			case 179: xorKey = 148; break;
			case 180: xorKey = 91; break;
			case 181: xorKey = 162; break;
			case 182: xorKey = 97; break;
			case 183: xorKey = 154; break;
			case 184: xorKey = 30; break;
			case 185: xorKey = 38; break;
			case 186: xorKey = 74; break;
			case 187: xorKey = 62; break;
			case 188: xorKey = 134; break;
			case 189: xorKey = 27; break;
			case 190: xorKey = 13; break;
			case 191: xorKey = 150; break;
			case 192: xorKey = 221; break;
			case 193: xorKey = 86; break;
			case 194: xorKey = 94; break;
			case 195: xorKey = 79; break;
			case 196: xorKey = 25; break;
			case 197: xorKey = 66; break;
			case 198: xorKey = 213; break;
			case 199: xorKey = 4; break;
			case 200: xorKey = 99; break;
			case 201: xorKey = 163; break;
			case 202: xorKey = 116; break;
			case 203: xorKey = 63; break;
			case 204: xorKey = 64; break;
			case 205: xorKey = 167; break;
			case 206: xorKey = 253; break;
			case 207: xorKey = 0; break;
			case 208: xorKey = 102; break;
			case 209: xorKey = 84; break;
			case 210: xorKey = 75; break;
			case 211: xorKey = 203; break;
			case 212: xorKey = 158; break;
			case 213: xorKey = 240; break;
			case 214: xorKey = 82; break;
			case 215: xorKey = 119; break;
			case 216: xorKey = 93; break;
			case 217: xorKey = 214; break;
			case 218: xorKey = 126; break;
			case 219: xorKey = 215; break;
			case 220: xorKey = 105; break;
			case 221: xorKey = 41; break;
			case 222: xorKey = 230; break;
			case 223: xorKey = 10; break;
			case 224: xorKey = 140; break;
			case 225: xorKey = 118; break;
			case 226: xorKey = 187; break;
			case 227: xorKey = 104; break;
			case 228: xorKey = 40; break;
			case 229: xorKey = 198; break;
			case 230: xorKey = 87; break;
			case 231: xorKey = 193; break;
			case 232: xorKey = 224; break;
			case 233: xorKey = 194; break;
			case 234: xorKey = 179; break;
			case 235: xorKey = 191; break;
			case 236: xorKey = 205; break;
			case 237: xorKey = 143; break;
			case 238: xorKey = 83; break;
			case 239: xorKey = 78; break;
			case 240: xorKey = 28; break;
			case 241: xorKey = 49; break;
			case 242: xorKey = 70; break;
			case 243: xorKey = 254; break;
			case 244: xorKey = 107; break;
			case 245: xorKey = 125; break;
			case 246: xorKey = 219; break;
			case 247: xorKey = 47; break;
			case 248: xorKey = 59; break;
			case 249: xorKey = 171; break;
			case 250: xorKey = 238; break;
			case 251: xorKey = 170; break;
			case 252: xorKey = 73; break;
			case 253: xorKey = 147; break;
			case 254: xorKey = 121; break;
			default: xorKey = 26;
		}

		// Wrap-around keeps each key in 0 to 255: a seed low byte of 10 with a switch value of 20
		// gives -10, then 246.
		int low = (seed & 0xff) - xorKey;
		if (low < 0) low += 256;
		int high = ((seed & maxChars) >>> 8) - xorKey;
		if (high < 0) high += 256;

		for (int i = 0; i < encrypted.length; i++) {
			if (i % 2 == 0) {
				encrypted[i] ^= low;
				// On a value below 256, (low << 5) | (low >>> 3) masked to 8 bits is a left
				// rotation by five, so each key depends on every char decoded before it at the
				// same parity.
				low = ((encrypted[i] ^ ((low << 5) | (low >>> 3))) & 0xff);
			} else {
				encrypted[i] ^= high;
				high = ((encrypted[i] ^ ((high << 5) | (high >>> 3))) & 0xff);
			}
		}

		decryptedStrings[verifyKey] = new String(encrypted).intern();
	}

	return decryptedStrings[verifyKey];
}
/**
 * Picks a slot from xorKey, the low 15 bits of longKey and a fixed constant, then caches longKey
 * XOR that slot's key cut to its low 32 bits. Repeated calls with the same arguments return the
 * cached value; the slot index must fall within the eight keys.
 */
private static int decryptInt(int xorKey, long longKey) {
	int verifyKey = xorKey ^ (int)(longKey & 0x7FFF) ^ 0x4278;
	if (intCache[verifyKey] == null) {
		intCache[verifyKey] = (int)(longKey ^ longKeys[verifyKey]);
	}
	return intCache[verifyKey];
}

	/**
	 * Throws the given Throwable as it is; the unchecked cast to T lets checked exceptions pass
	 * without a throws clause, and the RuntimeException return type only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
