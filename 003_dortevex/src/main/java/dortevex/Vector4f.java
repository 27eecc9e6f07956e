package dortevex;

import java.io.Serializable;

/**
 * A single precision floating point 4 element vector.
 * 
 */
public class Vector4f extends Environment3 implements Serializable
{
	/**
	 * Changing this value breaks deserialization of previously serialized instances.
	 */
	static final long serialVersionUID = 8749319902347760659L;

	/**
	 * Constructs and initializes a Vector4f from the specified xyzw coordinates.
	 * @param x	the x coordinate
	 * @param y	the y coordinate
	 * @param z	the z coordinate
	 * @param w	the w coordinate
	 */
	public Vector4f(float x, float y, float z, float w)
	{
		super(x, y, z, w);
	}

	/**
	 * Constructs and initializes a Vector4f from the array of length 4.
	 * @param v	the array of length 4 containing xyzw in order
	 */
	public Vector4f(float v[])
	{
		super(v);
	}



  /**
   * Constructs and initializes a Vector4f from the specified Vector4f.
   * @param v1 the Vector4f containing the initialization x y z w data
   */
  public Vector4f(Vector4f v1)
  {
    super(v1);
  }


  /**
   * Constructs and initializes a Vector4f from the specified Point4.
   * @param p1 the Point4 containing the initialization x y z w data
   */
  public Vector4f(Point4 p1)
  {
    super(p1);
  }

  /**
   * Constructs and initializes a Vector4f from the specified Environment3
   * @param t1 the Environment3 containing the initialization x y z w data
   */
  public Vector4f(Environment3 t1)
  {
    super(t1);
  }


  /**
   * Constructs and initializes a Vector4f from the specified DoubleTuple4
   * @param t1 the DoubleTuple4 containing the initialization x y z w data
   */
  public Vector4f(DoubleTuple4 t1)
  {
    super(t1);
  }


  /**
   * Constructs and initializes a Vector4f from the specified Vector3.
   * The w coordinate will be set to 0.
   * @param v1 the Vector3 containing the initialization x y z data
   */
  public Vector4f(Vector3f v1)
  {
    super(v1.x, v1.y, v1.z, 0.0f);
  }


	/**
	 * Constructs a Vector4f with all elements 0
	 */
	public Vector4f()
	{
		super();
	}



  /**
   * Sets this Vector4f from the specified Vector3. The w coordinate will be
   * set to 0.
   * @param v1 the Vector3 containing the initialization x y z data
   */
  public final void set(Vector3f v1)
  {
    x = v1.x;
    y = v1.y;
    z = v1.z;
    w = 0.0f;
  }

  /**
   * Returns the length of this vector
   * @return the length of this vector as a float
   */
  public final float length()
  {
    // Squares are summed in float before the square root, so very large components can overflow to
    // Infinity.
    return (float) Math.sqrt(x*x + y*y + z*z + w*w);
  }


  /**
   * Returns the squared length of this vector
   * @return the squared length of this vector as a float
   */
  public final float lengthSquared()
  {
    return (x*x + y*y + z*z + w*w);
  }


  /**
   * Computes the dot product of the this vector and vector v1.
   * @param v1 the other vector
   * @return the dot product of the two vectors as a float
   */
  public final float dot(Vector4f v1)
  {
    // Includes w, so this is the full four-element dot product; for example, (1,2,3,4)·(1,1,1,1) =
    // 10.
    return (x*v1.x + y*v1.y + z*v1.z + w*v1.w);
  }


  /**
   * Sets the value of this vector to the normalization of vector v1.
   * @param v1 the un-normalized vector
   */
  public final void normalize(Vector4f v1)
  {
    float norm;

    // For (3,0,4,0) the norm is 0.2 and the result is (0.6,0,0.8,0). A zero vector makes the norm
    // infinite and every component NaN.
    norm = (float) (1.0/Math.sqrt(v1.x*v1.x + v1.y*v1.y + v1.z*v1.z + v1.w*v1.w));
    x = v1.x*norm;
    y = v1.y*norm;
    z = v1.z*norm;
    w = v1.w*norm;
  }


  /**
   * Normalizes this vector in place.
   */
  public final void normalize()
  {
    float norm;

    // As with normalize(v1), a zero-length vector leaves every component NaN.
    norm = (float) (1.0/Math.sqrt(x*x + y*y + z*z + w*w));
    x *= norm;
    y *= norm;
    z *= norm;
    w *= norm;
  }


  /**
   * Returns the angle in radians between this vector and the vector
   * parameter; the return value is constrained to the range [0,PI].
   * @param v1  the other vector
   * @return the angle in radians in the range [0,PI]
   */
  public final float angle(Vector4f v1)
  {
    // Rounding can push the cosine slightly outside [-1,1], where acos returns NaN. The clamps
    // keep it in range. A zero-length vector still gives NaN, because comparisons with NaN are
    // false.
    double vDot = this.dot(v1) / ( this.length() * v1.length() );
    if( vDot < -1.0) vDot = -1.0;
    if( vDot >  1.0) vDot =  1.0;
    return((float) (Math.acos( vDot )));
  }


}
