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
    super(KeyHandler.class);
    this.context = hackRenderer2;
    this.foreground = Color.WHITE;
    this.background = new Color(128, 128, 128, 128);
  }
  
  protected void paintItem(KeyHandler paramItem)
  {
    int flag = ModuleRegistry.instanceCount;
    applyOffset(paramItem, false);
    Rectangle localRectangle = paramItem.getBounds();
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    
    GlUtil2.setColor(paramItem.isEnabled() ? paramItem.getBackground().darker().darker() : paramItem.getBackground());
    if (paramItem.isEnabled())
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
    Point localPoint = GlUtil2.getScaledMousePosition();
    Component parent = paramItem.getParent();
    while (true)
    {
      if (parent != null)
      {
        localPoint.x -= parent.getX();
        localPoint.y -= parent.getY();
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
    this.context.getFontRenderer().a(paramItem.getKeyName().equals("") && (!paramItem.isEnabled()) ? placeholder : paramItem.getKeyName(), 2, localRectangle.height / 2 - this.context.getFontRenderer().c / 2, GlUtil2.toArgb(paramItem.getKeyName().equals("") && (!paramItem.isEnabled()) ? Color.GRAY.brighter() : paramItem.getForeground()));
    

    if (paramItem.isListening()) {
      this.context.getFontRenderer().a("", 2 + this.context.getFontRenderer().b(paramItem.getKeyName()), localRectangle.height / 2 - this.context.getFontRenderer().c / 2, GlUtil2.toArgb(paramItem.getForeground()));
    }
    GL11.glEnable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_BLEND);
    applyOffset(paramItem, true);
  }
  
  protected Dimension measureItem(KeyHandler paramItem)
  {
    return new Dimension(this.context.getFontRenderer().b(paramItem.getKeyName()) + this.context.getFontRenderer().c + 6, this.context.getFontRenderer().c + 4);
  }
  
  protected Rectangle[] getHitRects(KeyHandler paramItem)
  {
    return new Rectangle[] { new Rectangle(0, 0, paramItem.getWidth(), paramItem.getHeight()) };
  }
  
  protected void onItemClick(KeyHandler paramItem, Point paramPoint, int paramInt)
  {
    if ((paramPoint.x <= paramItem.getWidth()) && (paramPoint.y <= paramItem.getHeight()) && (paramInt == 0)) {
      paramItem.onPress();
    }
    if ((paramPoint.x <= paramItem.getWidth()) && (paramPoint.y <= paramItem.getHeight()) && (paramInt == 1)) {
      paramItem.onRelease();
    }
  }
  
  @Override
  protected void doRender(Component paramComponent)
  {
    paintItem((KeyHandler)paramComponent);
  }
  
  @Override
  protected Dimension computeSize(Component paramComponent)
  {
    return measureItem((KeyHandler)paramComponent);
  }
  
  @Override
  protected Rectangle[] computeHitboxes(Component paramComponent)
  {
    return getHitRects((KeyHandler)paramComponent);
  }
  
  @Override
  protected void onClick(Component paramComponent, Point paramPoint, int paramInt) {
	  this.onItemClick((KeyHandler)paramComponent, paramPoint, paramInt);
  }
  
  private static final String placeholder;
  static
  {
    // The placeholder is stored XOR-masked and unmasked once at class load.
    char[] chars = "".toCharArray();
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
