// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the model part, the same class as
// 001's dO under 013's names (its boxes, sprite boxes and children are dO's lists p, w and q).
package net.minecraft.client;

public class TT extends dO {
    /** The texture's width and height (the game's 64 by 32 unless a model sets them), and the mirror flags. */
    public float x = 64.0F, h = 32.0F;
    public boolean H, c;
    /** The part's scale on its three axes, and its rotation angles in radians. */
    public float g = 1.0F, R = 1.0F, L = 1.0F;
    public float O, J, z;
    private String name;
    private net.minecraft.EN texture;
    private int textureU, textureV;
    private float pointX, pointY, pointZ;

    public TT() { }

    /** A part of the model, with the model's texture size. */
    public TT(_q model) {
        this.x = model.u;
        this.h = model.E;
    }

    /** Draws the part, and sets the drawing up at the part's place; no window here, so nothing. */
    public void x(float scale) { }
    public void g(float scale) { }

    public void k(String name) { this.name = name; }
    public String E() { return name; }
    public void x(net.minecraft.EN texture) { this.texture = texture; }

    /** The texture size. */
    public void a(int width, int height) {
        this.x = width;
        this.h = height;
    }

    /** The point the part turns about. */
    public void y(float x, float y, float z) {
        this.pointX = x;
        this.pointY = y;
        this.pointZ = z;
    }

    /** The texture offset of the next box. */
    public void g(int u, int v) {
        this.textureU = u;
        this.textureV = v;
    }

    /** A box: its texture offset, corner, size and growth. */
    public void X(float x, float y, float z, int width, int height, int depth, float expand) {
        p.add(new float[] {textureU, textureV, x, y, z, width, height, depth, expand});
    }

    /** A box with a texture rectangle for each face. */
    public void g(int[][] faceUvs, float x, float y, float z, float width, float height, float depth, float expand) {
        p.add(new Object[] {faceUvs, new float[] {x, y, z, width, height, depth, expand}});
    }

    /** A sprite box at the texture offset. */
    public void d(float x, float y, float z, int width, int height, int depth, float expand) {
        w.add(new float[] {textureU, textureV, x, y, z, width, height, depth, expand});
    }

    public void M(TT child) { a(child); }

    /** The child part of that name, if there is one. */
    public TT d(String name) {
        if (q != null) {
            for (Object child : q) {
                if (child instanceof TT && name.equals(((TT) child).name)) return (TT) child;
            }
        }
        return null;
    }
}
