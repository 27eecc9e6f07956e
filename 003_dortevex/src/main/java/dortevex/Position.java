/*
 * Holds a mutable integer x, y, z point, and names the module list's bottom placement.
 */
package dortevex;

public class Position {
    /** The module list's place at the bottom of the screen. */
    public static final HudPosition BOTTOM = HudPosition.BOTTOM;

    public Position(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * constants[0] is 0; these initializers run before the constructor body, so x and y are
	 * overwritten there while z stays 0.
	 */
	public int x = constants[0];
    public int y = constants[0];
    public int z = constants[0];

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 11 << (1 << 1) & ~(11 << (1 << 1));
    }
    private static int[] constants;

    static {
        initConstants();
    }
}
