package net;

import java.awt.Color;

import net.minecraft.Qa;
import net.minecraft.client.kd;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public final class ValueSlider extends PanelEntry<NumberSetting<?>> {
   private float lastValue = -999.0F;
   private boolean dragging;
   private static final long[] constants;
   /** The obfuscator's guard that the panel rows read and set: not null on the plain path. */
   private static String key = "";
   private static final Integer[] constantCache;

   // Unpacks the encoded colour components used below
   static {
      try {
         long key = 2911752978649495029L;
         long[] values = new long[8];
         int index = 0;
         String data = "";
         int length = "".length();
         int offset = 0;
         outer: while (true) {
            if (length == 0) {
               constants = values;
               constantCache = new Integer[8];
               break;
            }
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            long[] target = values;
            int slot = index;
            index++;
            long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            int state = -1;
            while (true) {
               long decoded = packed ^ key;
               switch (state) {
                  case 0:
                     target[slot] = decoded;
                     if (offset >= length) {
                        constants = values;
                        constantCache = new Integer[8];
                        break outer;
                     }
                     break;
                  default:
                     target[slot] = decoded;
                     if (offset >= length) {
                        data = "";
                        length = "".length();
                        offset = 0;
                        break;
                     }
                     continue outer;
               }
               int nextStart = offset;
               offset += 8;
               byte[] nextBytes = data.substring(nextStart, offset).getBytes("");
               target = values;
               slot = index;
               index++;
               packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                     | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                     | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
               state = 0;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ValueSlider(NumberSetting<?> setting) {
      super(setting);
   }

   @Override
   public void render(float x, float y, int mouseX, int mouseY) {
      if (!Mouse.isButtonDown(0)) {
         this.dragging = false;
      }

      GL11.glPushMatrix();
      GL11.glTranslatef(x, y, 0.0F);

      // Background fill
      kd.k(0.0D, 0.0D, (double)ClickGuiScreen.renderer.getWidth(), (double)this.getHeight(), ClickGuiScreen.renderer.getBackgroundColor());

      ClickGuiScreen.renderer.getFont().drawString(((NumberSetting)this.setting).getName(), ClickGuiScreen.renderer.getPadding(), this.getHeight() / 2.0F - ClickGuiScreen.renderer.getFont().getFontHeight() / 2.0F - 4.0F, -1);

      String valueText = MathUtil2.roundTo(((NumberSetting)this.setting).getValue().floatValue(), 2) + "";
      if (((NumberSetting)this.setting).getValue().floatValue() == (float)((NumberSetting)this.setting).getValue().intValue()) {
         valueText = ((NumberSetting)this.setting).getValue().intValue() + "";
      }

      ClickGuiScreen.renderer.getFont().drawString(valueText, ClickGuiScreen.renderer.getWidth() - 3.5F - ClickGuiScreen.renderer.getFont().getStringWidth(valueText), this.getHeight() / 2.0F - ClickGuiScreen.renderer.getFont().getFontHeight() / 2.0F - 4.0F, -1);

      double trackStart = (double)(ClickGuiScreen.renderer.getPadding() + 3.5F);
      double min = ((NumberSetting)this.setting).getMin().doubleValue();
      double max = ((NumberSetting)this.setting).getMax().doubleValue();
      double mouseOffset = Math.min((double)ClickGuiScreen.renderer.getWidth() - trackStart + 5.0D, (double)Math.max(0.0F, mouseX - x - ClickGuiScreen.renderer.getPadding()));
      float fillWidth = (float)(((double)ClickGuiScreen.renderer.getWidth() - trackStart) * (((NumberSetting)this.setting).getValue().doubleValue() - min) / (max - min));

      if (this.lastValue == -999.0F) {
         this.lastValue = fillWidth;
      }

      // Ease the drawn fill towards the setting's position
      if ((double)Math.abs(this.lastValue - fillWidth) > 0.2D) {
         if (this.lastValue > fillWidth) {
            this.lastValue -= FrameTime.getValue() * 0.3F;
         } else if (this.lastValue < fillWidth) {
            this.lastValue += FrameTime.getValue() * 0.3F;
         }
      }

      kd.k((double)ClickGuiScreen.renderer.getPadding(), 14.0D, (double)(ClickGuiScreen.renderer.getWidth() - 3.5F), 19.0D,
            new Color(constant(5816, 3078908172238250244L), constant(16813, 803131998813042199L), constant(16813, 803131998813042199L))
            .getRGB());
      Color startColor = new Color(constant(29764, 6073362477143524345L), constant(16615, 4334277161058154334L),
            constant(31022, 5390826568194887318L));
      Color endColor = new Color(constant(19686, 4217781745219484505L), constant(11143, 4030404432002997305L),
            constant(22449, 8991123845149138954L));
      kd.j((double)ClickGuiScreen.renderer.getPadding(), 14.0D, (double)(ClickGuiScreen.renderer.getPadding() + this.lastValue), 19.0D, startColor.getRGB(), endColor.getRGB());

      if (this.dragging) {
         if (mouseOffset == 0.0D) {
            ((NumberSetting)this.setting).setValue(min);
         } else {
            double newValue = MathUtil2.roundTo(mouseOffset / ((double)ClickGuiScreen.renderer.getWidth() - trackStart) * (max - min) + min, 2);
            if (newValue <= max) {
               this.applyValue((float)newValue);
            }
         }
      }

      GL11.glPopMatrix();
   }

   private void applyValue(double value) {
      ((NumberSetting)this.setting).setValue(Qa.L(MathUtil2.snapToStep(value, ((NumberSetting)this.setting).getIncrement().doubleValue()), ((NumberSetting)this.setting).getMin().doubleValue(), ((NumberSetting)this.setting).getMax().doubleValue()));
   }

   @Override
   public void mouseClicked(float x, float y, int mouseX, int mouseY, int button) {
      this.dragging = button == 0;
   }

   @Override
   public float getHeight() {
      return 22.5F;
   }

   private static int constant(int id, long key) {
      int slot = id ^ (int)(key & 0x7fffL) ^ 0x77bc;
      if (constantCache[slot] == null) {
         constantCache[slot] = new Integer((int)(constants[slot] ^ key));
      }
      return constantCache[slot];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static String getKey() {
      return key;
   }

   public static void setKey(String value) {
      key = value;
   }
}
