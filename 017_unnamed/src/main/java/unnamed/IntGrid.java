/*
 * Stores one int per cell of a fixed 3D box whose corner sits at a movable origin. get subtracts
 * the origin from world coordinates to find the cell and remembers it, and set then writes into
 * that remembered cell, so set must follow a get. clear writes -1 into the cells, and setOrigin
 * clears after moving.
 */
package unnamed;

import net.minecraft.awa;

public class IntGrid {
	private int sizeX = 18;
	private int sizeY = 128;
	private int sizeZ = 18;
	private int offsetX = 0;
	private int offsetY = 0;
	private int offsetZ = 0;
	private int[][][] grid = null;
	private int[] cell = null;
	private int index = 0;

	public IntGrid(int sizeX, int sizeY, int sizeZ) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.grid = new int[sizeX][sizeY][sizeZ];
		this.clear();
	}

	public void clear() {
		awa[] flags = GameAccess.getFlagArray();

		int x = 0;
		while (x < this.sizeX) {
			int[][] plane = this.grid[x];

			int y = 0;
			while (y < this.sizeY) {
				int[] column = plane[y];
				if (flags == null) {
					// without flags the current plane starts over
					y = 0;
					continue;
				}

				for (int z = 0; z < this.sizeZ; z++) {
					try {
						column[z] = -1;
					} catch (ArrayIndexOutOfBoundsException e) {
						throw passThrough(e);
					}
				}

				y++;
			}

			x++;
			if (flags == null) {
				return;
			}
		}

	}

	public void setOrigin(int originX, int originY, int originZ) {
		this.offsetX = originX;
		this.offsetY = originY;
		this.offsetZ = originZ;
		this.clear();
	}

	public int get(int x, int y, int z) {
		try {
			// With offsetX 100, x 105 reads plane 5. An index below zero or past the size throws
			// into the catch, which returns -1.
			this.cell = this.grid[x - this.offsetX][y - this.offsetY];
			// After an out-of-range z, cell and index are already updated, so a following set
			// throws and only prints the trace.
			this.index = z - this.offsetZ;
			return this.cell[this.index];
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
			return -1;
		}
	}

	public void set(int value) {
		try {
			this.cell[this.index] = value;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static ArrayIndexOutOfBoundsException passThrough(ArrayIndexOutOfBoundsException e) {
		return e;
	}
}
