// MatrixUtil: 4x4 matrix products (013's net.MatrixMath under the name FrustumCuller uses).
package unnamed;

public class MatrixUtil extends net.MatrixMath {
}
