/*
 * Caches per-position lookups from a wrapped source over a box of 16-aligned cells that covers the
 * given corners widened by padding. Two flat arrays, ints from one lookup and entries from the
 * other, are indexed by local position. clearCache borrows them from shared static pools and
 * resets them, and release returns them. Without the arrays, or for positions outside the box,
 * lookups fall through to the source. The remaining interface methods just forward.
 */
package net;

import java.util.Arrays;

import net.minecraft.u90edu660eu6770_Ge;
import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_Jv;
import net.minecraft.u90edu660eu6770_Mw;
import net.minecraft.u90edu660eu6770_Q2;
import net.minecraft.u90edu660eu6770_Rd;
import net.minecraft.u90edu660eu6770_Re;
import net.minecraft.u90edu660eu6770_Yt;
import net.minecraft.u90edu660eu6770_ak;
import net.minecraft.u90edu660eu6770_yf;

public class RegionCache implements u90edu660eu6770_Re {
	private final u90edu660eu6770_Rd source;
	private final int minX;
	private final int minY;
	private final int minZ;
	private final int sizeX;
	private final int sizeY;
	private final int sizeZ;
	private final int sliceSize;
	private int[] cachedIndices;
	private u90edu660eu6770_ak[] cachedEntries;
	private final int volume;
	private final boolean fastPath;
	private static final ArrayPool intArrayPool;
	private static final ArrayPool entryArrayPool;

	// Pool sizes are stored encoded and decoded when the class loads.
	static {
		try {
			long key = 5495155283796199046L;
			long[] poolSizes = new long[2];
			int count = 0;
			String encoded = "";
			int length = "".length();
			int offset = 0;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = encoded.substring(start, offset).getBytes("");
				poolSizes[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (offset >= length) {
					break;
				}
			}
			// The second decoded value configures the int pool and the first the entry pool, so
			// the order matters.
			intArrayPool = new ArrayPool(int.class, (int) poolSizes[1]);
			entryArrayPool = new ArrayPool(u90edu660eu6770_ak.class, (int) poolSizes[0]);
		} catch (Throwable thrown) {
			// Rethrows the original throwable unchanged, so a failure here fails class
			// initialization.
			throw sneakyThrow(thrown);
		}
	}

	public RegionCache(u90edu660eu6770_Rd source, u90edu660eu6770_Yt min, u90edu660eu6770_Yt max, int padding) {
		int guard = FlowGuard.getGuardValue();
		// Read once per instance, this flag decides whether computeValue adjusts source values.
		this.fastPath = u90edu660eu6770_Jj.郭明杰_K_2();
		this.source = source;
		// The arithmetic shift floors to a 16-unit cell, even for negatives (-1 >> 4 is -1). For
		// min x 5, max x 20 and padding 2, cells 0 to 1 give sizeX 32 and minX 0.
		int i = min.郭明杰_j() - padding >> 4;
		int j = min.郭明杰_K() - padding >> 4;
		int k = min.郭明杰_B() - padding >> 4;
		int l = max.郭明杰_j() + padding >> 4;
		int i1 = max.郭明杰_K() + padding >> 4;
		int j1 = max.郭明杰_B() + padding >> 4;
		this.sizeX = l - i + 1 << 4;
		this.sizeY = i1 - j + 1 << 4;
		this.sizeZ = j1 - k + 1 << 4;
		this.sliceSize = this.sizeX * this.sizeY;
		this.volume = this.sizeX * this.sizeY * this.sizeZ;
		this.minX = i << 4;
		this.minY = j << 4;
		this.minZ = k << 4;
		if (guard != 0) {
			u90edu660eu6770_yf.郭明杰_n(new int[4]);
		}
	}

	/**
	 * Returns -1 outside the box. Otherwise x varies fastest, then y, then z: with sizeX 32 and
	 * sliceSize 512, local (1,2,3) maps to 3*512 + 2*32 + 1 = 1601.
	 */
	private int localIndex(u90edu660eu6770_Yt pos) {
		int guard = FlowGuard.getGuardValue();
		int i1 = pos.郭明杰_j() - this.minX;
		if (guard != 0) {
			return i1;
		}
		if (i1 < 0 || i1 >= this.sizeX) {
			return -1;
		}
		int i2 = pos.郭明杰_K() - this.minY;
		if (i2 < 0 || i2 >= this.sizeY) {
			return -1;
		}
		int i3 = pos.郭明杰_B() - this.minZ;
		if (i3 < 0 || i3 >= this.sizeZ) {
			return -1;
		}
		return i3 * this.sliceSize + i2 * this.sizeX + i1;
	}

	@Override
	public int 郭明杰_b(u90edu660eu6770_Yt pos, int opacityIfCached) {
		int guard = FlowGuard.getGuardValue();
		int i = localIndex(pos);
		if (guard != 0) {
			return i;
		}
		if (i < 0 || i >= this.volume) {
			return this.computeValue(pos, opacityIfCached);
		}
		if (this.cachedIndices == null) {
			return this.computeValue(pos, opacityIfCached);
		}
		// -1 marks a slot that has not been computed yet
		int j = this.cachedIndices[i];
		// A computed value of -1 looks the same as an empty slot, so it is recomputed on every
		// call.
		if (j == -1) {
			j = this.computeValue(pos, opacityIfCached);
			this.cachedIndices[i] = j;
		}
		return j;
	}

	private int computeValue(u90edu660eu6770_Yt pos, int opacityIfCached) {
		int check = FlowGuard.getCheckValue();
		int i1 = this.source.郭明杰_b(pos, opacityIfCached);
		if (check == 0) {
			return this.fastPath ? 1 : 0;
		}
		// With the flag off, the source value is returned as is.
		if (!this.fastPath) {
			return i1;
		}
		// Goes through the cached entry lookup, so it also fills the entry array for this
		// position.
		if (!this.郭明杰_W(pos).郭明杰_V().郭明杰_Q_2()) {
			i1 = LightAdjuster.adjust(pos, i1);
		}
		return i1;
	}

	@Override
	public u90edu660eu6770_ak 郭明杰_W(u90edu660eu6770_Yt pos) {
		int check = FlowGuard.getCheckValue();
		int i = this.localIndex(pos);
		if (check == 0 || i < 0 || i >= this.volume) {
			return this.source.郭明杰_W(pos);
		}
		if (this.cachedEntries != null) {
			u90edu660eu6770_ak iBlockState = this.cachedEntries[i];
			// A null slot means not yet fetched, so a source that returns null is asked again each
			// time.
			if (iBlockState == null) {
				iBlockState = this.source.郭明杰_W(pos);
				this.cachedEntries[i] = iBlockState;
			}
			return iBlockState;
		}
		return this.source.郭明杰_W(pos);
	}

	/**
	 * Borrows arrays sized to volume only on the first call, reuses them afterwards, and resets
	 * every slot to its empty marker.
	 */
	public void clearCache() {
		int check = FlowGuard.getCheckValue();
		if (check != 0 && this.cachedIndices == null) {
			this.cachedIndices = (int[]) intArrayPool.borrow(this.volume);
		}
		Arrays.fill(this.cachedIndices, -1);
		if (check != 0 && this.cachedEntries == null) {
			this.cachedEntries = (u90edu660eu6770_ak[]) entryArrayPool.borrow(this.volume);
		}
		Arrays.fill(this.cachedEntries, null);
	}

	/**
	 * Hands both arrays back to the shared pools and drops the references, so lookups use the
	 * source directly until clearCache runs again.
	 */
	public void release() {
		intArrayPool.giveBack(this.cachedIndices);
		this.cachedIndices = null;
		entryArrayPool.giveBack(this.cachedEntries);
		this.cachedEntries = null;
	}

	/**
	 * These overrides bypass the cache entirely.
	 */
	@Override
	public boolean 郭明杰_T() {
		return this.source.郭明杰_T();
	}

	@Override
	public u90edu660eu6770_Q2 郭明杰_R(u90edu660eu6770_Yt pos) {
		return this.source.郭明杰_R(pos);
	}

	@Override
	public int 郭明杰_k(u90edu660eu6770_Yt pos, u90edu660eu6770_Ge lightType) {
		return this.source.郭明杰_k(pos, lightType);
	}

	@Override
	public u90edu660eu6770_Mw 郭明杰_Z(u90edu660eu6770_Yt pos) {
		return this.source.郭明杰_Z(pos);
	}

	@Override
	public u90edu660eu6770_Jv 郭明杰_W() {
		return this.source.郭明杰_W();
	}

	@Override
	public boolean 郭明杰_M(u90edu660eu6770_Yt pos) {
		return this.source.郭明杰_M(pos);
	}

	/**
	 * The unchecked cast lets a checked throwable escape undeclared, and the return type lets
	 * callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
