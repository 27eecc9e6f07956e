package Taltadex;

import java.awt.Color;
import java.awt.Dimension;

import org.lwjgl.opengl.GL11;

public class TextRenderer
  extends ComponentRenderer
{
  private final Theme theme;
  
  TextRenderer(Theme theme)
  {
    super(ValueHolder.class);
    this.theme = theme;
    this.foreground = Color.WHITE;
    this.background = new Color(128, 128, 128, 128);
  }
  
  protected void renderItem(ValueHolder elem)
  {
	int f = Theme.flag;
    applyOffset(elem, false);
    
    int renderX = 0;
    int renderY = 0;
    // while the flag is set, each case falls through into the next
    switch (elem.getDefault())
    {
    case CENTER: 
      renderX += elem.getWidth() / 2 - this.theme.getFont().getStringWidth(elem.getText()) / 2;
      if (f == 0) {
    	  break;
      }
    case RIGHT: 
      renderX += elem.getWidth() - this.theme.getFont().getStringWidth(elem.getText()) - 2;
      if (f == 0) {
    	  break;
      	}
    default: 
      renderX += 2;
    }
    switch (elem.getCurrent())
    {
    case TOP: 
      renderY += 2;
      if (f == 0) {
    	  break;
      }
    case BOTTOM: 
      renderY += elem.getHeight() - this.theme.getFont().height - 2;
      if (f == 0) {
    	  break;
      }
    default: 
      renderY += elem.getHeight() / 2 - this.theme.getFont().height / 2;
    }
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.theme.getFont().drawString(elem.getText(), renderX, renderY, GlUtil2.toArgb(elem.getForeground()));
    GL11.glEnable(GL11.GL_CULL_FACE);
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glDisable(GL11.GL_BLEND);
    
    applyOffset(elem, true);
  }
  
  protected Dimension preferredSize(ValueHolder label)
  {
    return new Dimension(this.theme.getFont().getStringWidth(label.getText()) + 4, this.theme.getFont().height + 4);
  }
  
  @Override
  protected Dimension computeSize(Component element)
  {
    return preferredSize((ValueHolder)element);
  }
  
  @Override
  protected void doRender(Component ae)
  {
    renderItem((ValueHolder)ae);
  }
}
