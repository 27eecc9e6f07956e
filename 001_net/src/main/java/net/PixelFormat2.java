// PixelFormat2: the pixel format GlTexture hands to glTexImage, as its GL constant.
package net;

public interface PixelFormat2 {
    int getGlValue();
}
