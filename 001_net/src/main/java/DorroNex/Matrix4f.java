package DorroNex;

/** Four double components, one of the tuples a Vector4f2 can be made from. */
public class Matrix4f extends javax.vecmath.Tuple4d {
}
