package DorroNex;

/** Four double components as a vector, one of the tuples a Vector4f2 can be made from. */
public class Matrix3f extends javax.vecmath.Vector4d {
}
