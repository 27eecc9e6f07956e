// InternalFormat: the internal format GlTexture hands to glTexImage, as its GL constant.
package net;

public interface InternalFormat {
    int getGlValue();
}
