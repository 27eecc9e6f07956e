package FenroZa;

import java.awt.Color;

import FenroZa.FontRenderer;
import FenroZa.Util.RenderUtil;
import net.minecraft.t3;

public class ItemDisplay extends Module {
   private FontRenderer font;
   private int offsetY;
   public static BooleanSetting showText;
   private NumberSetting scale;
   private static final String[] strings;

   public ItemDisplay() {
      super(strings[1], Category.Render);
      this.font = Client.v.FontSet.c;
      this.offsetY = 0;
      this.scale = new NumberSetting(strings[3], strings[6], 6.0D, 1.0D, 20.0D, 1.0D);
      super.addComponents(new Setting[]{this.scale, showText});
   }

   @DorroNex.EventTarget
   public void onRender2D(RenderEvent event) {
      // Slides the panel in when within range, out of view otherwise
      float targetY = -50.0F;
      if (mc.B.b_3() <= (Double)this.scale.getValue()) {
         targetY = 10.0F;
      }

      if (this.offsetY > targetY) {
         --this.offsetY;
      }

      if (this.offsetY < targetY) {
         ++this.offsetY;
      }

      if (this.offsetY == -50 && this.offsetY == targetY) {
         return;
      }

      int containerWidth = 0;
      String containerText = "";
      if (!(Boolean)showText.getValue()) {
         containerText = strings[4];
         containerWidth = this.font.b(containerText) + 8;
      }

      RenderUtil.drawRoundedRect(event.a().a() / 2 - containerWidth / 2 - 20, this.offsetY, event.a().a() / 2 + containerWidth / 2 + 20, this.offsetY + 40, 2.0F, (new Color(0, 0, 0, 160)).getRGB());
      if (!(Boolean)showText.getValue()) {
         this.font.b(containerText, event.a().a() / 2 - containerWidth / 2 - 20 + 40, this.offsetY + 20 - 4, (new Color(255, 255, 255, 255)).getRGB());
      }

      RenderUtil.drawTextureRegion(new t3(strings[2]), event.a().a() / 2 - containerWidth / 2 - 20 + 4, this.offsetY + 4, 32, 32);
   }

   // Splits a length-prefixed packed string and XOR-decodes each piece into the target array
   private static int unpackStrings(String[] target, int index, String packed, int firstLength, int key) {
      if (packed.isEmpty()) {
         java.util.Arrays.fill(target, index, target.length, "");
         return index;
      }
      int length = firstLength;
      int position = 0;

      while(true) {
         char[] chars = packed.substring(position, position + length).toCharArray();

         for(int i = 0; i < chars.length; ++i) {
            int mask;
            switch(i % 7) {
            case 0:
               mask = 103;
               break;
            case 1:
               mask = 86;
               break;
            case 2:
               mask = 31;
               break;
            case 3:
               mask = 52;
               break;
            case 4:
               mask = 9;
               break;
            case 5:
               mask = 72;
               break;
            default:
               mask = 44;
            }

            chars[i] = (char)(chars[i] ^ (key ^ mask));
         }

         target[index++] = new String(chars).intern();
         position += length;
         if (position >= packed.length()) {
            return index;
         }

         length = packed.charAt(position);
         ++position;
      }
   }

   static {
      String[] decoded = new String[7];
      int count = unpackStrings(decoded, 0, "", 8, 21);
      unpackStrings(decoded, count, "", 8, 71);
      strings = decoded;
      showText = new BooleanSetting(strings[5], strings[0], true);
   }
}
