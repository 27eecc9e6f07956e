package dortevex;

/**
 * A GL texture the client made: its id and target, and its release.
 */
public interface TextureHandle {
    void delete();

    int getTextureId();

    int getTarget();
}
