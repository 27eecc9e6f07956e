/*
 * Draws a HUD bar whose top-left corner is offset from the screen's right and bottom edges. draw
 * passes the screen width and height to render, which lays out a 20-pixel header and a body
 * reaching expansion pixels further down, clips the body with a scissor region and renders each
 * child component inside it.
 */
package dortevex;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.t_;

import org.lwjgl.opengl.GL11;

public final class HudBar extends HudElement {

  public HudBar(ModuleManager parent) {
    super(parent);
  }

  private int x, y;
  private int offsetX, offsetY;
  private int width;
  private boolean positioned;
  public Anchor anchor;
  public double expansion;

  private void updatePosition(Object[] args) {
    // draw passes the screen width and height here as the mouse arguments, so offsetX and offsetY
    // are measured from the right and bottom edges.
    int maxX = ((Integer)args[0]).intValue(), maxY = ((Integer)args[1]).intValue();
    if (positioned) {
      x = maxX + offsetX;
      y = maxY + offsetY;
    }
  }

  private final List children = new ArrayList<>();

  public final void render(int mouseX, int mouseY) {
    int x = this.x;
    int[] state = GuardState.get();
    int y = this.y;
    int w = width;
    // x and y were copied into locals above, so a new position only takes effect on the next
    // frame.
    updatePosition(new Object[]{Integer.valueOf(mouseX), Integer.valueOf(mouseY)});
    double expansion = this.expansion;
    final int hudBg = new Color(0, 0, 0, 255).getRGB();

    net.minecraft.client.dD.a(x - 2, y, x + w + 2, y + 20, hudBg);

    GL11.glPushMatrix();
    GL11.glEnable(GL11.GL_SCISSOR_TEST);
    // With y=10 and expansion=30, the first child is clipped to rows 28 through 60, while later
    // children are clipped from row 30.
    RenderUtils.scissor(x - 2, y + 20 - 2, x + w + 2, (float)(y + 20 + expansion));
    net.minecraft.client.dD.a(x - 2, y, x + w + 2, y + 20 + expansion, hudBg);
    int i = 0;
    for (int childC = children.size(); i < childC; i++) {
      ((HudComponent)children.get(i)).render(mouseX, mouseY);
      // A non-null guard state ends the loop after the first child has been rendered.
      if (state != null) {
        break;
      }
      // every child except the last one gets a scissor region below the bar
      if (i != childC - 1) {
        RenderUtils.scissor(x - 2, y + 20, x + w + 2, (float)(y + 20 + expansion));
      }
    }
    GL11.glDisable(GL11.GL_SCISSOR_TEST);
    GL11.glPopMatrix();
    if (!t_.n_2()) {
      GuardState.set(new int[1]);
    }
  }

  @Override
  public void draw(net.minecraft.client.b1 resolution) {
    ModuleManager module = getParent();
    int width = resolution.a();
    int height = resolution.c();
    net.minecraft.client.a4 font = module.customFont.isEnabled() ? Fonts.custom : Fonts.standard;
    ColorUtil.toColor(module.red.getValue(), module.green.getValue(), module.blue.getValue()).getRGB();
    render(width, height);
  }
}
