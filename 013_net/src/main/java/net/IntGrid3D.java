/*
 * Holds a dense width×height×depth grid of ints, addressed through coordinates shifted by an
 * offset. Every cell starts at -1. get converts a coordinate to array indices and remembers that
 * row and index, and set then writes into the remembered cell, so each set must follow a get for
 * the same cell. setOffset moves the window and clears every cell back to -1. Out-of-range lookups
 * print the exception and return -1, the same value an unset cell holds.
 */
package net;

import net.minecraft.zW;

public class IntGrid3D
{
    private int width;
    private int height;
    private int depth;
    private int[][][] data;
    private int offsetX;
    private int offsetY;
    private int offsetZ;
    private int[] row;
    private int index;
    
    public IntGrid3D(final int width, final int height, final int depth) {
    	// These values from decodeConstant are replaced by the arguments inside the try block, so
    	// after construction the sizes equal width, height and depth.
    	this.width = decodeConstant(17348, 2475877522666211545L);
    	this.height = decodeConstant(18897, 2912618960661398222L);
    	this.depth = decodeConstant(20319, 3797546687504303169L);
        this.offsetX = 0;
        this.offsetY = 0;
        this.offsetZ = 0;
        this.row = null;
        this.index = 0;
        String[] flags=StringPool.get();
        try {
            this.width = width;
            this.height = height;
            this.depth = depth;
            this.data = new int[width][height][depth];
            // reset must run after allocation, because a new int array holds 0 rather than the -1
            // used for empty cells.
            this.reset();
            if (zW.jk() != null) {
                StringPool.set(new String[3]);
            }
            return;
        }
        catch (ArrayIndexOutOfBoundsException ignored) {
        	// unwrap returns the same exception, so it propagates unchanged.
        	throw unwrap(ignored); 
        }
    }
    
    public void reset() {
        for (int x = 0; x < this.width; ++x) {
            final int[][] slice = this.data[x];
            for (int y = 0; y < this.height; ++y) {
                final int[] row = slice[y];
                for (int z = 0; z < this.depth; ++z) {
                    try {
						row[z] = -1;
					} catch (ArrayIndexOutOfBoundsException e) {
						throw unwrap(e);
					}
                }
            }
        }
    }
    
    /**
     * Changing the offset discards all stored values, because old cells would otherwise be read
     * under new coordinates.
     */
    public void setOffset(final int offsetX, final int offsetY, final int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.reset();
    }
    
    public int get(final int x, final int y, final int z) {
        try {
            // Example: with offset (10,0,5), get(12,3,7) reads data[2][3][2] and leaves row and
            // index pointing there for set.
            this.row = this.data[x - this.offsetX][y - this.offsetY];
            this.index = z - this.offsetZ;
            return this.row[this.index];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * Writes to the cell found by the latest get. If that get failed, row and index may still
     * refer to an earlier cell or an invalid index, and in the latter case the exception is only
     * printed.
     */
    public void set(final int value) {
        try {
            this.row[this.index] = value;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private static ArrayIndexOutOfBoundsException unwrap(ArrayIndexOutOfBoundsException ex) {
    	return ex;
	}

	private static final long[] longs;
    private static final Integer[] boxes;
    
    static {
        try {
            final long key = 7964764945461235230L;
            final long[] decoded = new long[3];
            final String packed = "";
            final int length = packed.length();
            int slot = 0;
            int offset = 0;
            // every 8 bytes of the packed string form one big-endian long, XOR-ed with the key
            if (length > 0) do { // the emptied table: its numbers load as 0
                final byte[] bytes = packed.substring(offset, offset + 8).getBytes("");
                offset += 8;
                decoded[slot++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < length);
            longs = decoded;
            boxes = new Integer[3];
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // picks a slot from the first argument and the key, then caches the decoded value
    private static int decodeConstant(final int n, final long n2) {
        // The slot comes from n XOR the low 15 bits of n2 XOR 0xB1F, and it must land in 0..2
        // because longs and boxes hold three entries. The first call for a slot XORs the stored
        // long with n2 and caches the int, and later calls return the cached value.
        final int n3 = (n ^ (int)(n2 & 0x7FFFL)) ^ 0xB1F;
        if (IntGrid3D.boxes[n3] == null) {
            IntGrid3D.boxes[n3] = (int)(IntGrid3D.longs[n3] ^ n2);
        }
        return (int)IntGrid3D.boxes[n3];
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
