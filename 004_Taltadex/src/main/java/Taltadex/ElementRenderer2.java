package Taltadex;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

/**
 * Draws and handles {@code SettingsHolder}s.
 */
public class ElementRenderer2 extends ComponentRenderer
{
    
    private final ModuleRegistry registry;
    
    ElementRenderer2(final ModuleRegistry registry)
    {
        super(SettingsHolder.class);
        this.registry = registry;
        foreground = java.awt.Color.WHITE;
        background = new java.awt.Color(128, 128, 128, 192);
    }
    
    protected void drawElement(final SettingsHolder element)
    {
        final int debug = ModuleRegistry.instanceCount;
        
        this.applyOffset(element, false);
        final Rectangle bounds = element.getBounds();
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GlUtil2.setColor(element.isActive() ? element.getColor().darker().darker() : element.getColor());
        if (element.isActive()) {
            GlUtil2.setColor(GlUtil.getActiveColor());
            if (debug != 0) {
                GlUtil.drawBackground(0.3D);
            }
        } else {
            GlUtil.drawBackground(0.3D);
        }
        
        final Point mouse = GlUtil2.getScaledMousePosition();
        Component parent = element.getParent();
        
        // translate the mouse position into the element's coordinates
        while (true) {
            if (parent != null) {
                mouse.x -= parent.getX();
                mouse.y -= parent.getY();
                parent = parent.getParent();
                if (debug != 0) {
                    break;
                }
                continue;
            }
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            break;
        }
        
        int textColor = element.isActive() ? GlUtil.activeColor.hashCode() : GlUtil2.toArgb(element.getTextColor());
        
        if (bounds.contains(mouse)) {
            if (Updater.getMinecraft().G != null && Updater.getMinecraft().G == Updater.getModManager()) {
                textColor = new java.awt.Color(textColor).darker().hashCode();
            }
        }
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        registry.getFontRenderer().a(element.getName(), 0, bounds.height / 2 - registry.getFontRenderer().c / 2, textColor);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        if (element.isHighlighted()) {
            GL11.glLineWidth(3.0F);
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex2d(0.5D, 0.0D);
            GL11.glVertex2d(bounds.width, 0.0D);
            GL11.glVertex2d(bounds.width, bounds.height - 0.3D);
            GL11.glVertex2d(0.5D, bounds.height - 0.3D);
            GL11.glEnd();
        }
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        this.applyOffset(element, true);
    }
    
    protected Dimension computeElementSize(final SettingsHolder element)
    {
        return new Dimension(2 + registry.getFontRenderer().b(element.getName()) + 2, 2 + registry.getFontRenderer().c + 2);
    }
    
    protected Rectangle[] computeBounds(final SettingsHolder element)
    {
        return new Rectangle[]{new Rectangle(0, 0, element.getWidth(), element.getHeight())};
    }
    
    protected void handleClick(final SettingsHolder element, final Point point, final int button)
    {
        if (point.x <= element.getWidth() && point.y <= element.getHeight() && button == 0) {
            element.reset();
        }
        
        if (point.x <= element.getWidth() && point.y <= element.getHeight() && button == 1) {
            element.save();
        }
    }
    
    @Override
    protected void onClick(Component component, Point point, int button) {
        handleClick((SettingsHolder)component,point,button);
    }

    @Override
    protected Rectangle[] computeHitboxes(Component component) {
        return computeBounds((SettingsHolder)component);
    }

    @Override
    protected Dimension computeSize(Component component) {
        return computeElementSize((SettingsHolder)component);
    }

    @Override
    protected void doRender(Component component) {
        drawElement((SettingsHolder)component);
        
    }
    
}
