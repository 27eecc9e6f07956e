/*
 * Wraps an ArrayList of possibly null entries and keeps a running tally of the non-null ones,
 * updated by add, set, remove and clear. compact compares that tally with the list size to decide
 * whether to slide entries forward and trim the tail, so the tally must stay in step with the
 * list.
 */
package dortevex;

import java.util.ArrayList;

import net.minecraft.n3;

/**
 * List that tracks how many of its entries are non-null and can squeeze the nulls out.
 */
public class CompactList
{
	private ArrayList items = null;

	/**
	 * Size the list must exceed before compact does anything; also the initial ArrayList capacity.
	 */
	private int capacity = 0;

	/**
	 * Highest non-null share (count divided by size) at which compact still runs.
	 */
	private float loadFactor = 1.0F;

	/**
	 * Number of non-null entries.
	 */
	private int count = 0;

	public CompactList()
	{
		this(CompactList.constants[ 0 ], 0.75F);
	}

	public CompactList(int initialCapacity)
	{
		this(initialCapacity, 0.75F);
	}

	public CompactList(int initialCapacity, float loadFactor)
	{
		this.items = new ArrayList(initialCapacity);
		this.capacity = initialCapacity;
		this.loadFactor = loadFactor;
	}

	public void add(int index, Object object)
	{
		try
		{
			if (object != null)
			{
				this.count += CompactList.constants[ 2 ];
			}
		}
		catch (n3 ex)
		{
			throw CompactList.wrap(ex);
		}

		this.items.add(index, object);
	}

	public boolean add(Object object)
	{
		try
		{
			if (object != null)
			{
				this.count += CompactList.constants[ 2 ];
			}
		}
		catch (n3 ex)
		{
			throw CompactList.wrap(ex);
		}

		return this.items.add(object);
	}

	public Object set(int index, Object object)
	{
		Object object1 = this.items.set(index, object);

		try
		{
			// The same reference in and out leaves the tally alone; null replaced by a value adds
			// one, a value replaced by null subtracts one, and value for value nets zero.
			if (object == object1)
			{
				return object1;
			}

			if (object1 == null)
			{
				this.count += CompactList.constants[ 2 ];
			}

			if (object == null)
			{
				this.count -= CompactList.constants[ 2 ];
			}

			return object1;
		}
		catch (n3 ex)
		{
			throw CompactList.wrap(ex);
		}
	}

	public Object remove(int index)
	{
		Object object = this.items.remove(index);

		try
		{
			if (object != null)
			{
				this.count -= CompactList.constants[ 2 ];
			}

			return object;
		}
		catch (n3 ex)
		{
			throw CompactList.wrap(ex);
		}
	}

	public void clear()
	{
		this.items.clear();
		this.count = CompactList.constants[ 1 ];
	}

	/**
	 * Moves the non-null entries to the front and drops the rest, once the list
	 * has grown past its capacity and its share of non-null entries is at most the load factor.
	 */
	public void compact()
	{
		boolean flag = Platform.isFlowFlagSet();

		try
		{
			if (!flag)
			{
				// Nothing stored and nothing tallied: reset and stop, which also keeps the ratio
				// below from dividing by a zero size.
				if (this.count <= CompactList.constants[ 1 ] && this.items.size() <= CompactList.constants[ 1 ])
				{
					this.clear();
					return;
				}

				if (this.items.size() <= this.capacity)
				{
					return;
				}
			}

			// Example: capacity 4, load factor 0.75, entries [a, null, b, null, null]; size 5
			// exceeds 4, ratio is 2/5 = 0.4, compare gives -1, so compaction goes ahead.
			float ratio = (float)this.count * 1.0F / (float)this.items.size();
			int writeIndex = CompactList.compare(ratio, this.loadFactor);

			if (!flag)
			{
				if (writeIndex > 0)
				{
					return;
				}

				writeIndex = CompactList.constants[ 1 ];
			}

			int readIndex = CompactList.constants[ 1 ];

			// The write index trails the read index, so [a, null, b, null, null] becomes [a, b, b,
			// null, null] with write index 2.
			while (readIndex < this.items.size())
			{
				Object item = this.items.get(readIndex);

				if (flag)
				{
					break;
				}

				if (item != null)
				{
					if (readIndex != writeIndex)
					{
						this.items.set(writeIndex, item);
					}

					++writeIndex;
				}

				++readIndex;
			}

			// drop the tail left behind after moving entries forward
			for (readIndex = this.items.size() - CompactList.constants[ 2 ]; readIndex >= writeIndex; --readIndex)
			{
				this.items.remove(readIndex);

				if (flag)
				{
					return;
				}
			}
		}
		catch (n3 ex)
		{
			throw CompactList.wrap(ex);
		}
	}

	public boolean contains(Object object)
	{
		return this.items.contains(object);
	}

	public Object get(int index)
	{
		return this.items.get(index);
	}

	public boolean isEmpty()
	{
		return this.items.isEmpty();
	}

	public int size()
	{
		return this.items.size();
	}

	public int count()
	{
		return this.count;
	}

	private static n3 wrap(n3 ex)
	{
		return ex;
	}

	private static void initConstants()
	{
		CompactList.constants = new int[ 3 ];
		CompactList.constants[ 0 ] = ((3 << (1 << (1 << 1))) ^ 0x35) << 1;
		CompactList.constants[ 1 ] = 3 & ~3;
		CompactList.constants[ 2 ] = 1;
	}

	/**
	 * Returns -1, 0 or 1; NaN compares as greater.
	 */
	private static int compare(float n, float n2)
	{
		int n3 = (n < n2) ? 1 : 0;

		if (n3 == 0)
		{
			n3 = ((n == n2) ? 1 : 0);
		}

		return (n3 != 0) ? ((n == n2) ? 0 : -1) : 1;
	}

	/**
	 * Filled once by the static initializer; index 1 is zero and index 2 is one, used as the reset
	 * value and the counting step.
	 */
	private static int[] constants;

	static
	{
		CompactList.initConstants();
	}
}
