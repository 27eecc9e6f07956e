/*
 * Holds a chunk's x and z coordinates, built directly or from a block position, and converts them
 * to block bounds, a packed long, a hash, a squared horizontal distance to an entity and text.
 * Several methods take their arguments as an Object array and cast elements by index. Numeric
 * constants come from decodeInt and decodeLong, which read tables that the static initializer
 * fills once, so decoding works only after class initialization succeeds.
 */
package app.chunk;

import net.minecraft.BlockPos;
import net.minecraft.Entity;

public class ChunkPos
{

    public final int x;
    public final int z;

    public ChunkPos(int x, int z)
    {
        this.x = x;
        this.z = z;
    }

    public ChunkPos(BlockPos blockPos)
    {
        // An arithmetic shift right by 4 rounds toward negative infinity, so block x -1 maps to
        // chunk -1 and block 17 maps to chunk 1.
        this.x = blockPos.getX() >> 4;
        this.z = blockPos.getZ() >> 4;
    }

    public static  long asLong(Object[] oparams)
    {
        // oparams[0] and oparams[1] must be Integers; a null element or another type makes the
        // unboxing cast throw.
        int i = ((int)oparams[0]);
        int j = ((int)oparams[1]);
        // i is masked into the low half, and j is masked and shifted left by a decoded amount into
        // the high half, then the two are OR-ed together.
        return (long)i & decodeLong(22821, 5648231583887475173L) | ((long)j & decodeLong(23342, 7291441893229806575L)) << decodeInt(16226, 203416780270656671L);
    }

    @Override
    public int hashCode()
    {
        // The hash depends only on x and z, the same fields equals compares, so equal positions
        // always give equal hashes.
        int i = decodeInt(18387, 2832719433386533930L) * this.x + decodeInt(27617, 5406447305935685657L);
        int j = decodeInt(22203, 7577714220780959055L) * (this.z ^ decodeInt(20545, 2783528257968452542L)) + decodeInt(23017, 8693846833767954972L);
        return i ^ j;
    }

    @Override
    public boolean equals(Object p_equals_1_)
    {
        if (this == p_equals_1_)
            return true;
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(p_equals_1_ instanceof ChunkPos))
            return false;
        ChunkPos colorpos = (ChunkPos)p_equals_1_;
        return this.x == colorpos.x && this.z == colorpos.z;
    }

    public double distanceSqr(Object[] oparams)
    {
        // Only posX and posZ are read, so height is ignored, and the result stays squared, with no
        // square root taken.
        Entity entityIn = (Entity)oparams[0];
        double d0 = (double)(this.x * decodeInt(19971, 5430218392726646261L) + decodeInt(16145, 5535299172414479590L));
        double d1 = (double)(this.z * decodeInt(5461, 7974172251580298923L) + decodeInt(27166, 1589415780547529189L));
        double d2 = d0 - entityIn.posX;
        double d3 = d1 - entityIn.posZ;
        return d2 * d2 + d3 * d3;
    }

    public int getMinBlockX(Object[] oparams)
    {
        // The oparams argument is ignored by these four getters; for chunk 2 this gives 32, and
        // for chunk -1 it gives -16.
        return this.x << 4;
    }

    public int getMinBlockZ(Object[] oparams)
    {
        return this.z << 4;
    }

    public int getMaxBlockX(Object[] oparams)
    {
        // The maximum is the chunk's minimum block plus a decoded offset.
        return (this.x << 4) + decodeInt(18239, 5903995624925144259L);
    }

    public int getMaxBlockZ(Object[] oparams)
    {
        return (this.z << 4) + decodeInt(8747, 5021794072640700881L);
    }

    public BlockPos blockAt(Object[] oparams)
    {
        int i = ((int)oparams[0]);
        int j = ((int)oparams[1]);
        int k = ((int)oparams[2]);
        // i and k are offsets from the chunk origin, while j is used as the absolute height; chunk
        // (2,-1) with (3,64,5) gives block (35,64,-11).
        return new BlockPos((this.x << 4) + i, j, (this.z << 4) + k);
    }

    @Override
    public String toString()
    {
        return "" + this.x + separator + this.z + "";
    }

    private static final String separator;
    private static final long[] longKeys;
    private static final Integer[] intCache;
    private static final long[] longData;
    private static final Long[] longCache;

    static {
        try {
            // the separator is stored with each char XOR-ed against a rotating seven-value key
            char[] chars = "".toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 91; break;
                    case 1:
                        mask = 39; break;
                    case 2:
                        mask = 100; break;
                    case 3:
                        mask = 28; break;
                    case 4:
                        mask = 25; break;
                    case 5:
                        mask = 106; break;
                    default:
                        mask = 94; break;
                }
                chars[pos] = (char) (chars[pos] ^ (78 ^ mask));
                pos++;
            }
            // intern returns the JVM's canonical instance of the decoded text.
            separator = new String(chars).intern();

            // numeric constants are packed as 8-byte big-endian blocks, XOR-ed with a fixed key
            longKeys = new long[12];
            int count = 0;
            String[] keys_longs = { "", "" };
            for (String part : keys_longs) {
                int offset = 0;
                while (offset < part.length()) {
                    // Each 8-character slice becomes one long, so a part whose length is not a
                    // multiple of 8 makes substring throw.
                    byte[] keys = part.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    // Masking each byte with 0xff stops sign extension from setting the upper bits
                    // when bytes are assembled big-endian.
                    longKeys[count] = ((long)(keys[0] & 0xff) << 56) |
                            ((long)(keys[1] & 0xff) << 48) |
                            ((long)(keys[2] & 0xff) << 40) |
                            ((long)(keys[3] & 0xff) << 32) |
                            ((long)(keys[4] & 0xff) << 24) |
                            ((long)(keys[5] & 0xff) << 16) |
                            ((long)(keys[6] & 0xff) << 8) |
                            (keys[7] & 0xff);
                    longKeys[count] ^= 763101642774936351L;
                    count++;
                }
            }
            intCache = new Integer[12];

            longData = new long[2];
            String keys_ints = "";
            int index = 0;
            int offset = 0;
            while (offset < keys_ints.length()) {
                byte[] keys = keys_ints.substring(offset, offset + 8).getBytes("");
                offset += 8;
                longData[index] = ((long)(keys[0] & 0xff) << 56) |
                        ((long)(keys[1] & 0xff) << 48) |
                        ((long)(keys[2] & 0xff) << 40) |
                        ((long)(keys[3] & 0xff) << 32) |
                        ((long)(keys[4] & 0xff) << 24) |
                        ((long)(keys[5] & 0xff) << 16) |
                        ((long)(keys[6] & 0xff) << 8) |
                        (keys[7] & 0xff);
                longData[index] ^= 3991850395990308632L;
                index++;
            }
            longCache = new Long[2];
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged through sneakyThrow, which makes class
            // initialization fail and leaves the tables unusable.
            throw sneakyThrow(thrown);
        }
    }

    private static int decodeInt(int index, long key) {
        // The slot is derived by XOR-ing the caller's index with the key's low 15 bits and a fixed
        // value; the decoded int is cached boxed so later calls skip the XOR.
        index = index ^ (int)(key & 0x7FFF) ^ 0x63ff;
        if (intCache[index] == null) intCache[index] = (int)(longKeys[index] ^ key);
        return intCache[index];
    }

    private static long decodeLong(int index, long key) {
        // Like decodeInt, but masked to 15 bits and indexing the two-slot long tables.
        index = ((int)key ^ index ^ 0x18c1) & 0x7fff;
        if (longCache[index] == null) longCache[index] = longData[index] ^ key;
        return longCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped, and
        // checked exceptions need not be declared.
        throw (T) thrown;
    }
}
