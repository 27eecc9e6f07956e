// PixelType: the pixel data type GlTexture hands to glTexImage, as its GL constant.
package net;

public interface PixelType {
    int getGlValue();
}
