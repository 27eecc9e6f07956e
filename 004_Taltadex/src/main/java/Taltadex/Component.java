/*
 * Defines the contract shared by the widgets the renderers draw: integer position and size with
 * setters, AWT size and bounds, foreground and background colors, visibility and enabled flags, a
 * parent link, and a theme object held through setFont and getFont. Renderers read getBounds for
 * drawing and hit tests, and they walk getParent to turn mouse positions into widget-local
 * coordinates.
 */
package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public abstract interface Component
{
  public abstract void setFont(RendererFactory theme);
  
  public abstract RendererFactory getFont();
  
  public abstract void invalidate();
  
  public abstract void repaint();
  
  public abstract int getX();
  
  public abstract int getY();
  
  public abstract int getWidth();
  
  public abstract int getHeight();
  
  public abstract void setWidth(int width);
  
  public abstract void setHeight(int height);
  
  public abstract void setY(int y);
  
  public abstract void setX(int x);
  
  public abstract Dimension getSize();
  
  public abstract Rectangle getBounds();
  
  /**
   * Renderers follow this link until it returns null, subtracting each ancestor's X and Y on the
   * way.
   */
  public abstract ChildContainer2 getParent();
  
  public abstract Color getBackground();
  
  public abstract Color getForeground();
  
  public abstract void setBorder(ChildContainer2 paramPanel);
  
  public abstract void setLocation(int paramInt1, int paramInt2, int paramInt3);
  
  public abstract void setBounds(int paramInt1, int paramInt2, int paramInt3);
  
  public abstract boolean isVisible();
  
  public abstract void setVisible(boolean visible);
  
  public abstract boolean isEnabled();
  
  public abstract void setEnabled(boolean enabled);

  /** The theme (getFont), under the name other callers use. */
  default RendererFactory getTheme()
  {
    return getFont();
  }
}
