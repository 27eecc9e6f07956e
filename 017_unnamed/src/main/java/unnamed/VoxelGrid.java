/*
 * Stores one byte per cell of a sizeX by sizeZ by sizeY box placed at a movable origin, with -1
 * marking cells that are not known. get shifts world coordinates by the origin and remembers the
 * row and offset it read. set writes into that remembered cell, so each set must follow a get of
 * the cell it targets.
 */
package unnamed;

import net.minecraft.awa;

public class VoxelGrid
{

    private int sizeX = 18;
    private int sizeZ = 128;
    private int sizeY = 18;

    private int originX = 0;
    private int originZ = 0;
    private int originY = 0;

    private byte[][][] data = null;

    /**
     * Cursor left by the last get and read by set; before the first get, row is null.
     */
    private byte row[] = null;
    private int idx = 0;

    public VoxelGrid(int sizeX, int sizeZ, int sizeY)
    {
        this.sizeX = sizeX;
        this.sizeZ = sizeZ;
        this.sizeY = sizeY;

        this.data = new byte[this.sizeX][this.sizeZ][this.sizeY];
        this.clear();
    }

    public void clear() {
        awa[] stateArray = GameAccess.getStateArray();
        for (int x = 0; x < this.sizeX; x++) {
            byte[][] zx_data = this.data[x];
            for (int z = 0; z < this.sizeZ; z++) {
                byte[] y_data = zx_data[z];
                if (stateArray == null) {
                    // without the state array the same row is visited again without end
                    z--;
                    continue;
                }
                for (int y = 0; y < this.sizeY; y++) {
                    y_data[y] = -1; //-1 means not known
                }
            }
            if (stateArray == null) {
                break;
            }
        }
    }

    /**
     * Moving the origin clears every cell, since old values would otherwise show up at shifted
     * positions.
     */
    public void setOrigin(int originX, int originZ, int originY) {
        this.originX = originX;
        this.originZ = originZ;
        this.originY = originY;

        this.clear();
    }

    /**
     * Arguments come in x, z, y order. With origin (16, 0, 32), get(20, 5, 40) reads
     * data[4][5][8]. Coordinates out of range print the trace and return -1, the same value as an
     * unknown cell.
     */
    public byte get(int x, int z, int y) {
        try
        {
            this.row = this.data[x - this.originX][z - this.originZ];
            this.idx = y - this.originY;
            return this.row[this.idx];
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            ex.printStackTrace();
            return -1;
        }
    }

    public void set(byte val) {
        try
        {
            this.row[this.idx] = val;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
