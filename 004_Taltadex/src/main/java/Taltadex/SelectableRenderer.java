package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class SelectableRenderer extends ComponentRenderer<Selectable>
{
   private final ModuleRegistry font;
   
   SelectableRenderer(final ModuleRegistry font) {
           super(Selectable.class);
           this.font = font;
           this.foreground = Color.WHITE;
           this.background = new Color(128, 128, 128, 128);
   }
   
   @Override
   protected void doRender(final Selectable selectable) {
           this.applyOffset(selectable, false);
           final Rectangle bounds = selectable.getBounds();
           GL11.glEnable(GL11.GL_BLEND);
           GL11.glDisable(GL11.GL_CULL_FACE);
           GL11.glDisable(GL11.GL_TEXTURE_2D);
           GlUtil2.setColor(selectable.getBackground());
           final int n = bounds.height - 4;
           GL11.glBegin(GL11.GL_QUADS);
           GL11.glVertex2d(2.0, 2.0);
           GL11.glVertex2d((double)(n + 2), 2.0);
           GL11.glVertex2d((double)(n + 2), (double)(n + 2));
           GL11.glVertex2d(2.0, (double)(n + 2));
           GL11.glEnd();
           if (selectable.isSelected()) {
                   GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.5f);
                   GL11.glBegin(GL11.GL_QUADS);
                   GL11.glVertex2d(3.0, 3.5);
                   GL11.glVertex2d((double)n + 0.6, 3.5);
                   GL11.glVertex2d((double)n + 0.6, n + 1.0);
                   GL11.glVertex2d(3.0, (double)(n + 1));
                   GL11.glEnd();
           }
           GL11.glLineWidth(1.0f);
           GL11.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
           GL11.glBegin(GL11.GL_LINE_LOOP);
           GL11.glVertex2d(2.0, 2.0);
           GL11.glVertex2d((double)(n + 2), 2.0);
           GL11.glVertex2d((double)(n + 2), (double)(n + 2));
           GL11.glVertex2d(2.0, (double)(n + 2));
           GL11.glEnd();
           final Point scaledMousePosition = GlUtil.getScaledMousePosition();
           for (Component parent = selectable.getParent(); parent != null; parent = parent.getParent()) {
                   scaledMousePosition.x -= parent.getX();
                   scaledMousePosition.y -= parent.getY();
           }
           if (bounds.contains(scaledMousePosition) && Client.getMinecraft().G != null) {
                   GL11.glColor4f(0.0f, 0.0f, 0.0f, (float)(Mouse.isButtonDown(0) ? 0.5 : 0.3));
                   GL11.glBegin(GL11.GL_QUADS);
                   GL11.glVertex2d(0.0, 0.0);
                   GL11.glVertex2d((double)bounds.width, 0.0);
                   GL11.glVertex2d((double)bounds.width, (double)bounds.height);
                   GL11.glVertex2d(0.0, (double)bounds.height);
                   GL11.glEnd();
           }
           GL11.glEnable(GL11.GL_TEXTURE_2D);
           final String text = selectable.getText();
           GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
           this.font.getFontRenderer().a(text, n + 4, bounds.height / 2 - this.font.getFontRenderer().c / 2, GlUtil.toArgb(selectable.getForeground()));
           GL11.glEnable(GL11.GL_CULL_FACE);
           GL11.glDisable(GL11.GL_BLEND);
           this.applyOffset(selectable, true);
   }
   
   @Override
   protected Dimension computeSize(final Selectable selectable) {
           return new Dimension(this.font.getFontRenderer().b(selectable.getText()) + this.font.getFontRenderer().c + 6, this.font.getFontRenderer().c + 4);
   }
   
   @Override
   protected Rectangle[] computeHitboxes(final Selectable selectable) {
           return new Rectangle[] { new Rectangle(0, 0, selectable.getWidth(), selectable.getHeight()) };
   }
   
   @Override
   protected void onClick(final Selectable selectable, final Point point, final int n) {
           if (point.x <= selectable.getWidth() && point.y <= selectable.getHeight() && n == 0) {
                   selectable.select();
           }
   }
}
