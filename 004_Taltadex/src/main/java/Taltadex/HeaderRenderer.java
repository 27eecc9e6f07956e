package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

public class HeaderRenderer extends ComponentRenderer {

    private final Theme theme;
    
    HeaderRenderer(Theme theme) {
        super(DraggableWindow.class);
        this.theme = theme;
        this.foreground = Color.WHITE;
        this.background = new Color(128, 128, 128, 128);
    }

    protected void drawHeader(DraggableWindow window) {
        int likelyDebugFlag = Theme.debugFlag;
        Rectangle r = new Rectangle(window.getBounds());
        int s = theme.getFont().fontHeight;

        applyOffset(window, false);
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        // Fill header background
        GlUtil2.setColor(Color.black);
        GL11.glBegin(GL11.GL_QUADS);
            GL11.glVertex2d(0, 0);
            GL11.glVertex2d(r.width, 0);
            GL11.glVertex2d(r.width, r.height);
            GL11.glVertex2d(0, r.height);
        GL11.glEnd();
        
        int bx = window.getWidth() - 2;

        Point p = GlUtil.getScaledMousePosition();

        Component c_ = window;
        do {
            p.x -= c_.getX();
            p.y -= c_.getY();
            c_ = c_.getParent();
        } while (c_ != null && likelyDebugFlag == 0);
        boolean[] b = new boolean[] {false, false, false};
        boolean[] l = new boolean[] {false, false, false};

        // Capability disabled at the end; an aborted loop skips the rest of the header
        int disableCap = GL11.GL_BLEND;
        boolean aborted = false;
        
        for(int i = 0; i < b.length; i++) {
            if (likelyDebugFlag != 0) {
                disableCap = b[i] ? 1 : 0;
                aborted = true;
                break;
            }

            if (!b[i]) {
                continue;
            }
            
            GlUtil2.setColor(window.getBorderColor());
            GL11.glBegin(GL11.GL_QUADS);
                GL11.glVertex2d(bx - s, 2);
                GL11.glVertex2d(bx, 2);
                GL11.glVertex2d(bx, 2 + s);
                GL11.glVertex2d(bx - s, 2 + s);
            GL11.glEnd();

            if (l[i]) {
                GL11.glColor4f(0f, 0f, 0f, 0.5f);
                GL11.glBegin(GL11.GL_QUADS);
                    GL11.glVertex2d(bx - s, 2);
                    GL11.glVertex2d(bx, 2);
                    GL11.glVertex2d(bx, 2 + s);
                    GL11.glVertex2d(bx - s, 2 + s);
                GL11.glEnd();
            }
            
            if (p.x >= bx - s && p.x <= bx && p.y >= 2 && p.y <= 2 + s) {
                GL11.glColor4f(0f, 0f, 0f, 0.3f);
                GL11.glBegin(GL11.GL_QUADS);
                    GL11.glVertex2d(bx - s, 2);
                    GL11.glVertex2d(bx, 2);
                    GL11.glVertex2d(bx, 2 + s);
                    GL11.glVertex2d(bx - s, 2 + s);
                GL11.glEnd();
            }

            GL11.glLineWidth(1f);
            GL11.glColor4f(0f, 0f, 0f, 1f);
            GL11.glBegin(GL11.GL_LINE_LOOP);
                GL11.glVertex2d(bx - s, 2);
                GL11.glVertex2d(bx, 2);
                GL11.glVertex2d(bx, 2 + s);
                GL11.glVertex2d(bx - s, 2 + s);
            GL11.glEnd();

            bx -= s + 2;
        }

        if (!aborted) {
            GL11.glColor4f(0f, 0f, 0f, 1f);
            GL11.glLineWidth(1f);
            GL11.glBegin(GL11.GL_LINES);
                GL11.glVertex2d(2, theme.getFont().fontHeight + 4);
                GL11.glVertex2d(r.width - 2, theme.getFont().fontHeight + 4);
            GL11.glEnd();

            // Header text
            GL11.glEnable(GL11.GL_TEXTURE_2D);

            GL11.glColor4f(1f, 1f, 1f, 1f);

            theme.getFont().drawString(
                    window.getTitle(),
                    2.0F, 2.0F,
                    GlUtil.toArgb(window.getTitleColor())
            );

            GL11.glEnable(GL11.GL_CULL_FACE);
        }
        GL11.glDisable(disableCap);

        applyOffset(window, true);
    }
    
    protected Rectangle getContentBounds(DraggableWindow window) {
        Rectangle r = new Rectangle(window.getBounds());
        
        r.x = 2;
        r.y = theme.getFont().fontHeight + 6;
        r.width -= 4;
        r.height -= theme.getFont().fontHeight + 8;
        
        return r;
    }
    
    protected Dimension measure(DraggableWindow window) {
        int likelyDebugFlag = Theme.debugFlag;

        Component[] children = window.getChildren();
        Rectangle[] childBounds = new Rectangle[children.length];
        Tag[][] childTags = new Tag[children.length][];

        Dimension r = null;
        boolean aborted = false;
        
        for(int i = 0; i < children.length; i++) {
            Component c = children[i];
            Dimension prefSize = c.getFont().getRenderer(c).getSize(c);

            if (likelyDebugFlag != 0) {
                r = prefSize;
                aborted = true;
                break;
            }
            
            childBounds[i] = new Rectangle(0, 0, prefSize.width, prefSize.height);
            childTags[i] = window.getTags(c);
        }
        
        if (!aborted) {
            r = window.getLayout().computePreferredSize(childBounds, childTags);
        }

        r.width += 4;
        r.height += theme.getFont().fontHeight + 8;
        
        return r;
    }
    
    protected Rectangle[] getHeaderRects(DraggableWindow window) {
        return new Rectangle[] {
                new Rectangle(0, 0, window.getWidth(), theme.getFont().fontHeight + 4)
        };
    }

    protected void handleClick(DraggableWindow window, Point p, int button) {
        if (button != 0) {
            return;
        }
        
        int bx = window.getWidth() - 2;
        final int s = theme.getFont().fontHeight;
    }
    
    @Override
    protected void onClick(Component component, Point p, int button) {
        this.handleClick((DraggableWindow)component, p, button);
    }
    
    @Override
    protected Rectangle[] computeHitboxes(Component component) {
        return this.getHeaderRects((DraggableWindow)component);
    }
    
    @Override
    protected Dimension computeSize(Component component) {
        return this.measure((DraggableWindow)component);
    }
    
    @Override
    protected Rectangle computeBounds(Component component) {
        return this.getContentBounds((DraggableWindow)component);
    }

    @Override
    protected void doRender(Component component) {
        this.drawHeader((DraggableWindow)component);
    }
}
