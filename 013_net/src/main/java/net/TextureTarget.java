package net;

/** The OpenGL texture targets a shader texture binds to. */
public enum TextureTarget {
    TEXTURE_1D, TEXTURE_2D, TEXTURE_3D, TEXTURE_RECTANGLE;

    /** The GL constant of the target. */
    public int getGlTarget() {
        return new int[] {0x0DE0, 0x0DE1, 0x806F, 0x84F5}[ordinal()];
    }
}
