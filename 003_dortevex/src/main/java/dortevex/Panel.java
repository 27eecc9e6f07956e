/*
 * Draws one draggable, collapsible column of module buttons for a single Source and passes mouse
 * and key input on to them. The constructor builds one ModuleButton per module the registry
 * returns for that source. Each render call re-lays out the children, steps the open/close
 * animation, follows any drag, then draws the header, backdrop and children clipped to the
 * animated height. The animation field holds the revealed height in pixels and expandState picks
 * which way it moves; header clicks change that state or start a drag. All sizes come from the
 * static CONSTANTS table, which is filled before HEADER_GAP (20) and MARGIN (2) are set.
 */
package dortevex;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.t_;

import org.lwjgl.opengl.GL11;

public final class Panel implements ModulePanel {

    public static final int HEADER_GAP;
    public static final int MARGIN;

    private final FontRenderer renderer 
            = net.minecraft.client.bC.a_13().d;

    private final Source source;
    private final List<Component> children = new ArrayList();

    /**
     * x and y are the header's top-left corner, dragX/dragY the corner's offset from the cursor
     * when a drag began, and height the summed height of the children without the header gap.
     */
    private int x, y, dragX, dragY, width, height;
    /**
     * Revealed content height in pixels, kept by clampAnimation between 0 and height + MARGIN;
     * zero means fully closed, and input forwarding checks it.
     */
    public double animation;

    public ExpandState expandState 
            = ExpandState.STATIC;
    private boolean dragging;
    /** The module whose settings a ScrollGroup's screen shows. */
    private Module selectedModule;

    public Module getSelectedModule() {
        return selectedModule;
    }

    public void setSelectedModule(Module module) {
        selectedModule = module;
    }

    private static t_[] entityCache;
    private static int[] CONSTANTS;

    public Panel(Source source, int x, int y) {
        this.source = source;
        this.x = x;
        this.y = y;
        // Width is 100 from the table; the local margin below is 15 and is handed to each button
        // as its last argument.
        this.width = Panel.CONSTANTS[0];
        int offset = HEADER_GAP;
        int margin = Panel.CONSTANTS[2];
        List<Module> modules = Core.instance.moduleRegistry.getModules(source);
        int modulesSize = modules.size();

        // Each button starts 15 pixels below the previous one, so three modules get offsets 20, 35
        // and 50; offset ends at 65 and height becomes 45. layout later replaces these offsets
        // with the children's real heights.
        for (int i = 0; i < modulesSize; i++) {
            Module module = modules.get(i);
            ModuleButton moduleButton 
                    = new ModuleButton(module, this, 0, offset, width, margin);

            children.add(moduleButton);
            offset += 15;
        }

        height 
                = offset - HEADER_GAP;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }

    public void setWidth(int i) {
        width = i;
    }
    
    public void setHeight(int i) {
        height = i;
    }

    /**
     * Restacks children under the header using each one's current height plus extra height, so
     * expanded settings push later buttons down. Heights 15, 40 and 15 give offsets 20, 35 and 75,
     * and height becomes 70. The varargs are ignored.
     */
    private void layout(Object... object) {
        int offset = HEADER_GAP;
        List<Component> children = this.children;
        int childrenSize = children.size();

        for (int i = 0; i < childrenSize; i++) {
            Component component = 
                    children.get(i);

            component.setOffset(offset);
            offset += component.getHeight() + component.getExtraHeight();
        }

        height = offset - HEADER_GAP;
    }

    public final void render(final int mouseX, final int mouseY) {
        final int x = this.x, y = this.y, width = this.width;

        ModuleManager moduleManager 
                = (ModuleManager) Core.instance.moduleRegistry.getModule(ModuleManager.class);

        int backgroundColor;

        final Color color = ColorUtil.fromRgb(Integer.valueOf((int) moduleManager.red.getValue()), 
                Integer.valueOf((int) moduleManager.green.getValue()), Integer.valueOf((int) moduleManager.blue.getValue()));

        // In STATIC colour mode the chosen RGB colour goes through ColorUtil.fade with 100 and 12;
        // any other mode uses the plain colour.
        backgroundColor =
                switch ((AnimationMode) moduleManager.colorMode.getValue()) {
                    case STATIC -> ColorUtil.fade(color, Panel.CONSTANTS[0], Panel.CONSTANTS[4]).getRGB();
                    default -> color.getRGB();
                };

        // Order matters: layout sets height first, animate then uses it as its target, and
        // updatePosition moves x/y. The locals x, y and width were read before this call, so
        // drawing uses the position from before this frame's drag update.
        this.layout(new Object[0]);
        this.animate(new Object[0]);
        this.updatePosition(mouseX, mouseY);

        double animation = this.animation;
        int shadowColor = new Color(0, 0, 0, Panel.CONSTANTS[7]).getRGB();

        // Header bar runs 4 pixels past each side of the panel and is 18 pixels tall.
        net.minecraft.client.dD.a(x - Panel.CONSTANTS[6] - Panel.CONSTANTS[6], y, 
                x + width + Panel.CONSTANTS[6] + Panel.CONSTANTS[6], y + Panel.CONSTANTS[8], backgroundColor);

        // The title sits at x + 47.5 and y + 7.
        this.renderer.drawString(this.source.toString(), x + Panel.CONSTANTS[9] - 2.5, y + 10.0F - 3.0F, Color.white.getRGB());

        GL11.glPushMatrix();

        GL11.glEnable(Panel.CONSTANTS[10]);
        // Clip region spans from just above the content top down to the header bottom plus the
        // revealed height, so children below the animated edge are cut off.
        RenderUtils.scissor(x - MARGIN, y + HEADER_GAP - MARGIN, 
                x + width + MARGIN, (float) (y + Panel.CONSTANTS[8] + animation));

        net.minecraft.client.dD.a(x - MARGIN, 
                y - MARGIN, x + width + MARGIN, (double) (y + Panel.CONSTANTS[8]) + animation, shadowColor);

        List<Component> components = this.children;
        int componentsSize = components.size();

        for (int i = 0; i < componentsSize; i++) {
            components.get(i).render(mouseX, mouseY);

            // After every child except the last, the clip is reset to the band from y + 20 to y +
            // 20 + animation.
            if (i != componentsSize - 1) {
                RenderUtils.scissor(x - MARGIN, 
                        y + HEADER_GAP, 
                        x + width + MARGIN, (float) (y + HEADER_GAP + animation));
            }
        }

        GL11.glDisable(Panel.CONSTANTS[10]);
        GL11.glPopMatrix();
    }

    public final void mouseClicked(final int mouseX, final int mouseY, final int button) {
        int x = this.x, y = this.y, w = width;
        double h = animation;

        // Header hit box: strictly inside x - 2 to x + width + 2 horizontally and y to y + 20
        // vertically.
        if (mouseX > x - MARGIN && mouseX < x + w + MARGIN && mouseY > y && mouseY < y + HEADER_GAP) {
            if (button == 1) {
                // Right click toggles. Any open amount while expanding or static starts
                // retracting; a closed panel starts expanding. Clicks made while the panel is
                // retracting are ignored.
                if (h > 0.0 && (this.expandState == ExpandState.EXPANDING || this.expandState == ExpandState.STATIC)) {
                    this.expandState 
                            = ExpandState.RETRACTING;
                } 
                
                else if (h < this.height + MARGIN 
                        && (this.expandState == ExpandState.EXPANDING || this.expandState == ExpandState.STATIC)) {
                    this.expandState 
                            = ExpandState.EXPANDING;
                }
            } 
            
            else if (button == 0 && !this.dragging) {
                // Stores the corner relative to the cursor; with x = 100 and a click at 130, dragX
                // is -30, so moving the cursor to 200 puts x at 170.
                this.dragX = x - mouseX;
                this.dragY = y - mouseY;
                this.dragging = true;
            }
        } 

        List<Component> components = this.children;
        int componentsSize = components.size();

        for (int i = 0; i < componentsSize; i++) {
            Component component = 
                    components.get(i);

            // Children get clicks only if their offset lies within the revealed height plus 20.
            // When closed, h is 0, so only children placed above offset 20 are reached; the header
            // gap is 20, so none are once layout has run.
            if (component.getOffset() < h + 20.0) {
                component.mouseClicked(mouseX, mouseY, button);
            }
        }
    }

    /**
     * The drag ends on any release, wherever the cursor is; children see releases only while the
     * panel is at least partly open.
     */
    public final void mouseReleased(final int mouseX, final int mouseY, final int button) {
        if (this.dragging) {
            this.dragging = false;
        }

        if (this.animation > 0.0) {
            List<Component> components = this.children;
            int componentsSize = components.size();

            for (int i = 0; i < componentsSize; i++) {
                Component component = 
                        components.get(i);

                component.mouseReleased(mouseX, mouseY, button);
            }
        }
    }

    /**
     * Keys are forwarded to every child only while some of the panel is revealed.
     */
    public final void keyTyped(final char c, int keyCode) {
        if (this.animation > 0.0) {
            List<Component> components = this.children;
            int componentsSize = components.size();

            for (int i = 0; i < componentsSize; i++) {
                Component component = 
                        components.get(i);

                component.keyTyped(c, keyCode);
            }
        }
    }

    /**
     * Expects the mouse x and y as two boxed Integers; without a drag the position is left as it
     * is.
     */
    private void updatePosition(Object... object) {
        int mouseX = (int) object[0], mouseY = (int) object[1];

        if (this.dragging) {
            this.x = mouseX + this.dragX;
            this.y = mouseY + this.dragY;
        }
    }

    /**
     * Runs once per frame from render with target height + MARGIN. RETRACTING moves animation
     * toward 0 until it is no longer positive, then switches to STATIC. EXPANDING moves it toward
     * the target until it reaches it, then switches to STATIC.
     */
    private void animate(Object... object) {
        int height = this.height;

        switch (this.expandState) {
            case RETRACTING:
                if (this.animation > 0.0) {
                    this.animation 
                            = Animations.animate(0.0, this.animation, 0.1);
                } 
                
                else if (this.animation > 0.0) {
                    ;
                }
                
                else {
                    this.expandState 
                            = ExpandState.STATIC;
                }
                break;
            case STATIC:
                // A static open panel keeps tracking the target when layout changes the height; a
                // closed panel (0) stays closed.
                if (this.animation > 0.0 && this.animation != height + MARGIN) {
                    this.animation = Animations.animate(height + MARGIN, this.animation, 0.1);
                }

                this.animation = this.clampAnimation(this.animation, (double) (height + MARGIN));
                break;
            case EXPANDING:
                if (this.animation < height + MARGIN) {
                    this.animation 
                            = Animations.animate(height + MARGIN, this.animation, 0.1);
                } 
                
                else if (this.animation < height + MARGIN) {
                    ;
                }
                
                else {
                    this.expandState 
                            = ExpandState.STATIC;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clamps the first boxed double into [0, second]; with max 47, values of -3 and 50 become 0
     * and 47.
     */
    private double clampAnimation(Object... object) {
        final double animation = (Double) object[0], max = (Double) object[1];

        if (animation < 0.0) {
            return 0.0;
        } 
        
        else {
            return animation > max ? max : animation;
        }
    }

    public static void setEntities(final t_[] cache) {
        entityCache = cache;
    }    
    
    public static t_[] getEntities() {
        return entityCache;
    }
    
    /**
     * Must run before HEADER_GAP and MARGIN are assigned in the static block, since both are read
     * from this table.
     */
    private static void initConstants() {
        Panel.CONSTANTS = new int[12];
        Panel.CONSTANTS[0] = 100;
        Panel.CONSTANTS[1] = 20;
        Panel.CONSTANTS[2] = 15;
        Panel.CONSTANTS[3] = 0;
        Panel.CONSTANTS[4] = 12;
        Panel.CONSTANTS[5] = 1;
        Panel.CONSTANTS[6] = 2;
        Panel.CONSTANTS[7] = 255;
        Panel.CONSTANTS[8] = 18;
        Panel.CONSTANTS[9] = 50;
        Panel.CONSTANTS[10] = 3089;
        Panel.CONSTANTS[11] = 5;
    }

    static {
        Panel.initConstants();
        HEADER_GAP = Panel.CONSTANTS[1];
        MARGIN = Panel.CONSTANTS[6];
        // Creates an empty five-element cache only if none was set.
        if (getEntities() == null) {
            Panel.setEntities(new t_[Panel.CONSTANTS[11]]);
        }
    }
}
