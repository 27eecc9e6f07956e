// Stand-in for the game's class v (obfuscated name): a baked quad, its vertex data, tint, face and texture.
package net.minecraft.client;

public class v {
    private final int[] vertices;
    private final int tint;
    private final net.minecraft.iv face;
    private final Object texture;

    public v(int[] vertices, int tint, net.minecraft.iv face, Object texture) {
        this.vertices = vertices;
        this.tint = tint;
        this.face = face;
        this.texture = texture;
    }

    public int[] b() { return vertices; }

    public int a_4() { return tint; }

    public net.minecraft.iv a_5() { return face; }

    public Object a() { return texture; }
}
