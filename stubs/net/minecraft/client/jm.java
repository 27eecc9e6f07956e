// Stand-in for the game's class jm (obfuscated name), with the members the client calls: in 001 the row of a
// resource pack found in the folder (a_3() its pack), in 017 the game's GUI drawing.
package net.minecraft.client;

public class jm extends jk {
    private final js pack;

    public jm(bk screen, js pack) {
        super(screen);
        this.pack = pack;
    }

    public js a_3() { return pack; }

    @Override
    public String c() { return pack.d(); }

    @Override
    public String b() { return pack.e(); }

    /** 017: fills a rectangle (x1, y1)-(x2, y2) with an ARGB colour, with a window (GL11). */
    public static void a(int x1, int y1, int x2, int y2, int color) {
        org.lwjgl.opengl.GL11.glDisable(org.lwjgl.opengl.GL11.GL_TEXTURE_2D);
        org.lwjgl.opengl.GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        org.lwjgl.opengl.GL11.glBegin(org.lwjgl.opengl.GL11.GL_QUADS);
        org.lwjgl.opengl.GL11.glVertex2i(x1, y2);
        org.lwjgl.opengl.GL11.glVertex2i(x2, y2);
        org.lwjgl.opengl.GL11.glVertex2i(x2, y1);
        org.lwjgl.opengl.GL11.glVertex2i(x1, y1);
        org.lwjgl.opengl.GL11.glEnd();
        org.lwjgl.opengl.GL11.glEnable(org.lwjgl.opengl.GL11.GL_TEXTURE_2D);
    }
}
