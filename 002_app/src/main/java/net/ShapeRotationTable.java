/*
 * Finds, spread over four calls, the highest section index in use among the chunk columns within a
 * radius of an entity, and builds two lookup tables that map bitmasks to arrays of shape values.
 * findBlockPosition scans one quadrant per call and carries a running maximum in lastIndex. The
 * fourth call stores the full result in cursor. Calls 0 to 2 of each cycle return the previous
 * cycle's cursor, so the answer changes once per four calls. The numeric settings are decoded on
 * first use by constant() from arrays the static block fills first.
 */
package net;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

import net.minecraft.u90edu660eu6770_Ge;
import net.minecraft.u90edu660eu6770_IJ;
import net.minecraft.u90edu660eu6770_MZ;
import net.minecraft.u90edu660eu6770_Qq;
import net.minecraft.u90edu660eu6770_Rp;
import net.minecraft.u90edu660eu6770_X3;
import net.minecraft.u90edu660eu6770_Yt;
import net.minecraft.u90edu660eu6770_yf;

public class ShapeRotationTable {

    public static final int LOOKUP_COUNT;

    public static final u90edu660eu6770_Ge[][] unrotatedSets;
    public static final u90edu660eu6770_Ge[][] rotatedSets;

    /**
     * Quadrant the next call scans, 0 to 3.
     */
    private static int rotationIndex;
    /**
     * Running maximum section index handed from one quadrant call to the next; -1 means none found
     * yet.
     */
    private static int lastIndex;
    /**
     * Maximum from the last completed four-call cycle; this is what calls 0 to 2 return.
     */
    private static int cursor;

    /**
     * Level and start column of the cycle in progress; a change in any of them restarts the cycle.
     */
    private static u90edu660eu6770_MZ cachedLevel;
    private static int cachedX;
    private static int cachedZ;

    // encoded numeric constants and their lazily decoded values
    private static final long[] encodedConstants;
    private static final Integer[] decodedConstants;

    static {
        try {
            long key = 4163564213934077629L;
            long[] values = new long[7];
            int count = 0;
            String[] parts = {"", ""};
            for (String data : parts) {
                int offset = 0;
                while (offset < data.length()) {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    // Packs each 8-character chunk big-endian into a long and XORs it with key,
                    // storing the results in input order.
                    long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    values[count++] = packed ^ key;
                    offset += 8;
                }
            }
            encodedConstants = values;
            decodedConstants = new Integer[7];
            LOOKUP_COUNT = constant(26044, 5811489332703724529L);
            unrotatedSets = buildMaskTable(false);
            rotatedSets = buildMaskTable(true);
            rotationIndex = 0;
            lastIndex = -1;
            cursor = constant(31732, 8537628857540287932L);
            cachedLevel = null;
            cachedX = constant(29124, 1070828885411207048L);
            cachedZ = constant(14847, 952545102751653812L);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged and unwrapped, through the unchecked cast in
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Entity coordinates pass through 郭明杰_K and are shifted right by 4, which divides them by 16
     * to give column and section indices. The return value is a section index shifted left by 4.
     */
    public static int findBlockPosition(u90edu660eu6770_MZ level, u90edu660eu6770_yf entity, int radius) {
        int startX = u90edu660eu6770_Qq.郭明杰_K(entity.郭明杰_e7) >> 4;
        int startY = u90edu660eu6770_Qq.郭明杰_K(entity.郭明杰_j)  >> 4;
        int startZ = u90edu660eu6770_Qq.郭明杰_K(entity.郭明杰_B) >> 4;

        u90edu660eu6770_IJ startCol = level.郭明杰_Y(startX, startZ);

        int minX = startX - radius, maxX = startX + radius;
        int minZ = startZ - radius, maxZ = startZ + radius;

        // A new level or start column resets the quadrant and the stored result, so a stale answer
        // is not reused.
        if (level != cachedLevel || startX != cachedX || startZ != cachedZ) {
            rotationIndex = 0;
            cursor = constant(2800, 2610864451182390462L);
            cachedLevel = level;
            cachedX = startX;
            cachedZ = startZ;
        }

        if (rotationIndex == 0) {
            lastIndex = -1;
        }
        // The scans below only test indices above currentStep, so currentStep only ever grows.
        // Each quadrant adds to the maximum found so far.
        int currentStep = lastIndex;

        int outerStart = minX;
        int outerEnd   = maxX;
        int innerStart = minZ;
        int innerEnd   = maxZ;

        // each call scans one quadrant around the start column
        switch (rotationIndex) {
            case 0: {
                outerEnd = startX;
                innerEnd = startZ;
                break;
            }
            case 1: {
                outerStart = startX;
                innerEnd = startZ;
                break;
            }
            case 2: {
                outerEnd = startX;
                innerStart = startZ;
                break;
            }
            case 3: {
                outerStart = startX;
                innerStart = startZ;
                break;
            }
            default: {
                break;
            }
        }

        for (int ox = outerStart; ox < outerEnd; ox++) {
            for (int oz = innerStart; oz < innerEnd; oz++) {
                u90edu660eu6770_IJ chunk = level.郭明杰_Y(ox, oz);
                // Columns for which 郭明杰_z_2 is true are skipped entirely.
                if (chunk.郭明杰_z_2()) continue;

                u90edu660eu6770_Rp[] sections = chunk.郭明杰_j();
                // Walks down from the top section and stops at the first one that is non-null and
                // fails 郭明杰_b.
                for (int i = sections.length - 1; i > currentStep; i--) {
                    u90edu660eu6770_Rp section = sections[i];
                    if (section != null && !section.郭明杰_b()) {
                        currentStep = i;
                        break;
                    }
                }

                // the block entity map may be changed while it is read; such a change is ignored
                try {
                    Map blockEntities = chunk.郭明杰_z_3();
                    if (!blockEntities.isEmpty()) {
                        for (Object be : blockEntities.keySet()) {
                            int y = ((u90edu660eu6770_Yt) be).郭明杰_K() >> 4;
                            if (y > currentStep)
                                currentStep = y;
                        }
                    }
                } catch (ConcurrentModificationException e) {
                }

                u90edu660eu6770_X3[] cSections = chunk.郭明杰_Y();
                for (int i = cSections.length - 1; i > currentStep; i--) {
                    u90edu660eu6770_X3 entities = cSections[i];
                    if (!entities.isEmpty()) {
                        // a section holding only the viewing entity does not count
                        if (chunk == startCol && i == startY && entities.size() == 1) {
                            // Only this one section is skipped; the loop goes on to lower
                            // sections.
                            continue;
                        }
                        currentStep = i;
                        break;
                    }
                }
            }
        }

        // Example: quadrant maxima of 3, 5, 2 and 4 leave lastIndex at 3, 5 and 5. The fourth call
        // then sets cursor to 5 and returns 80.
        if (rotationIndex < 3) {
            lastIndex = currentStep;
            currentStep = cursor;
        } else {
            cursor = currentStep;
            lastIndex = -1;
        }

        rotationIndex = (rotationIndex + 1) % 4;
        return currentStep << 4;
    }

    /**
     * True right after the fourth call of a cycle, when the next call will start quadrant 0.
     */
    public static boolean isOddRotation() {
        return rotationIndex == 0;
    }

    /**
     * Each row holds the original values whose bit is set in the mask, tested at the ordinal of
     * the value after 郭明杰_H when mirror is set. Example: a value whose tested ordinal is 2 appears
     * in every row whose mask has bit 4 set.
     */
    private static u90edu660eu6770_Ge[][] buildMaskTable(boolean mirror) {
        int count = constant(19690, 7195946550312544931L);
        u90edu660eu6770_Ge[][] table = new u90edu660eu6770_Ge[count][];

        for (int mask = 0; mask < count; mask++) {
            List<u90edu660eu6770_Ge> sets = new ArrayList<>();

            for (int i = 0; i < u90edu660eu6770_Ge.VALUES.length; i++) {
                u90edu660eu6770_Ge shape = u90edu660eu6770_Ge.VALUES[i];
                u90edu660eu6770_Ge rotated = mirror ? shape.郭明杰_H() : shape;

                int bit = 1 << rotated.ordinal();
                if ((mask & bit) != 0) {
                    sets.add(shape);
                }
            }

            table[mask] = sets.toArray(new u90edu660eu6770_Ge[sets.size()]);
        }

        return table;
    }

    public static u90edu660eu6770_Ge[] getMaskedSets(int mask) {
        // Complements the mask, then ANDs it with a decoded constant that must keep the index
        // below the table length.
        int index = (~mask) & constant(25461, 4193910797728122170L);
        return rotatedSets[index];
    }

    /**
     * Forces the next findBlockPosition call to start a new cycle.
     */
    public static void resetCachedLevel() {
        cachedLevel = null;
    }

    private static int constant(int id, long seed) {
        // The index must land between 0 and 6. Each slot is decoded once and cached in
        // decodedConstants.
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x664d;
        if (decodedConstants[index] == null) {
            decodedConstants[index] = (int) (encodedConstants[index] ^ seed);
        }
        return decodedConstants[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
