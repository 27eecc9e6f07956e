/*
 * Mutable integer position that keeps its own coordinates and caches neighbor positions to a set
 * depth, so one-step neighbor lookups reuse objects. Moving it with set marks it dirty, and the
 * next lookup shifts the cached neighbors in place. betweenClosed builds a box that is iterated
 * with these positions.
 */
package renronor;

import net.minecraft.m5;
import net.minecraft.nu;

public class CachedPos extends nu {

	private int x;
	private int y;
	private int z;
	private int depth;
	private CachedPos[] cache;
	private boolean dirty;

	public CachedPos(int x, int y, int z) {
		this(x, y, z, 0);
	}
	
	public CachedPos(double a, double b, double c) {
		this(m5.c(a), m5.c(b), m5.c(c));
	}
	
	/**
	 * The superclass is built at the origin; the overridden accessors return these fields instead.
	 */
	public CachedPos(int x, int y, int z, int depth) {
		super(0, 0, 0);
		this.x = x;
		this.y = y;
		this.z = z;
		this.depth = depth;
	}

	@Override
	public int a_3() {
		return this.x;
	}

	@Override
	public int b_4() {
		return this.y;
	}

	@Override
	public int c_3() {
		return this.z;
	}

	public void set(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dirty = true;
	}
	
	public void set(double a, double b, double c) {
		set(m5.c(a), m5.c(b), m5.c(c));
	}

	@Override
	public nu a(net.minecraft.x direction) {
		// Depth 0 ends the chain and defers to the superclass. A depth 3 position caches neighbors
		// of depth 2, whose own cached neighbors have depth 1, then 0.
		if (this.depth <= 0) {
			return super.a(direction, 1);
		}
		if (this.cache == null) this.cache = new CachedPos[net.minecraft.x.d_2.length];
		if (this.dirty) updateCache();
		int directionIndex = direction.a_3();
		CachedPos blockPos = this.cache[directionIndex];
		if (blockPos == null) {
			int newX = this.x + direction.i();
			int newY = this.y + direction.j();
			int newZ = this.z + direction.k();
			blockPos = new CachedPos(newX, newY, newZ, this.depth-1);
			this.cache[directionIndex] = blockPos;
		}
		return blockPos;
	}

	@Override
	public nu a(net.minecraft.x direction, int length) {
		return (length == 1) ? a(direction) : super.a(direction, length);
	}

	private void updateCache() {
		String mode = DisplayModes.getActiveMode();
		for (int i = 0; ; i++) {
			CachedPos blockPos;
			if (i < 6) {
				blockPos = this.cache[i];
			} else if (mode != null) {
				this.dirty = false;
				return;
			} else {
				this.dirty = false;
				return;
			}
			if (blockPos != null) {
				net.minecraft.x direction = net.minecraft.x.d_2[i];
				// Neighbors are moved rather than replaced, so a neighbor handed out earlier
				// changes too; set also marks it dirty, so its own cached neighbors follow on its
				// next lookup.
				blockPos.set(this.x + direction.i(), this.y + direction.j(), this.z + direction.k());
			}
		}
	}

	/**
	 * Orders each axis so the first corner holds the minimums and the iterator can count upward;
	 * corners (3,0,9) and (1,5,2) become (1,0,2) and (3,5,9).
	 */
	public static Iterable betweenClosed(nu min, nu max) {
		nu minLocal = new nu(
			Math.min(min.a_3(), max.a_3()),
			Math.min(min.b_4(), max.b_4()),
			Math.min(min.c_3(), max.c_3()));
		nu maxLocal = new nu(
			Math.max(min.a_3(), max.a_3()),
			Math.max(min.b_4(), max.b_4()),
			Math.max(min.c_3(), max.c_3()));
		return new PosBox(minLocal, maxLocal);
	}
	
	public nu toImmutable() {
		return new nu(a_3(), b_4(), c_3());
	}

}
