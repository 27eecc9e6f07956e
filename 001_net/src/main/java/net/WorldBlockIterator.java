/*
 * Takes each position from a RegionIterator, multiplies each coordinate by 16, and returns the
 * object that world.a gives for that point. A single reused BlockPos carries the coordinates,
 * while hasNext and next just follow the wrapped iterator.
 */
package net;

import java.util.Iterator;

import net.minecraft.client.fJ;
import net.minecraft.client.gB;
import net.minecraft.uh;

public class WorldBlockIterator implements Iterator {
    private fJ world;
    private RegionIterator rayIterator;
    /**
     * The same object is passed to world.a on every lookup with new values, so anything world.a
     * keeps a reference to will change on the next call.
     */
    private BlockPos scratchPos;
    private static final String errorMessage;

    static {
        char[] chars = "".toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
            int mask;
            switch (idx % 7) {
                case 0:
                    mask = 71;
                    break;
                case 1:
                    mask = 47;
                    break;
                case 2:
                    mask = 125;
                    break;
                case 3:
                    mask = 9;
                    break;
                case 4:
                    mask = 41;
                    break;
                case 5:
                    mask = 57;
                    break;
                default:
                    mask = 22;
                    break;
            }
            chars[idx] = (char) (chars[idx] ^ (4 ^ mask));
        }
        // Built once when the class loads and used only by remove.
        errorMessage = new String(chars).intern();
    }

    public WorldBlockIterator(fJ world, uh from, uh to, int stepX, int stepZ) {
        this.scratchPos = new BlockPos(0, 0, 0);

        this.world = world;
        this.rayIterator = new RegionIterator(from, to, stepX, stepZ);
    }

    public boolean hasNext() {
        return this.rayIterator.hasNext();
    }

    public gB nextBlock() {
        uh position = this.rayIterator.nextPosition();
        // A left shift by 4 multiplies by 16, so an a_3 of 3 gives 48 and one of -2 gives -32;
        // values beyond the int range wrap without any error.
        int blockX = position.a_3() << 4;
        int blockY = position.b_4() << 4;
        int blockZ = position.c_3() << 4;
        this.scratchPos.set(blockX, blockY, blockZ);
        return this.world.a(this.scratchPos);
    }

    /**
     * Removal is not supported; every call throws.
     */
    public void remove() {
        throw new RuntimeException(errorMessage);
    }

    /**
     * Raw Iterator entry point that delegates to nextBlock.
     */
    public Object next() {
        return this.nextBlock();
    }
}
