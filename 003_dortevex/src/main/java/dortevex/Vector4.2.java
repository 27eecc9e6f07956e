package dortevex;

import java.io.Serializable;

/**
 * Same constructors as Vector4f but no vector operations. There is no constructor from Vector3 or
 * Point4.
 */
public class Vector4 extends Environment3 implements Serializable
{
  /**
   * Differs from Vector4f's value. Changing it breaks reading of previously serialized Vector4
   * instances.
   */
  static final long serialVersionUID = -3517736544731446513L;

  /**
   * Constructs and initializes a Vector4 from the specified xyzw coordinates.
   * @param x the x coordinate
   * @param y the y coordinate
   * @param z the z coordinate
   * @param w the w coordinate
   */
  public Vector4(float x, float y, float z, float w)
  {
    super(x, y, z, w);
  }

  /**
   * Constructs and initializes a Vector4 from the array of length 4.
   * @param v the array of length 4 containing xyzw in order
   */
  public Vector4(float v[])
  {
    super(v);
  }


  /**
   * Constructs and initializes a Vector4 from the specified Vector4.
   * @param v1 the Vector4 containing the initialization x y z w data
   */
  public Vector4(Vector4 v1)
  {
    super(v1);
  }

  /**
   * Constructs and initializes a Vector4 from the specified Environment3
   * @param t1 the Environment3 containing the initialization x y z w data
   */
  public Vector4(Environment3 t1)
  {
    super(t1);
  }

  /**
   * Constructs and initializes a Vector4 from the specified DoubleTuple4
   * @param t1 the DoubleTuple4 containing the initialization x y z w data
   */
  public Vector4(DoubleTuple4 t1)
  {
    super(t1);
  }

  /**
   * Constructs a Vector4 with all elements 0
   */
  public Vector4()
  {
    super();
  }

}
