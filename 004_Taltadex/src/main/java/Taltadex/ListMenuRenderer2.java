package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import net.minecraft.gv;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ListMenuRenderer2
  extends ComponentRenderer
{
  private final HudManager context;
  
  ListMenuRenderer2(HudManager cuiRenderer2)
  {
	  super(OptionList.class);
	  this.context = cuiRenderer2;
	  this.foreground = Color.WHITE;
	  this.background = new Color(128, 128, 128, 192);
  }
  
  protected void paintMenu(OptionList paramComboBox)
  {
    boolean bool = HudManager.hudRendering;
    applyOffset(paramComboBox, false);
    Rectangle localRectangle = paramComboBox.getBounds();
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    int i = 0;
    String[] optionNames = paramComboBox.getOptionNames();
    int widest;
    int index = 0;
    while (true)
    {
      if (index < optionNames.length)
      {
        widest = Math.max(i, this.context.getMinecraft().b(optionNames[index]));
        if (bool) {
          break;
        }
        i = widest;
        index++;
        if (!bool) {
          continue;
        }
        gv.ub += 1;
      }
      widest = 0;
      break;
    }
    int k = widest;
    drawBackground:
    {
      if (paramComboBox.isExpanded())
      {
        String[] arrayOfString1 = paramComboBox.getOptionNames();
        int m = 0;
        while (m < arrayOfString1.length - 1)
        {
          k += this.context.getMinecraft().c + 2;
          m++;
          if (bool) {
            break drawBackground;
          }
        }
        k += 2;
      }
      GlUtil.applyColor(0.699999988079071D);
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glVertex2d(0.0D, 0.0D);
      GL11.glVertex2d(localRectangle.width, 0.0D);
      GL11.glVertex2d(localRectangle.width, localRectangle.height + k);
      GL11.glVertex2d(0.0D, localRectangle.height + k);
      GL11.glEnd();
    }
    
    Point localPoint = GlUtil2.getScaledMousePosition();
    Component parent = paramComboBox.getParent();
    while (true)
    {
      if (parent != null)
      {
        localPoint.x -= parent.getX();
        localPoint.y -= parent.getY();
        parent = parent.getParent();
        if (bool) {
          break;
        }
        continue;
      }
      GL11.glColor4f(0.0F, 0.0F, 0.0F, Mouse.isButtonDown(0) ? 0.5F : 0.3F);
      break;
    }
    int arrowBase;
    int arrowPadding;
    arrowSize:
    {
      highlight:
      {
        if (localRectangle.contains(localPoint) && (Updater.getMinecraft().G != null))
        {
          GL11.glBegin(GL11.GL_QUADS);
          GL11.glVertex2d(0.0D, 0.0D);
          GL11.glVertex2d(localRectangle.width, 0.0D);
          GL11.glVertex2d(localRectangle.width, localRectangle.height);
          GL11.glVertex2d(0.0D, localRectangle.height);
          GL11.glEnd();
          if (!bool) {
            break highlight;
          }
        }
        if ((paramComboBox.isExpanded()) && (localPoint.x >= localRectangle.x) && (localPoint.x <= localRectangle.x + localRectangle.width))
        {
          int i1 = paramComboBox.getHeight();
          String[] arrayOfString2 = paramComboBox.getOptionNames();
          int n = 0;
          do
          {
            if (n >= arrayOfString2.length) {
              break;
            }
            arrowBase = n;
            arrowPadding = paramComboBox.getSelectedIndex();
            if (bool) {
              break arrowSize;
            }
            if ((arrowBase != arrowPadding) || (bool))
            {
              int i5 = this.context.getMinecraft().c + 2;
              if ((paramComboBox.getSelectedIndex() == 0 ? n == 1 : n == 0)
                  || (paramComboBox.getSelectedIndex() == arrayOfString2.length - 1 ? n == arrayOfString2.length - 2 : n == arrayOfString2.length - 1)) {
                i5++;
              }
              if ((localPoint.y >= localRectangle.y + i1) && (localPoint.y <= localRectangle.y + i1 + i5))
              {
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glVertex2d(0.0D, i1);
                GL11.glVertex2d(0.0D, i1 + i5);
                GL11.glVertex2d(localRectangle.width, i1 + i5);
                GL11.glVertex2d(localRectangle.width, i1);
                GL11.glEnd();
                if (!bool) {
                  break;
                }
              }
              i1 += i5;
            }
            n++;
          } while (!bool);
        }
      }
      arrowBase = this.context.getMinecraft().c;
      arrowPadding = 4;
    }
    int j = arrowBase + arrowPadding;
    
    GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.3F);
    GL11.glBegin(GL11.GL_TRIANGLES);
    if (paramComboBox.isExpanded())
    {
      GL11.glVertex2d(i + 4 + j / 2.0D, j / 3.0D);
      GL11.glVertex2d(i + 4 + j / 3.0D, 2.0D * j / 3.0D);
      GL11.glVertex2d(i + 4 + 2.0D * j / 3.0D, 2.0D * j / 3.0D);
      if (bool)
      {
        GL11.glVertex2d(i + 4 + j / 3.0D, j / 3.0D);
        GL11.glVertex2d(i + 4 + 2.0D * j / 3.0D, j / 3.0D);
        GL11.glVertex2d(i + 4 + j / 2.0D, 2.0D * j / 3.0D);
      }
    }
    else
    {
      GL11.glVertex2d(i + 4 + j / 3.0D, j / 3.0D);
      GL11.glVertex2d(i + 4 + 2.0D * j / 3.0D, j / 3.0D);
      GL11.glVertex2d(i + 4 + j / 2.0D, 2.0D * j / 3.0D);
    }
    GL11.glEnd();
    GL11.glLineWidth(1.0F);
    GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
    if (paramComboBox.isExpanded())
    {
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex2d(2.0D, localRectangle.height);
      GL11.glVertex2d(localRectangle.width - 2, localRectangle.height);
      GL11.glEnd();
    }
    GL11.glBegin(GL11.GL_LINES);
    GL11.glVertex2d(i + 4, 2.0D);
    GL11.glVertex2d(i + 4, localRectangle.height - 2);
    GL11.glEnd();
    
    GL11.glBegin(GL11.GL_LINE_LOOP);
    if (paramComboBox.isExpanded())
    {
      GL11.glVertex2d(i + 4 + j / 2.0D, j / 3.0D);
      GL11.glVertex2d(i + 4 + j / 3.0D, 2.0D * j / 3.0D);
      GL11.glVertex2d(i + 4 + 2.0D * j / 3.0D, 2.0D * j / 3.0D);
      if (bool)
      {
        GL11.glVertex2d(i + 4 + j / 3.0D, j / 3.0D);
        GL11.glVertex2d(i + 4 + 2.0D * j / 3.0D, j / 3.0D);
        GL11.glVertex2d(i + 4 + j / 2.0D, 2.0D * j / 3.0D);
      }
    }
    else
    {
      GL11.glVertex2d(i + 4 + j / 3.0D, j / 3.0D);
      GL11.glVertex2d(i + 4 + 2.0D * j / 3.0D, j / 3.0D);
      GL11.glVertex2d(i + 4 + j / 2.0D, 2.0D * j / 3.0D);
    }
    GL11.glEnd();
    
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    String str = paramComboBox.getLabel();
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.context.getMinecraft().a(str, 2, localRectangle.height / 2 - this.context.getMinecraft().c / 2, GlUtil2.toArgb(paramComboBox.getForeground()));
    if (paramComboBox.isExpanded())
    {
      int i3 = localRectangle.height + 2;
      String[] arrayOfString4 = paramComboBox.getOptionNames();
      int i6 = 0;
      do
      {
        if (i6 >= arrayOfString4.length) {
          break;
        }
        if (bool)
        {
          GL11.glDisable(i6);
          applyOffset(paramComboBox, true);
          return;
        }
        if ((i6 != paramComboBox.getSelectedIndex()) || (bool))
        {
          this.context.getMinecraft().a(arrayOfString4[i6], 2, i3, GlUtil2.toArgb(paramComboBox.getForeground()));
          i3 += this.context.getMinecraft().c + 2;
        }
        i6++;
      } while (!bool);
    }
    GL11.glEnable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_BLEND);
    applyOffset(paramComboBox, true);
  }
  
  protected Dimension measureMenu(OptionList paramComboBox)
  {
    boolean bool = HudManager.hudRendering;
    int i = 0;
    for (String str : paramComboBox.getOptionNames())
    {
      i = Math.max(i, this.context.getMinecraft().b(str));
      if (bool) {
        break;
      }
    }
    int j = i + 8 + this.context.getMinecraft().c;
    
    return new Dimension(j, this.context.getMinecraft().c + 4);
  }
  
  protected Rectangle[] getHitRects(OptionList paramComboBox)
  {
    boolean bool = HudManager.hudRendering;
    int i = paramComboBox.getHeight();
    if (paramComboBox.isExpanded())
    {
      String[] arrayOfString = paramComboBox.getOptionNames();
      int j = 0;
      while (true)
      {
        if (j < arrayOfString.length)
        {
          i += this.context.getMinecraft().c + 2;
          j++;
          if (bool) {
            break;
          }
          continue;
        }
        i += 2;
        break;
      }
    }
    return new Rectangle[] { new Rectangle(0, 0, paramComboBox.getWidth(), i) };
  }
  
  protected void onMenuClick(OptionList paramComboBox, Point paramPoint, int paramInt)
  {
    boolean bool = HudManager.hudRendering;
    if (paramInt != 0) {
      return;
    }
    if ((paramPoint.x <= paramComboBox.getWidth()) && (paramPoint.y <= paramComboBox.getHeight()))
    {
      paramComboBox.setExpanded(!paramComboBox.isExpanded());
      if (!bool) {
        return;
      }
    }
    if ((paramPoint.x <= paramComboBox.getWidth()) && (paramComboBox.isExpanded()))
    {
      int i = paramComboBox.getHeight() + 2;
      String[] arrayOfString2 = paramComboBox.getOptionNames();
      int j = 0;
      do
      {
        if (j >= arrayOfString2.length) {
          return;
        }
        if ((j != paramComboBox.getSelectedIndex()) || (bool))
        {
          if ((paramPoint.y >= i) && (paramPoint.y <= i + this.context.getMinecraft().c))
          {
            paramComboBox.setSelectedIndex(j);
            paramComboBox.setExpanded(false);
            if (!bool) {
              return;
            }
          }
          i += this.context.getMinecraft().c + 2;
        }
        j++;
      } while (!bool);
    }
  }
  
  @Override
  protected void doRender(Component paramComponent)
  {
    paintMenu((OptionList)paramComponent);
  }
  
  @Override
  protected Dimension computeSize(Component paramComponent)
  {
    return measureMenu((OptionList)paramComponent);
  }
  
  @Override
  protected Rectangle[] computeHitboxes(Component paramComponent)
  {
    return getHitRects((OptionList)paramComponent);
  }
  
  @Override
  protected void onClick(Component paramComponent, Point paramPoint, int paramInt) {
	  this.onMenuClick((OptionList)paramComponent, paramPoint, paramInt);
  }
}
