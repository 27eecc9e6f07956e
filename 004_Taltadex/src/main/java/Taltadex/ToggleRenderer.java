/*
 * Draws a KeyHandler as a single row and handles clicks on it, using the getFontRenderer() object
 * of a ModuleRegistry. The row shows the key name, or a placeholder in lighter gray when the name
 * is empty and the handler is disabled. As in ListMenuRenderer2, each ComponentRenderer override
 * casts to KeyHandler and hands off to paintItem, measureItem, getHitRects or onItemClick.
 */
package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

public class ToggleRenderer extends ComponentRenderer
{
  private final ModuleRegistry context;
  
  public ToggleRenderer(ModuleRegistry hackRenderer2)
  {
    // Passes KeyHandler.class to ComponentRenderer, matching the casts in the overrides.
    super(KeyHandler.class);
    this.context = hackRenderer2;
    this.foreground = Color.WHITE;
    this.background = new Color(128, 128, 128, 128);
  }
  
  protected void paintItem(KeyHandler keyHandler)
  {
    int flag = ModuleRegistry.instanceCount;
    // Opens the offset that the closing applyOffset(keyHandler, true) ends; keep this pair around
    // all drawing.
    applyOffset(keyHandler, false);
    Rectangle bounds = keyHandler.getBounds();
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    
    // Darkened background when enabled, then replaced by GlUtil.getColor(); applyColor(0.3) runs
    // when disabled, or when enabled and instanceCount is nonzero.
    GlUtil2.setColor(keyHandler.isEnabled() ? keyHandler.getBackground().darker().darker() : keyHandler.getBackground());
    if (keyHandler.isEnabled())
    {
      GlUtil2.setColor(GlUtil.getColor());
      if (flag != 0) {
        GlUtil.applyColor(0.3D);
      }
    }
    else
    {
      GlUtil.applyColor(0.3D);
    }
    Point mouse = GlUtil2.getScaledMousePosition();
    Component parent = keyHandler.getParent();
    while (true)
    {
      if (parent != null)
      {
        mouse.x -= parent.getX();
        mouse.y -= parent.getY();
        parent = parent.getParent();
        if (flag != 0) {
          break;
        }
        continue;
      }
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      break;
    }
    // The placeholder and Color.GRAY.brighter() apply only when getKeyName() is empty and
    // isEnabled() is false; otherwise the name is drawn in the foreground color, at y =
    // bounds.height / 2 - c / 2.
    this.context.getFontRenderer().a(keyHandler.getKeyName().equals("") && (!keyHandler.isEnabled()) ? placeholder : keyHandler.getKeyName(), 2, bounds.height / 2 - this.context.getFontRenderer().c / 2, GlUtil2.toArgb(keyHandler.getKeyName().equals("") && (!keyHandler.isEnabled()) ? Color.GRAY.brighter() : keyHandler.getForeground()));
    

    // While listening, a second string is drawn at x = 2 plus b(...) of the key name.
    if (keyHandler.isListening()) {
      this.context.getFontRenderer().a("", 2 + this.context.getFontRenderer().b(keyHandler.getKeyName()), bounds.height / 2 - this.context.getFontRenderer().c / 2, GlUtil2.toArgb(keyHandler.getForeground()));
    }
    GL11.glEnable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_BLEND);
    applyOffset(keyHandler, true);
  }
  
  protected Dimension measureItem(KeyHandler keyHandler)
  {
    // Width is b(...) of the name plus c plus 6, and height is c plus 4; a name measuring 30 with
    // c = 9 gives 45 by 13.
    return new Dimension(this.context.getFontRenderer().b(keyHandler.getKeyName()) + this.context.getFontRenderer().c + 6, this.context.getFontRenderer().c + 4);
  }
  
  protected Rectangle[] getHitRects(KeyHandler keyHandler)
  {
    // The whole widget is the single click area.
    return new Rectangle[] { new Rectangle(0, 0, keyHandler.getWidth(), keyHandler.getHeight()) };
  }
  
  protected void onItemClick(KeyHandler keyHandler, Point point, int button)
  {
    // Button 0 inside the bounds calls onPress and button 1 calls onRelease; other buttons and
    // points past the width or height do nothing.
    if ((point.x <= keyHandler.getWidth()) && (point.y <= keyHandler.getHeight()) && (button == 0)) {
      keyHandler.onPress();
    }
    if ((point.x <= keyHandler.getWidth()) && (point.y <= keyHandler.getHeight()) && (button == 1)) {
      keyHandler.onRelease();
    }
  }
  
  @Override
  protected void doRender(Component component)
  {
    paintItem((KeyHandler)component);
  }
  
  @Override
  protected Dimension computeSize(Component component)
  {
    return measureItem((KeyHandler)component);
  }
  
  @Override
  protected Rectangle[] computeHitboxes(Component component)
  {
    return getHitRects((KeyHandler)component);
  }
  
  @Override
  protected void onClick(Component component, Point point, int button) {
	  this.onItemClick((KeyHandler)component, point, button);
  }
  
  private static final String placeholder;
  static
  {
    // The placeholder is stored XOR-masked and unmasked once at class load.
    char[] chars = "".toCharArray();
    // Each character is XORed with a mask chosen by its index modulo 5, cycling every five
    // characters, and the result is interned.
    for (int n = 0; n < chars.length; n++)
    {
      int mask;
      switch (n % 5)
      {
      case 0:
        mask = 77;
        break;
      case 1:
        mask = 77;
        break;
      case 2:
        mask = 83;
        break;
      case 3:
        mask = 86;
        break;
      default:
        mask = 91;
        break;
      }
      chars[n] = (char)(chars[n] ^ mask);
    }
    placeholder = new String(chars).intern();
  }
}
