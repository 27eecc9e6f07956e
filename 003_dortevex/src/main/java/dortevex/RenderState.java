package dortevex;

/**
 * The matrices and the light direction of the frame being drawn, as the shadow pass reads them.
 */
public final class RenderState {
    public static final float[] projectionMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    public static final float[] modelViewMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    public static final float[] lightDirection = {0, 1, 0};
}
