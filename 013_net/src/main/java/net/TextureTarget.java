package net;

/** The OpenGL texture targets a shader texture binds to. */
public enum TextureTarget {
    TEXTURE_1D, TEXTURE_2D, TEXTURE_3D, TEXTURE_RECTANGLE
}
