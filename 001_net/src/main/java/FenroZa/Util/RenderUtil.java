package FenroZa.Util;

import FenroZa.Client;
import FenroZa.Libraries.tessellate.Tessellator;
import FenroZa.NameProtect;

import com.mojang.authlib.GameProfile;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.ay;
import net.minecraft.client.K;
import net.minecraft.client.aT;
import net.minecraft.client.ax;
import net.minecraft.client.cG;
import net.minecraft.client.ec;
import net.minecraft.client.fC;
import net.minecraft.client.fE;
import net.minecraft.client.fH;
import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.ff;
import net.minecraft.client.gI;
import net.minecraft.client.hP;
import net.minecraft.client.i6;
import net.minecraft.client.iZ;
import net.minecraft.jC;
import net.minecraft.jx;
import net.minecraft.kj;
import net.minecraft.sV;
import net.minecraft.t3;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class RenderUtil {
   public static final Tessellator builder;
   private static final List<Integer> enabledStates;
   private static final Consumer<Integer> enableConsumer;
   private static final Consumer<Integer> disableConsumer;
   private static gI frustum;
   public static int frameTime;
   public static K minecraft;
   public static SkinCache headCache;
   public static final double TAU = 6.283185307179586D;
   private static final String[] decodedStrings;

   static {
      String[] decoded = new String[26]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String data = "";
      int dataLength = data.length();
      char segmentLength = '\u0002';
      int index = -1;
      int key = 106;
      boolean lastPart = false;

      // each segment is prefixed by its length; the second part uses another key
      while (!data.isEmpty()) {
         ++index;
         char[] chars = data.substring(index, index + segmentLength).toCharArray();

         for(int n = 0; n < chars.length; ++n) {
            int mask;
            switch(n % 7) {
            case 0:
               mask = 43;
               break;
            case 1:
               mask = 4;
               break;
            case 2:
               mask = 63;
               break;
            case 3:
               mask = 31;
               break;
            case 4:
               mask = 105;
               break;
            case 5:
               mask = 124;
               break;
            default:
               mask = 105;
            }

            chars[n] = (char)(chars[n] ^ (key ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         if ((index += segmentLength) < dataLength) {
            segmentLength = data.charAt(index);
            continue;
         }

         if (lastPart) {
            break;
         }

         data = "";
         dataLength = data.length();
         segmentLength = '\u0002';
         index = -1;
         key = 93;
         lastPart = true;
      }

      decodedStrings = decoded;
      frustum = new gI();
      minecraft = K.N();
      headCache = new SkinCache(minecraft.ap(), minecraft.ao());
      builder = Tessellator.createGrowing(4, 1.0F, 2.0F);
      enabledStates = new ArrayList<>();
      enableConsumer = GL11::glEnableClientState;
      disableConsumer = GL11::glDisableClientState;
   }

   public RenderUtil() {
      refreshHeadCache();
   }

   public static void refreshHeadCache() {
      headCache = new SkinCache(minecraft.ap(), minecraft.ao());
   }

   public static void drawCircle(float x, float y, float radius, int color) {
      float scaledRadius = radius * 2.0F;
      float scaledX = x * 2.0F;
      float scaledY = y * 2.0F;
      float step = 0.19634953F;
      float cos = (float)Math.cos((double)step);
      float sin = (float)Math.sin((double)step);
      float dx = scaledRadius;
      float dy = 0.0F;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glScalef(0.5F, 0.5F, 0.5F);
      GL11.glBegin(GL11.GL_LINE_LOOP);
      setColorArgb(color);
      String key = RenderHelper.getKey();
      int segment = 0;
      // with a key set, the first pass skips the bound check
      boolean checking = key == null;

      while(true) {
         if (checking) {
            if (segment < 32) {
               checking = false;
               continue;
            }

            GL11.glEnd();
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            ff.c(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            if (key == null) {
               return;
            }
         } else {
            GL11.glVertex2f(dx + scaledX, dy + scaledY);
            GL11.glVertex2f(scaledX, scaledY);
         }

         float previous = dx;
         dx = cos * dx - sin * dy;
         dy = sin * previous + cos * dy;
         ++segment;
         checking = true;
      }
   }

   public static void drawShadowText(String text, float x, float y, int color) {
      String stripped = stripFormatting(text);
      minecraft.H.a(stripped, x - 0.3F, y, ColorUtil.getColor(0), false);
      minecraft.H.a(stripped, x + 0.3F, y, ColorUtil.getColor(0), false);
      minecraft.H.a(stripped, x, y + 0.3F, ColorUtil.getColor(0), false);
      minecraft.H.a(stripped, x, y - 0.3F, ColorUtil.getColor(0), false);
      minecraft.H.a(text, x, y, color, false);
   }

   public static String stripFormatting(String text) {
      if (RenderHelper.getKey() != null) {
         return text;
      }

      if (minecraft.B != null && Client.instance.getModuleManager().getModule(NameProtect.class).isEnabled()) {
         text = text.replaceAll(minecraft.B.a_3(), NameProtect.getReplacementName());
      }

      String[] strings = decodedStrings;
      return text.replaceAll(strings[18], strings[21]).replaceAll(strings[15], strings[22]).replaceAll(strings[10], strings[22]).replaceAll(strings[7], strings[22]).replaceAll(strings[6], strings[22]).replaceAll(strings[19], strings[22]).replaceAll(strings[13], strings[22]).replaceAll(strings[9], strings[22]).replaceAll(strings[23], strings[22]).replaceAll(strings[22], strings[22]).replaceAll(strings[5], strings[22]).replaceAll(strings[16], strings[22]).replaceAll(strings[8], strings[22]).replaceAll(strings[25], strings[22]).replaceAll(strings[3], strings[22]).replaceAll(strings[24], strings[22]).replaceAll(strings[11], strings[22]).replaceAll(strings[17], strings[22]).replaceAll(strings[12], strings[22]).replaceAll(strings[20], strings[22]).replaceAll(strings[4], strings[22]).replaceAll(strings[0], strings[22]).replaceAll(strings[14], strings[22]).replaceAll(strings[1], strings[22]).replaceAll(strings[2], strings[22]);
   }

   public static void drawCheckeredRect(double left, double top, double right, double bottom, int color, int secondColor) {
      float width = (float)Math.abs(left - right);
      String key = RenderHelper.getKey();
      float height = (float)Math.abs(top - bottom);
      ff.l();
      ff.v();
      ff.a(770, 771, 1, 0);
      int steps = 50;
      float scale = 1.0F;
      Math.max(left, right);
      Math.min(left, right);
      double lineX = Math.min(left, right);
      boolean checking = key == null;

      while(true) {
         if (checking) {
            if (lineX < Math.min(left, right) + (double)(width / 2.0F)) {
               checking = false;
               continue;
            }

            ff.u();
            ff.k();
            ff.c(0.0F, 0.0F, 0.0F, 0.0F);
            if (key == null) {
               return;
            }
         } else {
            drawRectOutline(lineX, top, right, bottom, Color.BLACK.getRGB(), 2.0D);
         }

         lineX += 1.0D;
         checking = true;
      }
   }

   public static void drawHead(GameProfile profile, int x, int y, int size) {
      drawHead(headCache.getSkin(profile), x, y, size);
   }

   public static void drawHead(String name, int x, int y, int size) {
      drawHead(headCache.getSkinByName(name), x, y, size);
   }

   public static void drawHead(UUID id, int x, int y, int size) {
      drawHead(headCache.getSkinById(id), x, y, size);
   }

   public static void drawHead(t3 skin, int x, int y, int size) {
      if (RenderHelper.getKey() != null) {
         return;
      }

      if (skin == null) {
         skin = i6.a(UUID.randomUUID());
      }

      ff.d();
      minecraft.ad().a(skin);
      ax.a(x, y, 8.0F, 8.0F, 8, 8, size, size, 64.0F, 64.0F);
      ax.a(x, y, 40.0F, 8.0F, 8, 8, size, size, 64.0F, 64.0F);
   }

   public static void drawPlayerLayers(kj player, int x, int y, int size) {
      String key = RenderHelper.getKey();
      Iterator iterator = aT.f.sortedCopy(minecraft.B.cm.c()).iterator();
      boolean checking = key == null;

      while(true) {
         if (checking) {
            if (!iterator.hasNext()) {
               return;
            }

            checking = false;
            continue;
         }

         ec info = (ec)iterator.next();
         if (minecraft.v.a(info.a().getId()) == player) {
            minecraft.ad().a(info.f());
            ax.a(x, y, 8.0F, 8.0F, 8, 8, size, size, 64.0F, 64.0F);
            int state = player.a(ay.HAT) ? 1 : 0;
            if (key == null) {
               if (state != 0) {
                  ax.a(x, y, 40.0F, 8.0F, 8, 8, size, size, 64.0F, 64.0F);
               }

               state = 0;
            }

            ff.i(state);
            if (key == null) {
               return;
            }
         }

         checking = true;
      }
   }

   public static double clampStep(double current, double target, double speed) {
      String key = RenderHelper.getKey();
      double step = (double)((float)frameTime / 1000.0F) * speed;
      int compare = current < target ? -1 : (current == target ? 0 : 1);
      if (key == null) {
         if (current < target) {
            if (current + step >= target) {
               return target;
            }

            return current + step;
         }

         double next = current - step;
         compare = next < target ? -1 : (next == target ? 0 : 1);
      }

      if (compare <= 0) {
         return target;
      }

      return current - step;
   }

   public static void drawLine(double x1, double y1, double x2, double y2, float width, int color) {
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      ff.l();
      ff.v();
      ff.a(770, 771, 1, 0);
      ff.c(red, green, blue, alpha);
      GL11.glPushMatrix();
      GL11.glLineWidth(width);
      GL11.glBegin(GL11.GL_LINE_STRIP);
      GL11.glVertex2d(x1, y1);
      GL11.glVertex2d(x2, y2);
      GL11.glEnd();
      GL11.glLineWidth(1.0F);
      GL11.glPopMatrix();
      ff.u();
      ff.k();
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public static void drawGradientCircle(float x1, float y1, float x2, float y2, float width, int color) {
      String key = RenderHelper.getKey();
      int value = width < 0.0F ? -1 : (width == 0.0F ? 0 : 1);
      if (key == null) {
         if (value <= 0) {
            return;
         }

         GL11.glPushMatrix();
         beginOverlay();
         value = color >> 24 & 255;
      }

      float alpha = (float)value / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      ff.d();
      ff.l();
      int shadeModel = GL11.glGetInteger(GL11.GL_SHADE_MODEL);
      ff.j(7425);
      GL11.glColor4f(red, green, blue, alpha);
      float lineWidth = GL11.glGetFloat(GL11.GL_LINE_WIDTH);
      GL11.glLineWidth(width);
      GL11.glBegin(GL11.GL_LINE_STRIP);
      GL11.glVertex3d((double)x1, (double)y1, 0.0D);
      GL11.glVertex3d((double)x2, (double)y2, 0.0D);
      GL11.glEnd();
      ff.j(shadeModel);
      GL11.glLineWidth(lineWidth);
      endOverlay();
      GL11.glPopMatrix();
   }

   public static void drawGradientRect(double left, double top, double right, double bottom, int topColor, int bottomColor) {
      float topAlpha = (float)(topColor >> 24 & 255) / 255.0F;
      float topRed = (float)(topColor >> 16 & 255) / 255.0F;
      float topGreen = (float)(topColor >> 8 & 255) / 255.0F;
      float topBlue = (float)(topColor & 255) / 255.0F;
      float bottomAlpha = (float)(bottomColor >> 24 & 255) / 255.0F;
      float bottomRed = (float)(bottomColor >> 16 & 255) / 255.0F;
      float bottomGreen = (float)(bottomColor >> 8 & 255) / 255.0F;
      float bottomBlue = (float)(bottomColor & 255) / 255.0F;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glShadeModel(GL11.GL_SMOOTH);
      GL11.glPushMatrix();
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glColor4f(topRed, topGreen, topBlue, topAlpha);
      GL11.glVertex2d(right, top);
      GL11.glVertex2d(left, top);
      GL11.glColor4f(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
      GL11.glVertex2d(left, bottom);
      GL11.glVertex2d(right, bottom);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glShadeModel(GL11.GL_FLAT);
   }

   public static void drawRectOutline(double left, double top, double right, double bottom, int color, double width) {
      drawLine(left, top, right, top, (float)width, color);
      drawLine(right, top, right, bottom, (float)width, color);
      drawLine(left, bottom, right, bottom, (float)width, color);
      drawLine(left, bottom, left, top, (float)width, color);
   }

   public static void drawCircle3D(double x, double y, double z, double radius, float width, Color color, float alpha) {
      ff.C();
      GL11.glLineWidth(width);
      GL11.glColor3f((float)color.getRed(), (float)color.getGreen(), (float)color.getBlue());
      GL11.glBegin(GL11.GL_LINES);

      for(int i = 0; i <= 90; ++i) {
         double angle = (double)i * TAU / 45.0D;
         GL11.glColor4f((float)color.getRed(), (float)color.getGreen(), (float)color.getBlue(), alpha);
         GL11.glVertex3d(x + radius * Math.cos(angle), y, z + radius * Math.sin(angle));
      }

      GL11.glEnd();
      ff.D();
   }

   public static void setupRenderState() {
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glDepthMask(true);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
      GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
   }

   public static void drawEntityOutline(jx entity, int color, int mode) {
      String key = RenderHelper.getKey();
      if (key == null && entity == null) {
         return;
      }

      double x = entity.T_2 + (entity.t - entity.T_2) * minecraft.t.d - minecraft.as().o;
      double y = entity.U + (entity.u_2 - entity.U) * minecraft.t.d - minecraft.as().p;
      double z = entity.V + (entity.v - entity.V) * minecraft.t.d - minecraft.as().q;
      int current;
      int expected;
      if (key == null) {
         if (entity instanceof kj && ((kj)entity).aQ_2 != 0) {
            color = Color.RED.getRGB();
         }

         if (mode == 1) {
            ff.C();
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(false);
            GL11.glLineWidth(2.0F);
            float alpha = (float)(color >> 24 & 255) / 255.0F;
            float red = (float)(color >> 16 & 255) / 255.0F;
            float green = (float)(color >> 8 & 255) / 255.0F;
            float blue = (float)(color & 255) / 255.0F;
            GL11.glColor4f(red, green, blue, alpha);
            fE.a(new sV(entity.as().a - 0.05D - entity.t + (entity.t - minecraft.as().o), entity.as().b - entity.u_2 + (entity.u_2 - minecraft.as().p), entity.as().c - 0.05D - entity.v + (entity.v - minecraft.as().q), entity.as().d + 0.05D - entity.t + (entity.t - minecraft.as().o), entity.as().e + 0.1D - entity.u_2 + (entity.u_2 - minecraft.as().p), entity.as().f + 0.05D - entity.v + (entity.v - minecraft.as().q)));
            drawBoxFaces(new sV(entity.as().a - 0.05D - entity.t + (entity.t - minecraft.as().o), entity.as().b - entity.u_2 + (entity.u_2 - minecraft.as().p), entity.as().c - 0.05D - entity.v + (entity.v - minecraft.as().q), entity.as().d + 0.05D - entity.t + (entity.t - minecraft.as().o), entity.as().e + 0.1D - entity.u_2 + (entity.u_2 - minecraft.as().p), entity.as().f + 0.05D - entity.v + (entity.v - minecraft.as().q)), red, green, blue);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_BLEND);
            ff.D();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            return;
         }

         if (mode == 2) {
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glLineWidth(2.0F);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(false);
            float alpha = (float)(color >> 24 & 255) / 255.0F;
            float red = (float)(color >> 16 & 255) / 255.0F;
            float green = (float)(color >> 8 & 255) / 255.0F;
            float blue = (float)(color & 255) / 255.0F;
            GL11.glColor4d((double)red, (double)green, (double)blue, (double)alpha);
            fE.a(new sV(entity.as().a - 0.05D - entity.t + (entity.t - minecraft.as().o), entity.as().b - entity.u_2 + (entity.u_2 - minecraft.as().p), entity.as().c - 0.05D - entity.v + (entity.v - minecraft.as().q), entity.as().d + 0.05D - entity.t + (entity.t - minecraft.as().o), entity.as().e + 0.1D - entity.u_2 + (entity.u_2 - minecraft.as().p), entity.as().f + 0.05D - entity.v + (entity.v - minecraft.as().q)));
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_BLEND);
            return;
         }

         current = mode;
         expected = 3;
      } else {
         current = entity instanceof kj ? 1 : 0;
         expected = 1;
      }

      if (current == expected) {
         GL11.glPushMatrix();
         GL11.glTranslated(x, y - 0.2D, z);
         GL11.glScalef(0.03F, 0.03F, 0.03F);
         minecraft.as();
         GL11.glRotated((double)(-hP.l), 0.0D, 1.0D, 0.0D);
         ff.i();
         drawRect(-20.0D, -1.0D, -26.0D, 75.0D, Color.black.getRGB());
         drawRect(-21.0D, 0.0D, -25.0D, 74.0D, color);
         drawRect(20.0D, -1.0D, 26.0D, 75.0D, Color.black.getRGB());
         drawRect(21.0D, 0.0D, 25.0D, 74.0D, color);
         drawRect(-20.0D, -1.0D, 21.0D, 5.0D, Color.black.getRGB());
         drawRect(-21.0D, 0.0D, 24.0D, 4.0D, color);
         drawRect(-20.0D, 70.0D, 21.0D, 75.0D, Color.black.getRGB());
         drawRect(-21.0D, 71.0D, 25.0D, 74.0D, color);
         ff.j();
         GL11.glPopMatrix();
      }
   }

   public static void drawBox(double x, double y, double z, double height, float width, Color color, float alpha) {
      GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, alpha);
      drawBoxFacesFilled(new sV(x - width / 2.0F, y, z - width / 2.0F, x + width / 2.0F, y + height, z + width / 2.0F));
   }

   public static void drawBoxFaces(sV box, float red, float green, float blue) {
      float alpha = 0.25F;
      fI tessellator = fI.a();
      fK buffer = tessellator.c();
      buffer.a(7, iZ.k);
      buffer.b(box.a, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.f).a(red, green, blue, 0.25F).f();
      tessellator.b();
      buffer.a(7, iZ.k);
      buffer.b(box.d, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.f).a(red, green, blue, 0.25F).f();
      tessellator.b();
      buffer.a(7, iZ.k);
      buffer.b(box.a, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.c).a(red, green, blue, 0.25F).f();
      tessellator.b();
      buffer.a(7, iZ.k);
      buffer.b(box.a, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.c).a(red, green, blue, 0.25F).f();
      tessellator.b();
      buffer.a(7, iZ.k);
      buffer.b(box.a, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.c).a(red, green, blue, 0.25F).f();
      tessellator.b();
      buffer.a(7, iZ.k);
      buffer.b(box.a, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.a, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.c).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.e, box.f).a(red, green, blue, 0.25F).f();
      buffer.b(box.d, box.b, box.f).a(red, green, blue, 0.25F).f();
      tessellator.b();
      String key = RenderHelper.getKey();
      if (key != null) {
         jx.b(new jx[2]);
      }
   }

   public static void drawRoundedRect(float left, float top, float right, float bottom, float radius, int color) {
      int segments = 18;
      float angleStep = 5.0F;
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      GL11.glDisable(GL11.GL_CULL_FACE);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      fC.c(770, 771, 1, 0);
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
      GL11.glVertex2f(left + radius, top);
      GL11.glVertex2f(left + radius, bottom);
      GL11.glVertex2f(right - radius, top);
      GL11.glVertex2f(right - radius, bottom);
      GL11.glEnd();
      GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
      GL11.glVertex2f(left, top + radius);
      GL11.glVertex2f(left + radius, top + radius);
      GL11.glVertex2f(left, bottom - radius);
      GL11.glVertex2f(left + radius, bottom - radius);
      GL11.glEnd();
      GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
      GL11.glVertex2f(right, top + radius);
      GL11.glVertex2f(right - radius, top + radius);
      String key = RenderHelper.getKey();
      GL11.glVertex2f(right, bottom - radius);
      GL11.glVertex2f(right - radius, bottom - radius);
      GL11.glEnd();
      GL11.glBegin(GL11.GL_TRIANGLE_FAN);
      float centerX = right - radius;
      float centerY = top + radius;
      GL11.glVertex2f(centerX, centerY);
      int index = 0;
      // with a key set, the first pass skips the bound check
      boolean checking = key == null;

      while(true) {
         int angleIndex;
         if (checking) {
            if (index <= 18) {
               checking = false;
               continue;
            }

            GL11.glEnd();
            GL11.glBegin(GL11.GL_TRIANGLE_FAN);
            centerX = left + radius;
            centerY = top + radius;
            GL11.glVertex2f(centerX, centerY);
            angleIndex = 0;
            if (key == null) {
               for(int i = 0; i <= 18; ++i) {
                  float cornerAngle = (float)i * 5.0F;
                  GL11.glVertex2f((float)((double)centerX - (double)radius * Math.cos(Math.toRadians((double)cornerAngle))), (float)((double)centerY - (double)radius * Math.sin(Math.toRadians((double)cornerAngle))));
               }

               GL11.glEnd();
               GL11.glBegin(GL11.GL_TRIANGLE_FAN);
               centerX = left + radius;
               centerY = bottom - radius;
               GL11.glVertex2f(centerX, centerY);

               for(int i = 0; i <= 18; ++i) {
                  float cornerAngle = (float)i * 5.0F;
                  GL11.glVertex2f((float)((double)centerX - (double)radius * Math.cos(Math.toRadians((double)cornerAngle))), (float)((double)centerY + (double)radius * Math.sin(Math.toRadians((double)cornerAngle))));
               }

               GL11.glEnd();
               GL11.glBegin(GL11.GL_TRIANGLE_FAN);
               centerX = right - radius;
               centerY = bottom - radius;
               GL11.glVertex2f(centerX, centerY);

               for(int i = 0; i <= 18; ++i) {
                  float cornerAngle = (float)i * 5.0F;
                  GL11.glVertex2f((float)((double)centerX + (double)radius * Math.cos(Math.toRadians((double)cornerAngle))), (float)((double)centerY + (double)radius * Math.sin(Math.toRadians((double)cornerAngle))));
               }

               GL11.glEnd();
               GL11.glEnable(GL11.GL_TEXTURE_2D);
               GL11.glEnable(GL11.GL_CULL_FACE);
               GL11.glDisable(GL11.GL_BLEND);
               ff.u();
               ff.k();
               return;
            }
         } else {
            angleIndex = index;
         }

         float angle = (float)angleIndex * 5.0F;
         GL11.glVertex2f((float)((double)centerX + (double)radius * Math.cos(Math.toRadians((double)angle))), (float)((double)centerY - (double)radius * Math.sin(Math.toRadians((double)angle))));
         ++index;
         checking = true;
      }
   }

   public static void endLineState() {
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_DONT_CARE);
      GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
   }

   public static void drawGradientCircle(float x, float y, float radius, int segments, int color) {
      GL11.glPushMatrix();
      float scaledX = x * 2.0F;
      float scaledY = y * 2.0F;
      float alpha = (float)(color >> 24 & 255) / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      String key = RenderHelper.getKey();
      float step = (float)(6.2831852D / (double)segments);
      float cos = (float)Math.cos((double)step);
      float sin = (float)Math.sin((double)step);
      float dx = radius * 2.0F;
      float dy = 0.0F;
      setupRenderState();
      GL11.glScalef(0.5F, 0.5F, 0.5F);
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glBegin(GL11.GL_LINE_LOOP);
      int segment = 0;
      // with a key set, the first pass skips the bound check
      boolean checking = key == null;

      while(true) {
         if (checking) {
            if (segment < segments) {
               checking = false;
               continue;
            }

            GL11.glEnd();
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            endLineState();
            ff.c(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            if (key == null) {
               return;
            }
         } else {
            GL11.glVertex2f(dx + scaledX, dy + scaledY);
         }

         float previous = dx;
         dx = cos * dx - sin * dy;
         dy = sin * previous + cos * dy;
         ++segment;
         checking = true;
      }
   }

   public static void drawGradientQuad(double left, double top, double right, double bottom, int startColor, int endColor) {
      float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
      float startRed = (float)(startColor >> 16 & 255) / 255.0F;
      float startGreen = (float)(startColor >> 8 & 255) / 255.0F;
      float startBlue = (float)(startColor & 255) / 255.0F;
      float endAlpha = (float)(endColor >> 24 & 255) / 255.0F;
      float endRed = (float)(endColor >> 16 & 255) / 255.0F;
      float endGreen = (float)(endColor >> 8 & 255) / 255.0F;
      float endBlue = (float)(endColor & 255) / 255.0F;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glShadeModel(GL11.GL_SMOOTH);
      GL11.glPushMatrix();
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glColor4f(startRed, startGreen, startBlue, startAlpha);
      GL11.glVertex2d(left, top);
      GL11.glVertex2d(left, bottom);
      GL11.glColor4f(endRed, endGreen, endBlue, endAlpha);
      GL11.glVertex2d(right, bottom);
      GL11.glVertex2d(right, top);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glShadeModel(GL11.GL_FLAT);
      GL11.glColor4d(255.0D, 255.0D, 255.0D, 255.0D);
   }

   public static void drawTexturedQuad(float x, float y, int textureX, int textureY, float width, float height, float textureSize) {
      float scale = 1.0F / textureSize;
      fI tessellator = fI.a();
      fK buffer = tessellator.c();
      buffer.a(7, iZ.l);
      buffer.b(x, y + height, 0.0D).a((float)textureX * scale, ((float)textureY + height) * scale).f();
      buffer.b(x + width, y + height, 0.0D).a(((float)textureX + width) * scale, ((float)textureY + height) * scale).f();
      buffer.b(x + width, y, 0.0D).a(((float)textureX + width) * scale, (float)textureY * scale).f();
      buffer.b(x, y, 0.0D).a((float)textureX * scale, (float)textureY * scale).f();
      tessellator.b();
   }

   public static void drawBorderedLine(float x, float y, float right, float thickness, int color) {
      drawRect((double)x, (double)y, (double)right, (double)(y + thickness), color);
   }

   public static void drawVerticalLine(float x, float y, float bottom, float thickness, int color) {
      drawRect((double)x, (double)y, (double)(x + thickness), (double)bottom, color);
   }

   public static void drawRect(double left, double top, double right, double bottom, int color) {
      ax.a((int)left, (int)top, (int)right, (int)bottom, color);
   }

   public static int packColor(int red, int green, int blue, int alpha) {
      return 0 | alpha << 24 | red << 16 | green << 8 | blue;
   }

   public static void drawOutlinedRect(float left, float top, float right, float bottom, float thickness, int color) {
      drawBorderedLine(left, top, right, thickness, color);
      drawBorderedLine(left, bottom, right, thickness, color);
      drawVerticalLine(left, top, bottom, thickness, color);
      drawVerticalLine(right - thickness, top, bottom, thickness, color);
   }

   public static boolean isEntityVisible(jx entity) {
      String key = RenderHelper.getKey();
      boolean visible = isBoxVisible(entity.as());
      if (key != null || visible) {
         return visible;
      }

      return entity.ar_2;
   }

   public static boolean isBoxVisible(sV box) {
      jx viewer = minecraft.aq();
      frustum.a(viewer.t, viewer.u_2, viewer.v);
      return frustum.a(box);
   }

   public static int getHealthColor(jC entity) {
      float health = entity.b_3();
      float maxHealth = entity.a_4();
      float hue = Math.max(0.0F, Math.min(health, maxHealth) / maxHealth) / 3.0F;
      return Color.HSBtoRGB(hue, 1.0F, 1.0F) | -16777216;
   }

   public static float[] toFloatArray(int color) {
      return new float[]{(float)(color >> 16 & 255) / 255.0F, (float)(color >> 8 & 255) / 255.0F, (float)(color & 255) / 255.0F, (float)(color >> 24 & 255) / 255.0F};
   }

   public static int rainbowColor(int speed, int offset) {
      return Color.getHSBColor((float)((System.currentTimeMillis() + (long)offset) % (long)speed) / (float)speed, 0.75F, 1.0F).getRGB();
   }

   public static void drawFilledRect(double left, double top, double right, double bottom, int color) {
      String key = RenderHelper.getKey();
      int value = left < right ? -1 : (left == right ? 0 : 1);
      if (key == null) {
         if (value < 0) {
            double swap = left;
            left = right;
            right = swap;
         }

         value = top < bottom ? -1 : (top == bottom ? 0 : 1);
      }

      if (key == null) {
         if (value < 0) {
            double swap = top;
            top = bottom;
            bottom = swap;
         }

         value = color >> 24 & 255;
      }

      float alpha = (float)value / 255.0F;
      float red = (float)(color >> 16 & 255) / 255.0F;
      float green = (float)(color >> 8 & 255) / 255.0F;
      float blue = (float)(color & 255) / 255.0F;
      fI tessellator = fI.a();
      fK buffer = tessellator.c();
      ff.l();
      ff.v();
      ff.a(770, 771, 1, 0);
      ff.c(red, green, blue, alpha);
      buffer.a(7, iZ.j);
      buffer.b(left, bottom, 0.0D).f();
      buffer.b(right, bottom, 0.0D).f();
      buffer.b(right, top, 0.0D).f();
      buffer.b(left, top, 0.0D).f();
      tessellator.b();
      ff.u();
      ff.k();
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public static void drawInsetRect(double left, double top, double right, double bottom, double border, int fillColor, int borderColor) {
      drawFilledRect(left + border, top + border, right - border, bottom - border, fillColor);
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
      drawFilledRect(left + border, top, right - border, top + border, borderColor);
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
      drawFilledRect(left, top, left + border, bottom, borderColor);
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
      drawFilledRect(right - border, top, right, bottom, borderColor);
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
      drawFilledRect(left + border, bottom - border, right - border, bottom, borderColor);
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public static void drawBorderedRect(double left, double top, double right, double bottom, double border, int borderColor, int fillColor) {
      drawInsetRect(left, top, right, bottom, border, fillColor, borderColor);
   }

   public static double[] projectToScreen(double x, double y, double z) {
      FloatBuffer screenCoords = BufferUtils.createFloatBuffer(3);
      IntBuffer viewport = BufferUtils.createIntBuffer(16);
      FloatBuffer modelView = BufferUtils.createFloatBuffer(16);
      FloatBuffer projection = BufferUtils.createFloatBuffer(16);
      GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelView);
      GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
      GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
      String key = RenderHelper.getKey();
      int size = GLU.gluProject((float)x, (float)y, (float)z, modelView, projection, viewport, screenCoords) ? 1 : 0;
      if (key == null) {
         if (size == 0) {
            return null;
         }

         size = 3;
      }

      double[] screen = new double[size];
      screen[0] = (double)screenCoords.get(0);
      screen[1] = (double)((float)Display.getHeight() - screenCoords.get(1));
      screen[2] = (double)screenCoords.get(2);
      if (key == null) {
         return screen;
      }

      return null;
   }

   public static void drawBoxOutline(double x, double y, double z, int fillColor, int outlineColor, float lineWidth) {
      float fillAlpha = (float)(fillColor >> 24 & 255) / 255.0F;
      float fillRed = (float)(fillColor >> 16 & 255) / 255.0F;
      float fillGreen = (float)(fillColor >> 8 & 255) / 255.0F;
      float fillBlue = (float)(fillColor & 255) / 255.0F;
      float outlineAlpha = (float)(outlineColor >> 24 & 255) / 255.0F;
      float outlineRed = (float)(outlineColor >> 16 & 255) / 255.0F;
      float outlineGreen = (float)(outlineColor >> 8 & 255) / 255.0F;
      float outlineBlue = (float)(outlineColor & 255) / 255.0F;
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(false);
      GL11.glColor4f(fillRed, fillGreen, fillBlue, fillAlpha);
      drawBoxFacesFilled(new sV(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D));
      GL11.glLineWidth(lineWidth);
      GL11.glColor4f(outlineRed, outlineGreen, outlineBlue, outlineAlpha);
      drawBoxEdges(new sV(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D));
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(true);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }

   public static void beginOverlay() {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glShadeModel(GL11.GL_SMOOTH);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glDepthMask(false);
      GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
   }

   public static int getScreenWidth() {
      return (new cG(minecraft)).a();
   }

   public static int getScreenHeight() {
      return (new cG(minecraft)).b();
   }

   public static double lerp(double current, double previous) {
      return previous + (current - previous) * (double)Wrapper.mc.t.d;
   }

   public static int opaqueColor(int color) {
      return -16777216 | color;
   }

   public static void drawEntityPreview(int x, int y, int scale, float mouseX, float mouseY, jC entity) {
      ff.c(1.0F, 1.0F, 1.0F, 1.0F);
      ff.g();
      ff.C();
      ff.b((float)x, (float)y, 50.0F);
      ff.a((float)(-scale), (float)scale, (float)scale);
      ff.b(180.0F, 0.0F, 0.0F, 1.0F);
      float savedA4 = entity.a4;
      float savedZ = entity.z;
      float savedA = entity.A;
      float savedA7 = entity.a7_2;
      float savedA6 = entity.a6;
      ff.b(135.0F, 0.0F, 1.0F, 0.0F);
      fH.b();
      ff.b(-135.0F, 0.0F, 1.0F, 0.0F);
      ff.b(-((float)Math.atan((double)(mouseY / 40.0F)) * 20.0F), 1.0F, 0.0F, 0.0F);
      entity.a4 = (float)Math.atan((double)(mouseX / 40.0F)) * 20.0F;
      entity.z = (float)Math.atan((double)(mouseX / 40.0F)) * 40.0F;
      entity.A = -((float)Math.atan((double)(mouseY / 40.0F))) * 20.0F;
      entity.a6 = entity.z;
      entity.a7_2 = entity.z;
      ff.b(0.0F, 0.0F, 0.0F);
      hP renderManager = K.N().as();
      renderManager.a(180.0F);
      renderManager.a(false);
      renderManager.a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
      renderManager.a(true);
      entity.a4 = savedA4;
      entity.z = savedZ;
      entity.A = savedA;
      entity.a7_2 = savedA7;
      entity.a6 = savedA6;
      ff.D();
      fH.a();
      ff.A();
      ff.g(fC.v);
      ff.v();
      ff.g(fC.u);
   }

   public static void drawTextureRegion(float left, float top, float right, float bottom, float lineWidth, int borderColor, int fillColor) {
      ax.a((int)left, (int)top, (int)right, (int)bottom, fillColor);
      float alpha = (float)(borderColor >> 24 & 255) / 255.0F;
      float red = (float)(borderColor >> 16 & 255) / 255.0F;
      float green = (float)(borderColor >> 8 & 255) / 255.0F;
      float blue = (float)(borderColor & 255) / 255.0F;
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glPushMatrix();
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glLineWidth(lineWidth);
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex2d((double)left, (double)top);
      GL11.glVertex2d((double)left, (double)bottom);
      GL11.glVertex2d((double)right, (double)bottom);
      GL11.glVertex2d((double)right, (double)top);
      GL11.glVertex2d((double)left, (double)top);
      GL11.glVertex2d((double)right, (double)top);
      GL11.glVertex2d((double)left, (double)bottom);
      GL11.glVertex2d((double)right, (double)bottom);
      GL11.glEnd();
      GL11.glPopMatrix();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
   }

   public static void begin2DRender() {
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
   }

   public static void end2DRender() {
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glColor3d(1.0D, 1.0D, 1.0D);
   }

   public static void beginWorldRender() {
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      Wrapper.mc.L.a(Wrapper.mc.t.d, 0);
   }

   public static void endLineStateBox() {
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
   }

   public static Color blendColors(Color first, Color second, double ratio) {
      float firstWeight = (float)ratio;
      float secondWeight = 1.0F - firstWeight;
      float[] firstComponents = new float[3];
      float[] secondComponents = new float[3];
      first.getColorComponents(firstComponents);
      second.getColorComponents(secondComponents);
      return new Color(firstComponents[0] * firstWeight + secondComponents[0] * secondWeight, firstComponents[1] * firstWeight + secondComponents[1] * secondWeight, firstComponents[2] * firstWeight + secondComponents[2] * secondWeight);
   }

   public static void drawLineBetween(Vec2 start, Vec2 end, float width) {
      drawLine2D(start.getXCoord(), start.getYCoord(), end.getXCoord(), end.getYCoord(), width);
   }

   public static void drawLine3D(Vec3 start, Vec3 end, float width) {
      drawLine((float)start.getXCoord(), (float)start.getYCoord(), (float)start.getZCoord(), (float)end.getXCoord(), (float)end.getYCoord(), (float)end.getZCoord(), width);
   }

   public static void drawLine2D(float x1, float y1, float x2, float y2, float width) {
      drawLine(x1, y1, 0.0F, x2, y2, 0.0F, width);
   }

   public static void drawLine(float x1, float y1, float z1, float x2, float y2, float z2, float width) {
      GL11.glLineWidth(width);
      setSmoothState(true);
      setVertexState(ClientArray.VERTEX, true);
      builder.vertex(x1, y1, z1).vertex(x2, y2, z2).drawAndReset(3);
      setVertexState(ClientArray.VERTEX, false);
      setSmoothState(false);
   }

   public static void setVertexState(ClientArray array, boolean enable) {
      String key = RenderHelper.getKey();
      enabledStates.clear();
      int ordinal = array.ordinal();
      if (key == null) {
         if (ordinal > 0) {
            enabledStates.add(array.getGlState());
         }

         // the vertex array is always toggled
         enabledStates.add(32884);
      }

      enabledStates.forEach(enable ? enableConsumer : disableConsumer);
   }

   public static void setSmoothState(boolean enable) {
      String key = RenderHelper.getKey();
      if (key == null && enable) {
         ff.l();
         GL11.glEnable(GL11.GL_LINE_SMOOTH);
         ff.i();
         ff.v();
         ff.b(770, 771);
         GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
      } else {
         int capability = enable ? 1 : 0;
         if (key == null) {
            ff.k();
            ff.u();
            capability = 2848;
         }

         GL11.glDisable(capability);
         ff.j();
      }

      boolean mask = enable;
      if (key == null) {
         mask = !mask;
      }

      ff.a(mask);
   }

   public static void drawImage(t3 texture, int x, int y, int width, int height) {
      drawTextureRegion(texture, x, y, width, height);
   }

   public static void drawTextureRegion(t3 texture, int x, int y, int width, int height) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      minecraft.ad().a(texture);
      ax.a(x, y, 0.0F, 0.0F, width, height, width, height);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }

   public static void drawNestedBox(double left, double top, double right, double bottom, int outerColor, int middleColor, int innerColor) {
      RenderHelper.drawDoubleRect(left, top, right, bottom, outerColor);
      RenderHelper.drawDoubleRect(left + 1.0D, top + 1.0D, right - 1.0D, bottom - 1.0D, middleColor);
      RenderHelper.drawDoubleRect(left + 2.0D, top + 2.0D, right - 2.0D, bottom - 2.0D, innerColor);
   }

   public static void drawOutlinedBox(double x, double y, double z, double radius, double height, float fillRed, float fillGreen, float fillBlue, float fillAlpha, float outlineRed, float outlineGreen, float outlineBlue, float outlineAlpha, float lineWidth) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(false);
      GL11.glColor4f(fillRed, fillGreen, fillBlue, fillAlpha);
      drawBoxFacesFilled(new sV(x - radius, y, z - radius, x + radius, y + height, z + radius));
      GL11.glLineWidth(lineWidth);
      GL11.glColor4f(outlineRed, outlineGreen, outlineBlue, outlineAlpha);
      drawBoxEdges(new sV(x - radius, y, z - radius, x + radius, y + height, z + radius));
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glDepthMask(true);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }

   public static void drawBoxFacesFilled(sV box) {
      fI tessellator = fI.a();
      fK buffer = tessellator.c();
      buffer.a(7, iZ.j);
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.d, box.e, box.c).f();
      buffer.b(box.d, box.b, box.f).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.a, box.e, box.f).f();
      tessellator.b();
      buffer.a(7, iZ.j);
      buffer.b(box.d, box.e, box.c).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.a, box.e, box.f).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.d, box.b, box.f).f();
      tessellator.b();
      buffer.a(7, iZ.j);
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.d, box.e, box.c).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.a, box.e, box.f).f();
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.a, box.e, box.f).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.d, box.e, box.c).f();
      tessellator.b();
      buffer.a(7, iZ.j);
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.d, box.b, box.f).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.d, box.b, box.f).f();
      buffer.b(box.d, box.b, box.c).f();
      tessellator.b();
      buffer.a(7, iZ.j);
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.a, box.e, box.f).f();
      buffer.b(box.d, box.b, box.f).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.d, box.e, box.c).f();
      tessellator.b();
      buffer.a(7, iZ.j);
      buffer.b(box.a, box.e, box.f).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.d, box.e, box.c).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.d, box.b, box.f).f();
      tessellator.b();
      if (jx.aD() != null) {
         RenderHelper.setKey("");
      }
   }

   public static void drawBoxEdges(sV box) {
      fI tessellator = fI.a();
      fK buffer = tessellator.c();
      buffer.a(3, iZ.j);
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.d, box.b, box.f).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.a, box.b, box.c).f();
      tessellator.b();
      buffer.a(3, iZ.j);
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.d, box.e, box.c).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.a, box.e, box.f).f();
      buffer.b(box.a, box.e, box.c).f();
      tessellator.b();
      buffer.a(1, iZ.j);
      buffer.b(box.a, box.b, box.c).f();
      buffer.b(box.a, box.e, box.c).f();
      buffer.b(box.d, box.b, box.c).f();
      buffer.b(box.d, box.e, box.c).f();
      buffer.b(box.d, box.b, box.f).f();
      buffer.b(box.d, box.e, box.f).f();
      buffer.b(box.a, box.b, box.f).f();
      buffer.b(box.a, box.e, box.f).f();
      tessellator.b();
   }

   public static void setColor3i(float alpha, int red, int green, int blue) {
      GL11.glColor4f(0.003921569F * (float)red, 0.003921569F * (float)green, 0.003921569F * (float)blue, alpha);
   }

   public static void setColorArgb(int color) {
      GL11.glColor4f((float)(color >> 16 & 255) / 255.0F, (float)(color >> 8 & 255) / 255.0F, (float)(color & 255) / 255.0F, (float)(color >> 24 & 255) / 255.0F);
   }

   public static void endOverlay() {
      GL11.glDepthMask(true);
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
   }

   public static boolean isPointInRect(int mouseX, int mouseY, int x, int y, int width, int height) {
      String key = RenderHelper.getKey();
      if (key != null) {
         return (mouseX & 1) != 0;
      }

      return mouseX > x && mouseX < x + width && mouseY > y && mouseY < y + height;
   }

   public static boolean isPointInRectEdge(int mouseX, int mouseY, int left, int top, int right, int bottom) {
      String key = RenderHelper.getKey();
      if (key != null) {
         return (mouseX & 1) != 0;
      }

      return mouseX > left && mouseX < right && mouseY > top && mouseY < bottom;
   }
}
