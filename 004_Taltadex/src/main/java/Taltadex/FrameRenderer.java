package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

public class FrameRenderer extends ComponentRenderer
{
    private final ModuleRegistry owner;
    private static final String title = "".intern();

    FrameRenderer(ModuleRegistry owner) {
       super(DraggableWindow.class);
       this.owner = owner;
       this.foreground = Color.WHITE;
       this.background = new Color(128, 128, 128, 128);
    }

    protected void drawContent(DraggableWindow draggablewindow)
    {
        int flag = ModuleRegistry.instanceCount;
       Rectangle rectangle = new Rectangle(draggablewindow.getBounds());
       int c = this.owner.getFontRenderer().c;

       applyOffset(draggablewindow, false);
       
       GL11.glEnable(GL11.GL_BLEND);
       GL11.glDisable(GL11.GL_CULL_FACE);
       GL11.glDisable(GL11.GL_TEXTURE_2D);
       GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
       if(draggablewindow.isExpanded())
          rectangle.height = c + 4;

       GL11.glBegin(GL11.GL_QUADS);
       {
          GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);

          GL11.glVertex2d(0 - 2, 0 - 2);
          GL11.glVertex2d(rectangle.width + 2, 0 - 2);
          GL11.glVertex2d(rectangle.width + 2, rectangle.height + 2);
          GL11.glVertex2d(0 - 2, rectangle.height + 2);

          GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.8F);

          GL11.glVertex2d(0, 0);
          GL11.glVertex2d(rectangle.width, 0);
          GL11.glVertex2d(rectangle.width, 0 + 11 + 2);
          GL11.glVertex2d(0, 0 + 11 + 2);

          if(!draggablewindow.isExpanded() || draggablewindow.getTitle().equalsIgnoreCase(title)){
              GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.5F);

              GL11.glVertex2d(0, 0 + 11 + 2 + 2);
              GL11.glVertex2d(rectangle.width, 0 + 11 + 2 + 2);
              GL11.glVertex2d(rectangle.width, rectangle.height);
              GL11.glVertex2d(0, rectangle.height);
          }
       }
       GL11.glEnd();

       int buttonRight = draggablewindow.getWidth() - 2;
       Point point = GlUtil2.getScaledMousePosition();

       for(Component component = draggablewindow; component != null; component = component.getParent())
       {
          point.x -= component.getX();
          point.y -= component.getY();
          if (flag != 0) break;
       }

       boolean[] hasButton = new boolean[] {false, false, false};
       boolean[] isPressed = new boolean[] {false, false, false};

        boolean buttonFlagsValue$;
        boolean pressedValue$;


       for(int buttonFlags$ = 0;  buttonFlags$ < hasButton.length; ++buttonFlags$)
       {
          buttonFlagsValue$ = hasButton[buttonFlags$];
          if (flag != 0)
          {
             GL11.glDisable(buttonFlagsValue$ ? 1 : 0);
             applyOffset(draggablewindow, true);
             return;
          }
          if(buttonFlagsValue$)
          {
             GlUtil2.setColor(draggablewindow.getBackground());
             GL11.glBegin(GL11.GL_QUADS);
             {
                GL11.glVertex2d(buttonRight - c, 2);
                GL11.glVertex2d(buttonRight, 2);
                GL11.glVertex2d(buttonRight, c + 2);
                GL11.glVertex2d(buttonRight - c, c + 2);
             }
             GL11.glEnd();

             pressedValue$ = isPressed[buttonFlags$];
             if(pressedValue$)
             {
                GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.5F);
                GL11.glBegin(GL11.GL_QUADS);
                {
                   GL11.glVertex2d(buttonRight - c, 2);
                   GL11.glVertex2d(buttonRight, 2);
                   GL11.glVertex2d(buttonRight, c + 2);
                   GL11.glVertex2d(buttonRight - c, c + 2);
                }
                GL11.glEnd();
             }

             if(point.x >= buttonRight - c && point.x <= buttonRight && point.y >= 2 && point.y <= c + 2)
             {
                GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.3F);
                GL11.glBegin(GL11.GL_QUADS);
                {
                   GL11.glVertex2d(buttonRight - c, 2);
                   GL11.glVertex2d(buttonRight, 2);
                   GL11.glVertex2d(buttonRight, c + 2);
                   GL11.glVertex2d(buttonRight - c, c + 2);
                }
                GL11.glEnd();
             }

             GL11.glLineWidth(1.0F);
             GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
             GL11.glBegin(GL11.GL_LINE_LOOP);
             {
                GL11.glVertex2d(buttonRight - c, 2);
                GL11.glVertex2d(buttonRight, 2);
                GL11.glVertex2d(buttonRight, c + 2);
                GL11.glVertex2d(buttonRight - c, c + 2);
             }
             GL11.glEnd();
             buttonRight -= c + 2;
          }
       }

       GL11.glEnable(GL11.GL_TEXTURE_2D);
       GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
       this.owner.getFontRenderer().a(draggablewindow.getTitle(), 2.0F, 2.0F, GlUtil2.toArgb(draggablewindow.getForeground()));
       GL11.glEnable(GL11.GL_CULL_FACE);
       GL11.glDisable(GL11.GL_BLEND);
       applyOffset(draggablewindow, true);
    }

    protected Rectangle getContentBounds(DraggableWindow draggablewindow)
    {
       Rectangle rectangle = new Rectangle(draggablewindow.getBounds());
       rectangle.x = 2;
       rectangle.y = this.owner.getFontRenderer().c + 6;
       rectangle.width -= 4;
       rectangle.height -= this.owner.getFontRenderer().c + 8;
       return rectangle;
    }

    protected Dimension computeSize(DraggableWindow draggablewindow)
    {
         int flag = ModuleRegistry.instanceCount;
       Component[] acomponent = draggablewindow.getChildren();
       Rectangle[] arectangle = new Rectangle[acomponent.length];
       Tag[][] atag = new Tag[acomponent.length][];
       Dimension dimension2 = null;
       
       for(int i = 0; i < acomponent.length; ++i)
       {
          Component component = acomponent[i];
          Dimension dimension = component.getTheme().getRenderer(component).getSize(component);
          if (flag != 0)
          {
             dimension2 = dimension;
             break;
          }

          arectangle[i] = new Rectangle(0, 0, dimension.width, dimension.height);
          atag[i] = draggablewindow.getTags(component);
       }

       if (dimension2 == null)
          dimension2 = draggablewindow.getLayout().computePreferredSize(arectangle, atag);
       dimension2.width += 4;
       dimension2.height += this.owner.getFontRenderer().c + 8;

          
       return dimension2;
    }

    protected Rectangle[] buildHitRegions(DraggableWindow draggablewindow)
    {
       return new Rectangle[] {new Rectangle(0, 0, draggablewindow.getWidth(), this.owner.getFontRenderer().c + 4)};
    }

    protected void handleClick(DraggableWindow draggablewindow, Point point, int button)
    {
       if(button == 0)
       {
          int i = draggablewindow.getWidth() - 2;
          int k = this.owner.getFontRenderer().c;
       }
    }

    @Override
    protected void onClick(Component component, Point point, int button)
    {
       this.handleClick((DraggableWindow)component, point, button);
    }

    @Override
    protected Rectangle[] computeHitboxes(Component component)
    {
       return this.buildHitRegions((DraggableWindow)component);
    }

    @Override
    protected Dimension computeSize(Component component)
    {
       return this.computeSize((DraggableWindow)component);
    }

    @Override
    protected Rectangle computeBounds(Component component)
    {
       return this.getContentBounds((DraggableWindow)component);
    }

    @Override
    protected void doRender(Component component)
    {
       this.drawContent((DraggableWindow)component);
    }
}
