package dortevex;

/**
 * Mutable integer triple; the fields are public and can be changed after construction.
 */
public class Point3 {
	
    public int x, y, z;
    
    public Point3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
