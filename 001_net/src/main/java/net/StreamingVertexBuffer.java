package net;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.fC;
import net.minecraft.client.iZ;
import net.minecraft.r_;

public class StreamingVertexBuffer {

	private net.minecraft.a8 renderer = null;

	/** The vertex buffer handle */
	private int bufferId;

	/** The capacity of the buffer, in units */
	private int capacity;

	/** The number of units used in the buffer */
	private int usedBytes;

	/**
	 * The number of units used by "live" blocks. Any amount past this is
	 * "dead space" that needs to be defragmented out.
	 */
	private int liveBytes;

	/** The allocated blocks, ordered by their position in the buffer. */
	private RedBlackTree freeList;

	/** The block where the next compaction pass resumes. */
	private LayoutBox head;

	/** Start and length of every block queued for drawing */
	private IntBuffer firstInts, secondInts;

	/** The drawing mode for this tesselator */
	private int mode;

	/** Size of one unit, in bytes */
	private final int scale;

	public StreamingVertexBuffer(net.minecraft.a8 renderer)
	{
		this.bufferId = fC.e();
		this.capacity = 4096;
		this.usedBytes = 0;

		this.freeList = new RedBlackTree();

		this.head = null;

		this.firstInts = r_.b(this.capacity);
		this.secondInts = r_.b(this.capacity);

		this.renderer = renderer;

		/* Default to drawing quads */
		this.mode = 7;

		this.scale = iZ.a.h();

		this.bind();

		long byteSize = this.toBytes(this.capacity);
		fC.a(fC.aa, byteSize, fC.ab);

		this.unbind();
	}

	/**
	 * Uploads a given set of data into the vertex buffer.
	 */
	public void upload(ByteBuffer data, LayoutBox suballocation)
	{
		int sizeBefore = suballocation.getStart();
		int alloced = suballocation.getLength();

		int neededSize = this.toUnits(data.limit());

		/* Empty data releases the block */
		if(neededSize <= 0)
		{
			if(sizeBefore >= 0)
			{
				suballocation.setStart(-1);
				suballocation.setLength(0);
				this.freeList.remove(suballocation.getNode());
				this.liveBytes -= alloced;
			}

			return;
		}

		if(neededSize > alloced)
		{
			/* Append to end of stream */
			suballocation.setStart(this.usedBytes);
			suballocation.setLength(neededSize);

			this.usedBytes += neededSize;

			/* Make sure any old memory is torn down */
			if(sizeBefore >= 0)
			{
				this.freeList.remove(suballocation.getNode());
			}

			this.freeList.addLast(suballocation.getNode());
		}

		/* Size may have changed */
		suballocation.setLength(neededSize);
		this.liveBytes += neededSize - alloced;

		/* Grow the buffer if the block does not fit */
		this.ensureCapacity(suballocation.getEnd());

		/* Upload the vertex data into a special spot specified by suballocation */
		long byteAddr = this.toBytes(suballocation.getStart());

		this.bind();
		fC.a(fC.aa, byteAddr, data);
		this.unbind();

		/* Compact when too much of the used space is dead */
		if(this.usedBytes > (this.liveBytes * 11)/10)
		{
			this.defragment(1);
		}
	}

	/**
	 * Moves blocks to close the gaps in the vertex buffer, doing at most
	 * {@code maxIteration} steps per call.
	 */
	private void defragment(int maxIteration)
	{
		/* Nothing to compact without blocks */
		if(this.freeList.isEmpty())
		{
			return;
		}

		/* The compaction target (and traverser) */
		LayoutBox target = this.head;

		/* Restart from the first block if the cursor is gone or no longer
		 * tracked */
		if(target == null || this.freeList.contains(target.getNode()) == false)
		{
			target = (LayoutBox) this.freeList.getFirst().getValue();
		}

		/* The start of the first block handled */
		int targetIdx = target.getStart();

		/* The block right before the target */
		LayoutBox leadingEdge = target.getPrevious();

		/* The location to store target at */
		int targetInIdx = leadingEdge != null ? leadingEdge.getEnd() : 0;

		/* Keeps track of how many block shifts are being done */
		int iteration = 0;

		while(target != null && iteration < maxIteration)
		{
			/* Increase the completed run counter. */
			iteration++;

			/* The block already follows the previous one */
			if(target.getStart() == targetInIdx)
			{
				/* Just increment the target index */
				targetInIdx += target.getLength();

				target = target.getNext();
				continue;
			}

			/* The gap below the target block */
			int gapSize = target.getStart() - targetInIdx;

			/* Base our movement off the gap size */
			if(target.getLength() <= gapSize)
			{
				/* Perform in-place memory move */
				this.copyRange(target.getStart(), targetInIdx, target.getLength());

				/* Readjust the list */
				target.setStart(targetInIdx);

				targetInIdx += target.getLength();

				target = target.getNext();
			}
			else
			{
				/*
				 * Move the target to the end of the used space.
				 */
				this.ensureCapacity(this.usedBytes + target.getLength());
				this.copyRange(target.getStart(), this.usedBytes, target.getLength());

				/* Readjust the list */
				target.setStart(this.usedBytes);

				this.usedBytes += target.getLength();

				LayoutBox next = target.getNext();

				/*
				 * Reinsert the block at the end of the list, as it now lies
				 * at the end of the used space.
				 */
				this.freeList.remove(target.getNode());
				this.freeList.addLast(target.getNode());

				target = next;
			}
		}

		/* Everything was compacted, so the used space ends at the last block */
		if(target == null)
		{
			this.usedBytes = ((LayoutBox) this.freeList.getLast().getValue()).getEnd();
		}

		this.head = target;
	}

	/**
	 * Verifies the suballocation list
	 */
	@SuppressWarnings("unused")
	private void verifyBlocks()
	{
		/* Iterates the list */
		LayoutBox item = (LayoutBox) this.freeList.getFirst().getValue();

		/* Sum of all blocks */
		int sumAllBlocks = 0;

		/* Total tally */
		int totalCount = 0;

		while(item != null)
		{
			/* Count amount */
			totalCount++;

			/* Add the length */
			sumAllBlocks += item.getLength();

			/* Raw checks */
			if(item.getStart() >= 0)
			{
				/* Maximum check? */
				if(item.getLength() > 0)
				{
					int totalLength = item.getEnd();
					if(totalLength > this.usedBytes)
					{
						throw new RuntimeException(messages[1] + item);
					}

					/* Movements */
					LayoutBox prev = item.getPrevious();
					LayoutBox next = item.getNext();

					if(prev != null)
					{
						if(item.getStart() < prev.getEnd())
						{
							throw new RuntimeException(messages[2] + item);
						}
					}

					if(next != null)
					{
						if(item.getEnd() > next.getStart())
						{
							throw new RuntimeException(messages[2] + item);
						}
					}
				}
				else
				{
					throw new RuntimeException(messages[1] + item);
				}
			}
			else
			{
				throw new RuntimeException(messages[1] + item);
			}

			/* Get next block */
			item = item.getNext();
		}

		/* Number check */
		if(totalCount != this.freeList.getSize())
		{
			throw new RuntimeException(messages[10] + totalCount + messages[6] + this.freeList.getSize());
		}

		/* Check the general size of allocations */
		if(sumAllBlocks != this.liveBytes)
		{
			throw new RuntimeException(messages[9] + sumAllBlocks + messages[5] + this.liveBytes);
		}
	}

	/**
	 * Ensures there is an VBO at least as large as {@code requestedUnits}.
	 */
	private void ensureCapacity(int requestedUnits)
	{
		/* Only resize if the buffer is too small */
		if(this.capacity < requestedUnits)
		{
			/* There is never any need to shrink */
			this.resize(requestedUnits);
		}
	}

	private void copyRange(int origin, int target, int units)
	{
		long readByteOffset = this.toBytes(origin);
		long writeByteOffset = this.toBytes(target);
		long byteSize = this.toBytes(units);

		/* Bind the vertex buffer to the copy read target */
		fC.g(fC.ag, this.bufferId);

		/* Bind the vertex buffer to the copy write target */
		fC.g(fC.ah, this.bufferId);

		/* Initiate transfer of memory of specified transfer length */
		fC.a(fC.ag, fC.ah, readByteOffset, writeByteOffset, byteSize);

		r_.f(messages[3]);

		/* Unbind old and new buffers */
		fC.g(fC.ag, 0);
		fC.g(fC.ah, 0);
	}

	/**
	 * Grows the vertex buffer to hold at least {@code minSize} units, copying
	 * the old contents over.
	 */
	private void resize(int minSize)
	{
		/* Formula to figure out suitable resize amount */
		int newCapacity = (6 * this.capacity) / 4;

		/* Try again until a suitable size is found */
		while(newCapacity < minSize)
		{
			/* Go bigger and add 50% */
			newCapacity = (6 * newCapacity) / 4;
		}


			/* The old capacity of the buffers in bytes */
			long oldByteLength = this.toBytes(this.capacity);

			/* The new capacity of the buffers in bytes */
			long newByteLength = this.toBytes(newCapacity);

			/*
			 * Generate a new vertex buffer and load it with the same values as
			 * `this.bufferId`
			 */
			int newVertexBufferId = fC.e();

			/* Bind new vertex buffer */
			fC.g(fC.aa, newVertexBufferId);

			/* Initialize memory using total byte length */
			fC.a(fC.aa, newByteLength, fC.ab);

			r_.f(messages[8]);

			/* Unbind VBO */
			fC.g(fC.aa, 0);

			/* Bind old vertex buffer to the copy read target */
			fC.g(fC.ag, this.bufferId);

			/* Bind new vertex buffer to the copy write target */
			fC.g(fC.ah, newVertexBufferId);

			/*
			 * Initiate transfer of memory from `this.bufferId` to
			 * `newVertexBufferId` with a total size of `oldByteLength`, and
			 * starting read/write values of `0`.
			 */
			fC.a(fC.ag, fC.ah, 0L, 0L, oldByteLength);

			String debugInfo = messages[0] + newByteLength;
			r_.f(debugInfo);

			/* Unbind old and new buffers */
			fC.g(fC.ag, 0);
			fC.g(fC.ah, 0);

			/* Delete old vertex buffer */
			fC.g(this.bufferId);

			/* Reallocate the draw lists for the new capacity */
			this.firstInts = r_.b(newCapacity);
			this.secondInts = r_.b(newCapacity);

			this.bufferId = newVertexBufferId;
			this.capacity = newCapacity;
	}

	public void bind()
	{
		fC.g(fC.aa, this.bufferId);
	}

	/**
	 * Queues a block for drawing with the given mode. The mode may only change
	 * while no blocks are queued.
	 */
	public void writeVertex(int mode, LayoutBox writeBlock)
	{
		if(this.mode != mode)
		{
			if(this.firstInts.position() > 0)
			{
				throw new IllegalArgumentException(messages[7] + this.mode + messages[4] + mode);
			}

			this.mode = mode;
		}

		/* Write the start and length to these appropriate buffers */
		this.firstInts.put(writeBlock.getStart());
		this.secondInts.put(writeBlock.getLength());
	}

	/**
	 * Draws the queued blocks from this vertex buffer.
	 */
	public void flush(net.minecraft.client.fa buffer)
	{
		/* Does some initial setup */
		this.bind();

		buffer.a();

		this.firstInts.flip();
		this.secondInts.flip();

		net.minecraft.client.ff.a(this.mode, this.firstInts, this.secondInts);

		this.firstInts.limit(this.firstInts.capacity());
		this.secondInts.limit(this.secondInts.capacity());

		/* Compact when too much of the used space is dead */
		if(this.usedBytes > (this.liveBytes * 11)/10)
		{
			this.defragment(1);
		}
	}

	/**
	 * Unbinds the vertex buffer.
	 */
	public void unbind()
	{
		fC.g(fC.aa, 0);
	}

	/**
	 * Deletes the underlying resources for this buffer.
	 */
	public void deleteBuffer()
	{
		if(this.bufferId >= 0)
		{
			fC.g(this.bufferId);

			/* -1 is the "null" value bufferId takes on */
			this.bufferId = -1;
		}
	}

	/**
	 * Converts a width in units into bytes.
	 *
	 * @param units
	 *            The unit width to convert into a byte width.
	 * @return The width in bytes
	 */
	private long toBytes(int units)
	{
		int scaleLocal = this.scale;

		return scaleLocal * (long)units;
	}

	/**
	 * Converts a width in bytes into units.
	 *
	 * @param bytes
	 *            The bytes width to convert into a block unit width.
	 * @return The width in block units
	 */
	private int toUnits(long bytes)
	{
		int scaleLocal = this.scale;

		return (int)(bytes / scaleLocal);
	}

	/**
	 * Gets the number of units in use.
	 *
	 * @return The used units
	 */
	public int getUsedBytes()
	{
		return this.usedBytes;
	}

	private static final String[] messages;

	static
	{
		String[] table = new String[11]; java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay empty
		int count = 0;

		/* Both packed strings are read segment by segment */
		String packed = "";
		int packedLength = packed.length();
		int segmentLength = '\n';
		int position = -1;
		int key = 18;
		boolean secondPart = false;

		while(packedLength > 0)
		{
			position++;
			char[] chars = packed.substring(position, position + segmentLength).toCharArray();

			for(int index = 0; index < chars.length; index++)
			{
				int mask;
				switch(index % 7)
				{
					case 0:
						mask = 56;
						break;
					case 1:
						mask = 33;
						break;
					case 2:
						mask = 75;
						break;
					case 3:
						mask = 85;
						break;
					case 4:
						mask = 15;
						break;
					case 5:
						mask = 58;
						break;
					default:
						mask = 121;
						break;
				}

				chars[index] = (char)(chars[index] ^ (key ^ mask));
			}

			table[count++] = new String(chars).intern();

			position += segmentLength;
			if(position < packedLength)
			{
				segmentLength = packed.charAt(position);
				continue;
			}

			if(secondPart)
			{
				break;
			}

			/* Switch to the second packed string */
			secondPart = true;
			packed = "";
			packedLength = packed.length();
			segmentLength = '\u000e';
			position = -1;
			key = 123;
		}

		messages = table;
	}
}
