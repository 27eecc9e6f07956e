package Taltadex;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

/** A bar of the health display: a rectangle in a colour (the texture's name is a hidden string; it is drawn flat). */
public class TexturedRect {
    private final String texture;

    public TexturedRect(String texture) {
        this.texture = texture;
    }

    public void draw(double x, double y, double width, double height, Color color) {
        GlUtil2.setColor(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x + width, y);
        GL11.glVertex2d(x + width, y + height);
        GL11.glVertex2d(x, y + height);
        GL11.glEnd();
    }
}
