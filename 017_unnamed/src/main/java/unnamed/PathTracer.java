/*
 * Turns two positions into a list of BlockCoordinates in one of two ways. getLinePoints samples
 * the straight segment between two awa objects in steps two units long and truncates each sample
 * to whole coordinates. collectFaceBlocks starts at the first oc position and scans along the
 * a_11(), d() and c() axes in the direction of each difference to the second position. It keeps
 * positions that pass isTargetBlock at every tenth X or Z offset and every second Y offset, and it
 * stops a scan at the first block that fails. Both methods read BlockCoordinates.getCache() on
 * entry, branch on whether it is null, and drop duplicate positions before returning.
 */
package unnamed;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.adg;
import net.minecraft.apb;
import net.minecraft.aps;
import net.minecraft.awa;
import net.minecraft.azl;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.jetbrains.annotations.Contract;

public class PathTracer {

    private static int bufferX;

    private static int bufferY;


    @Contract(pure = true)
    private static int zDistance(@NonNull awa from, @NonNull awa to) {
        return (int) Math.abs(from.ag - to.ag);
    }

    private static int xDistance(@NonNull awa from, @NonNull awa to) {
        return (int) Math.abs(from.X - to.X);
    }

    @Contract(pure = true)
    private static int compareX(net.minecraft.oc firstPos, net.minecraft.oc secondPos) {
        // Positive when the first position's a_11() is larger. collectFaceBlocks picks its X
        // direction from the sign and uses the value as the bound for dx; a_11() supplies the
        // first BlockCoordinates argument there.
        return firstPos.a_11() - secondPos.a_11();
    }

    private static int compareZ(net.minecraft.oc firstPos, net.minecraft.oc secondPos) {
        // The same difference for d(), which supplies the third BlockCoordinates argument and
        // drives the Z stage.
        return firstPos.d() - secondPos.d();
    }

    private static int compareY(net.minecraft.oc firstPos, net.minecraft.oc secondPos) {
        // The same difference for c(), the second BlockCoordinates argument, used as the bound of
        // the Y stage.
        return firstPos.c() - secondPos.c();
    }

    // Samples the straight line between both entities and returns the distinct block positions on it.
    public static List<BlockCoordinates> getLinePoints(@NonNull awa from, @NonNull awa to) {
        // Samples are appended in travel order, starting one step past from; the starting point
        // itself is never added, and duplicates are removed only at the end.
        List<BlockCoordinates> points = new ObjectArrayList<>();
        // Read once. The loop below repeats only while this is null; with any other value its body
        // runs a single time.
        awa[] cache = BlockCoordinates.getCache();

        // Length of one sampling step in world units: the per-axis increments below are scaled so
        // that each step moves this far along the line.
        double parts = 2.0D;

        double dist = Math.pow(Math.pow(to.ag - from.ag, 2.0D) + Math.pow(to.al - from.al, 2.0D) + Math.pow(to.X - from.X, 2.0D), 0.5D);
        // Step count, possibly fractional: a distance of 10 gives 5, and a distance of 7 gives
        // 3.5. With a null cache, equal endpoints give 0, and the divisions below then yield NaN,
        // which is never used because the loop leaves on its first pass and returns an empty list.
        double increments = dist / parts;
        // The axis difference over the step count is the offset per step. For example, a
        // difference of 6 on ag over a distance of 10 gives 6 / 5 = 1.2 per step, and the three
        // per-step offsets together have length parts.
        double x_inc = (to.ag - from.ag) / increments;
        double y_inc = (to.al - from.al) / increments;
        double z_inc = (to.X - from.X) / increments;
        // Running offsets from the start along each axis, grown by one increment per sample.
        double l = 0.0D;
        double r = 0.0D;
        double temp = 0.0D;

        do {
            double remaining = increments;
            increments = remaining - 1.0D;
            // The countdown decides how many samples are taken. For increments 5, the body adds
            // points at remaining 5, 4, 3, 2 and 1, the last one exactly at to. For 3.5 it adds
            // four, at 3.5, 2.5, 1.5 and 0.5, so the last sample lies 8 units out on a 7-unit
            // segment.
            if (remaining <= 0.0D) {
                if (cache == null) {
                    break;
                }

                awa.f(awa.aA());
            }

            // The offsets grow before the point is built, which is why the first sample is a full
            // step from the start.
            l += x_inc;
            r += y_inc;
            temp += z_inc;
            // The casts truncate toward zero, so -0.5 and 0.5 both become 0, which is one way two
            // samples can land on the same position.
            BlockCoordinates pos = new BlockCoordinates((int) (from.ag + l), (int) (from.al + r), (int) (from.X + temp));
            points.add(pos);
        } while (cache == null);
        // distinct compares positions with BlockCoordinates.equals, keeps the first of each and
        // preserves order; the result goes into a new ObjectArrayList.
        List<BlockCoordinates> stillFound = points.stream().distinct().collect(Collectors.toCollection(ObjectArrayList::new));
        return stillFound;
    }

    // Walks from the first position towards the second along X, then Z, then Y, and keeps target blocks at a fixed spacing.
    public static List<BlockCoordinates> collectFaceBlocks(net.minecraft.oc firstPosition, net.minecraft.oc secondPosition) {
        // Read once. Every cache != null jump below is skipped when this is null, and every cache
        // == null break is taken, so the traces in these comments assume a null cache.
        awa[] cached = BlockCoordinates.getCache();
        List<BlockCoordinates> points = new ObjectArrayList<>();
        awa[] cache = cached;
        // Spacing along X and Z: an offset is kept when offset % 10.0 is zero, for example 0, 10
        // or -20.
        double step = 10.0D;

        // Once the collected block ends, this holds the deduplicated list, which found below casts
        // back to List.
        Object result;
        done:
        {
            collected:
            {
                // Direction along a_11(): a positive difference enters this block. Zero or
                // negative skips to the reverse X walk further down, which counts dx down from 0
                // so that a_11() - dx rises toward the second position.
                if (compareX(firstPosition, secondPosition) > 0) {
                    int dx = 0;
                    forwardX:
                    while (true) {
                        int checkX = dx;
                        forwardXStep:
                        while (true) {
                            // Only dx = 0 is examined in this block: the break after dx++ leaves
                            // forwardXStep, and the code after that loop breaks out to collected.
                            // If the starting position fails isTargetBlock, nothing is added and
                            // control also reaches break collected, so the list comes back empty.
                            if (checkX <= compareX(firstPosition, secondPosition)) {
                                result = new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d());
                                if (cache != null) {
                                    break done;
                                }

                                if (isTargetBlock((BlockCoordinates) result)) {
                                    forwardXBody:
                                    {
                                        // At dx = 0 this always holds, so the starting position is
                                        // the first point added.
                                        if (dx % step == 0.0D) {
                                            points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d()));
                                            // The right side reduces to the largest multiple of 10
                                            // not above compareX. For compareX 27: 27 / 10.0 is
                                            // 2.7, the cast gives 2, times 10 is 20, and 27 - (27
                                            // - 20) = 20. With dx fixed at 0 here, the Z stage
                                            // runs only when compareX is below 10.
                                            if (dx == compareX(firstPosition, secondPosition) - (compareX(firstPosition, secondPosition) - (int) (compareX(firstPosition, secondPosition) / step) * step)) {
                                                // The Z direction follows the same sign rule as X,
                                                // using the difference in d().
                                                if (compareZ(firstPosition, secondPosition) > 0) {
                                                    int dz = 0;
                                                    forwardZ:
                                                    while (true) {
                                                        int checkZ = dz;
                                                        forwardZStep:
                                                        while (true) {
                                                            if (checkZ <= compareZ(firstPosition, secondPosition)) {
                                                                // The block test for dz is stored in checkX. Like
                                                                // the forward X stage, the forward Z stage handles
                                                                // only dz = 0: after dz++, the break leaves
                                                                // forwardZStep and break forwardXBody follows, as it
                                                                // also does when this test fails.
                                                                checkX = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz)) ? 1 : 0;
                                                                if (cache != null) {
                                                                    continue forwardXStep;
                                                                }

                                                                if (checkX != 0) {
                                                                    forwardZBody:
                                                                    {
                                                                        if (dz % step == 0.0D) {
                                                                            points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz));
                                                                            // The same largest-multiple test, here against
                                                                            // compareZ. At dz = 0 it holds only for compareZ
                                                                            // below 10, and then the Y stage runs at this dx and
                                                                            // dz.
                                                                            if (dz == compareZ(firstPosition, secondPosition) - (compareZ(firstPosition, secondPosition) - (int) (compareZ(firstPosition, secondPosition) / step) * step)) {
                                                                                // For a positive compareY, y climbs from 0 to
                                                                                // compareY and the checked position is c() - y,
                                                                                // moving toward the second position's c(). A zero or
                                                                                // negative compareY uses the do-while below instead.
                                                                                if (compareY(firstPosition, secondPosition) > 0) {
                                                                                    int y = 0;
                                                                                    while (y <= compareY(firstPosition, secondPosition)) {
                                                                                        checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                                        if (cache != null) {
                                                                                            continue forwardZStep;
                                                                                        }

                                                                                        // The Y scan ends at the first position that fails
                                                                                        // isTargetBlock; positions added before it stay in
                                                                                        // points.
                                                                                        if (checkZ == 0 && cache == null) {
                                                                                            break;
                                                                                        }

                                                                                        // Every second offset is kept: for compareY 5 with
                                                                                        // all blocks passing, y = 0, 2 and 4 are added.
                                                                                        if (y % 2 == 0) {
                                                                                            points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                                        }

                                                                                        y++;
                                                                                        if (cache != null) {
                                                                                            break;
                                                                                        }
                                                                                    }

                                                                                    // Leaving forwardZBody here keeps the do-while below
                                                                                    // for the case where compareY is zero or negative.
                                                                                    if (cache == null) {
                                                                                        break forwardZBody;
                                                                                    }
                                                                                }

                                                                                int y = 0;
                                                                                do {
                                                                                    // For a zero or negative compareY, y runs 0, -1, ...
                                                                                    // and stops once it drops below compareY, so c() - y
                                                                                    // rises. With compareY -4, the kept offsets are 0,
                                                                                    // -2 and -4, since -2 % 2 is 0 in Java and -1 % 2 is
                                                                                    // -1. With compareY 0, only y = 0 is checked.
                                                                                    if (y < compareY(firstPosition, secondPosition)) {
                                                                                        break;
                                                                                    }

                                                                                    checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                                    if (cache != null) {
                                                                                        continue forwardZStep;
                                                                                    }

                                                                                    if (checkZ == 0 && cache == null) {
                                                                                        break;
                                                                                    }

                                                                                    if (y % 2 == 0) {
                                                                                        points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                                    }

                                                                                    y--;
                                                                                } while (cache == null);
                                                                            }
                                                                        }
                                                                    }

                                                                    dz++;
                                                                    if (cache == null) {
                                                                        break;
                                                                    }
                                                                }
                                                            }

                                                            if (cache != null) {
                                                                break forwardZ;
                                                            }

                                                            break forwardXBody;
                                                        }
                                                    }
                                                }

                                                // Zero or negative compareZ: dz runs 0, -1, ... down
                                                // to compareZ, so d() - dz rises toward the second
                                                // position. The walk ends at the first block that
                                                // fails isTargetBlock.
                                                int dz = 0;
                                                reverseZ:
                                                while (true) {
                                                    // checkZ is reloaded from dz on every pass of
                                                    // reverseZ. The Y stage below stores its block test
                                                    // in it, and continue reverseZ restores it before
                                                    // the loop condition is read again.
                                                    int checkZ = dz;
                                                    reverseZStep:
                                                    while (checkZ >= compareZ(firstPosition, secondPosition)) {
                                                        // Here the block test goes to checkX; a failure
                                                        // breaks out of reverseZStep, and the break after
                                                        // that loop ends the Z walk.
                                                        checkX = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz)) ? 1 : 0;
                                                        if (cache != null) {
                                                            continue forwardXStep;
                                                        }

                                                        if (checkX == 0) {
                                                            break;
                                                        }

                                                        reverseZBody:
                                                        {
                                                            // Offsets kept along Z are dz = 0, -10, -20, ... as
                                                            // long as every block on the way passes.
                                                            if (dz % step == 0.0D) {
                                                                points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz));
                                                                // For a negative compareZ, the cast truncates toward
                                                                // zero. compareZ -27 gives -2.7, then -2, then -20,
                                                                // so the Y stage runs at dz = -20. Any compareZ from
                                                                // -9 to 0 gives dz = 0.
                                                                if (dz == compareZ(firstPosition, secondPosition) - (compareZ(firstPosition, secondPosition) - (int) (compareZ(firstPosition, secondPosition) / step) * step)) {
                                                                    if (compareY(firstPosition, secondPosition) > 0) {
                                                                        int y = 0;
                                                                        while (y <= compareY(firstPosition, secondPosition)) {
                                                                            checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                            if (cache != null) {
                                                                                continue reverseZStep;
                                                                            }

                                                                            if (checkZ == 0 && cache == null) {
                                                                                break;
                                                                            }

                                                                            if (y % 2 == 0) {
                                                                                points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                            }

                                                                            y++;
                                                                            if (cache != null) {
                                                                                break;
                                                                            }
                                                                        }

                                                                        if (cache == null) {
                                                                            break reverseZBody;
                                                                        }
                                                                    }

                                                                    int y = 0;
                                                                    do {
                                                                        if (y < compareY(firstPosition, secondPosition)) {
                                                                            break;
                                                                        }

                                                                        checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                        if (cache != null) {
                                                                            continue reverseZStep;
                                                                        }

                                                                        if (checkZ == 0 && cache == null) {
                                                                            break;
                                                                        }

                                                                        if (y % 2 == 0) {
                                                                            points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                        }

                                                                        y--;
                                                                    } while (cache == null);
                                                                }
                                                            }
                                                        }

                                                        // Lowering dz and continuing reverseZ re-checks the
                                                        // new offset; this is how the reverse Z walk
                                                        // advances one block at a time.
                                                        dz--;
                                                        if (cache != null) {
                                                            break;
                                                        }

                                                        continue reverseZ;
                                                    }

                                                    // Reached once dz drops below compareZ or a block
                                                    // fails. The Z walk ends, and in this block so does
                                                    // the whole scan, since control then reaches break
                                                    // collected.
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // The break below leaves forwardXStep right after this
                                    // increment, so the new dx is never checked.
                                    dx++;
                                    if (cache == null) {
                                        break;
                                    }
                                }
                            }

                            if (cache != null) {
                                break forwardX;
                            }

                            break collected;
                        }
                    }
                }

                // Reverse X walk for a difference of zero or less: dx goes 0, -1, ... down to
                // compareX. For compareX -23 with every block passing, points are kept at dx 0,
                // -10 and -20, and the Z stage starts at dx = -20.
                int dx = 0;
                reverseX:
                while (true) {
                    int checkX = dx;
                    reverseXStep:
                    while (checkX >= compareX(firstPosition, secondPosition)) {
                        // If the starting position fails isTargetBlock, the walk ends at dx = 0
                        // and an empty list is returned.
                        result = new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d());
                        if (cache != null) {
                            break done;
                        }

                        if (!isTargetBlock((BlockCoordinates) result)) {
                            break;
                        }

                        reverseXBody:
                        {
                            if (dx % step == 0.0D) {
                                points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d()));
                                // Holds at one offset: the multiple of 10 reached by truncating
                                // compareX / 10 toward zero. For compareX from -9 to 0, that
                                // offset is dx = 0.
                                if (dx == compareX(firstPosition, secondPosition) - (compareX(firstPosition, secondPosition) - (int) (compareX(firstPosition, secondPosition) / step) * step)) {
                                    // Here too, a positive compareZ handles only dz = 0. break
                                    // reverseXBody then returns to the X walk, which continues
                                    // with dx--.
                                    if (compareZ(firstPosition, secondPosition) > 0) {
                                        int dz = 0;
                                        forwardZ:
                                        while (true) {
                                            int checkZ = dz;
                                            forwardZStep:
                                            while (true) {
                                                if (checkZ <= compareZ(firstPosition, secondPosition)) {
                                                    // checkX receives the block test here, but continue
                                                    // reverseX reloads it from dx, so the reverseXStep
                                                    // test still compares dx with compareX.
                                                    checkX = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz)) ? 1 : 0;
                                                    if (cache != null) {
                                                        continue reverseXStep;
                                                    }

                                                    if (checkX != 0) {
                                                        forwardZBody:
                                                        {
                                                            if (dz % step == 0.0D) {
                                                                points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz));
                                                                if (dz == compareZ(firstPosition, secondPosition) - (compareZ(firstPosition, secondPosition) - (int) (compareZ(firstPosition, secondPosition) / step) * step)) {
                                                                    if (compareY(firstPosition, secondPosition) > 0) {
                                                                        int y = 0;
                                                                        while (y <= compareY(firstPosition, secondPosition)) {
                                                                            checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                            if (cache != null) {
                                                                                continue forwardZStep;
                                                                            }

                                                                            if (checkZ == 0 && cache == null) {
                                                                                break;
                                                                            }

                                                                            if (y % 2 == 0) {
                                                                                points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                            }

                                                                            y++;
                                                                            if (cache != null) {
                                                                                break;
                                                                            }
                                                                        }

                                                                        if (cache == null) {
                                                                            break forwardZBody;
                                                                        }
                                                                    }

                                                                    int y = 0;
                                                                    do {
                                                                        if (y < compareY(firstPosition, secondPosition)) {
                                                                            break;
                                                                        }

                                                                        checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                        if (cache != null) {
                                                                            continue forwardZStep;
                                                                        }

                                                                        if (checkZ == 0 && cache == null) {
                                                                            break;
                                                                        }

                                                                        if (y % 2 == 0) {
                                                                            points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                        }

                                                                        y--;
                                                                    } while (cache == null);
                                                                }
                                                            }
                                                        }

                                                        dz++;
                                                        if (cache == null) {
                                                            break;
                                                        }
                                                    }
                                                }

                                                if (cache != null) {
                                                    break forwardZ;
                                                }

                                                break reverseXBody;
                                            }
                                        }
                                    }

                                    // The same reverse Z walk as in the forward X block. When it
                                    // ends, the break leaves reverseZ and the X walk resumes with
                                    // dx--.
                                    int dz = 0;
                                    reverseZ:
                                    while (true) {
                                        int checkZ = dz;
                                        reverseZStep:
                                        while (checkZ >= compareZ(firstPosition, secondPosition)) {
                                            checkX = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz)) ? 1 : 0;
                                            if (cache != null) {
                                                continue reverseXStep;
                                            }

                                            if (checkX == 0) {
                                                break;
                                            }

                                            reverseZBody:
                                            {
                                                if (dz % step == 0.0D) {
                                                    points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c(), firstPosition.d() - dz));
                                                    if (dz == compareZ(firstPosition, secondPosition) - (compareZ(firstPosition, secondPosition) - (int) (compareZ(firstPosition, secondPosition) / step) * step)) {
                                                        if (compareY(firstPosition, secondPosition) > 0) {
                                                            int y = 0;
                                                            while (y <= compareY(firstPosition, secondPosition)) {
                                                                checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                                if (cache != null) {
                                                                    continue reverseZStep;
                                                                }

                                                                if (checkZ == 0 && cache == null) {
                                                                    break;
                                                                }

                                                                if (y % 2 == 0) {
                                                                    points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                                }

                                                                y++;
                                                                if (cache != null) {
                                                                    break;
                                                                }
                                                            }

                                                            if (cache == null) {
                                                                break reverseZBody;
                                                            }
                                                        }

                                                        int y = 0;
                                                        do {
                                                            if (y < compareY(firstPosition, secondPosition)) {
                                                                break;
                                                            }

                                                            checkZ = isTargetBlock(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz)) ? 1 : 0;
                                                            if (cache != null) {
                                                                continue reverseZStep;
                                                            }

                                                            if (checkZ == 0 && cache == null) {
                                                                break;
                                                            }

                                                            if (y % 2 == 0) {
                                                                points.add(new BlockCoordinates(firstPosition.a_11() - dx, firstPosition.c() - y, firstPosition.d() - dz));
                                                            }

                                                            y--;
                                                        } while (cache == null);
                                                    }
                                                }
                                            }

                                            dz--;
                                            if (cache != null) {
                                                break;
                                            }

                                            continue reverseZ;
                                        }

                                        break;
                                    }
                                }
                            }
                        }

                        // Decrementing dx and continuing reverseX reloads checkX and tests it
                        // against compareX again; for compareX 0, only dx = 0 is scanned.
                        dx--;
                        if (cache != null) {
                            break;
                        }

                        continue reverseX;
                    }

                    // Reached once dx passes compareX or a block fails; control falls through to
                    // the deduplication below.
                    break;
                }
            }

            // Each stage adds the position where the next one starts: the X point again at dz = 0,
            // and the Z point again at y = 0. The same coordinates can therefore appear twice, and
            // distinct keeps the first.
            result = points.stream().distinct().collect(Collectors.toCollection(ObjectArrayList::new));
        }

        List found = (List) result;
        if (!awa.m()) {
            BlockCoordinates.setCache(new awa[5]);
        }

        return found;
    }

    /**
     * Accepts a position when the object that ao.y().l.a returns for its coordinates is an azl,
     * aps or adg instance and is not an apb instance. A null result fails every instanceof test
     * and is rejected. The lookup is repeated for each test, up to four times per call.
     */
    private static boolean isTargetBlock(BlockCoordinates pos) {
        return (net.minecraft.client.ao.y().l.a(pos.getX(), pos.getY(), pos.getZ()) instanceof azl ||
                net.minecraft.client.ao.y().l.a(pos.getX(), pos.getY(), pos.getZ()) instanceof aps ||
                net.minecraft.client.ao.y().l.a(pos.getX(), pos.getY(), pos.getZ()) instanceof adg) &&
                !(net.minecraft.client.ao.y().l.a(pos.getX(), pos.getY(), pos.getZ()) instanceof apb);
    }

    /** 020's path target, which its entity colours mark (ModCore.getEntityColor). */
    public static net.minecraft.i1 currentEntity;
}
