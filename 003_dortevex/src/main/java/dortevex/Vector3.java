/*
 * A mutable double-precision 3D vector built on Tuple3, which provides the x, y and z fields it
 * reads. It adds cross product, normalization, dot product, length and the angle between two
 * vectors. Each result is written into this instance or returned.
 */
package dortevex;

import java.io.Serializable;

import net.minecraft.t_;

public class Vector3 extends Tuple3
implements Serializable
{

    public Vector3(double x, double y, double z)
    {
        super(x, y, z);
    }

    public Vector3(double values[])
    {
        super(values);
    }

    public Vector3(Vector3 vector3)
    {
        super(vector3);
    }

    public Vector3(Vector3f vector3f)
    {
        super(vector3f);
    }

    public Vector3(Tuple3f tuple3f)
    {
        super(tuple3f);
    }

    public Vector3(Tuple3 tuple3)
    {
        super(tuple3);
    }

    public Vector3()
    {
    }

    public final void setCross(Vector3 left, Vector3 right)
    {
        // The components go into locals before assignment, so left or right may be this same
        // vector.
        double crossX = left.y * right.z - left.z * right.y;
        double crossY = right.x * left.z - right.z * left.x;
        double crossZ = left.x * right.y - left.y * right.x;
        x = crossX;
        y = crossY;
        z = crossZ;
    }

    public final void setNormalized(Vector3 vector3)
    {
        // A zero-length input makes d infinite and every component NaN.
        double d = 1.0D / Math.sqrt(vector3.x * vector3.x + vector3.y * vector3.y + vector3.z * vector3.z);
        x = vector3.x * d;
        y = vector3.y * d;
        z = vector3.z * d;
    }

    public final void normalize()
    {
        double d = 1.0D / Math.sqrt(x * x + y * y + z * z);
        x *= d;
        y *= d;
        z *= d;
    }

    public final double dot(Vector3 vector3)
    {
        return x * vector3.x + y * vector3.y + z * vector3.z;
    }

    public final double lengthSquared()
    {
        return x * x + y * y + z * z;
    }

    public final double length()
    {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public final double angle(Vector3 vector3)
    {
        t_[] entities = Environment3.entities();
        // Example: (1,0,0) against (0,1,0) gives a cosine of 0, so the angle is π/2. Rounding can
        // push the cosine just outside ±1, where acos returns NaN; both branches clamp it the same
        // way.
        double d = dot(vector3) / (length() * vector3.length());
        if(entities == null)
        {
            if(d < -1D)
            {
                d = -1D;
            }
            if(d > 1.0D)
            {
                d = 1.0D;
            }
        } else
        {
            // the cosine is clamped to the range -1 to 1
            d = Math.max(-1D, Math.min(1.0D, d));
        }
        return Math.acos(d);
    }

    static final long serialVersionUID = 3761969948420550442L;
}
