package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

public class BarRenderer extends ComponentRenderer
{
    private RendererFactory host;
    
    private static final String[] strings;
    
    public BarRenderer(final RendererFactory host) {
        super(ValueEvent.class);
        this.host = host;
        this.foreground = Color.LIGHT_GRAY;
        this.background = new Color(128, 128, 128, 192);
    }
    
    protected void drawBar(final ValueEvent e) {
        final Rectangle bounds = e.getBounds();
        final int height = this.host.getFontRenderer().c;
        final net.minecraft.client.yc fr = this.host.getFontRenderer();
        this.applyOffset(e, false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GlUtil2.setColor(e.getBorderColor());
        GL11.glLineWidth(0.9f);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        GL11.glVertex2d(0.0, 0.0);
        GL11.glVertex2d(bounds.width, 0.0);
        GL11.glVertex2d(bounds.width, bounds.height);
        GL11.glVertex2d(0.0, bounds.height);
        GL11.glEnd();
        final double pos = (e.getValue() - e.getMin()) / (e.getMax() - e.getMin());
        GlUtil2.setColor(e.getFillColor());
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(0.0, 0.0);
        GL11.glVertex2d(bounds.width * pos, 0.0);
        GL11.glVertex2d(bounds.width * pos, bounds.height);
        GL11.glVertex2d(0.0, bounds.height);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        String s = null;
        switch (e.getValueType()) {
            case INTEGER: {
                s = String.format(BarRenderer.strings[0], Math.round(e.getValue()));
                break;
            }
            case PERCENTAGE: {
                s = String.format(BarRenderer.strings[1], (int)Math.round((e.getValue() - e.getMin()) / (e.getMax() - e.getMin()) * 100.0));
                break;
            }
            case DECIMAL: {
                s = String.format(BarRenderer.strings[2], e.getValue());
                break;
            }
            default: {
                s = null;
                break;
            }
        }
        if (s != null) {
            GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            fr.a(s, e.getWidth() / 2 - fr.b(s) / 2, e.getHeight() / 2 - height / 2, GlUtil2.toArgb(e.getFillColor()));
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        this.applyOffset(e, true);
    }
    
    protected Dimension computeBarSize(final ValueEvent e) {
        return new Dimension(100, 4 + this.host.getFontRenderer().c);
    }
    
    protected Rectangle[] computeBounds(final ValueEvent e) {
        return new Rectangle[0];
    }
    
    @Override
	protected Rectangle[] computeHitboxes(final Component e) {
        return this.computeBounds((ValueEvent)e);
    }
    
    @Override
	protected Dimension computeSize(final Component e) {
        return this.computeBarSize((ValueEvent)e);
    }
    
    @Override
	protected void doRender(final Component e) {
        this.drawBar((ValueEvent)e);
    }
    
    static {
        // Each literal is decoded by XOR with a repeating five-value key
        final String[] encoded = { "", "", "" };
        final String[] decoded = new String[3];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                final int key;
                switch (pos % 5) {
                    case 0:
                        key = 55;
                        break;
                    case 1:
                        key = 114;
                        break;
                    case 2:
                        key = 100;
                        break;
                    case 3:
                        key = 96;
                        break;
                    default:
                        key = 51;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
