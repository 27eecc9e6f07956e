package Taltadex;

import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Keeps key repeat on while this screen is up, so a held key keeps reaching the enabled buttons
 * and the editable elements.
 */
public class ClickGuiScreen extends net.minecraft.client.wd {

    private final ModuleManager moduleManager;
    /**
     * Raw map from button to Boolean. A button whose value is false gets no keys, clicks or calls
     * to a(); a null value throws on unboxing.
     */
    public static HashMap toggles = new HashMap<>();

    public ClickGuiScreen(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
    }

    @Override
    public void b() {
        Keyboard.enableRepeatEvents(true);
    }

    @Override
    public void g() {
        Keyboard.enableRepeatEvents(false);

        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            button.q = false;
        }

        for (ModulePanel module : this.moduleManager.getItems()) {
            if (module.isOpen() && !module.isCollapsed()) {
                for (Element element : module.getElements()) {
                    boolean edit = element instanceof EditableElement;
                    if (edit) element.setFocused(false);
                }
            }
        }
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        // Keys go first to enabled buttons, then to every editable element of open, expanded
        // panels, then to the superclass. Each element decides for itself whether its focus lets
        // it react.
        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            if ((Boolean) toggles.get(button)) button.a(typedChar, keyCode);
        }

        for (ModulePanel module : this.moduleManager.getItems()) {
            if (module.isOpen() && !module.isCollapsed()) {
                for (Element element : module.getElements()) {
                    boolean edit = element instanceof EditableElement;
                    if (edit) {
                        ((EditableElement) element).onKeyTyped(typedChar, keyCode);
                    }
                }
            }
        }

        // The superclass's IOException is swallowed, so a failure there never stops the key
        // handling above.
        try {
            super.a(typedChar, keyCode);
        } catch (IOException e) {
        }
    }

    @Override
    public void f() {
        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            if ((Boolean) toggles.get(button)) button.a();
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        try {
            // The superclass sees the click first. Its IOException is ignored so the panel logic
            // below still runs.
            super.a(mouseX, mouseY, mouseButton);
        } catch (IOException e) {
        }

        // unfocus every editable element
        for (ModulePanel module : this.moduleManager.getItems()) {
            for (Element element : module.getElements()) {
                boolean edit = element instanceof EditableElement;
                if (edit) ((EditableElement) element).setFocused(false);
            }
        }

        // elements of open, expanded modules that lie outside the module bounds
        for (ModulePanel module : this.moduleManager.getItems()) {
            // This pass runs before the panel-bounds pass, so a hit box sticking out past one
            // panel wins over a panel it overlaps. Panels are tested in getItems() order and the
            // first hit wins.
            if (module.isOpen() && !module.isCollapsed() && !module.getBounds().contains(mouseX, mouseY)) {
                for (Element element : module.getElements()) {
                    for (Rectangle rectangle : element.getTheme().getRenderer(element).getHitBoxes(element)) {
                        // Hit boxes are relative to the element. With the mouse at (120,50), the
                        // panel at (100,40) and the element at (5,6), the test point is (15,4).
                        if (rectangle.contains(mouseX - module.getX() - element.getX(), mouseY - module.getY() - element.getY())) {
                            module.mouseClicked(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                            this.moduleManager.addItem(module);
                            // Returning here means the enabled buttons below never see this click.
                            return;
                        }
                    }
                }
            }
        }

        // the modules themselves
        for (ModulePanel module : this.moduleManager.getItems()) {
            if (module.isOpen()) {
                if (!module.isCollapsed() && module.getBounds().contains(mouseX, mouseY)) {
                    module.mouseClicked(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                    this.moduleManager.addItem(module);
                    // This is a break, not a return, so a click inside an expanded panel still
                    // reaches the enabled buttons.
                    break;
                }

                // A collapsed panel reacts only where its renderer reports hit boxes, which are
                // relative to the panel origin.
                if (module.isCollapsed()) {
                    for (Rectangle rectangle : module.getTheme().getRenderer(module).getHitBoxes(module)) {
                        if (rectangle.contains(mouseX - module.getX(), mouseY - module.getY())) {
                            module.mouseClicked(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                            this.moduleManager.addItem(module);
                            return;
                        }
                    }
                }
            }
        }

        //check buttons
        for (net.minecraft.client.hg button : (Set<net.minecraft.client.hg>) toggles.keySet()) {
            if ((Boolean) toggles.get(button)) button.a(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void b(int mouseX, int mouseY, int mouseButton) {
        // Releases follow the same two passes as clicks, but every hit returns, and the buttons
        // never get a release.
        super.b(mouseX, mouseY, mouseButton);

        // elements of open, expanded modules that lie outside the module bounds
        for (ModulePanel module : this.moduleManager.getItems()) {
            if (module.isOpen()) {
                if (!module.isCollapsed() && !module.getBounds().contains(mouseX, mouseY)) {
                    for (Element element : module.getElements()) {
                        for (Rectangle rectangle : element.getTheme().getRenderer(element).getHitBoxes(element)) {
                            if (rectangle.contains(mouseX - module.getX() - element.getX(), mouseY - module.getY() - element.getY())) {
                                module.mouseReleased(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                                this.moduleManager.addItem(module);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // the modules themselves
        for (ModulePanel module : this.moduleManager.getItems()) {
            if (module.isOpen()) {
                if (!module.isCollapsed() && module.getBounds().contains(mouseX, mouseY)) {
                    module.mouseReleased(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                    this.moduleManager.addItem(module);
                    return;
                }

                if (module.isCollapsed()) {
                    for (Rectangle rectangle : module.getTheme().getRenderer(module).getHitBoxes(module)) {
                        if (rectangle.contains(mouseX - module.getX(), mouseY - module.getY())) {
                            module.mouseReleased(mouseX - module.getX(), mouseY - module.getY(), mouseButton);
                            this.moduleManager.addItem(module);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(int xMouse, int yMouse, float ptc) {

        // Dims the whole scaled screen with black at alpha 100. Texturing is off so the quad is
        // drawn in flat colour.
        glEnable(GL_BLEND);
        glDisable(GL_CULL_FACE);

        glDisable(GL_TEXTURE_2D);

        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

        glDisable(GL_TEXTURE_2D);
        RenderUtil.setColor(new Color(Color.black.getRed(), Color.black.getGreen(), Color.black.getBlue(), 100));
        glBegin(GL_QUADS);
        {
            glVertex2d(0, 0);
            glVertex2d(scaledResolution.width, 0);
            glVertex2d(scaledResolution.width, scaledResolution.height);
            glVertex2d(0, scaledResolution.height);
        }
        glEnd();
        glDisable(GL_BLEND);
        glEnable(GL_CULL_FACE);

        this.moduleManager.clearItems();

        //make sure to render buttons
        super.a(xMouse, yMouse, ptc);

        // tooltips
        for (ModulePanel module : Client.getEventBus().getItems()) {
            for (Element element : module.getElements()) {
                boolean visible = element instanceof TooltipElement;
                if (visible && !module.isCollapsed()) {
                    TooltipElement tooltip = (TooltipElement) element;
                    Rectangle tooltipRect = tooltip.getBounds();
                    Point mousePos = RenderUtil.getScaledMousePosition();
                    // framePos stays in screen space for drawing. mousePos is made relative to the
                    // tooltip's parent chain, matching tooltip.getBounds(). Mouse (200,100) with
                    // one parent at (150,80) gives (50,20).
                    Point framePos = RenderUtil.getScaledMousePosition();
                    for (Element parent = tooltip.getParent(); parent != null; parent = parent.getParent()) {
                        mousePos.x -= parent.getX();
                        mousePos.y -= parent.getY();
                    }

                    // The -1 is replaced by the first line's width. With no lines it stays -1, and
                    // only a sliver of box is drawn.
                    int longestWidth = -1;
                    //loop through all lines and get longest for width
                    if (tooltipRect.contains(mousePos)
                            && !Client.getEventBus().dragging && module.isOpen()) {
                        String[] lines = tooltip.getTooltip().getLines();
                        for (int i = 0; i < lines.length; i++) {
                            if (longestWidth == -1) {
                                longestWidth = scaledResolution.fontRenderer.b(lines[i]);
                                continue;
                            }

                            if (scaledResolution.fontRenderer.b(lines[i]) > longestWidth) {
                                longestWidth = scaledResolution.fontRenderer.b(lines[i]);
                            }
                        }

                        GL11.glDisable(GL11.GL_TEXTURE_2D);
                        glEnable(GL_BLEND);
                        glDisable(GL_CULL_FACE);
                        RenderUtil.setColor(new Color(Color.gray.getRed(), Color.gray.getGreen(), Color.gray.getBlue(), 200));
                        glBegin(GL_QUADS);
                        {
                            // Each line is 10 px tall. Three lines with the longest 60 px wide
                            // give a box from x+4 to x+67 and from y-2 to y+30, relative to the
                            // mouse.
                            glVertex2d(framePos.x + 4, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y + lines.length * 10);
                            glVertex2d(framePos.x + 4, framePos.y + lines.length * 10);
                        }
                        glEnd();
                        glLineWidth(1);
                        glColor4f(0, 0, 0, 1);
                        glBegin(GL11.GL_LINE_LOOP);
                        {
                            glVertex2d(framePos.x + 4, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y - 2);
                            glVertex2d(framePos.x + 7 + longestWidth, framePos.y + lines.length * 10);
                            glVertex2d(framePos.x + 4, framePos.y + lines.length * 10);
                        }
                        glEnd();
                        glEnable(GL_BLEND);
                        glEnable(GL_CULL_FACE);

                        for (int i = 0; i < lines.length; i++) {
                            // Texturing was turned off for the box, so it is turned back on before
                            // every line of text.
                            glEnable(GL_TEXTURE_2D);
                            scaledResolution.fontRenderer.a(lines[i], (float) (framePos.x + 5), (float) (framePos.y + i * 10), RenderUtil.toArgb(tooltip.getTooltipColor()));
                        }
                    }
                }
            }
        }
    }
}
