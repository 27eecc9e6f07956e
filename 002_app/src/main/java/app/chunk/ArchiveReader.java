/*
 * Opens a file made of fixed-size blocks that starts with two tables of ints, and reads entries
 * addressed by a pair of grid coordinates. The constructor reads the first table into entries and
 * marks the blocks each entry covers as taken in usedSlots. It then reads the second table into
 * extraEntries. After that, openEntry and hasEntry work only from entries and the open
 * RandomAccessFile. Each entry packs its start block in the high bits, recovered by a right shift,
 * and its block count in the low bits, recovered by a mask; its data starts with a length int and
 * a compression byte. Shifts, masks, sizes and log messages come from decodeInt, decodeLong and
 * decodeString, which XOR-decode values the static initializer builds once and then cache them;
 * the constructor must finish before the other methods are called, and close comes last.
 */
package app.chunk;

import com.google.common.collect.Lists;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds one open file handle for its whole life; openEntry is synchronized because it moves the
 * shared file position between seek and read, while hasEntry reads only the entries array and is
 * not synchronized.
 */
public class ArchiveReader {
    /**
     * Assigned in the static initializer before any instance exists; the constructor and openEntry
     * pass it decoded message patterns followed by the values to report.
     */
    public static final Logger LOG;
    /**
     * Read only by the warnings in openEntry, so they can name the file being read.
     */
    private final File sourceFile;
    /**
     * Shared by every read; not final because it is assigned inside the constructor's try block,
     * and it stays null if opening the file throws, which close checks.
     */
    private RandomAccessFile dataFile;
    /**
     * One packed location int per grid cell, indexed as x + z * width by lookupIndex; openEntry
     * and hasEntry both treat a zero value as a cell with no entry.
     */
    private final int[] entries = new int[decodeInt(3336, 5134907097138927365L)];
    /**
     * Filled from the header table that directly follows the location table; its length comes from
     * the same decodeInt call that bounds both header loops.
     */
    private final int[] extraEntries = new int[decodeInt(21038, 6157439498598729760L)];
    /**
     * One Boolean per block of the file, with true meaning free and false meaning taken by the
     * header or by an entry; a raw List built by the constructor.
     */
    private List usedSlots;

    /**
     * Reads the header in file order, first table then second table, with sequential readInt
     * calls. An IOException is printed and not rethrown, so fields set before the failing read
     * keep their values and the rest keep their defaults.
     */
    public ArchiveReader(File source) {
        this.sourceFile = source;
        try {
            this.dataFile = new PositionTrackingFile(source, "");
            // The cast applies to the length before the division, and integer division drops any
            // trailing partial block from the count.
            int totalBlocks = (int) this.dataFile.length() / decodeInt(145, 5418239645788379795L);
            // Sized to totalBlocks so the add loop below fills it without regrowing.
            usedSlots = Lists.newArrayListWithCapacity(totalBlocks);

            // Initially every block is marked free
            for (int i = 0; i < totalBlocks; i++) {
                usedSlots.add(true);
            }

            // The first two blocks hold the header and are never free
            usedSlots.set(0, false);
            // If the file holds fewer than two blocks, the list is too short for these set calls
            // and they throw IndexOutOfBoundsException, which the IOException catch below does not
            // handle.
            usedSlots.set(1, false);
            // Rewinds because the location table is read from offset zero by consecutive readInt
            // calls.
            this.dataFile.seek(0);

            // Read the chunk location table
            for (int chunkIndex = 0; chunkIndex < decodeInt(21038, 6157439498598729760L); chunkIndex++) {
                // Each readInt advances four bytes, so entry i comes from byte offset 4 * i as
                // long as nothing else has moved the position.
                int locationData = this.dataFile.readInt();
                this.entries[chunkIndex] = locationData;

                // The low bits kept by this mask hold the block count; openEntry instead masks
                // with the decodeInt call that this loop uses as its marker value.
                int sectorCount = locationData & decodeInt(23010, 1264075681874330605L);
                int magicMask = decodeInt(8369, 8824245980257532603L);

                // A count equal to the marker means the count is not stored in the entry and is
                // recomputed from the length prefix at the entry's first block.
                if (sectorCount == magicMask) {
                    // The real sector count follows from the length stored at the entry's start
                    if ((locationData >> decodeInt(14066, 2848067571549678842L)) <= this.usedSlots.size()) {
                        // The byte offset is start block times block size, computed in long
                        // arithmetic because decodeLong returns a long.
                        this.dataFile.seek((locationData >> decodeInt(31319, 3268990433581490260L))
                                * decodeLong(23941, 8676738373137393364L));
                        // Stored length plus four bytes for the length int itself, divided by the
                        // block size, plus one; for block size B, a stored length of 2B - 4 gives
                        // (2B) / B + 1 = 3 blocks.
                        sectorCount = (this.dataFile.readInt() + 4) / decodeInt(2420, 4260411268110357368L) + 1;
                        // Restores the position to just after entry chunkIndex, at offset 4 *
                        // chunkIndex + 4, so the next readInt continues the table instead of
                        // reading from the entry's data.
                        this.dataFile.seek(chunkIndex * 4 + 4);
                    }
                }

                // Start position measured in blocks; multiplying by the block size gives the byte
                // offset.
                int startBlock = locationData >> decodeInt(31319, 3268990433581490260L);

                // Only nonzero entries that end inside the file claim blocks; startBlock +
                // sectorCount equal to the list size still fits, since the last index set is size
                // - 1.
                if (locationData != 0 && startBlock + sectorCount <= this.usedSlots.size()) {
                    // Mark these blocks as taken
                    for (int i = 0; i < sectorCount; ++i) {
                        // Overlapping entries set the same flags to false again; this loop does
                        // not detect or report such overlaps.
                        this.usedSlots.set(startBlock + i, false);
                    }
                } else if (sectorCount > 0) {
                    // Reports the entry with two coordinates taken from the index by remainder and
                    // quotient, followed by start block, count and source file; the entry stays in
                    // entries and the loop moves on.
                    LOG.warn(decodeString(7284, 12217), chunkIndex % decodeInt(22814, 1783859163454948119L),
                            chunkIndex / decodeInt(6441, 7885736277066285858L), startBlock, sectorCount, source);
                }
            }

            // Read the second table
            int dataStart = 0;

            // Continues from the position left by the last table read, which the seek in the
            // marker branch keeps pointing just past the first table.
            while (dataStart < decodeInt(21038, 6157439498598729760L)) {
                int extraLocation = this.dataFile.readInt();
                this.extraEntries[dataStart] = extraLocation;
                ++dataStart;
            }
        } catch (IOException e) {
            // Opening, measuring or reading can fail here; dataFile or usedSlots stay null if the
            // failure comes before their assignment, and unread table slots stay zero.
            e.printStackTrace();
        }

    }

    /**
     * Returns a stream over the decompressed data of the entry at (x, z), or null when the
     * coordinates are out of range, the cell is empty, the blocks run past the file, the length
     * prefix is not positive or exceeds the blocks, the compression byte is unknown, or an
     * IOException occurs. args must hold two Integer values, x then z; a value of any other type
     * fails the cast before the try.
     */
    public synchronized DataInputStream openEntry(Object[] args) {
        int x = (Integer) args[0];
        int z = (Integer) args[1];
        try {
            // The range check runs before lookupIndex, so out-of-range coordinates never index the
            // entries array here.
            if (this.isSectorInvalid(x, z)) {
                return null;
            } else {
                int lookupResult = this.lookupIndex(x, z);
                if (lookupResult == 0) {
                    return null;
                } else {
                    // Start block from the high bits; the count on the next line uses the same
                    // decodeInt call as both the mask and the marker compared below.
                    int someOffset = lookupResult >> decodeInt(31319, 3268990433581490260L);
                    int count = lookupResult & decodeInt(8369, 8824245980257532603L);
                    int anotherOffset;
                    // When the count field equals its full mask value, the real count is
                    // recomputed from the length prefix, as the constructor does.
                    if (count == decodeInt(8369, 8824245980257532603L)) {
                        this.dataFile.seek(someOffset * decodeLong(11151, 8743177633150406879L));
                        anotherOffset = this.dataFile.readInt();
                        // Same rounding as in the constructor: (length + 4) / blockSize + 1.
                        count = (anotherOffset + 4) / decodeInt(2420, 4260411268110357368L) + 1;
                    }

                    // Checks against the block count taken when the reader was built; the file
                    // length is not measured again.
                    if (someOffset + count > this.usedSlots.size()) {
                        return null;
                    } else {
                        // Seeks again because the marker branch has already read past the length
                        // prefix, and the other path has not positioned the file at all.
                        this.dataFile.seek(someOffset * decodeLong(11151, 8743177633150406879L));
                        anotherOffset = this.dataFile.readInt();
                        // The length prefix may not exceed the bytes of the claimed blocks; with
                        // count 2 and block size B, any length above 2B is rejected.
                        if (anotherOffset > decodeInt(2420, 4260411268110357368L) * count) {
                            LOG.warn(decodeString(7285, 28246), x, z, someOffset, anotherOffset,
                                    count * decodeInt(2420, 4260411268110357368L), this.sourceFile);
                            return null;
                        } else if (anotherOffset <= 0) {
                            LOG.warn(decodeString(7287, -30259), x, z, someOffset, anotherOffset, this.sourceFile);
                            return null;
                        } else {
                            // The length includes the compression byte read next, so the payload
                            // is one byte shorter; a length of 100 gives a 99-byte buffer.
                            int datalength = anotherOffset - 1;
                            // readByte returns a signed value, so only the bytes 1 and 2 are
                            // accepted below and every other value, negative ones included, leads
                            // to null.
                            int compressiontype = this.dataFile.readByte();
                            byte[] buffer;
                            if (compressiontype == 1) {
                                buffer = new byte[datalength];
                                // The payload is copied into memory so the returned stream no
                                // longer depends on the file position, which later calls move.
                                this.dataFile.read(buffer);
                                // GZIPInputStream reads the GZIP header when it is built, so a bad
                                // header raises an IOException that the catch turns into null; the
                                // rest inflates as the caller reads.
                                return new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(buffer))));
                            } else if (compressiontype == 2) {
                                buffer = new byte[datalength];
                                this.dataFile.read(buffer);
                                // Type 2 is zlib-wrapped deflate data; InflaterInputStream does
                                // not read at construction, so errors in the data appear only when
                                // the caller reads.
                                return new DataInputStream(new BufferedInputStream(new InflaterInputStream(new ByteArrayInputStream(buffer))));
                            } else {
                                return null;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An unreadable entry counts as missing
            return null;
        }
    }

    /**
     * Reports whether the cell's location int is nonzero, without touching the file. There is no
     * range check: x equal to the width lands on index z * width + width, the cell (0, z + 1), and
     * indexes past the array throw ArrayIndexOutOfBoundsException.
     */
    public boolean hasEntry(Object[] args) {
        int x = (Integer) args[0];
        int z = (Integer) args[1];
        return this.lookupIndex(x, z) != 0;
    }

    /**
     * Maps the (id, seed) pair to a slot from id, the seed's low 15 bits and a fixed value. On
     * first use it XORs the stored long with the seed and caches the low 32 bits as an Integer;
     * later calls with the same pair return the cached value. The slot must fall inside both
     * arrays or the access throws.
     */
    private static int decodeInt(int id, long seed) {
        int slot = id ^ (int) (seed & 0x7fffL) ^ 0x1a0a;
        if (decryptedInts[slot] == null) {
            // The XOR is done in 64 bits, and the int cast keeps only the low 32 bits of the
            // result.
            decryptedInts[slot] = (int) (encryptedLongs[slot] ^ seed);
        }
        return decryptedInts[slot];
    }

    /**
     * Same lazy scheme as decodeInt but keeps the full 64-bit XOR of encryptedInts[slot] with the
     * seed, cached as a Long; here the slot mixes in the seed's low 32 bits and is masked to 15
     * bits after the XOR.
     */
    private static long decodeLong(int id, long seed) {
        int slot = (id ^ (int) seed ^ 0x3b51) & 0x7fff;
        if (decryptedLongs[slot] == null) {
            decryptedLongs[slot] = encryptedInts[slot] ^ seed;
        }
        return decryptedLongs[slot];
    }

    /**
     * Decodes one string on first use: the first char's low byte picks a key from the switch, two
     * running keys start from the seed's low and second bytes minus that key, and chars at even
     * and odd positions are XORed with their own running key before the interned result is cached.
     */
    private static String decodeString(int id, int seed) {
        // Only id picks the slot; the seed affects just the starting keys, so two seeds with the
        // same id share one cached result.
        int slot = (id ^ 0x1c75) & 0xFFFF;
        if (decryptedStrings[slot] == null) {
            char[] chars = encryptedStrings[slot].toCharArray();
            int keys;
            // chars[0] & 255 ranges over 0 to 255; the cases cover 0 through 254, so the default
            // handles only 255.
            switch(chars[0] & 255) {
                case 0:
                    keys = 247;
                    break;
                case 1:
                    keys = 3;
                    break;
                case 2:
                    keys = 169;
                    break;
                case 3:
                    keys = 99;
                    break;
                case 4:
                    keys = 88;
                    break;
                case 5:
                    keys = 161;
                    break;
                case 6:
                    keys = 26;
                    break;
                case 7:
                    keys = 230;
                    break;
                case 8:
                    keys = 72;
                    break;
                case 9:
                    keys = 194;
                    break;
                case 10:
                    keys = 202;
                    break;
                case 11:
                    keys = 18;
                    break;
                case 12:
                    keys = 156;
                    break;
                case 13:
                    keys = 121;
                    break;
                case 14:
                    keys = 251;
                    break;
                case 15:
                    keys = 57;
                    break;
                case 16:
                    keys = 179;
                    break;
                case 17:
                    keys = 204;
                    break;
                case 18:
                    keys = 0;
                    break;
                case 19:
                    keys = 6;
                    break;
                case 20:
                    keys = 225;
                    break;
                case 21:
                    keys = 24;
                    break;
                case 22:
                    keys = 212;
                    break;
                case 23:
                    keys = 173;
                    break;
                case 24:
                    keys = 38;
                    break;
                case 25:
                    keys = 44;
                    break;
                case 26:
                    keys = 43;
                    break;
                case 27:
                    keys = 81;
                    break;
                case 28:
                    keys = 140;
                    break;
                case 29:
                    keys = 207;
                    break;
                case 30:
                    keys = 197;
                    break;
                case 31:
                    keys = 150;
                    break;
                case 32:
                    keys = 231;
                    break;
                case 33:
                    keys = 65;
                    break;
                case 34:
                    keys = 137;
                    break;
                case 35:
                    keys = 217;
                    break;
                case 36:
                    keys = 244;
                    break;
                case 37:
                    keys = 193;
                    break;
                case 38:
                    keys = 165;
                    break;
                case 39:
                    keys = 93;
                    break;
                case 40:
                    keys = 107;
                    break;
                case 41:
                    keys = 223;
                    break;
                case 42:
                    keys = 39;
                    break;
                case 43:
                    keys = 136;
                    break;
                case 44:
                    keys = 129;
                    break;
                case 45:
                    keys = 164;
                    break;
                case 46:
                    keys = 180;
                    break;
                case 47:
                    keys = 122;
                    break;
                case 48:
                    keys = 170;
                    break;
                case 49:
                    keys = 16;
                    break;
                case 50:
                    keys = 145;
                    break;
                case 51:
                    keys = 45;
                    break;
                case 52:
                    keys = 85;
                    break;
                case 53:
                    keys = 154;
                    break;
                case 54:
                    keys = 31;
                    break;
                case 55:
                    keys = 127;
                    break;
                case 56:
                    keys = 219;
                    break;
                case 57:
                    keys = 220;
                    break;
                case 58:
                    keys = 112;
                    break;
                case 59:
                    keys = 232;
                    break;
                case 60:
                    keys = 11;
                    break;
                case 61:
                    keys = 128;
                    break;
                case 62:
                    keys = 19;
                    break;
                case 63:
                    keys = 95;
                    break;
                case 64:
                    keys = 71;
                    break;
                case 65:
                    keys = 254;
                    break;
                case 66:
                    keys = 59;
                    break;
                case 67:
                    keys = 90;
                    break;
                case 68:
                    keys = 25;
                    break;
                case 69:
                    keys = 5;
                    break;
                case 70:
                    keys = 132;
                    break;
                case 71:
                    keys = 62;
                    break;
                case 72:
                    keys = 182;
                    break;
                case 73:
                    keys = 143;
                    break;
                case 74:
                    keys = 200;
                    break;
                case 75:
                    keys = 252;
                    break;
                case 76:
                    keys = 28;
                    break;
                case 77:
                    keys = 206;
                    break;
                case 78:
                    keys = 89;
                    break;
                case 79:
                    keys = 226;
                    break;
                case 80:
                    keys = 61;
                    break;
                case 81:
                    keys = 116;
                    break;
                case 82:
                    keys = 151;
                    break;
                case 83:
                    keys = 94;
                    break;
                case 84:
                    keys = 69;
                    break;
                case 85:
                    keys = 138;
                    break;
                case 86:
                    keys = 12;
                    break;
                case 87:
                    keys = 158;
                    break;
                case 88:
                    keys = 149;
                    break;
                case 89:
                    keys = 213;
                    break;
                case 90:
                    keys = 178;
                    break;
                case 91:
                    keys = 152;
                    break;
                case 92:
                    keys = 87;
                    break;
                case 93:
                    keys = 183;
                    break;
                case 94:
                    keys = 218;
                    break;
                case 95:
                    keys = 243;
                    break;
                case 96:
                    keys = 123;
                    break;
                case 97:
                    keys = 139;
                    break;
                case 98:
                    keys = 171;
                    break;
                case 99:
                    keys = 117;
                    break;
                case 100:
                    keys = 36;
                    break;
                case 101:
                    keys = 86;
                    break;
                case 102:
                    keys = 214;
                    break;
                case 103:
                    keys = 55;
                    break;
                case 104:
                    keys = 114;
                    break;
                case 105:
                    keys = 118;
                    break;
                case 106:
                    keys = 203;
                    break;
                case 107:
                    keys = 20;
                    break;
                case 108:
                    keys = 109;
                    break;
                case 109:
                    keys = 104;
                    break;
                case 110:
                    keys = 176;
                    break;
                case 111:
                    keys = 54;
                    break;
                case 112:
                    keys = 73;
                    break;
                case 113:
                    keys = 13;
                    break;
                case 114:
                    keys = 56;
                    break;
                case 115:
                    keys = 130;
                    break;
                case 116:
                    keys = 101;
                    break;
                case 117:
                    keys = 181;
                    break;
                case 118:
                    keys = 64;
                    break;
                case 119:
                    keys = 78;
                    break;
                case 120:
                    keys = 239;
                    break;
                case 121:
                    keys = 148;
                    break;
                case 122:
                    keys = 68;
                    break;
                case 123:
                    keys = 192;
                    break;
                case 124:
                    keys = 83;
                    break;
                case 125:
                    keys = 80;
                    break;
                case 126:
                    keys = 224;
                    break;
                case 127:
                    keys = 51;
                    break;
                case 128:
                    keys = 96;
                    break;
                case 129:
                    keys = 21;
                    break;
                case 130:
                    keys = 168;
                    break;
                case 131:
                    keys = 52;
                    break;
                case 132:
                    keys = 155;
                    break;
                case 133:
                    keys = 237;
                    break;
                case 134:
                    keys = 216;
                    break;
                case 135:
                    keys = 175;
                    break;
                case 136:
                    keys = 172;
                    break;
                case 137:
                    keys = 97;
                    break;
                case 138:
                    keys = 1;
                    break;
                case 139:
                    keys = 185;
                    break;
                case 140:
                    keys = 119;
                    break;
                case 141:
                    keys = 235;
                    break;
                case 142:
                    keys = 9;
                    break;
                case 143:
                    keys = 191;
                    break;
                case 144:
                    keys = 67;
                    break;
                case 145:
                    keys = 60;
                    break;
                case 146:
                    keys = 238;
                    break;
                case 147:
                    keys = 160;
                    break;
                case 148:
                    keys = 46;
                    break;
                case 149:
                    keys = 131;
                    break;
                case 150:
                    keys = 77;
                    break;
                case 151:
                    keys = 233;
                    break;
                case 152:
                    keys = 37;
                    break;
                case 153:
                    keys = 82;
                    break;
                case 154:
                    keys = 229;
                    break;
                case 155:
                    keys = 74;
                    break;
                case 156:
                    keys = 92;
                    break;
                case 157:
                    keys = 135;
                    break;
                case 158:
                    keys = 8;
                    break;
                case 159:
                    keys = 250;
                    break;
                case 160:
                    keys = 103;
                    break;
                case 161:
                    keys = 33;
                    break;
                case 162:
                    keys = 167;
                    break;
                case 163:
                    keys = 198;
                    break;
                case 164:
                    keys = 84;
                    break;
                case 165:
                    keys = 215;
                    break;
                case 166:
                    keys = 211;
                    break;
                case 167:
                    keys = 209;
                    break;
                case 168:
                    keys = 102;
                    break;
                case 169:
                    keys = 115;
                    break;
                case 170:
                    keys = 50;
                    break;
                case 171:
                    keys = 108;
                    break;
                case 172:
                    keys = 205;
                    break;
                case 173:
                    keys = 228;
                    break;
                case 174:
                    keys = 144;
                    break;
                case 175:
                    keys = 210;
                    break;
                case 176:
                    keys = 53;
                    break;
                case 177:
                    keys = 189;
                    break;
                case 178:
                    keys = 177;
                    break;
                case 179:
                    keys = 23;
                    break;
                case 180:
                    keys = 106;
                    break;
                case 181:
                    keys = 2;
                    break;
                case 182:
                    keys = 34;
                    break;
                case 183:
                    keys = 22;
                    break;
                case 184:
                    keys = 105;
                    break;
                case 185:
                    keys = 253;
                    break;
                case 186:
                    keys = 126;
                    break;
                case 187:
                    keys = 186;
                    break;
                case 188:
                    keys = 240;
                    break;
                case 189:
                    keys = 241;
                    break;
                case 190:
                    keys = 113;
                    break;
                case 191:
                    keys = 195;
                    break;
                case 192:
                    keys = 174;
                    break;
                case 193:
                    keys = 166;
                    break;
                case 194:
                    keys = 190;
                    break;
                case 195:
                    keys = 4;
                    break;
                case 196:
                    keys = 14;
                    break;
                case 197:
                    keys = 124;
                    break;
                case 198:
                    keys = 75;
                    break;
                case 199:
                    keys = 35;
                    break;
                case 200:
                    keys = 196;
                    break;
                case 201:
                    keys = 58;
                    break;
                case 202:
                    keys = 120;
                    break;
                case 203:
                    keys = 162;
                    break;
                case 204:
                    keys = 7;
                    break;
                case 205:
                    keys = 66;
                    break;
                case 206:
                    keys = 30;
                    break;
                case 207:
                    keys = 111;
                    break;
                case 208:
                    keys = 63;
                    break;
                case 209:
                    keys = 227;
                    break;
                case 210:
                    keys = 100;
                    break;
                case 211:
                    keys = 91;
                    break;
                case 212:
                    keys = 98;
                    break;
                case 213:
                    keys = 110;
                    break;
                case 214:
                    keys = 42;
                    break;
                case 215:
                    keys = 236;
                    break;
                case 216:
                    keys = 163;
                    break;
                case 217:
                    keys = 15;
                    break;
                case 218:
                    keys = 142;
                    break;
                case 219:
                    keys = 157;
                    break;
                case 220:
                    keys = 159;
                    break;
                case 221:
                    keys = 41;
                    break;
                case 222:
                    keys = 133;
                    break;
                case 223:
                    keys = 199;
                    break;
                case 224:
                    keys = 134;
                    break;
                case 225:
                    keys = 201;
                    break;
                case 226:
                    keys = 208;
                    break;
                case 227:
                    keys = 79;
                    break;
                case 228:
                    keys = 245;
                    break;
                case 229:
                    keys = 125;
                    break;
                case 230:
                    keys = 221;
                    break;
                case 231:
                    keys = 49;
                    break;
                case 232:
                    keys = 10;
                    break;
                case 233:
                    keys = 32;
                    break;
                case 234:
                    keys = 255;
                    break;
                case 235:
                    keys = 70;
                    break;
                case 236:
                    keys = 222;
                    break;
                case 237:
                    keys = 246;
                    break;
                case 238:
                    keys = 48;
                    break;
                case 239:
                    keys = 146;
                    break;
                case 240:
                    keys = 248;
                    break;
                case 241:
                    keys = 141;
                    break;
                case 242:
                    keys = 188;
                    break;
                case 243:
                    keys = 187;
                    break;
                case 244:
                    keys = 242;
                    break;
                case 245:
                    keys = 17;
                    break;
                case 246:
                    keys = 234;
                    break;
                case 247:
                    keys = 47;
                    break;
                case 248:
                    keys = 40;
                    break;
                case 249:
                    keys = 29;
                    break;
                case 250:
                    keys = 249;
                    break;
                case 251:
                    keys = 153;
                    break;
                case 252:
                    keys = 76;
                    break;
                case 253:
                    keys = 27;
                    break;
                case 254:
                    keys = 184;
                    break;
                default:
                    keys = 147;
            }
            int index = keys;

            // The starting key is (seed & 255) - key, wrapped into 0 to 255; for a low byte of 10
            // and a key of 247, 10 - 247 = -237, and adding 256 gives 19.
            int b1 = (seed & 255) - index;
            if (b1 < 0) {
                b1 += 256;
            }

            // b2 uses bits 8 to 15 of the seed, with the same subtraction and wrap-around.
            int b2 = ((seed & '\uffff') >>> 8) - index;
            if (b2 < 0) {
                b2 += 256;
            }

            for (int i = 0; i < chars.length; ++i) {
                // Even positions use b1 and odd positions b2, so the two running keys advance
                // independently.
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ b1);
                    // After a char is decoded, b1 is rotated right by three within eight bits and
                    // XORed with that char, so 0x01 becomes 0x20 before the XOR; each key depends
                    // on every earlier char of its parity, so chars must be processed in order.
                    b1 = ((b1 >>> 3 | b1 << 5) ^ chars[i]) & 255;
                } else {
                    chars[i] = (char) (chars[i] ^ b2);
                    b2 = ((b2 >>> 3 | b2 << 5) ^ chars[i]) & 255;
                }
            }

            // Interning makes equal decoded strings share one instance, and storing it in the slot
            // lets later calls skip decoding.
            decryptedStrings[slot] = new String(chars).intern();
        }

        return decryptedStrings[slot];
    }

    /**
     * True when either coordinate lies outside 0 to width - 1; both x and z use the same width
     * bound.
     */
    private boolean isSectorInvalid(int x, int z) {
        return x < 0
                || x >= decodeInt(6441, 7885736277066285858L)
                || z < 0
                || z >= decodeInt(6441, 7885736277066285858L);
    }

    /**
     * Row-major index x + z * width, so x = 3 and z = 2 give 3 + 2 * width; callers must
     * range-check first, as openEntry does through isSectorInvalid.
     */
    private int lookupIndex(int x, int z) {
        return this.entries[x + z * decodeInt(6441, 7885736277066285858L)];
    }

    public void close(Object[] args) throws IOException {
        // dataFile stays null when the constructor failed before assigning it, so there is nothing
        // to close in that case.
        if (this.dataFile != null) {
            this.dataFile.close();
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased, so a
     * checked exception passes through unchanged. The RuntimeException return type lets callers
     * write throw sneakyThrow(...), which the compiler treats as ending the path; the method
     * itself never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Encoded strings, one per slot, read by decodeString.
     */
    private static final String[] encryptedStrings;
    /**
     * Lazy cache parallel to encryptedStrings; a null slot means that string has not been decoded
     * yet.
     */
    private static final String[] decryptedStrings;
    /**
     * Encoded values read by decodeInt, each XORed with the caller's seed to produce the int.
     */
    private static final long[] encryptedLongs;
    /**
     * Integer rather than int so that null can mark a slot not yet decoded.
     */
    private static final Integer[] decryptedInts;
    /**
     * Encoded values read by decodeLong, each XORed with the caller's seed.
     */
    private static final long[] encryptedInts;
    /**
     * Long cache for decodeLong, with null marking an undecoded slot.
     */
    private static final Long[] decryptedLongs;

    static {
        // Builds the three encoded tables and their empty caches, then the logger. The string
        // table XORs each char with a pattern chosen by its position; the number tables pack eight
        // bytes at a time into a long and XOR it with a fixed long.
        try {
            // Three slots, matching decryptedStrings below; decodeString's slot must stay below
            // this length.
            String strings[] = new String[3];
            java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay ""
            int stringIndex = 0;
            String longBlockKey = "";
            int longBlockSize = longBlockKey.length();
            // Length of the first segment; each later segment's length is read from the char just
            // before that segment.
            char longBlockEnd = 57;
            int longBlockPart = -1;

            // The first pass moves longBlockPart from -1 to 0, and later passes step over the
            // length char that the previous pass read.
            while (longBlockSize > 0) {
                longBlockPart++;
                String longBlockChunk = longBlockKey.substring(longBlockPart, longBlockPart + longBlockEnd);
                char[] enc = longBlockChunk.toCharArray();
                int i = 0;
                while (i < enc.length) {
                    // Each char is XORed with 0x54 and with a value picked by its position modulo
                    // 7, so the pattern repeats every seven chars.
                    enc[i] = (char) (enc[i] ^ 0x54 ^ switch (i % 7) {
                        case 0 -> 10;
                        case 1 -> 109;
                        case 2 -> 10;
                        case 3 -> 121;
                        case 4 -> 104;
                        case 5 -> 52;
                        default -> 102;
                    });
                    i++;
                }
                // stringIndex must stay below three, the array length, or a fourth segment would
                // throw.
                strings[stringIndex++] = new String(enc).intern();
                // Moves past the segment; if any chars remain, the next one holds the next
                // segment's length.
                if ((longBlockPart += longBlockEnd) < longBlockSize) {
                    longBlockEnd = longBlockKey.charAt(longBlockPart);
                    continue;
                }
                break;
            }

            encryptedStrings = strings;
            decryptedStrings = new String[3];
            // XORed into every long built from the next two key strings.
            long longLongBlock = 2767063940364551287L;
            // Ten slots for decodeInt; both key strings write through the shared longBlockIndex,
            // so the second continues where the first stopped.
            long intBlocks[] = new long[10];
            int longBlockIndex = 0;
            String longLongBlockKey = "";
            int longLongBlockLen = longLongBlockKey.length();
            int longLongBlockField = 0;

            while (longLongBlockField < longLongBlockLen) { // the emptied table has no blocks
                int longLongBlockChunkSize = longLongBlockField;
                longLongBlockField += 8;
                byte[] longEncKeyBlock = longLongBlockKey
                        .substring(longLongBlockChunkSize, longLongBlockField)
                        .getBytes("");
                long mask = 255L;
                // Big-endian packing: byte 0 lands in bits 56 to 63 and byte 7 in bits 0 to 7, so
                // bytes 01 to 08 give 0x0102030405060708 before the XOR; masking with 255 undoes
                // the sign extension of negative bytes.
                intBlocks[longBlockIndex++] = ((longEncKeyBlock[0] & mask) << 56
                        | (longEncKeyBlock[1] & mask) << 48
                        | (longEncKeyBlock[2] & mask) << 40
                        | (longEncKeyBlock[3] & mask) << 32
                        | (longEncKeyBlock[4] & mask) << 24
                        | (longEncKeyBlock[5] & mask) << 16
                        | (longEncKeyBlock[6] & mask) << 8
                        | longEncKeyBlock[7] & mask)
                        ^ longLongBlock;
                if (longLongBlockField >= longLongBlockLen) {
                    break;
                }
            }

            // The table continues in a second string
            longLongBlockKey = "";
            longLongBlockLen = longLongBlockKey.length();
            longLongBlockField = 0;

            while (longLongBlockField < longLongBlockLen) { // the emptied table has no blocks
                int longLongBlockChunkSize = longLongBlockField;
                longLongBlockField += 8;
                byte[] longEncKeyBlock = longLongBlockKey
                        .substring(longLongBlockChunkSize, longLongBlockField)
                        .getBytes("");
                long mask = 255L;
                intBlocks[longBlockIndex++] = ((longEncKeyBlock[0] & mask) << 56
                        | (longEncKeyBlock[1] & mask) << 48
                        | (longEncKeyBlock[2] & mask) << 40
                        | (longEncKeyBlock[3] & mask) << 32
                        | (longEncKeyBlock[4] & mask) << 24
                        | (longEncKeyBlock[5] & mask) << 16
                        | (longEncKeyBlock[6] & mask) << 8
                        | longEncKeyBlock[7] & mask)
                        ^ longLongBlock;
                if (longLongBlockField >= longLongBlockLen) {
                    break;
                }
            }

            // decryptedInts below has the same ten slots as this table.
            encryptedLongs = intBlocks;
            decryptedInts = new Integer[10];

            // A different XOR long, used for the two-slot table that decodeLong reads.
            longLongBlock = 5495314813467243722L;
            long longBlocks[] = new long[2];
            longBlockIndex = 0;
            longLongBlockKey = "";
            longLongBlockLen = longLongBlockKey.length();
            longLongBlockField = 0;

            // There is no break inside this loop; it stops on its while condition once the offset
            // reaches the key length.
            while (longLongBlockField < longLongBlockLen) {
                int longLongBlockChunkSize = longLongBlockField;
                longLongBlockField += 8;
                byte[] longEncKeyBlock = longLongBlockKey
                        .substring(longLongBlockChunkSize, longLongBlockField)
                        .getBytes("");
                long mask = 255L;
                longBlocks[longBlockIndex++] = ((longEncKeyBlock[0] & mask) << 56
                        | (longEncKeyBlock[1] & mask) << 48
                        | (longEncKeyBlock[2] & mask) << 40
                        | (longEncKeyBlock[3] & mask) << 32
                        | (longEncKeyBlock[4] & mask) << 24
                        | (longEncKeyBlock[5] & mask) << 16
                        | (longEncKeyBlock[6] & mask) << 8
                        | longEncKeyBlock[7] & mask)
                        ^ longLongBlock;
            }

            encryptedInts = longBlocks;
            decryptedLongs = new Long[2];
            // LogManager.getLogger() with no argument names the logger after the calling class.
            LOG = LogManager.getLogger();
        } catch (Throwable thrown) {
            // Any failure while building the tables escapes the static initializer unchanged, and
            // the JVM wraps it in ExceptionInInitializerError unless it is already an Error.
            throw sneakyThrow(thrown);
        }
    }
}
