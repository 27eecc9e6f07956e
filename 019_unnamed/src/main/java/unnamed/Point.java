/*
 * Mutable integer coordinate triple; the two-argument constructor leaves z at 0.
 */
package unnamed;

public class Point
{
	public int x = 0;
	public int y = 0;
	public int z = 0;
	
	public Point(int x, int y) { this.x = x; this.y = y; }
}
