package app.chunk;

import unnamed.WrappedException;

import java.awt.Color;

import lombok.Generated;

import net.minecraft.FlowState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.ScaledResolution;

import org.lwjgl.input.Mouse;

public abstract class DraggablePanel {
   protected static final Minecraft clientContext;
   private static final int primaryColor;
   private static final int shadowColor;
   protected final String title;
   protected AnimatedFloat xAnim = new AnimatedFloat(0.0F, 0.5F);
   protected AnimatedFloat yAnim = new AnimatedFloat(0.0F, 0.5F);
   protected float offsetX;
   protected float offsetY;
   private boolean dragging = false;

   static {
      try {
         long key = 7302657850208520766L;
         long[] values = new long[5];
         int index = 0;
         // the colour components are stored as XOR-masked 8-byte big-endian blocks
         for (String packed : new String[]{"", ""}) {
            int offset = 0;
            while (offset < packed.length()) {
               byte[] bytes = packed.substring(offset, offset + 8).getBytes("");
               long block = 0L;
               for (int b = 0; b < 8; b++) {
                  block = block << 8 | bytes[b] & 0xffL;
               }
               values[index++] = block ^ key;
               offset += 8;
            }
         }

         clientContext = Minecraft.getMinecraft();
         primaryColor = new Color((int) values[4], (int) values[2], (int) values[3], (int) values[1]).getRGB();
         shadowColor = new Color(0, 0, 0, (int) values[0]).getRGB();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public DraggablePanel(String title) {
         this.title = title;
   }

   public void renderBackground(Object[] args) {
      if (this.isInside(new Object[0])) {
         float width = this.getWidth(
            new Object[0]
         );
         float height = this.getHeight(
            new Object[0]
         );
         RenderUtil.drawRoundedRect(new Object[]{0.0F, 0.0F, width, height, 5.0F, -1});
      }
   }

   public void renderBorders(Object[] args) {
      RenderUtil.drawRect(new Object[]{0.0F, 0.0F, this.getWidth(new Object[0]), 3.0F, primaryColor});
      RenderUtil.drawRect(
         new Object[]{0.0F, 3.0F, this.getWidth(new Object[0]), this.getHeight(new Object[0]), shadowColor}
      );
   }

   public void update(Object[] args) {
      int flag = FlowState.value();

      try {
         boolean active = this.isInside(new Object[0]);
         if (flag != 0) {
            if (!active) {
               return;
            }

            this.xAnim.animate(new Object[]{true});
            this.yAnim.animate(new Object[]{true});
            active = this.dragging;
         }

         boolean held = active && Mouse.isButtonDown(0);
         if (held) {
            ScaledResolution resolution = new ScaledResolution(clientContext);
            float mouseX = (float)(Mouse.getEventX() * resolution.getScaledWidth()) / clientContext.displayWidth;
            float mouseY = resolution.getScaledHeight()
               - (float)(Mouse.getEventY() * resolution.getScaledHeight()) / clientContext.displayHeight
               - 1.0F;
            this.xAnim.value = mouseX - this.offsetX;
            this.yAnim.value = mouseY - this.offsetY;
         }

         // the drag only continues while the button stays held
         if (!held || flag == 0) {
            this.dragging = false;
         }

         GlToggles.prepareMask(new Object[]{false});
         RenderUtil.drawRoundedRect(new Object[]{
            0.0F,
            0.0F,
            this.getWidth(new Object[0]),
            this.getHeight(new Object[0]),
            5.0F,
            -1
         });
         GlToggles.applyMask(new Object[]{true});
         this.renderBorders(new Object[0]);
         this.updatePosition(new Object[0]);
         GlToggles.clearMask(new Object[0]);
      } catch (WrappedException exc) {
         throw wrap(exc);
      }
   }

   public void onMousePressed(Object[] args) {
      int mouseX = (Integer) args[0];
      int mouseY = (Integer) args[1];
      int button = (Integer) args[2];
      int flag = FlowState.value();
      int state = button;
      if (flag != 0) {
         if (state != 0) {
            return;
         }

         state = this.isInside(new Object[0]) ? 1 : 0;
         if (state == 0) {
            return;
         }

         float x = this.xAnim.current;
         float y = this.yAnim.current;
         float width = this.getWidth(new Object[0]);
         float height = this.getHeight(new Object[0]);
         state = RenderUtil.isHovered(new Object[]{mouseX, mouseY, x, y, width, height}) ? 1 : 0;
      }

      if (state != 0) {
         this.dragging = true;
         this.offsetX = mouseX - this.xAnim.current;
         this.offsetY = mouseY - this.yAnim.current;
      }
   }

   @Generated
   public String getTitle(Object[] args) {
      return this.title;
   }

   @Generated
   public AnimatedFloat getXAnim(Object[] args) {
      return this.xAnim;
   }

   @Generated
   public AnimatedFloat getYAnim(Object[] args) {
      return this.yAnim;
   }

   public abstract void updatePosition(Object[] args);

   public abstract float getWidth(Object[] args);

   public abstract float getHeight(Object[] args);

   public abstract boolean isInside(Object[] args);

   private static WrappedException wrap(WrappedException exc) {
      return exc;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable target) throws T {
      throw (T) target;
   }
}
