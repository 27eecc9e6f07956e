package net;

/** A texture's three GL names: the colour texture and its normal and specular companions (TextureUtil). */
public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
