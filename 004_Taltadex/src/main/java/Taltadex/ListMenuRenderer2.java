/*
 * Renders an OptionList as an OpenGL drop-down and handles clicks on it: a header holds the label,
 * a vertical divider and an arrow, and while expanded there is a row for every option except the
 * selected one. All spacing comes from the c value and b(...) results of the object
 * HudManager.getMinecraft() returns. Each of the four ComponentRenderer overrides casts to
 * OptionList and delegates, so measureMenu's width and paintMenu's arrow position must stay in
 * step.
 */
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
  /**
   * Source of the getMinecraft() object whose c and b(...) values set every size here.
   */
  private final HudManager context;
  
  ListMenuRenderer2(HudManager cuiRenderer2)
  {
	  // Passes OptionList.class to ComponentRenderer, matching the casts in the overrides below.
	  super(OptionList.class);
	  this.context = cuiRenderer2;
	  this.foreground = Color.WHITE;
	  this.background = new Color(128, 128, 128, 192);
  }
  
  /**
   * All drawing happens between applyOffset(false) and applyOffset(true); both exits, the early
   * return in the option loop and the normal end, make the closing call.
   */
  protected void paintMenu(OptionList optionList)
  {
    // Read once; when it is true, the loops and labelled blocks below take their early-exit
    // branches.
    boolean bool = HudManager.hudRendering;
    applyOffset(optionList, false);
    Rectangle bounds = optionList.getBounds();
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    int i = 0;
    String[] optionNames = optionList.getOptionNames();
    int widest;
    int index = 0;
    // Leaves i as the largest b(...) result over the option names, which is the x where the
    // divider and arrow go; once the names run out, widest is reset to 0, so k starts at zero.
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
      // Grows the background by c + 2 for each option but the selected one, plus 2; with 3 options
      // and c = 9, k = 2 * 11 + 2 = 24 below the header.
      if (optionList.isExpanded())
      {
        String[] arrayOfString1 = optionList.getOptionNames();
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
      GL11.glVertex2d(bounds.width, 0.0D);
      GL11.glVertex2d(bounds.width, bounds.height + k);
      GL11.glVertex2d(0.0D, bounds.height + k);
      GL11.glEnd();
    }
    
    // Subtracts every ancestor's X and Y so the mouse can be compared with getBounds(), which uses
    // the same space.
    Point mouse = GlUtil2.getScaledMousePosition();
    Component parent = optionList.getParent();
    while (true)
    {
      if (parent != null)
      {
        mouse.x -= parent.getX();
        mouse.y -= parent.getY();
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
        // Tints the header when it is hovered and Updater.getMinecraft().G is non-null; otherwise,
        // if the list is expanded and the mouse is within its width, one option row may be tinted.
        if (bounds.contains(mouse) && (Updater.getMinecraft().G != null))
        {
          GL11.glBegin(GL11.GL_QUADS);
          GL11.glVertex2d(0.0D, 0.0D);
          GL11.glVertex2d(bounds.width, 0.0D);
          GL11.glVertex2d(bounds.width, bounds.height);
          GL11.glVertex2d(0.0D, bounds.height);
          GL11.glEnd();
          if (!bool) {
            break highlight;
          }
        }
        if ((optionList.isExpanded()) && (mouse.x >= bounds.x) && (mouse.x <= bounds.x + bounds.width))
        {
          int rowY = optionList.getHeight();
          String[] arrayOfString2 = optionList.getOptionNames();
          int n = 0;
          do
          {
            if (n >= arrayOfString2.length) {
              break;
            }
            arrowBase = n;
            arrowPadding = optionList.getSelectedIndex();
            if (bool) {
              break arrowSize;
            }
            if ((arrowBase != arrowPadding) || (bool))
            {
              int rowHeight = this.context.getMinecraft().c + 2;
              // The first and last visible rows, found by skipping the selected index, get one
              // extra pixel; with selected index 0 of 4 options and c = 9, rows 1 and 3 are 12
              // high and row 2 is 11.
              if ((optionList.getSelectedIndex() == 0 ? n == 1 : n == 0)
                  || (optionList.getSelectedIndex() == arrayOfString2.length - 1 ? n == arrayOfString2.length - 2 : n == arrayOfString2.length - 1)) {
                rowHeight++;
              }
              if ((mouse.y >= bounds.y + rowY) && (mouse.y <= bounds.y + rowY + rowHeight))
              {
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glVertex2d(0.0D, rowY);
                GL11.glVertex2d(0.0D, rowY + rowHeight);
                GL11.glVertex2d(bounds.width, rowY + rowHeight);
                GL11.glVertex2d(bounds.width, rowY);
                GL11.glEnd();
                if (!bool) {
                  // Stops at the first hovered row, so at most one row is tinted.
                  break;
                }
              }
              rowY += rowHeight;
            }
            n++;
          } while (!bool);
        }
      }
      // Unless left early, the arrow box side j becomes c + 4, the same as measureMenu's height.
      arrowBase = this.context.getMinecraft().c;
      arrowPadding = 4;
    }
    int j = arrowBase + arrowPadding;
    
    GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.3F);
    GL11.glBegin(GL11.GL_TRIANGLES);
    // The triangle fills the middle third of a j-by-j box starting at x = i + 4, with its apex at
    // the top (j/3) when expanded and at the bottom (2j/3) when collapsed; with c = 9, j = 13 and
    // it spans y 4.33 to 8.67.
    if (optionList.isExpanded())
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
    if (optionList.isExpanded())
    {
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex2d(2.0D, bounds.height);
      GL11.glVertex2d(bounds.width - 2, bounds.height);
      GL11.glEnd();
    }
    GL11.glBegin(GL11.GL_LINES);
    // Divider between the label area and the arrow box, inset 2 at top and bottom.
    GL11.glVertex2d(i + 4, 2.0D);
    GL11.glVertex2d(i + 4, bounds.height - 2);
    GL11.glEnd();
    
    GL11.glBegin(GL11.GL_LINE_LOOP);
    if (optionList.isExpanded())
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
    String str = optionList.getLabel();
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    // Label at x 2, at y = bounds.height / 2 - c / 2, in the list's foreground color.
    this.context.getMinecraft().a(str, 2, bounds.height / 2 - this.context.getMinecraft().c / 2, GlUtil2.toArgb(optionList.getForeground()));
    if (optionList.isExpanded())
    {
      // Rows start 2 below the header and step by c + 2, skipping the selected index, the same
      // layout onMenuClick tests against.
      int textY = bounds.height + 2;
      String[] arrayOfString4 = optionList.getOptionNames();
      int i6 = 0;
      do
      {
        if (i6 >= arrayOfString4.length) {
          break;
        }
        if (bool)
        {
          GL11.glDisable(i6);
          applyOffset(optionList, true);
          return;
        }
        if ((i6 != optionList.getSelectedIndex()) || (bool))
        {
          this.context.getMinecraft().a(arrayOfString4[i6], 2, textY, GlUtil2.toArgb(optionList.getForeground()));
          textY += this.context.getMinecraft().c + 2;
        }
        i6++;
      } while (!bool);
    }
    GL11.glEnable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_BLEND);
    applyOffset(optionList, true);
  }
  
  /**
   * Width is the widest b(...) result plus 8 plus c, which is the divider at i + 4 plus the c + 4
   * arrow box; widest 40 and c = 9 give 57 by 13.
   */
  protected Dimension measureMenu(OptionList optionList)
  {
    boolean bool = HudManager.hudRendering;
    int i = 0;
    for (String str : optionList.getOptionNames())
    {
      i = Math.max(i, this.context.getMinecraft().b(str));
      if (bool) {
        break;
      }
    }
    int j = i + 8 + this.context.getMinecraft().c;
    
    return new Dimension(j, this.context.getMinecraft().c + 4);
  }
  
  /**
   * A single rectangle from the origin: the list height, plus c + 2 per option and 2 more when
   * expanded; 3 options, height 13 and c = 9 give 48.
   */
  protected Rectangle[] getHitRects(OptionList optionList)
  {
    boolean bool = HudManager.hudRendering;
    int i = optionList.getHeight();
    if (optionList.isExpanded())
    {
      String[] arrayOfString = optionList.getOptionNames();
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
    return new Rectangle[] { new Rectangle(0, 0, optionList.getWidth(), i) };
  }
  
  /**
   * Only button 0 counts. A point inside the header toggles expansion and returns; otherwise,
   * while expanded, rows are scanned from height + 2 in steps of c + 2, skipping the selected
   * index, and a y within c of a row's top selects that option and collapses the list.
   */
  protected void onMenuClick(OptionList optionList, Point point, int button)
  {
    boolean bool = HudManager.hudRendering;
    if (button != 0) {
      return;
    }
    if ((point.x <= optionList.getWidth()) && (point.y <= optionList.getHeight()))
    {
      optionList.setExpanded(!optionList.isExpanded());
      if (!bool) {
        return;
      }
    }
    if ((point.x <= optionList.getWidth()) && (optionList.isExpanded()))
    {
      int i = optionList.getHeight() + 2;
      String[] arrayOfString2 = optionList.getOptionNames();
      int j = 0;
      do
      {
        if (j >= arrayOfString2.length) {
          return;
        }
        if ((j != optionList.getSelectedIndex()) || (bool))
        {
          if ((point.y >= i) && (point.y <= i + this.context.getMinecraft().c))
          {
            optionList.setSelectedIndex(j);
            optionList.setExpanded(false);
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
  protected void doRender(Component component)
  {
    paintMenu((OptionList)component);
  }
  
  @Override
  protected Dimension computeSize(Component component)
  {
    return measureMenu((OptionList)component);
  }
  
  @Override
  protected Rectangle[] computeHitboxes(Component component)
  {
    return getHitRects((OptionList)component);
  }
  
  @Override
  protected void onClick(Component component, Point point, int button) {
	  this.onMenuClick((OptionList)component, point, button);
  }
}
