/*
 * Double-precision 3D point on top of Tuple3 that adds four distance measures and conversion from
 * a homogeneous Vector4. Constructors forward to Tuple3, and the int form widens each coordinate
 * to double.
 */
package dortevex;

import java.io.Serializable;

public class Point3 extends Tuple3
implements Serializable
{

    public Point3(double x, double y, double z)
    {
        super(x, y, z);
    }

    public Point3(double values[])
    {
        super(values);
    }

    public Point3(Point3 point3)
    {
        super(point3);
    }

    public Point3(Point3f point3f)
    {
        super(point3f);
    }

    public Point3(Tuple3f tuple3f)
    {
        super(tuple3f);
    }

    public Point3(Tuple3 tuple3)
    {
        super(tuple3);
    }

    public Point3()
    {
    }

    /**
     * A mutable integer triple; the fields are public and can be changed after construction.
     */
    public Point3(int x, int y, int z) {
        this((double) x, (double) y, (double) z);
    }

    public final double distanceSquared(Point3 point3)
    {
        // Skips the square root, which suits comparing distances: (0,0,0) to (1,2,2) gives 9.
        double dx = x - point3.x;
        double dy = y - point3.y;
        double dz = z - point3.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public final double distance(Point3 point3)
    {
        double dx = x - point3.x;
        double dy = y - point3.y;
        double dz = z - point3.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * (0,0,0) to (1,-2,2) gives 1+2+2 = 5.
     */
    public final double manhattanDistance(Point3 point3)
    {
        return Math.abs(x - point3.x) + Math.abs(y - point3.y) + Math.abs(z - point3.z);
    }

    /**
     * Largest per-axis gap, so (0,0,0) to (1,-2,2) gives 2.
     */
    public final double chebyshevDistance(Point3 point3)
    {
        double d = Math.max(Math.abs(x - point3.x), Math.abs(y - point3.y));
        return Math.max(d, Math.abs(z - point3.z));
    }

    public final void setFromVector4(Vector4 vector4)
    {
        // Divides by w, so (2,4,6) with w=2 gives (1,2,3). A w of zero yields infinite or NaN
        // coordinates.
        double d = 1.0D / vector4.w;
        x = vector4.x * d;
        y = vector4.y * d;
        z = vector4.z * d;
    }

    static final long serialVersionUID = 5718062286069042927L;
}
