/*
 * Keeps block coordinates in its own mutable fields and returns them through overridden getters;
 * the m7 superclass is built with zeros and never read for them. When built with a positive depth,
 * it caches single-step neighbors per direction, and each neighbor is one level shallower. set
 * marks the position dirty, and the next lookup moves every cached neighbor to match. That in turn
 * marks those neighbors dirty, so they refresh their own neighbors lazily.
 */
package dortevex;

import net.minecraft.iv;
import net.minecraft.m7;
import net.minecraft.rw;

// a cached position which is faster to compute neighbor positions
public class CachedPos extends m7 {
	
	private int x, y, z;
	/**
	 * Levels of neighbor caching left. The three-int constructor passes 0, so those positions
	 * never cache and always defer to the superclass.
	 */
	private int depth;
	private CachedPos[] neighbors;
	private boolean dirty;
	
	/**
	 * Holds 0, 1 and 6 (3 shifted left by 1). 6 is the number of neighbor slots that fillNeighbors
	 * refreshes.
	 */
	private static int[] constants;
	
	static
	{
		initConstants();
	}
	
	public CachedPos(final int x, final int y, final int z) 
	{
		this(x, y, z, constants[0]);
	}
	
	public CachedPos(final double x, final double y, final double z) 
	{
		this(rw.d(x), rw.d(y), rw.d(z));
	}
	
	public CachedPos(final int x, final int y, final int z, final int depth) 
	{
		super(constants[0], constants[0], constants[0]);
		this.x = x;
		this.y = y;
		this.z = z;
		this.depth = depth;
	}

	@Override
	public int c_3() {
		return this.x;
	}

	@Override
	public int a_3() {
		return this.y;
	}

	@Override
	public int b_3() {
		return this.z;
	}
	
	public void set(final int x, final int y, final int z) 
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.dirty = (constants[1] != 0);
	}
	
	public void set(final double x, final double y, final double z) 
	{
		this.set(rw.d(x), rw.d(y), rw.d(z));
	}

	@Override
	public m7 a(final iv dir) 
	{
		if (this.depth <= constants[0]) 
		{
			// Calls the superclass directly. Routing through this class's two-argument override
			// would send a step of 1 back here and recurse forever.
			return super.a(dir, constants[1]);
		}
		
		if (this.neighbors == null) 
		{
			this.neighbors = new CachedPos[iv.VALUES.length];
		}
		
		if (this.dirty) 
		{
			this.fillNeighbors(new Object[constants[0]]);
		}
		
		final int index = dir.c();
		CachedPos neighbor = this.neighbors[index];
		if (neighbor == null) 
		{
			final int x = this.x + dir.b_3();
			final int y = this.y + dir.a_4();
			final int z = this.z + dir.e_3();
			// With depth 2, this position caches depth-1 neighbors. Their own neighbors are depth
			// 0 and are computed fresh on each call.
			neighbor = new CachedPos(x, y, z, this.depth - constants[1]);
			this.neighbors[index] = neighbor;
		}
		return neighbor;
	}
	
	@Override
	public m7 a(final iv dir, final int steps) 
	{
		if (steps == constants[1]) 
		{
			return this.a(dir);
		} 
		return super.a(dir, steps);
	}
	
	private void fillNeighbors(final Object[] data)
	{
		for (int i = constants[0]; i < constants[2]; i++) {
			final CachedPos pos = this.neighbors[i];
			if (pos == null) {
				continue;
			}
			final iv dir = iv.VALUES[i];
			final int x = this.x + dir.b_3();
			final int y = this.y + dir.a_4();
			final int z = this.z + dir.e_3();
			pos.set(x, y, z);
		}
		this.dirty = (constants[0] != 0);
	}
	
	public static Iterable getAllInBox(final m7 from, final m7 to) 
	{
		// fixes the order of the corners of the area
		final m7 min = new m7(Math.min(from.c_3(), to.c_3()), 
							   Math.min(from.a_3(), to.a_3()), 
							   Math.min(from.b_3(), to.b_3()));
		final m7 max = new m7(Math.max(from.c_3(), to.c_3()), 
							   Math.max(from.a_3(), to.a_3()), 
							   Math.max(from.b_3(), to.b_3()));
		return new BoxIterable(min, max);
	}
	
	/**
	 * Returns a new m7 built from the current coordinates, so later set calls on this position
	 * don't change it.
	 */
	public m7 copy() 
	{
		return new m7(c_3(), a_3(), b_3());
	}
	
	private static void initConstants()
	{
		constants = new int[3];
		constants[0] = 0;
		constants[1] = " ".length();
		constants[2] = "   ".length() << " ".length();
	}

}
