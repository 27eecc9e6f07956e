package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class NodeRenderer extends ComponentRenderer
{
	private final HudManager renderer;
    
    NodeRenderer(final HudManager renderer) {
        super(SettingsHolder.class);
        this.renderer = renderer;
        this.foreground = Color.WHITE;
        this.background = new Color(128, 128, 128, 192);
    }
    
    protected void renderEntry(final SettingsHolder e) {
        final boolean hudRendering = HudManager.hudRendering;
        this.applyOffset(e, false);
        final Rectangle bounds = e.getBounds();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        if (e.isActive()) {
            GlUtil2.setColor(GlUtil.getThemeColor());
            if (hudRendering) {
				GlUtil.applyShade(0.3);
			}
        }
        else {
            GlUtil.applyShade(0.3);
        }
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(0.0, 0.0);
        GL11.glVertex2d(bounds.width, 0.0);
        GL11.glVertex2d(bounds.width, bounds.height);
        GL11.glVertex2d(0.0, bounds.height);
        GL11.glEnd();
        final Point point = GlUtil2.getScaledMousePosition();
        Component parent = e.getParent();
        // Translate the mouse position into this entry's local space
        while (true) {
            if (parent != null) {
                point.x -= parent.getX();
                point.y -= parent.getY();
                parent = parent.getParent();
                if (hudRendering) {
                    break;
                }
                continue;
            }
            if (bounds.contains(point) && Client.getMinecraft().G != null) {
                GL11.glColor4f(0.0f, 0.0f, 0.0f, (Mouse.isButtonDown(0) && Client.getMinecraft().G != null) ? 0.5f : 0.3f);
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glVertex2d(0.0, 0.0);
                GL11.glVertex2d(bounds.width, 0.0);
                GL11.glVertex2d(bounds.width, bounds.height);
                GL11.glVertex2d(0.0, bounds.height);
                GL11.glEnd();
            }
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            this.renderer.getMinecraft().a(e.getLabel(), bounds.width / 2 - this.renderer.getMinecraft().b(e.getLabel()) / 2, bounds.height / 2 - this.renderer.getMinecraft().c / 2, Color.white.hashCode());
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            break;
        }
        if (e.isEnabled2()) {
            GL11.glLineWidth(3.0f);
            GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex2d(0.5, 0.0);
            GL11.glVertex2d(bounds.width, 0.0);
            GL11.glVertex2d(bounds.width, bounds.height - 0.3);
            GL11.glVertex2d(0.5, bounds.height - 0.3);
            GL11.glEnd();
        }
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        this.applyOffset(e, true);
    }
    
    protected Dimension computeEntrySize(final SettingsHolder e) {
        return new Dimension(this.renderer.getMinecraft().b(e.getLabel()) + 4, this.renderer.getMinecraft().c + 4);
    }
    
    protected Rectangle[] computeBounds(final SettingsHolder e) {
        return new Rectangle[] { new Rectangle(0, 0, e.getWidth(), e.getHeight()) };
    }
    
    protected void handleClick(final SettingsHolder e, final Point point, final int n) {
        if (point.x <= e.getWidth() && point.y <= e.getHeight() && n == 0) {
			e.reset();
		}
        if (point.x <= e.getWidth() && point.y <= e.getHeight() && n == 1) {
			e.save();
		}
    }
    
    @Override
	protected void onClick(final Component e, final Point point, final int n) {
        this.handleClick((SettingsHolder)e, point, n);
    }
    
    @Override
	protected Rectangle[] computeHitboxes(final Component e) {
        return this.computeBounds((SettingsHolder)e);
    }
    
    @Override
	protected Dimension computeSize(final Component e) {
        return this.computeEntrySize((SettingsHolder)e);
    }
    
    @Override
	protected void doRender(final Component e) {
        this.renderEntry((SettingsHolder)e);
    }
}
