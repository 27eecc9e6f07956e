// Stand-in for the game's button under its obfuscated name (part 002_app): its place (郭明杰_c, 郭明杰_q), whether
// it shows (郭明杰_m); it draws as a plain grey box, and 郭明杰_M draws a part of the bound texture.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class u90edu660eu6770_Sz {
    public int 郭明杰_c;
    public int 郭明杰_q;
    public boolean 郭明杰_m = true;
    protected final int id;
    protected final int width;
    protected final int height;
    protected final String text;

    public u90edu660eu6770_Sz(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.郭明杰_c = x;
        this.郭明杰_q = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public void drawButton(u90edu660eu6770_fh mc, int mouseX, int mouseY) {
        if (!郭明杰_m) {
            return;
        }
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(0.4F, 0.4F, 0.4F, 1.0F);
        GL11.glRecti(郭明杰_c, 郭明杰_q, 郭明杰_c + width, 郭明杰_q + height);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void 郭明杰_M(int x, int y, int u, int v, int w, int h) {
        float scale = 1.0F / 256.0F;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * scale, (v + h) * scale);
        GL11.glVertex2f(x, y + h);
        GL11.glTexCoord2f((u + w) * scale, (v + h) * scale);
        GL11.glVertex2f(x + w, y + h);
        GL11.glTexCoord2f((u + w) * scale, v * scale);
        GL11.glVertex2f(x + w, y);
        GL11.glTexCoord2f(u * scale, v * scale);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
    }
}
