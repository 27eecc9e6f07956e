/*
 * Draws a loading screen with a bottom progress strip, keeping progress, label and mode in static
 * fields shared by every caller. setProgress stores the two values and calls refresh, which
 * renders only when K.N() and its ag() are non-null. render draws the background and a centered
 * image into a j4 buffer, adds renderOverlay's strip and text, then calls the buffer's e and c
 * with the same scaled size.
 */
package FenroZa.UI;

import FenroZa.FontRenderer;
import FenroZa.Util.RenderUtil;

import java.awt.Color;

import net.minecraft.client.ax;
import net.minecraft.client.cG;
import net.minecraft.client.ff;
import net.minecraft.client.iG;
import net.minecraft.client.j4;
import net.minecraft.t3;

public class ProgressOverlay {
   private static final int MAX_PROGRESS = 39;
   private static int progress;
   private static String label;
   private static t3 logoTexture;
   private static FontRenderer font;
   private static int mode;
   private static final String[] strings;

   // Decodes the packed string table.
   static {
      String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      // Mode starts at 0, so getOffset returns 38 until setMode is given another value.
      setMode(0);
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '+';
      int pos = -1;

      // Each pass XORs one chunk, whose length comes from the char of packed just before it, with
      // seed ^ a mask chosen by index mod 7, and stops once pos reaches packedLength.
      while(true) {
         ++pos;
         char[] chars = packed.isEmpty() ? new char[0] : packed.substring(pos, pos + chunkLength).toCharArray();
         int seed = 36;

         for(int k = 0; k < chars.length; ++k) {
            int mask;
            switch(k % 7) {
            case 0:
               mask = 57;
               break;
            case 1:
               mask = 71;
               break;
            case 2:
               mask = 111;
               break;
            case 3:
               mask = 121;
               break;
            case 4:
               mask = 110;
               break;
            case 5:
               mask = 54;
               break;
            default:
               mask = 60;
               break;
            }

            chars[k] = (char)(chars[k] ^ (seed ^ mask));
         }

         decoded[count++] = (new String(chars)).intern();
         pos += chunkLength;
         if (pos < packedLength) {
            chunkLength = packed.charAt(pos);
            continue;
         }

         strings = decoded;
         progress = 0;
         label = "";
         break;
      }
   }

   public ProgressOverlay() {
      super();
   }

   public static void refresh() {
      if (net.minecraft.client.K.N() != null && net.minecraft.client.K.N().ag() != null) {
         render(net.minecraft.client.K.N().ad());
      }

   }

   public static void setProgress(int progress, String label) {
      ProgressOverlay.progress = progress;
      ProgressOverlay.label = label;
      refresh();
   }

   public static void render(iG font) {
      cG window = new cG(net.minecraft.client.K.N());
      int itemPool = window.e();
      // Both sides are multiplied by window.e(); a() 960, b() 540 and e() 2 give 1920 by 1080, the
      // same product passed to renderBuffer.c below.
      j4 renderBuffer = new j4(window.a() * itemPool, window.b() * itemPool, true);
      renderBuffer.a(false);
      ff.l(5889);
      ff.B();
      ff.a(0.0D, window.a(), window.b(), 0.0D, 1000.0D, 3000.0D);
      ff.l(5888);
      ff.B();
      ff.b(0.0F, 0.0F, -2000.0F);
      ff.f();
      ff.n();
      ff.i();
      ff.u();
      if (logoTexture == null) {
         logoTexture = new t3(strings[0]);
      }

      // Here font is the iG parameter, shadowing the static FontRenderer field that renderOverlay
      // uses.
      font.a(logoTexture);
      ff.E();
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
      ax.a(0, 0, 0.0F, 0.0F, 1920, 1080, window.a(), window.b(), 1920.0F, 1080.0F);
      // The 128-unit square starts 64 before a()/2 and 128 before b()/2; with 960 by 540 that is
      // 416, 142.
      RenderUtil.drawTextureRegion(new t3(strings[2]), window.a() / 2 - 64, window.b() / 2 - 128, 128, 128);
      renderOverlay();
      renderBuffer.e();
      renderBuffer.c(window.a() * itemPool, window.b() * itemPool);
      ff.d();
      ff.a(516, 0.1F);
      net.minecraft.client.K.N().s();
   }

   private static void renderOverlay() {
      // Nothing is drawn when U or ad() is null; the FontRenderer is built lazily from strings[1]
      // at size 20.
      if (net.minecraft.client.K.N().U != null && net.minecraft.client.K.N().ad() != null) {
         if (font == null) {
            font = FontRenderer.create(strings[1], 20);
         }

         cG res = new cG(net.minecraft.client.K.N());
         // Fraction of 39 scaled to res.a(): progress 13 with a() 960 gives a bar length of 320;
         // values above 39 reach past a().
         double pp = (double)progress / 39.0D;
         pp *= (double)res.a();
         ax.a(0, res.b() - 35, res.a(), res.b(), (new Color(0, 0, 0, 160)).getRGB());
         ff.E();
         resetState();
         font.drawString(label, 20.0F, (float)(res.b() - 25), -1);
         String prog = (new StringBuilder(String.valueOf(progress))).append("").append(39).toString();
         // Right-aligned: x is a() minus a 20 margin minus the text width, mirroring the label's
         // 20 offset.
         font.drawString(prog, (float)(res.a() - 20 - font.getFormattedWidth(prog)), (float)(res.b() - 25), -505290241);
         ff.E();
         resetState();
         ax.a(0, res.b() - 2, (int)pp, res.b(), (new Color(149, 201, 144)).getRGB());
         ax.a(0, res.b() - 2, res.a(), res.b(), (new Color(0, 0, 0, 10)).getRGB());
      }

   }

   private static void resetState() {
      ff.p[ff.o].b = -1;
   }

   public static void setMode(int mode) {
      ProgressOverlay.mode = mode;
   }

   public static int getMode() {
      return mode;
   }

   public static int getOffset() {
      return getMode() == 0 ? 38 : 0;
   }
}
