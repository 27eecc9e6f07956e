package FenroZa;

import java.awt.Color;

import net.minecraft.client.fE;
import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.ff;
import net.minecraft.client.iZ;
import net.minecraft.sV;

import org.lwjgl.opengl.GL11;

public class HitboxESP extends Module {
   private EnumSetting renderMode = new EnumSetting(strings[3], RenderMode.values(), RenderMode.Full);
   public static BooleanSetting rainbow;
   public static NumberSetting red;
   public static NumberSetting green;
   public static NumberSetting blue;
   public static NumberSetting alpha;
   public static NumberSetting rainbowSpeed;
   public static NumberSetting lineWidth;
   private static final String[] strings;
   private static final int[] MASK = new int[]{96, 73, 64, 48, 81, 83, 26};

   static {
      String[] decoded = new String[9];
      int count = unpack("", '\t', 7, decoded, 0);
      unpack("", '\u0005', 92, decoded, count);
      strings = decoded;
      rainbow = new BooleanSetting(strings[1], true);
      red = new NumberSetting(strings[8], 255.0, 0.0, 255.0, 1.0);
      green = new NumberSetting(strings[7], 255.0, 0.0, 255.0, 1.0);
      blue = new NumberSetting(strings[6], 255.0, 0.0, 255.0, 1.0);
      alpha = new NumberSetting(strings[5], 160.0, 0.0, 255.0, 1.0);
      rainbowSpeed = new NumberSetting(strings[4], 3.0, 1.0, 10.0, 1.0);
      lineWidth = new NumberSetting(strings[0], 2.0, 2.0, 5.0, 1.0);
   }

   public HitboxESP() {
      super(strings[2], Category.Render);
      this.addComponents(new Setting[]{this.renderMode, rainbow, red, green, blue, alpha, rainbowSpeed, lineWidth});
   }

   // Splits length-prefixed chunks out of the packed text and XORs each char with the key and a position mask.
   private static int unpack(String packed, char firstLength, int key, String[] out, int index) {
      if (packed.isEmpty()) {
         java.util.Arrays.fill(out, index, out.length, "");
         return index;
      }
      int length = packed.length();
      char chunkLength = firstLength;
      int pos = -1;

      while (true) {
         pos++;
         char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();

         for (int i = 0; i < chars.length; i++) {
            chars[i] = (char)(chars[i] ^ (key ^ MASK[i % 7]));
         }

         out[index++] = new String(chars).intern();
         if ((pos += chunkLength) >= length) {
            return index;
         }

         chunkLength = packed.charAt(pos);
      }
   }

   @DorroNex.EventHandler
   public void onRender(ValueEntry e) {
      boolean ready = Utils.isReady();
      e.setFlag(true);
      float r = ((Double)red.getValue()).floatValue() / 255.0F;
      float g = ((Double)green.getValue()).floatValue() / 255.0F;
      float b = ((Double)blue.getValue()).floatValue() / 255.0F;
      float a = ((Double)alpha.getValue()).floatValue() / 255.0F;
      RenderMode mode = (RenderMode)this.renderMode.getValue();
      if (ready && mode == RenderMode.None) {
         return;
      }

      ff.C();
      ff.a(false);
      ff.l();
      ff.v();
      ff.a(770, 771, 1, 0);
      GL11.glLineWidth(((Double)lineWidth.getValue()).floatValue());
      if (ready && (Boolean)rainbow.getValue()) {
         Color color = Color.getHSBColor(
            (float)(System.currentTimeMillis() % (10000L / ((Double)rainbowSpeed.getValue()).longValue()))
               / (10000.0F / ((Double)rainbowSpeed.getValue()).longValue()),
            0.8F,
            0.8F
         );
         r = (float)color.getRed() / 255.0F;
         g = (float)color.getGreen() / 255.0F;
         b = (float)color.getBlue() / 255.0F;
      }

      if (ready) {
         if (this.renderMode.getValue() == RenderMode.Outline) {
            ff.c(r, g, b, a);
            fE.a(e.getValue());
         }

         ff.c(r, g, b, 1.0F);
      }

      if (ready && this.renderMode.getValue() == RenderMode.Full) {
         fE.a(e.getValue());
         this.drawBox(e.getValue(), r, g, b, a);
      }

      if (this.renderMode.getValue() == RenderMode.FullWithoutOutline) {
         this.drawBox(e.getValue(), r, g, b, a);
      }

      ff.k();
      ff.u();
      ff.a(true);
      ff.D();
   }

   private void drawBox(sV box, float r, float g, float b, float a) {
      fI tesselator = fI.a();
      fK renderer = tesselator.c();
      renderer.a(7, iZ.k);
      renderer.b(box.a, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.f).a(r, g, b, a).f();
      tesselator.b();
      renderer.a(7, iZ.k);
      renderer.b(box.d, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.f).a(r, g, b, a).f();
      tesselator.b();
      renderer.a(7, iZ.k);
      renderer.b(box.a, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.c).a(r, g, b, a).f();
      tesselator.b();
      renderer.a(7, iZ.k);
      renderer.b(box.a, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.c).a(r, g, b, a).f();
      tesselator.b();
      renderer.a(7, iZ.k);
      renderer.b(box.a, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.c).a(r, g, b, a).f();
      tesselator.b();
      renderer.a(7, iZ.k);
      renderer.b(box.a, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.f).a(r, g, b, a).f();
      renderer.b(box.a, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.a, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.c).a(r, g, b, a).f();
      renderer.b(box.d, box.e, box.f).a(r, g, b, a).f();
      renderer.b(box.d, box.b, box.f).a(r, g, b, a).f();
      tesselator.b();
   }
}
