package dortevex;

import java.awt.Color;

import net.minecraft.client.b1;
import net.minecraft.client.bC;
import net.minecraft.client.dD;
import net.minecraft.client.f1;
import net.minecraft.client.ih;
import net.minecraft.client.is;
import net.minecraft.client.ka;
import net.minecraft.client.l3;
import net.minecraft.n3;
import net.minecraft.sP;

import org.lwjgl.opengl.GL11;

/**
 * Static OpenGL drawing helpers. Every method reads the int table C, so none may run before the
 * static initializer has filled it.
 */
public class RenderUtils {
   // lookup table of GL enums, masks and shift amounts, filled at class load
   private static int[] C;

   static {
      // Must stay the only initializer step before any draw call, because a draw that reads C
      // while it is still null throws NullPointerException.
      switchCBA();
   }

   public static void drawTextureRegion(int x, int y, float textureX, float textureY, int width, int height, int textureWidth, int textureHeight, float zLevel, float k, l3 textureManager) {
      try {
         // Any exception in these steps is caught below and only printed, so callers never see a
         // failure.
         sP resourceLocation = textureManager.c_5();
         bC.a_13().a_22().b(resourceLocation);
         GL11.glEnable(C[0]);
         // Opaque white leaves the texture's own colours untouched.
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         dD.a(x, y, textureX, textureY, width, height, textureWidth, textureHeight, zLevel, k);
         GL11.glDisable(C[0]);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void applyScissor(b1 scale, float x, float y, float width, float height) {
      float right = x + width;
      float bottom = y + height;
      int scaleFactor = scale.b_3();
      // GL's scissor origin is the lower-left corner, so y is counted from scale.a() minus the
      // rectangle's bottom, and every term is multiplied by the scale factor. For example, a
      // factor of 2, scale.a() of 240, y 10 and height 20 give a bottom of 30, so the y argument
      // is (240-30)*2=420 and the height is 40. The int casts truncate toward zero.
      GL11.glScissor((int)(x * (float)scaleFactor), (int)(((float)scale.a() - bottom) * (float)scaleFactor), (int)((right - x) * (float)scaleFactor), (int)((bottom - y) * (float)scaleFactor));
   }

   public static void drawHorizontalGradient(double startX, double startY, double endX, double endY, int startColor, int endColor) {
      // Each channel is divided by 255 to give the 0..1 range glColor4f expects.
      float startAlpha = (float)(startColor >> C[1] & C[2]) / 255.0F;
      float startRed = (float)(startColor >> C[3] & C[2]) / 255.0F;
      float startGreen = (float)(startColor >> C[4] & C[2]) / 255.0F;
      float startBlue = (float)(startColor & C[2]) / 255.0F;
      float endAlpha = (float)(endColor >> C[1] & C[2]) / 255.0F;
      float endRed = (float)(endColor >> C[3] & C[2]) / 255.0F;
      float endGreen = (float)(endColor >> C[4] & C[2]) / 255.0F;
      float endBlue = (float)(endColor & C[2]) / 255.0F;
      GL11.glEnable(C[0]);
      GL11.glDisable(C[5]);
      GL11.glBlendFunc(C[6], C[7]);
      GL11.glEnable(C[8]);
      GL11.glShadeModel(C[9]);
      GL11.glPushMatrix();
      GL11.glBegin(C[10]);
      // The two left vertices take the start colour and the two right ones the end colour, so the
      // blend runs along x.
      GL11.glColor4f(startRed, startGreen, startBlue, startAlpha);
      GL11.glVertex2d(startX, startY);
      GL11.glVertex2d(startX, endY);
      GL11.glColor4f(endRed, endGreen, endBlue, endAlpha);
      GL11.glVertex2d(endX, endY);
      GL11.glVertex2d(endX, startY);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(C[5]);
      GL11.glDisable(C[0]);
   }

   public static void drawRoundedRect(double x, double y, double width, double height, double radius, int color) {
      f1.C();
      f1.p();
      f1.a(C[6], C[7], C[11], C[12]);
      double endX = x + width;
      double endY = y + height;
      String flowKey = Timer.getKey();
      float alpha = (float)(color >> C[1] & C[2]) / 255.0F;
      float red = (float)(color >> C[3] & C[2]) / 255.0F;
      float green = (float)(color >> C[4] & C[2]) / 255.0F;
      float blue = (float)(color & C[2]) / 255.0F;
      GL11.glPushAttrib(C[12]);
      // The matrix is halved while the coordinates are doubled, so the corners land where the
      // caller asked. radius is not doubled, so it ends up half as large on screen: a radius of 4
      // rounds off 2 units.
      GL11.glScaled(0.5D, 0.5D, 0.5D);
      x *= 2.0D;
      y *= 2.0D;
      endX *= 2.0D;
      endY *= 2.0D;
      GL11.glDisable(C[5]);
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glEnable(C[8]);
      GL11.glBegin(C[13]);

      // one 90-degree arc per corner, in 3-degree steps
      int i = C[12];
      while (true) {
         if (i > C[14]) {
            i = C[14];
            break;
         }

         try {
            // The two left corners use a negated radius and are centred on x + radius. The right
            // corners below use a positive radius and are centred on endX - radius.
            GL11.glVertex2d(x + radius + Math.sin((double)i * 3.141592653589793D / 180.0D) * (radius * -1.0D), y + radius + Math.cos((double)i * 3.141592653589793D / 180.0D) * (radius * -1.0D));
            i += 3;
         } catch (n3 e) {
            throw unwrap(e);
         }

         if (flowKey == null) {
            break;
         }
      }

      while (true) {
         if (i > C[15]) {
            i = C[12];
            break;
         }

         try {
            GL11.glVertex2d(x + radius + Math.sin((double)i * 3.141592653589793D / 180.0D) * (radius * -1.0D), endY - radius + Math.cos((double)i * 3.141592653589793D / 180.0D) * (radius * -1.0D));
            i += 3;
         } catch (n3 e) {
            throw unwrap(e);
         }

         if (flowKey == null) {
            break;
         }
      }

      while (true) {
         if (i > C[14]) {
            i = C[14];
            break;
         }

         try {
            GL11.glVertex2d(endX - radius + Math.sin((double)i * 3.141592653589793D / 180.0D) * radius, endY - radius + Math.cos((double)i * 3.141592653589793D / 180.0D) * radius);
            i += 3;
         } catch (n3 e) {
            throw unwrap(e);
         }

         if (flowKey == null) {
            break;
         }
      }

      while (i <= C[15]) {
         try {
            GL11.glVertex2d(endX - radius + Math.sin((double)i * 3.141592653589793D / 180.0D) * radius, y + radius + Math.cos((double)i * 3.141592653589793D / 180.0D) * radius);
            i += 3;
         } catch (n3 e) {
            throw unwrap(e);
         }

         if (flowKey == null) {
            return;
         }
      }

      GL11.glEnd();
      GL11.glEnable(C[5]);
      GL11.glDisable(C[8]);
      GL11.glEnable(C[5]);
      // glPushAttrib does not save the matrix, so this explicit inverse of the 0.5 scale is what
      // restores it.
      GL11.glScaled(2.0D, 2.0D, 2.0D);
      GL11.glPopAttrib();
      // Resets to opaque white so later draws are not tinted by this colour.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      f1.o();
      f1.q();
   }

   public static void drawRect(float x, float y, float x1, float y1, int color) {
      // x1 and y1 are added to x and y, so here they act as width and height, not corner
      // coordinates.
      dD.a(x, y, x + x1, y + y1, color);
   }

   public static void drawBorderedRect(float x, float y, float x1, float y1, float lineSize, int borderColor, int color) {
      drawRect(x, y, x + x1, y + y1, color);
      drawRect(x, y, x + x1, y + lineSize, borderColor);
      drawRect(x, y, x + lineSize, y + y1, borderColor);
      drawRect(x + x1, y, x + x1 - lineSize, y + y1, borderColor);
      drawRect(x, y + y1, x + x1, y + y1 - lineSize, borderColor);
   }

   public static void fillRect(double left, double top, double right, double bottom, int color) {
      // After both swaps, left >= right and top >= bottom whatever order the caller used, which
      // keeps the vertex winding fixed. For example, (10, 5, 2, 8) becomes left 10, right 2, top
      // 8, bottom 5.
      if (left < right) {
         double i = left;
         left = right;
         right = i;
      }

      if (top < bottom) {
         double j = top;
         top = bottom;
         bottom = j;
      }

      float alpha = (float)(color >> C[1] & C[2]) / 255.0F;
      float red = (float)(color >> C[3] & C[2]) / 255.0F;
      float green = (float)(color >> C[4] & C[2]) / 255.0F;
      float blue = (float)(color & C[2]) / 255.0F;
      is tessellator = is.a();
      ih worldrenderer = tessellator.a_4();
      f1.C();
      f1.p();
      f1.a(C[6], C[7], C[11], C[12]);
      // The colour is set as current state because the vertex format set next carries no
      // per-vertex colour.
      f1.a(red, green, blue, alpha);
      worldrenderer.a(C[10], ka.l);
      worldrenderer.a_5(left, bottom, 0.0D).b();
      worldrenderer.a_5(right, bottom, 0.0D).b();
      worldrenderer.a_5(right, top, 0.0D).b();
      worldrenderer.a_5(left, top, 0.0D).b();
      tessellator.a_3();
      f1.o();
      f1.q();
   }

   public static void fillRect(double left, double top, double right, double bottom, float alpha) {
      if (left < right) {
         double i = left;
         left = right;
         right = i;
      }

      if (top < bottom) {
         double j = top;
         top = bottom;
         bottom = j;
      }

      is tessellator = is.a();
      ih worldrenderer = tessellator.a_4();
      f1.C();
      f1.p();
      f1.a(C[6], C[7], C[11], C[12]);
      // Always dark grey. Only the opacity comes from the caller.
      f1.a(0.1F, 0.1F, 0.1F, alpha);
      worldrenderer.a(C[10], ka.l);
      worldrenderer.a_5(left, bottom, 0.0D).b();
      worldrenderer.a_5(right, bottom, 0.0D).b();
      worldrenderer.a_5(right, top, 0.0D).b();
      worldrenderer.a_5(left, top, 0.0D).b();
      tessellator.a_3();
      f1.o();
      f1.q();
   }

   public static void drawVerticalGradient(double x, double y, double width, double height, int startColor, int endColor) {
      float startAlpha = (float)(startColor >> C[1] & C[2]) / 255.0F;
      float startRed = (float)(startColor >> C[3] & C[2]) / 255.0F;
      float startGreen = (float)(startColor >> C[4] & C[2]) / 255.0F;
      float startBlue = (float)(startColor & C[2]) / 255.0F;
      float endAlpha = (float)(endColor >> C[1] & C[2]) / 255.0F;
      float endRed = (float)(endColor >> C[3] & C[2]) / 255.0F;
      float endGreen = (float)(endColor >> C[4] & C[2]) / 255.0F;
      float endBlue = (float)(endColor & C[2]) / 255.0F;
      f1.p();
      f1.C();
      f1.F();
      f1.a(C[6], C[7], C[11], C[12]);
      f1.c(C[9]);
      is tessellator = is.a();
      ih worldrenderer = tessellator.a_4();
      worldrenderer.a(C[10], ka.h);
      // The top edge gets the start colour and the bottom edge the end colour. The shade model is
      // put back to C[16] afterwards so later flat draws are not interpolated.
      worldrenderer.a_5(x + width, y, 0.0D).a(startRed, startGreen, startBlue, startAlpha).b();
      worldrenderer.a_5(x, y, 0.0D).a(startRed, startGreen, startBlue, startAlpha).b();
      worldrenderer.a_5(x, y + height, 0.0D).a(endRed, endGreen, endBlue, endAlpha).b();
      worldrenderer.a_5(x + width, y + height, 0.0D).a(endRed, endGreen, endBlue, endAlpha).b();
      tessellator.a_3();
      f1.c(C[16]);
      f1.q();
      f1.D();
      f1.o();
   }

   public static void drawVerticalGradientCorners(double left, double top, double right, double bottom, int startColor, int endColor) {
      float startAlpha = (float)(startColor >> C[1] & C[2]) / 255.0F;
      float startRed = (float)(startColor >> C[3] & C[2]) / 255.0F;
      float startGreen = (float)(startColor >> C[4] & C[2]) / 255.0F;
      float startBlue = (float)(startColor & C[2]) / 255.0F;
      float endAlpha = (float)(endColor >> C[1] & C[2]) / 255.0F;
      float endRed = (float)(endColor >> C[3] & C[2]) / 255.0F;
      float endGreen = (float)(endColor >> C[4] & C[2]) / 255.0F;
      float endBlue = (float)(endColor & C[2]) / 255.0F;
      f1.p();
      f1.C();
      f1.F();
      f1.a(C[6], C[7], C[11], C[12]);
      f1.c(C[9]);
      is tessellator = is.a();
      ih worldrenderer = tessellator.a_4();
      worldrenderer.a(C[10], ka.h);
      // Unlike fillRect, the edges are not reordered, so swapping top and bottom also swaps the
      // gradient's direction.
      worldrenderer.a_5(right, top, 0.0D).a(startRed, startGreen, startBlue, startAlpha).b();
      worldrenderer.a_5(left, top, 0.0D).a(startRed, startGreen, startBlue, startAlpha).b();
      worldrenderer.a_5(left, bottom, 0.0D).a(endRed, endGreen, endBlue, endAlpha).b();
      worldrenderer.a_5(right, bottom, 0.0D).a(endRed, endGreen, endBlue, endAlpha).b();
      tessellator.a_3();
      f1.c(C[16]);
      f1.q();
      f1.D();
      f1.o();
   }

   public static void drawOutline(double x, double y, double width, double height, double lineWidth, int color) {
      // The four strips lie inside the box and each corner square is covered twice, so a
      // translucent colour shows darker at the corners.
      fillRect(x, y, x + width, y + lineWidth, color);
      fillRect(x, y, x + lineWidth, y + height, color);
      fillRect(x, y + height - lineWidth, x + width, y + height, color);
      fillRect(x + width - lineWidth, y, x + width, y + height, color);
   }

   public static void drawBackground(b1 scaledResolution) {
      // Color's three-int constructor gives alpha 255, so this fill is opaque. Each component must
      // be within 0..255 or Color throws IllegalArgumentException.
      fillRect(0.0D, 0.0D, (double)scaledResolution.c(), (double)scaledResolution.a(), new Color(C[17], C[17], C[17]).getRGB());
   }

   public static void drawTexture(sP texture, double x, double y, double width, double height) {
      f1.t();
      // This overload sets no colour, so the quad takes whatever colour is current.
      f1.D();
      f1.C();
      f1.a(C[6], C[7]);
      bC.a_13().a_22().b(texture);
      // Each coordinate times its scale comes back to 1, so the whole texture is stretched over
      // the quad. For example, width 64 gives uScale 1/64 and u = 64 * (1/64) = 1. A zero width or
      // height gives 0 * Infinity, which is NaN.
      float uScale = 1.0F / (float)width;
      float vScale = 1.0F / (float)height;
      is tessellator = is.a();
      ih worldrenderer = tessellator.a_4();
      worldrenderer.a(C[10], ka.r);
      worldrenderer.a_5(x, y + height, 0.0D).a(0.0F * uScale, ((float)0 + (float)height) * vScale).b();
      worldrenderer.a_5(x + width, y + height, 0.0D).a(((float)0 + (float)width) * uScale, ((float)0 + (float)height) * vScale).b();
      worldrenderer.a_5(x + width, y, 0.0D).a(((float)0 + (float)width) * uScale, 0.0F * vScale).b();
      worldrenderer.a_5(x, y, 0.0D).a(0.0F * uScale, 0.0F * vScale).b();
      tessellator.a_3();
      f1.j();
   }

   public static void drawTexture(sP texture, double x, double y, double width, double height, Color c) {
      float alpha = (float)(c.getRGB() >> C[1] & C[2]) / 255.0F;
      float red = (float)(c.getRGB() >> C[3] & C[2]) / 255.0F;
      float green = (float)(c.getRGB() >> C[4] & C[2]) / 255.0F;
      float blue = (float)(c.getRGB() & C[2]) / 255.0F;
      f1.t();
      f1.D();
      f1.C();
      f1.a(C[6], C[7]);
      // The texture is multiplied by this colour, including its alpha.
      f1.a(red, green, blue, alpha);
      bC.a_13().a_22().b(texture);
      float uScale = 1.0F / (float)width;
      float vScale = 1.0F / (float)height;
      is tessellator = is.a();
      ih worldrenderer = tessellator.a_4();
      worldrenderer.a(C[10], ka.r);
      worldrenderer.a_5(x, y + height, 0.0D).a(0.0F * uScale, ((float)0 + (float)height) * vScale).b();
      worldrenderer.a_5(x + width, y + height, 0.0D).a(((float)0 + (float)width) * uScale, ((float)0 + (float)height) * vScale).b();
      worldrenderer.a_5(x + width, y, 0.0D).a(((float)0 + (float)width) * uScale, 0.0F * vScale).b();
      worldrenderer.a_5(x, y, 0.0D).a(0.0F * uScale, 0.0F * vScale).b();
      tessellator.a_3();
      f1.j();
   }

   public static void drawFadeToBlack(double left, double top, double right, double bottom, int color) {
      float alpha = (float)(color >> C[1] & C[2]) / 255.0F;
      float red = (float)(color >> C[3] & C[2]) / 255.0F;
      float green = (float)(color >> C[4] & C[2]) / 255.0F;
      float blue = (float)(color & C[2]) / 255.0F;
      GL11.glEnable(C[0]);
      GL11.glDisable(C[5]);
      GL11.glBlendFunc(C[6], C[7]);
      GL11.glEnable(C[8]);
      GL11.glShadeModel(C[9]);
      GL11.glPushMatrix();
      GL11.glBegin(C[10]);
      // The top edge takes the given colour and the bottom edge opaque black.
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glVertex2d(left, top);
      GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
      GL11.glVertex2d(left, bottom);
      GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
      GL11.glVertex2d(right, bottom);
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glVertex2d(right, top);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(C[5]);
      GL11.glDisable(C[0]);
      GL11.glDisable(C[8]);
      GL11.glShadeModel(C[16]);
   }

   public static void drawBorderedRectInset(double left, double top, double right, double bottom, double lineWidth, int insideColor, int borderColor, boolean bottomTopOnly) {
      try {
         // The border is drawn first and the inside second so that the inside covers the border's
         // centre. If the flag is false, the border extends lineWidth beyond the given box and the
         // inside fills it exactly. If it is true, the border is the box and the inside shrinks by
         // lineWidth on all four sides. Because fillRect reorders edges, a lineWidth above half
         // the size flips the inner rectangle instead of hiding it.
         fillRect(left - (bottomTopOnly ? 0.0D : lineWidth), top - (bottomTopOnly ? 0.0D : lineWidth), right + (bottomTopOnly ? 0.0D : lineWidth), bottom + (bottomTopOnly ? 0.0D : lineWidth), borderColor);
         fillRect(left + (bottomTopOnly ? lineWidth : 0.0D), top + (bottomTopOnly ? lineWidth : 0.0D), right - (bottomTopOnly ? lineWidth : 0.0D), bottom - (bottomTopOnly ? lineWidth : 0.0D), insideColor);
      } catch (n3 e) {
         throw unwrap(e);
      }

   }

   public static void drawTriangle(double[] coord, float red, float green, float blue, float alpha) {
      // The attribute push and pop keep the colour set here from leaking into later draws.
      GL11.glPushAttrib(C[18]);
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glBegin(C[19]);
      // coord is indexed through values from C, so it must be long enough for every index used
      // here or ArrayIndexOutOfBoundsException is thrown.
      GL11.glVertex2d(coord[C[12]], coord[C[11]]);
      GL11.glVertex2d(coord[C[20]], coord[C[21]]);
      GL11.glVertex2d(coord[C[19]], coord[C[22]]);
      GL11.glEnd();
      GL11.glPopAttrib();
   }

   /**
    * Returns its argument unchanged, so every "throw unwrap(e)" rethrows the same n3 instance.
    */
   private static n3 unwrap(n3 exception) {
      return exception;
   }

   /**
    * Fills all 23 slots of C once. Indices 0 to 22 are read throughout the class, so changing a
    * slot changes every draw that uses it.
    */
   private static void switchCBA() {
      C = new int[23];
      C[0] = 572 + 151 - -555 + 243 << " ".length();
      C[1] = "   ".length() << "   ".length();
      C[2] = 109 + 254 - 359 + 251;
      C[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      C[4] = " ".length() << "   ".length();
      C[5] = 339 + 205 - -1278 + 1731;
      C[6] = (0x6c ^ 0x77) + (198 + 226 - 58 + 1) - ((0x42 ^ 0xf) << (" ".length() << " ".length())) + (203 + 36 - 44 + 104) << " ".length();
      C[7] = 2 + 599 - 600 + 770;
      C[8] = ((0xde ^ 0xc7) << (" ".length() << " ".length()) ^ (0x65 ^ 0x58)) << ((0x3d ^ 0x16) << " ".length() ^ (0xdf ^ 0x8c));
      C[9] = 1600 + 7207 - 6526 + 5144;
      C[10] = 0x9e ^ 0x99;
      C[11] = " ".length();
      C[12] = ((0xa0 ^ 0x9d) << " ".length() ^ (0x5c ^ 0x2f)) << "   ".length() & (((0x5a ^ 0x4f) << "   ".length() ^ 9 + 7 - -9 + 136) << "   ".length() ^ -" ".length());
      C[13] = 0x20 ^ 0x29;
      C[14] = ((0x68 ^ 0x45) << (" ".length() << " ".length()) ^ 150 + 80 - 88 + 11) << " ".length();
      C[15] = (0x49 ^ 0x42 ^ (0x13 ^ 0) << " ".length()) << (" ".length() << " ".length());
      C[16] = (0x30 ^ 0x2d) << (" ".length() << "   ".length());
      C[17] = (0x4a ^ 0x5b) << " ".length();
      C[18] = 218458 + 45262 - -111902 + 192863 + (102918 + 76275 - 88836 + 17594 << (" ".length() << " ".length())) - (58113 + 280077 - -102126 + 23749) + (504343 + 57381 - 132291 + 82918);
      C[19] = " ".length() << (" ".length() << " ".length());
      C[20] = " ".length() << " ".length();
      C[21] = "   ".length();
      C[22] = 76 + 11 - 36 + 100 ^ (0x4d ^ 4) << " ".length();
   }
}
