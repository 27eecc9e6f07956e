package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import net.minecraft.gv;

import org.lwjgl.opengl.GL11;

public class WindowRenderer2 extends ComponentRenderer {
   private final HudManager fontManager;
   private static final String fullHeightTitle;

   // Decodes the XOR-obfuscated string constant.
   static {
      char[] chars = "".toCharArray();
      for(int index = 0; index < chars.length; ++index) {
         int key;
         switch(index % 5) {
         case 0:
            key = 18;
            break;
         case 1:
            key = 35;
            break;
         case 2:
            key = 66;
            break;
         case 3:
            key = 47;
            break;
         default:
            key = 51;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      fullHeightTitle = new String(chars).intern();
   }

   WindowRenderer2(HudManager fontManager) {
      super(Module2.class);
      this.fontManager = fontManager;
      this.foreground = Color.WHITE;
      this.background = new Color(128, 128, 128, 128);
   }

   protected void renderWindow(Module2 module) {
      boolean hudRendering = HudManager.hudRendering;
      Rectangle bounds = new Rectangle(module.getBounds());
      int fontHeight = this.fontManager.getMinecraft().c;
      this.applyOffset(module, false);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_CULL_FACE);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      if(module.isExpanded() && !module.getTitle().equalsIgnoreCase(fullHeightTitle)) {
         bounds.height = fontHeight + 4;
      }


      GlUtil.setAlpha(0.3D);
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glVertex2d(0.0D, 0.0D);
      GL11.glVertex2d(bounds.width, 0.0D);
      GL11.glVertex2d(bounds.width, bounds.height);
      GL11.glVertex2d(0.0D, bounds.height);



      GL11.glEnd();
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glVertex2d(5.0D, -5.0D);
      GL11.glVertex2d(bounds.width / 2 - 2.5D, -5.0D);
      GL11.glVertex2d(bounds.width / 2 + 2.5D, 0.0D);
      GL11.glVertex2d(0.0D, 0.0D);
      GL11.glVertex2d(bounds.width / 2 + 2.5D, bounds.height + 5);
      GL11.glVertex2d(bounds.width - 5, bounds.height + 5);
      GL11.glVertex2d(bounds.width, bounds.height);
      GL11.glVertex2d(bounds.width / 2 - 2.5D, bounds.height);
      GL11.glEnd();
      int buttonRight = module.getWidth() - 2;
      Point mouse = GlUtil2.getScaledMousePosition();

      for(Component component = module; component != null; component = component.getParent()) {
         mouse.x -= component.getX();
         mouse.y -= component.getY();
         if(hudRendering) {
            break;
         }
      }

      boolean[] visible = new boolean[]{module.isClosable(), module.isPinnable(), module.isExpandable()};
      boolean[] active = new boolean[]{false, module.isPinned(), module.isExpanded()};
      int index = 0;
      int capability;

      while(true) {
         if(index < visible.length) {
            capability = visible[index] ? 1 : 0;
            if(hudRendering) {
               break;
            }

            if(visible[index]) {
               if(active[index]) {
                  GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.5F);
                  GL11.glBegin(GL11.GL_QUADS);
                  GL11.glVertex2d(buttonRight - fontHeight, 2.0D);
                  GL11.glVertex2d(buttonRight, 2.0D);
                  GL11.glVertex2d(buttonRight, fontHeight + 2);
                  GL11.glVertex2d(buttonRight - fontHeight, fontHeight + 2);
                  GL11.glEnd();
               }

               if(mouse.x >= buttonRight - fontHeight && mouse.x <= buttonRight && mouse.y >= 2 && mouse.y <= fontHeight + 2) {
                  GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.3F);
                  GL11.glBegin(GL11.GL_QUADS);
                  GL11.glVertex2d(buttonRight - fontHeight, 2.0D);
                  GL11.glVertex2d(buttonRight, 2.0D);
                  GL11.glVertex2d(buttonRight, fontHeight + 2);
                  GL11.glVertex2d(buttonRight - fontHeight, fontHeight + 2);
                  GL11.glEnd();
               }

               GL11.glLineWidth(1.0F);
               GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
               GL11.glBegin(GL11.GL_LINE_LOOP);
               GL11.glVertex2d(buttonRight - fontHeight, 2.0D);
               GL11.glVertex2d(buttonRight, 2.0D);
               GL11.glVertex2d(buttonRight, fontHeight + 2);
               GL11.glVertex2d(buttonRight - fontHeight, fontHeight + 2);
               GL11.glEnd();
               buttonRight -= fontHeight + 2;
            }

            ++index;
            continue;
         }

         GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
         GL11.glLineWidth(1.0F);
         GL11.glBegin(GL11.GL_LINES);
         GL11.glVertex2d(2.0D, this.fontManager.getMinecraft().c + 4);
         GL11.glVertex2d(bounds.width - 2, this.fontManager.getMinecraft().c + 4);
         GL11.glEnd();
         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         this.fontManager.getMinecraft().a(module.getTitle(), 2.0F, 2.0F, GlUtil2.toArgb(module.getForeground()));
         GL11.glEnable(GL11.GL_CULL_FACE);
         capability = 3042;
         break;
      }

      GL11.glDisable(capability);
      this.applyOffset(module, true);
      Component[] children = module.getChildren();
      int count = children.length;

      for(int childIndex = 0; childIndex < count; ++childIndex) {
         Component child = children[childIndex];
         if(child instanceof TooltipElement && (((TooltipElement)child).getContent() != null || hudRendering)) {
            ((TooltipElement)child).getContent().render();
         }

         if(hudRendering) {
            break;
         }
      }

      if(gv.ub != 0) {
         HudManager.hudRendering = !hudRendering;
      }

   }

   protected Rectangle getHeaderBounds(Module2 module) {
      Rectangle bounds = new Rectangle(module.getBounds());
      bounds.x = 2;
      bounds.y = this.fontManager.getMinecraft().c + 6;
      bounds.width -= 4;
      bounds.height -= fontManager.getMinecraft().c + 8;
      return bounds;
   }

   @Override
   protected Rectangle[] computeHitboxes(Component component) {
      return this.getDragAreas((Module2)component);
   }

   protected Rectangle[] getDragAreas(Module2 module) {
      return new Rectangle[]{new Rectangle(0, 0, module.getWidth(), this.fontManager.getMinecraft().c + 4)};
   }

   protected void handleClick(Module2 module, Point mouse, int button) {
      if(button == 0) {
         int buttonRight = module.getWidth() - 2;
         int fontHeight = this.fontManager.getMinecraft().c;
         if(module.isClosable()) {
            if(mouse.x >= buttonRight - fontHeight && mouse.x <= buttonRight && mouse.y >= 2 && mouse.y <= fontHeight + 2) {
               module.onClose();
               return;
            }

            buttonRight -= fontHeight + 2;
         }

         if(module.isPinnable()) {
            if(mouse.x >= buttonRight - fontHeight && mouse.x <= buttonRight && mouse.y >= 2 && mouse.y <= fontHeight + 2) {
               module.setPinned(!module.isPinned());
               return;
            }

            buttonRight -= fontHeight + 2;
         }

         if(module.isExpandable()) {
            if(mouse.x >= buttonRight - fontHeight && mouse.x <= buttonRight && mouse.y >= 2 && mouse.y <= fontHeight + 2) {
               module.setExpanded(!module.isExpanded());
               return;
            }

            buttonRight -= fontHeight + 2;
         }

         if(mouse.x >= 0 && mouse.x <= buttonRight && mouse.y >= 0 && mouse.y <= fontHeight + 4) {
            module.updateDragOffset(true);
         }
      }

   }

   protected Dimension computeSize(Module2 module) {
      boolean cancelled = HudManager.hudRendering;
      Component[] children = module.getChildren();
      Rectangle[] childBounds = new Rectangle[children.length];
      Tag[][] childLayouts = new Tag[children.length][];
      int index = 0;
      Dimension dimension;

      while(true) {
         if(index < children.length) {
            Component child = children[index];
            dimension = child.getFont().getRenderer(child).getSize(child);
            if(cancelled) {
               break;
            }

            childBounds[index] = new Rectangle(0, 0, dimension.width, dimension.height);
            childLayouts[index] = module.getChildLayouts(child);
            ++index;
            continue;
         }

         dimension = module.getLayout().computePreferredSize(childBounds, childLayouts);
         break;
      }

      dimension.width += 4;
      dimension.height += this.fontManager.getMinecraft().c + 8;
      return dimension;
   }

   @Override
   protected void onClick(Component component, Point offsets, int button) {
      this.handleClick((Module2)component, offsets, button);
   }

   @Override
   protected Dimension computeSize(Component component) {
      return this.computeSize((Module2)component);
   }

   @Override
   protected Rectangle computeBounds(Component component) {
      return this.getHeaderBounds((Module2)component);
   }

   @Override
   protected void doRender(Component component) {
      this.renderWindow((Module2)component);
   }
}
