package app.chunk;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Text drawn from a {@link FontAtlas} of a font the machine has; the atlas is built on first draw. */
public class CustomFont extends TextRenderer {
    private static final char[] CHARS = new char[256];
    private final FontAtlas atlas;
    private final Font font;
    private boolean built;

    static {
        for (int i = 0; i < CHARS.length; i++) {
            CHARS[i] = (char) i;
        }
    }

    public CustomFont(Font font) {
        this.font = font;
        this.atlas = new FontAtlas(font, true, true, false);
    }

    private FontAtlas atlas() {
        if (!this.built) {
            this.built = true;
            this.atlas.buildAtlas(new Object[]{CHARS});
        }
        return this.atlas;
    }

    @Override
    public int drawString(String text, float x, float y, int color) {
        return this.drawStringWithOptions(text, x, y, color, false);
    }

    @Override
    public int drawStringShadow(String text, float x, float y, int color) {
        return this.drawStringWithOptions(text, x, y, color, true);
    }

    @Override
    public int drawStringNoShadow(String text, float x, float y, int color) {
        return this.drawStringWithOptions(text, x, y, color, false);
    }

    @Override
    public int drawStringWithOptions(String text, float x, float y, int color, boolean shadow) {
        if (shadow) {
            this.drawStringWithOptions(text, x + 0.5F, y + 0.5F, (color & 0xFCFCFC) >> 2 | color & 0xFF000000, false);
        }
        FontAtlas atlas = this.atlas();
        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24 == 0 ? 255 : color >>> 24) / 255.0F);
        atlas.bindAtlas(new Object[0]);
        float cursor = x * 2.0F;
        for (char c : text.toCharArray()) {
            cursor += c < CHARS.length ? atlas.drawChar(new Object[]{(int) c, cursor, y * 2.0F}) : 0.0F;
        }
        atlas.unbindAtlas(new Object[0]);
        GL11.glPopMatrix();
        return (int) (cursor / 2.0F);
    }

    @Override
    public int getStringWidth(String text) {
        return text.length() * this.font.getSize() / 2;
    }

    @Override
    public int getFontHeight() {
        return this.font.getSize() / 2;
    }

    @Override
    public int getCharWidth(char ch) {
        return this.font.getSize() / 2;
    }

    @Override
    public String trimStringToWidth(String text, int width) {
        return this.trimStringToWidthReversed(text, width, false);
    }

    @Override
    public String trimStringToWidthReversed(String text, int width, boolean reverse) {
        int fits = Math.min(text.length(), Math.max(0, width / Math.max(1, this.getCharWidth(' '))));
        return reverse ? text.substring(text.length() - fits) : text.substring(0, fits);
    }

    @Override
    public List<String> listWrappedLines(String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && this.getStringWidth(line + " " + word) > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(line.toString());
        return lines;
    }
}
