/*
 * Caches light values and block states for a box around a region and passes every other query
 * straight to the wrapped source. The constructor widens the from/to corners by the margin and
 * rounds them out to 16-block boundaries. indexOf maps a position into flat arrays with x varying
 * fastest, then y, then z. prepare borrows and resets both arrays from shared pools and release
 * returns them. Until prepare runs, or after release, each lookup goes to the source.
 */
package net;

import java.util.Arrays;

import net.minecraft.a3;
import net.minecraft.eM;
import net.minecraft.r_;
import net.minecraft.ss;
import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.uz;
import net.minecraft.va;
import net.minecraft.vk;

public class RegionCache implements uH {
	private final uz source;
	private final int minX;
	private final int minY;
	private final int minZ;
	private final int sizeX;
	private final int sizeY;
	private final int sizeZ;
	private final int sliceArea;
	private int[] lightCache;
	private eM[] stateCache;
	private final int volume;
	private final boolean enabled;
	private static final ArrayPool intArrayPool = new ArrayPool(int.class, 16);
	private static final ArrayPool stateArrayPool = new ArrayPool(eM.class, 16);

	public RegionCache(uz source, uh from, uh to, int margin) {
		this.enabled = r_.bm();
		this.source = source;
		// The shift is arithmetic, so negative coordinates round down, e.g. x = -1 gives chunk -1
		// and minX = -16.
		int minChunkX = from.a_3() - margin >> 4;
		int minChunkY = from.b_4() - margin >> 4;
		int minChunkZ = from.c_3() - margin >> 4;
		int maxChunkX = to.a_3() + margin >> 4;
		int maxChunkY = to.b_4() + margin >> 4;
		int maxChunkZ = to.c_3() + margin >> 4;
		// Example: from x = 5, to x = 20, margin 2 gives chunks 0 and 1, so sizeX = 32.
		this.sizeX = (maxChunkX - minChunkX + 1 << 4);
		this.sizeY = (maxChunkY - minChunkY + 1 << 4);
		this.sizeZ = (maxChunkZ - minChunkZ + 1 << 4);
		this.sliceArea = this.sizeX * this.sizeY;
		this.volume = (this.sizeX * this.sizeY * this.sizeZ);
		this.minX = (minChunkX << 4);
		this.minY = (minChunkY << 4);
		this.minZ = (minChunkZ << 4);
	}

	// Flat cache index of the position, or -1 when it lies outside the cached region.
	private int indexOf(uh pos) {
		int relX = pos.a_3() - this.minX;
		if (relX < 0 || relX >= this.sizeX)
			return -1;
		int relY = pos.b_4() - this.minY;
		if (relY < 0 || relY >= this.sizeY)
			return -1;
		int relZ = pos.c_3() - this.minZ;
		if (relZ < 0 || relZ >= this.sizeZ)
			return -1;
		// Example with sizeX = sizeY = 16: relX 3, relY 2, relZ 1 give 256 + 32 + 3 = 291.
		return relZ * this.sliceArea + relY * this.sizeX + relX;
	}

	@Override
	public int a(uh pos, int lightLevel) {
		int index = indexOf(pos);
		if (index < 0 || index >= this.volume)
			return computeLight(pos, lightLevel);
		if (this.lightCache != null) {
			int cached = this.lightCache[index];
			// A value of -1 marks a slot that prepare reset and that is not computed yet; the
			// first computed value is stored and reused.
			if (cached == -1) {
				cached = computeLight(pos, lightLevel);
				this.lightCache[index] = cached;
			}
			return cached;
		}
		return computeLight(pos, lightLevel);
	}

	private int computeLight(uh pos, int lightLevel) {
		int sourceLight = this.source.a(pos, lightLevel);
		if (!this.enabled)
			return sourceLight;
		// Uses the block state from b, which may itself be cached; when its c().o() check holds,
		// the source value is returned unadjusted.
		if (b(pos).c().o()) {
			return sourceLight;
		}
		return LightAdjuster.adjust(pos, sourceLight);
	}

	@Override
	public eM b(uh pos) {
		int index = indexOf(pos);
		if (index < 0 || index >= this.volume || this.stateCache == null)
			return this.source.b(pos);
		eM cached = this.stateCache[index];
		if (cached == null) {
			cached = this.source.b(pos);
			this.stateCache[index] = cached;
		}
		return cached;
	}

	public void prepare() {
		if (this.lightCache == null) {
			this.lightCache = (int[]) intArrayPool.acquire(this.volume);
		}
		// The fill runs even when an array is already held, so calling prepare again clears stale
		// entries.
		Arrays.fill(this.lightCache, -1);
		if (this.stateCache == null) {
			this.stateCache = (eM[]) stateArrayPool.acquire(this.volume);
		}
		Arrays.fill(this.stateCache, null);
	}

	public void release() {
		intArrayPool.release(this.lightCache);
		// The fields are nulled so that later lookups fall back to the source instead of reading
		// arrays back in the pool.
		this.lightCache = null;
		stateArrayPool.release(this.stateCache);
		this.stateCache = null;
	}

	@Override
	public boolean c() {
		return this.source.c();
	}

	@Override
	public vk d(uh pos) {
		return this.source.d(pos);
	}

	@Override
	public int a(uh pos, a3 lightType) {
		return this.source.a(pos, lightType);
	}

	@Override
	public ss a(uh pos) {
		return this.source.a(pos);
	}

	@Override
	public va d() {
		return this.source.d();
	}

	@Override
	public boolean c(uh pos) {
		return this.source.c(pos);
	}

	// Forwards the call to the wrapped source by reflection.
	public boolean a(uh pos, a3 lightType, boolean flag) {
		return MinecraftHandles.invokeBoolean(this.source, MinecraftHandles.chunkMethod, new Object[] { pos, lightType, Boolean.valueOf(flag) });
	}
}
