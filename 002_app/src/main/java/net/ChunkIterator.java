/*
 * Turns a range of chunk positions into chunks fetched from a world, one per next() call. A
 * ChunkPositionIterator is built over the start and end positions and the player's chunk
 * coordinates, and it supplies the order. Each position it yields is scaled to block coordinates
 * in one reused MutablePosition, which is handed to the world lookup. Removal is not supported.
 */
package net;

import java.util.Iterator;

import net.minecraft.client.u90edu660eu6770_f2;
import net.minecraft.client.u90edu660eu6770_yj;
import net.minecraft.u90edu660eu6770_Yt;

public class ChunkIterator implements Iterator<u90edu660eu6770_yj> {
    private final u90edu660eu6770_f2 world;

    private final ChunkPositionIterator positions;

    /**
     * Overwritten on every next() call rather than allocated per chunk, so each lookup only reads
     * it for the length of that call.
     */
    private final MutablePosition cursor = new MutablePosition(0,
            0, 0);
    private static final String REMOVE_ERROR;

    static {
        // Builds REMOVE_ERROR by XORing each character with a key that cycles every seven
        // positions.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // the first bound check is skipped for strings shorter than two characters
        boolean checkBound = length > 1;
        while (length > 0 && (!checkBound || index < length)) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 112;
                    break;
                case 1:
                    mask = 25;
                    break;
                case 2:
                    mask = 117;
                    break;
                case 3:
                    mask = 106;
                    break;
                case 4:
                    mask = 23;
                    break;
                case 5:
                    mask = 1;
                    break;
                default:
                    mask = 24;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (115 ^ mask));
            index++;
            checkBound = true;
        }
        REMOVE_ERROR = new String(chars).intern();
    }

    public ChunkIterator(final u90edu660eu6770_f2 world, final u90edu660eu6770_Yt start, final u90edu660eu6770_Yt end,
                         final int playerCX, final int playerCZ) {
        this.world = world;
        this.positions = new ChunkPositionIterator(start, end, playerCX, playerCZ);
    }

    @Override
    public boolean hasNext() {
        return this.positions.hasNext();
    }

    @Override
    public u90edu660eu6770_yj next() {
        u90edu660eu6770_Yt pos = this.positions.next();
        // Shifting by four multiplies by 16, turning chunk coordinates into block coordinates. For
        // example, chunk (2, 0, -3) becomes block (32, 0, -48).
        this.cursor.setPosition(
                pos.郭明杰_j() << 4,
                pos.郭明杰_K() << 4,
                pos.郭明杰_B() << 4);

        return this.world.郭明杰_r(this.cursor);
    }

    @Override
    public void remove() {
        // Every call throws, because chunks cannot be removed through this iterator.
        throw new RuntimeException(ChunkIterator.REMOVE_ERROR);
    }
}
