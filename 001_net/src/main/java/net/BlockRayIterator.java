/*
 * Walks a three-level grid of positions for callers that use the standard Iterator loop. Z
 * advances fastest, then X, then a step counter, and after each full Z×X pass the whole window
 * shifts by stepX and stepZ. Every call to RenderPipeline.getCachedState() chooses the mode. With
 * no cached state, positions are bounded by the window and the step range. With one, hasNext
 * depends only on the step counter's parity and nextPosition does not move. The main method builds
 * one iterator and prints each position it yields.
 */
package net;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.uh;

public class BlockRayIterator implements Iterator {

    /**
     * One BlockPos is reused for every result, so each nextPosition call overwrites the object the
     * previous call returned; a caller that keeps a position across calls must copy it.
     */
    private BlockPos currentPos;

    /**
     * These are exclusive upper bounds, set to the target's b_4 and c_3 minus 0.5, so for
     * whole-number ends the last cell visited is one below the target value; both limits move by
     * stepX and stepZ after every full pass.
     */
    private double limitX;
    private double limitZ;

    private double currentX;
    private double currentZ;

    /**
     * Restart points for the Z and X loops; they shift together with the limits, so the window
     * keeps its width.
     */
    private double originX;
    private double originZ;

    private double stepX;
    private double stepZ;

    /**
     * stepIndex starts at startX and the walk continues while it stays below endX, so endX is
     * exclusive.
     */
    private int startX;

    private int endX;

    private int stepIndex; // current step number

    private boolean hasMore;

    /**
     * Filled once in the static block; read only by remove and by the text main prints.
     */
    private static final String[] strings;

    static {
        String[] decoded = new String[5]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 7;
        int xorBase = 5;
        int pos = -1;
        boolean lastPart = false;
        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                int mask;
                switch (idx % 7) {
                    case 0:
                        mask = 121;
                        break;
                    case 1:
                        mask = 121;
                        break;
                    case 2:
                        mask = 72;
                        break;
                    case 3:
                        mask = 111;
                        break;
                    case 4:
                        mask = 41;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 79;
                        break;
                }
                chars[idx] = (char) (chars[idx] ^ (xorBase ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += segmentLength) < packedLength) {
                segmentLength = packed.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            // switch to the second packed part
            packed = "";
            packedLength = packed.length();
            segmentLength = 15;
            pos = -1;
            xorBase = 125;
            lastPart = true;
        }
        strings = decoded;
    }

    /**
     * For example, if from has b_4 10 and c_3 20 and to has b_4 12 and c_3 22, X runs over 10 and
     * 11 and Z over 20 and 21, which gives four positions per step.
     */
    public BlockRayIterator(uh from, uh to, double stepX, double stepZ) {
        this.currentPos   = new BlockPos(0, 0, 0);

        this.hasMore      = false;

        this.stepX = stepX;
        this.stepZ = stepZ;

        this.startX = from.a_3();

        this.endX   = to.a_3();

        this.originX = from.b_4();

        this.limitX = to.b_4() - 0.5;

        // The cached state is read here and again in every later call, so its presence can switch
        // modes between calls.
        int[] state = RenderPipeline.getCachedState();

        this.originZ = from.c_3();

        this.limitZ = to.c_3() - 0.5;

        this.stepIndex = this.startX;

        this.currentX  = this.originX;
        this.currentZ  = this.originZ;

        if (state != null) {
            // with a cached pipeline state only the parity of the step index decides
            this.hasMore = (this.stepIndex & 1) != 0;
        } else {
            // The walk is empty if the step range or either window is empty; for example, equal
            // a_3 values at both ends give no positions.
            this.hasMore = this.stepIndex < this.endX && this.currentX < this.limitX && this.currentZ < this.limitZ;
        }
    }

    public boolean hasNext() {
        return this.hasMore;
    }

    /**
     * With no cached state it records the current cell, then advances and recomputes hasMore. With
     * one, it neither fills nor advances, so it returns the same object unchanged and re-evaluates
     * only the parity.
     */
    public uh nextPosition() {
        int[] state = RenderPipeline.getCachedState();
        if (state == null) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.currentPos.set(this.stepIndex, this.currentX, this.currentZ);
            advance();
        }
        if (state != null) {
            // with a cached pipeline state only the parity of the step index decides
            this.hasMore = (this.stepIndex & 1) != 0;
        } else {
            this.hasMore = this.stepIndex < this.endX && this.currentX < this.limitX && this.currentZ < this.limitZ;
        }
        return this.currentPos;
    }

    /**
     * Works like an odometer: with Z in 20..21 and X in 10..11 the order is (10,20), (10,21),
     * (11,20), (11,21), then the window shifts and stepIndex rises by one; with a cached state
     * only Z moves.
     */
    private void advance() {
        int[] state = RenderPipeline.getCachedState();
        this.currentZ = this.currentZ + 1.0;
        if (state != null) {
            return;
        }
        if (this.currentZ < this.limitZ) {
            return;
        }
        this.currentZ = this.originZ;
        this.currentX = this.currentX + 1.0;
        if (this.currentX < this.limitX) {
            return;
        }
        // Shifting origin and limit together keeps the width: with stepX -0.5 the X window
        // 10..11.5 becomes 9.5..11, so the next pass visits 9.5 and 10.5 and coordinates become
        // fractional.
        this.currentX = this.originX;
        this.originX = this.originX + this.stepX;
        this.limitX = this.limitX + this.stepX;
        this.currentX = this.originX;
        this.originZ = this.originZ + this.stepZ;
        this.limitZ = this.limitZ + this.stepZ;
        this.currentZ = this.originZ;
        ++this.stepIndex;
    }

    /**
     * Removal is not supported; every call throws.
     */
    public void remove() {
        throw new RuntimeException(strings[3]);
    }

    /**
     * With no cached state the loop checks hasNext before each call; with one, the first
     * nextPosition runs unchecked and the later ones are checked.
     */
    public static void main(String[] args) throws Exception {
        int[] state = RenderPipeline.getCachedState();
        uh from = new uh(-2, 10, 20);
        uh to = new uh(2, 12, 22);
        double stepX = -0.5;
        double stepZ = 0.5;
        BlockRayIterator iterator = new BlockRayIterator(from, to, stepX, stepZ);
        PrintStream out = System.out;
        out.println(new StringBuilder(strings[0]).append(from).append(strings[2]).append(to).append(strings[4])
                .append(stepX).append(strings[1]).append(stepZ).toString());
        boolean checkNext = state == null;
        while (true) {
            if (checkNext) {
                if (!iterator.hasNext()) {
                    return;
                }
            }
            uh position = iterator.nextPosition();
            System.out.println(position.toString());
            checkNext = true;
        }
    }

    /**
     * Raw Iterator entry point; it delegates to nextPosition and returns the same shared BlockPos.
     */
    public Object next() {
        return this.nextPosition();
    }

}
