/*
 * A panel whose 15-pixel toggle button sits just above its top edge, 80 to 95 pixels from posX.
 * Clicking it flips expanded, recomputes height from the children and calls getKeyStates on the
 * module found by this panel's title. While expanded, clicks, releases and drawing are passed to
 * the children, which are stacked downward by their heights; key presses reach the children
 * whether or not the panel is expanded. Height is recomputed only in updateHeight, so it goes
 * stale if children are added or resized without calling it.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.vr;

import org.lwjgl.opengl.GL11;

public class CollapsiblePanel extends BaseScreen {
    public String title;
    public boolean expanded;
    /**
     * Drawn and stacked in list order; their heights feed updateHeight.
     */
    public ArrayList<BaseScreen> children = new ArrayList<>();
    private static final String[] labels;
    /**
     * Built when the instance is created, after the static initializer has filled labels, and
     * drawn as the toggle button's icon.
     */
    private vr titleText = new vr(CollapsiblePanel.labels[1]);

    public CollapsiblePanel(String title) {
        // An override of initComponents runs before title is assigned, so it sees title as null.
        this.initComponents();
        this.title = title;
    }

    public void initComponents() {
    }

    private void drawFrame(double x, double y, double z, boolean px) {
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        // Children get the click before the toggle, so a click that collapses the panel still
        // reaches them but one that expands it does not.
        if (this.expanded) {
            for (BaseScreen component : this.children) {
                component.onMouseClicked(mouseX, mouseY, button);
            }
        }
        if (this.isHovered(mouseX, mouseY)) {
            net.minecraft.client.K.M().ah().a(net.minecraft.client.ak.a(new vr(labels[0]), 1.0F));
            this.expanded = !this.expanded;
            this.updateHeight();
            // The module is looked up by this panel's title string, and the result of getKeyStates
            // is not used.
            ChatUtil.findModule(this.title).getKeyStates();
        }
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button) {
        if (this.expanded) {
            for (BaseScreen component : this.children) {
                component.onMouseReleased(mouseX, mouseY, button);
            }
        }
    }

    @Override
    public void onDraw(int x, int y, int mouseX, int mouseY) {
        boolean flag = BaseScreen.controlFlag;
        int currentHeight;
        block14 : {
            super.onDraw(x, y, mouseX, mouseY);
            GuiDrawUtils.drawRect(posX + 80.0F, posY - 13.0F, posX + 95, posY, -1946157056);
            if (!this.expanded) break block14;
            GL11.glPushMatrix();
            GL11.glColor3f(46.0F, 204.0F, 112.0F);
            DrawUtils3.drawTexturedQuad(this.titleText, 7.0F, x + 80.75F, y - 13.5F);
            GL11.glPopMatrix();
            GuiDrawUtils.drawRect((double) posX, (double) posY, (double) (posX + 95), (double) (posY + height), -866888620);
            // Starting at -20 and adding 22 puts the first child at posY+2; with child heights 15
            // and 15 the second lands at posY+17.
            currentHeight = -20;
            for (int i = 0; i < this.children.size(); ++i) {
                BaseScreen component = this.children.get(i);
                if (flag) return;
                // The shift is made on this panel's own posX and posY, so every later child and
                // later frame is drawn from the moved position.
                if (component instanceof ItemSearchScreen2) {
                    posX += 6;
                    posY += 3;
                }
                if (component instanceof ItemSearchScreen) {
                    posX += 6;
                    posY += 3;
                }
                // Children receive mouseX shifted left by 20.
                component.onDraw(posX, posY + currentHeight + 22, mouseX - 20, mouseY);
                currentHeight += component.height;
                if (flag) break;
            }
            if (!flag) return;
        }
        // Reached when collapsed, or when controlFlag is set; draws the icon tinted white instead
        // of the expanded tint.
        GL11.glPushMatrix();
        GL11.glColor3f(255.0F, 255.0F, 255.0F);
        DrawUtils3.drawTexturedQuad(this.titleText, 7.0F, x + 80.75F, y - 13.5F);
        GL11.glPopMatrix();
    }

    public void updateHeight() {
        // Expanded height is 4 plus each child's height, e.g. children of 15 and 20 give 39;
        // collapsed height is 0.
        int currentHeight = 4;
        if (this.expanded) {
            for (BaseScreen component : this.children) {
                currentHeight += component.height;
            }
        } else {
            currentHeight = 0;
        }
        height = currentHeight;
    }

    @Override
    public void onKeyTyped(char c, int code) {
        // Key presses are forwarded regardless of expanded, unlike clicks and releases.
        for (BaseScreen component : this.children) {
            component.onKeyTyped(c, code);
        }
    }

    /**
     * Inclusive box from posX+80 to posX+95 across and from posY-16 to posY-1 down, above the
     * panel's top edge.
     */
    public boolean isHovered(int mouseX, int mouseY) {
        if (mouseX < posX + 80) {
            return false;
        }
        if (mouseX > posX + 80 + 15) {
            return false;
        }
        if (mouseY < posY - 16) {
            return false;
        }
        if (mouseY > posY - 1) return false;
        return true;
    }

    static {
        // XOR-decodes the label table
        String[] encoded = {"", ""};
        String[] struct = new String[2];
        for (int n = 0; n < encoded.length; ++n) {
            char[] image = encoded[n].toCharArray();
            int length = image.length;
            for (int i = 0; i < length; ++i) {
                int random;
                switch (i % 5) {
                    case 0: {
                        random = 91;
                        break;
                    }
                    case 1: {
                        random = 95;
                        break;
                    }
                    case 2: {
                        random = 14;
                        break;
                    }
                    case 3: {
                        random = 15;
                        break;
                    }
                    default: {
                        random = 104;
                    }
                }
                image[i] = (char)(image[i] ^ random);
            }
            struct[n] = new String(image).intern();
        }
        labels = struct;
    }
}
