/*
 * Computes a height for the area around a position, built up over four calls, and builds lookup
 * tables that map a six-bit mask to arrays of a3 values. scanSectionsAround scans one quadrant of
 * nearby chunks per call and keeps static state between calls: the phase, the running maximum in
 * pivot and the last complete result in limit. A change of level or centre chunk restarts the
 * cycle. getFaceSet reads OPPOSITE_FACE_SETS, and both tables are filled once when the class
 * loads.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.a3;
import net.minecraft.jx;
import net.minecraft.tS;
import net.minecraft.uQ;
import net.minecraft.uh;
import net.minecraft.vM;
import net.minecraft.vY;
import net.minecraft.zF;

public class FaceSetCache
{
    public static final int ALL_FACES_MASK = 0x3F;
    public static final a3[][] FACE_SETS = buildFaceSets(false);
    public static final a3[][] OPPOSITE_FACE_SETS = buildFaceSets(true);
    /**
     * Quadrant to scan on the next call, from 0 to 3.
     */
    private static int phase = 0;
    /**
     * Highest section found so far in the current cycle, or -1 when no section has been found yet.
     */
    private static int pivot = -1;
    /**
     * Section count from the last finished cycle. It is returned while a cycle is still running,
     * so it stays at 16 until the first cycle ends.
     */
    private static int limit = 16;
    private static uQ cachedLevel = null;
    private static int cachedX = Integer.MIN_VALUE;
    private static int cachedZ = Integer.MIN_VALUE;

    public static int scanSectionsAround(uQ level, jx pos, int radius)
    {
        int chunkX = tS.c(pos.t) >> 4;
        int sectionY = tS.c(pos.u_2) >> 4;
        int chunkZ = tS.c(pos.v) >> 4;
        vM chunkAccess = level.a(chunkX, chunkZ);
        int minX = chunkX - radius;
        int maxX = chunkX + radius + 1;
        int minZ = chunkZ - radius;
        int maxZ = chunkZ + radius + 1;

        // A new level or centre chunk drops the partial cycle, so quadrants around different
        // centres are never combined.
        if (level != cachedLevel || chunkX != cachedX || chunkZ != cachedZ)
        {
            cachedLevel = level;
            cachedX = chunkX;
            cachedZ = chunkZ;
            phase = 0;
            limit = 16;
        }

        if (phase == 0)
        {
            pivot = -1;
        }

        // The scan only searches above maxSection, so each chunk stops as soon as it reaches the
        // height already found.
        int maxSection = pivot;

        // Each call scans one quadrant around the centre chunk
        switch (phase)
        {
            case 0:
                maxX = chunkX;
                maxZ = chunkZ;
                break;

            case 1:
                minX = chunkX;
                maxZ = chunkZ;
                break;

            case 2:
                maxX = chunkX;
                minZ = chunkZ;
                break;

            case 3:
                minX = chunkX;
                minZ = chunkZ;
        }

        // With radius 2 and chunkX 5, phase 0 scans x 3 to 4 and phase 1 scans x 5 to 7, so the
        // centre column is scanned once.
        for (int x = minX; x < maxX; ++x)
        {
            for (int z = minZ; z < maxZ; ++z)
            {
                vM chunkAccess2 = level.a(x, z);

                if (!chunkAccess2.h())
                {
                    vY[] levelChunkSection = chunkAccess2.b();
                    int sectionIndex = levelChunkSection.length - 1;

                    // Searches down from the top and stops at the first section that is non-null
                    // and fails a(), or at maxSection.
                    while (sectionIndex > maxSection)
                    {
                        vY levelChunkSection2 = levelChunkSection[sectionIndex];

                        if (levelChunkSection2 == null || levelChunkSection2.a())
                        {
                            --sectionIndex;
                        }
                        else
                        {
                            maxSection = sectionIndex;
                        }
                    }

                    Map blockEntityPosList = chunkAccess2.s();

                    if (!blockEntityPosList.isEmpty())
                    {
                        Iterator iterator = blockEntityPosList.keySet().iterator();

                        while (iterator.hasNext())
                        {
                            // b_4() >> 4 turns the key's value into a section index.
                            int keySection = ((uh) iterator.next()).b_4() >> 4;

                            if (keySection > maxSection)
                            {
                                maxSection = keySection;
                            }
                        }
                    }

                    zF[] hashedBitArray = chunkAccess2.t();
                    int arrayIndex = hashedBitArray.length - 1;

                    while (arrayIndex > maxSection)
                    {
                        zF hashBitArray = hashedBitArray[arrayIndex];

                        // In the centre chunk, the section at sectionY is skipped when its zF
                        // holds exactly one entry.
                        if (hashBitArray.isEmpty() || (chunkAccess2 == chunkAccess) && (arrayIndex == sectionY) && hashBitArray.size() == 1)
                        {
                            --arrayIndex;
                        }
                        else
                        {
                            maxSection = arrayIndex;
                        }
                    }
                }
            }
        }

        // Until the last quadrant is done, the previous complete result is returned
        if (phase < 3)
        {
            pivot = maxSection;
            // Phases 0 to 2 return the previous full result, so the value never drops while a
            // cycle is only partly scanned.
            maxSection = limit;
        }
        else
        {
            limit = maxSection;
            pivot = -1;
        }

        phase = (phase + 1) % 4;

        // Sections are converted to blocks, so a maxSection of 3 returns 48, and -1 returns -16.
        return maxSection << 4;
    }

    public static boolean isFirstPhase()
    {
        return phase == 0;
    }

    private static a3[][] buildFaceSets(boolean reverse)
    {
        // Each index from 0 to 63 is a six-bit mask, and each entry lists the VALUES whose bit is
        // set in the mask, in VALUES order.
        a3[][] result = new a3[64][];

        for (int n = 0; n < 64; ++n)
        {
            List<a3> faceList = new ArrayList<a3>();

            for (int index = 0; index < a3.VALUES.length; ++index)
            {
                a3 direction = a3.VALUES[index];

                if (reverse)
                {
                    direction = direction.d();
                }

                // When reverse is true, the bit comes from the ordinal of d(), but the value
                // stored is still the original entry.
                int bit = 1 << direction.ordinal();

                if ((n & bit) != 0)
                {
                    faceList.add(a3.VALUES[index]);
                }
            }

            result[n] = faceList.toArray(new a3[faceList.size()]);
        }

        return result;
    }

    public static a3[] getFaceSet(int n)
    {
        // The mask is inverted within six bits, so n = 1 reads entry 62.
        return OPPOSITE_FACE_SETS[~n & 0x3F];
    }

    public static void clearCachedLevel()
    {
        // With cachedLevel null, the next scan with a non-null level starts a new cycle.
        cachedLevel = null;
    }
}
