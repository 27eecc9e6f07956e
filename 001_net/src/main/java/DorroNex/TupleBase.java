package DorroNex;

/** Three double components, the tuple a ColorVector can be made from. */
public class TupleBase extends javax.vecmath.Tuple3d {
}
