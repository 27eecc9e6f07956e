/*
 * Draws a settings group as a 17.5-unit header row with a chevron and, below it, the child entries
 * for the group's boolean, parent and number settings, built once in the constructor. A right
 * click on the header toggles `expanded`, and the Animation then grows or shrinks the visible
 * child area toward the summed height of the visible children. render, mouseClicked and getHeight
 * all lay children out the same way, stacking only visible ones. getHeight lets the enclosing
 * panel place the next entry below the group.
 */
package net;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.kI;
import net.minecraft.client.kd;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;

public final class CollapsibleGroup extends PanelEntry<SettingGroup> {
    /**
     * Filled once, in the order the group returns its settings; settings of any other type get no
     * entry.
     */
    private final List<PanelEntry<? extends Setting<?>>> children;
    private final Animation animation;
    private boolean expanded;

    public CollapsibleGroup(SettingGroup setting) {
        super(setting);
        this.children = new ArrayList<>();
        // Starts at target 0 with speed 350, cubic in-out easing and clamping on, so a new group
        // opens collapsed.
        this.animation = new Animation()
                .setTarget(0.0f)
                .setSpeed(350.0f)
                .setEasing(Easing2.cubicInOut)
                .setClamped(true);
        ((List<Setting>) setting.getSettings()).forEach(sett -> {
            if (sett instanceof BooleanOption) this.children.add(new HudCrossIconElement((BooleanOption)sett));
            if (sett instanceof ParentSetting) this.children.add(new CycleButton((ParentSetting)sett));
            if (sett instanceof NumberSetting) this.children.add(new net.ValueSlider((NumberSetting)sett));
        });
    }

    @Override
    public void render(float panelX, float renderY, int mouseX, int mouseY) {
        // The max and speed are recomputed every frame while open or still shrinking, so hiding a
        // child resizes the group at once. With two visible 17.5-unit children the max is 35 and
        // the speed is 140.
        if (this.expanded || this.animation.getValue() > 1.0f) {
            float contentHeight = this.getContentHeight();
            this.animation.setMax(contentHeight).setSpeed(contentHeight * 4.0f).update();
        }
        GL11.glPushMatrix();
        // The text's vertical position is 8.75, half the 17.5 header height, minus half the font
        // height, which centres the label in the header.
        kd.k(panelX, renderY, panelX + ClickGuiScreen.renderer.getWidth(), renderY + 17.5f, new Color(40, 40, 40, ClickGuiScreen.renderer.getAlpha()).getRGB());
        ClickGuiScreen.renderer.getFontRenderer().drawString(this.setting.getKey(), panelX + ClickGuiScreen.renderer.getTextOffset(), renderY + 8.75f - ClickGuiScreen.renderer.getFontRenderer().getFontHeight() / 2.0f, -1);
        GL11.glPushMatrix();
        // The origin moves to the panel's right edge, 6.5 below the row top, so the chevron spans
        // x from -10 to -5.
        GL11.glTranslatef(panelX + ClickGuiScreen.renderer.getWidth(), renderY + 6.5f, 0.0f);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(1.75f);
        // Expanded draws two lines meeting at (-7.5, 5), pointing down. Collapsed draws two lines
        // meeting at (-5, 2.5), pointing right.
        if (this.expanded) {
            RenderHelper.drawLine(-10.0f, 0.0f, -7.5f, 5.0f, -1);
            RenderHelper.drawLine(-5.0f, 0.0f, -7.5f, 5.0f, -1);
        } else {
            RenderHelper.drawLine(-10.0f, 0.0f, -5.0f, 2.5f, -1);
            RenderHelper.drawLine(-10.0f, 5.0f, -5.0f, 2.5f, -1);
        }
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
        if (this.expanded || this.animation.getValue() > 1.0f) {
            // Clip the children while the animation has not reached its target
            boolean scissor = this.animation.getValue() != this.animation.getTarget();
            if (scissor) {
                GL11.glEnable(GL11.GL_SCISSOR_TEST);
                RenderHelper.applyScissor(panelX, renderY + ClickGuiScreen.renderer.getIndicatorY() - 1.0f, panelX + ClickGuiScreen.renderer.getWidth(), renderY + ClickGuiScreen.renderer.getIndicatorY() + this.animation.getValue() + 0.5f);
            }
            // Hidden children are skipped without taking space, matching getContentHeight.
            float childY = renderY + 17.5f;
            for (PanelEntry child : this.children) {
                if (!child.getSetting().isVisible()) continue;
                child.render(panelX, childY, mouseX, mouseY);
                childY += child.getHeight();
            }
            if (scissor) {
                GL11.glDisable(GL11.GL_SCISSOR_TEST);
            }
        }
        GL11.glPopMatrix();
        if (zW.jk() != null) {
            ValueSlider.setKey("");
        }
    }

    @Override
    public void mouseClicked(float offsetX, float clickY, int mouseX, int mouseY, int mouse) {
        // Only button 1 on the header toggles; a toggle returns without passing the click to
        // children.
        if (kI.p(offsetX, clickY, mouseX, mouseY, ClickGuiScreen.renderer.getWidth(), 17.5) && mouse == 1) {
            this.expanded = !this.expanded;
            // Clamping is on only while collapsed, and the max is refreshed so the animation heads
            // for the current content height.
            this.animation.setClamped(!this.expanded);
            this.animation.setMax(this.getContentHeight());
            return;
        }
        if (this.expanded) {
            // The child offset starts at the renderer's header offset, and a child is hit-tested
            // over its height minus 1.
            float childY = ClickGuiScreen.renderer.getHeaderOffset();
            for (PanelEntry child : this.children) {
                if (!child.getSetting().isVisible()) continue;
                if (kI.p(offsetX, clickY + childY, mouseX, mouseY, ClickGuiScreen.renderer.getWidth(), child.getHeight() - 1.0f)) {
                    child.mouseClicked(offsetX, clickY + childY, mouseX, mouseY, mouse);
                }
                childY += child.getHeight();
            }
        }
    }

    @Override
    public float getHeight() {
        // The header's 17.5 always counts; the animated content height is added only while open or
        // still closing.
        float height = 17.5f;
        if (this.expanded || this.animation.getValue() > 1.0f) {
            height += this.getAnimValue();
        }
        // While the animation is running the height is truncated to whole pixels
        return this.animation.getValue() > 1.0f ? (int) height : height;
    }

    /**
     * An empty group, or one whose children are all hidden, gives 0.
     */
    public float getContentHeight() {
        float height = 0.0f;
        for (PanelEntry child : this.children) {
            if (!child.getSetting().isVisible()) continue;
            height += child.getHeight();
        }
        return height;
    }

    public float getAnimValue() {
        return this.animation.getValue();
    }
}
