/*
 * Draws 2D GUI elements for the game client: flat, bordered and gradient rectangles, circles,
 * rounded rectangles, textured quads and scissor clipping, plus blend-mode setup chosen from text.
 * Colors arrive as packed ARGB ints and are split into four 0–1 floats by shifting and masking
 * each byte. Most shapes are either queued as vertices on the buffer from is.a() and flushed with
 * a_3(), or sent through GL11 immediate-mode calls between glBegin and glEnd. Two static blocks
 * fill the int tables C and constants at class load, in source order, and later methods index
 * them. The second block also builds keywords, which parseMode matches to return the MODE_*
 * numbers.
 */
package dortevex;

import javax.crypto.spec.SecretKeySpec;
import javax.crypto.Cipher;
import java.util.Base64;
import java.util.Arrays;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import net.minecraft.n3;
import net.minecraft.client.l3;
import net.minecraft.client.dD;
import net.minecraft.client.b1;
import java.awt.Color;
import net.minecraft.client.bC;
import net.minecraft.client.f1;
import net.minecraft.client.ih;
import net.minecraft.client.is;
import net.minecraft.client.ka;
import net.minecraft.sP;

import org.lwjgl.opengl.GL11;

public class RenderUtils {
	private static final int QUADS = 7;
	/**
	 * ALPHA_SHIFT, RED_SHIFT and GREEN_SHIFT are the bit offsets of those bytes in a packed ARGB
	 * int; blue is the lowest byte and needs no shift.
	 */
	private static final int ALPHA_SHIFT = 24;
	private static final int RED_SHIFT = 16;
	private static final int GREEN_SHIFT = 8;
	/**
	 * Masking after the shift keeps one byte and drops the copies of the sign bit that >> brings
	 * in from a negative color.
	 */
	private static final int COLOR_MASK = 255;
	private static final int SMOOTH_SHADING = 7425;
	private static final int FLAT_SHADING = 7424;
	private static final int LINE_LOOP = 2;
	private static final int POLYGON = 9;
	/**
	 * Circle loops run from 0 up to and including this bound in 1-degree steps, so each circle
	 * emits 361 vertices and the final angle brings the ring back round to its start.
	 */
	private static final int FULL_CIRCLE = 360;

	public static void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height, float zLevel) {
		// 0.00390625 is 1/256, so texel offsets become 0–1 coordinates on a 256-pixel sheet;
		// textureX 64 with width 32 gives u from 0.25 to 0.375.
		float uScale = 0.00390625F;
		float vScale = 0.00390625F;
		is tessellator = is.a();
		ih buffer = tessellator.a_4();
		buffer.a(QUADS, 
				ka.r);
		// Vertices go bottom-left, bottom-right, top-right, top-left; each chain sets position,
		// then texture coordinate, then b() closes that vertex, so the three calls must stay in
		// this order.
		buffer.a_5(x, (y + height), zLevel).a(textureX * uScale, (textureY + height) * vScale).b();
		buffer.a_5((x + width), (y + height), zLevel).a((textureX + width) * uScale, (textureY + height) * vScale).b();
		buffer.a_5((x + width), y, zLevel).a((textureX + width) * uScale, textureY * vScale).b();
		buffer.a_5(x, y, zLevel).a(textureX * uScale, textureY * vScale).b();
		tessellator.a_3();
	}

	public static void drawRect(double left, double top, double right, double bottom, int color) {
		// Only whether the label is null matters here; its text is never read.
		String label = Timer.getLabel();
		int alphaBits;

		if (label != null) {
			// Swapping leaves left >= right and top >= bottom; left 4 and right 10 become left 10
			// and right 4, while left 10 and right 4 stay as they are.
			if (left < right) {
				double swap = left;
				left = right;
				right = swap;
			}

			if (top < bottom) {
				double swap = top;
				top = bottom;
				bottom = swap;
			}

			// For 0x80FF0000 the shift yields a negative int, and the mask turns it into 128.
			alphaBits = color >> ALPHA_SHIFT & COLOR_MASK;
		} else {
			// without a label the bounds stay unsorted and the alpha comes from comparing left and right
			alphaBits = left < right ? -1 : left == right ? 0 : 1;
		}

		// Each byte is divided by 255 to land in 0–1, so 128 becomes about 0.502 and 255 becomes
		// 1.0.
		float alpha = alphaBits / 255.0F; // alpha
		float red = ((color >> RED_SHIFT & COLOR_MASK) / 255.0F); // red
		float green = ((color >> GREEN_SHIFT & COLOR_MASK) / 255.0F); // green
		float blue = ((color & COLOR_MASK) / 255.0F); // blue

		is tessellator = is.a();
		ih buffer = tessellator.a_4();
		f1.C();
		f1.p();
		f1.a(770, 771, 1, 0);
		f1.a(red, green, blue, alpha);
		buffer.a(QUADS, 
				ka.l);
		// With the sorted bounds the quad runs (left, bottom), (right, bottom), (right, top),
		// (left, top).
		buffer.a_5(left, bottom, 0.0D).b();
		buffer.a_5(right, bottom, 0.0D).b();
		buffer.a_5(right, top, 0.0D).b();
		buffer.a_5(left, top, 0.0D).b();
		tessellator.a_3();
		f1.o();
		f1.q();
	}

	/**
	 * Takes corners, not sizes; both colors are unpacked the same way, with alpha always taken
	 * from the top byte.
	 */
	public static void drawGradientRect(double left, double top, double right, double bottom, int startColor, int endColor) {
		float startAlpha = (startColor >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float startRed = ((startColor >> RED_SHIFT & COLOR_MASK) / 255.0F);
		float startGreen = ((startColor >> GREEN_SHIFT & COLOR_MASK) / 255.0F);
		float startBlue = ((startColor & COLOR_MASK) / 255.0F);
		float endAlpha = (endColor >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float endRed = ((endColor >> RED_SHIFT & COLOR_MASK) / 255.0F);
		float endGreen = ((endColor >> GREEN_SHIFT & COLOR_MASK) / 255.0F);
		float endBlue = ((endColor & COLOR_MASK) / 255.0F);
		f1.p();
		f1.C();
		f1.F();
		f1.a(770, 771, 1, 0);
		// SMOOTH_SHADING goes to f1.c before the quad and FLAT_SHADING after it, so only this quad
		// uses the smooth setting.
		f1.c(SMOOTH_SHADING);
		is tessellator = is.a();
		ih buffer = tessellator.a_4();
		buffer.a(QUADS, 
				ka.h);
		// The start color is set on both top vertices and the end color on both bottom ones, so
		// the blend runs only vertically.
		buffer.a_5(right, top, 0.0D).a(startRed, startGreen, startBlue, startAlpha).b();
		buffer.a_5(left, top, 0.0D).a(startRed, startGreen, startBlue, startAlpha).b();
		buffer.a_5(left, bottom, 0.0D).a(endRed, endGreen, endBlue, endAlpha).b();
		buffer.a_5(right, bottom, 0.0D).a(endRed, endGreen, endBlue, endAlpha).b();
		tessellator.a_3();
		f1.c(FLAT_SHADING);
		f1.q();
		f1.D();
		f1.o();
	}

	/**
	 * Draws square corners: one rect in borderColor, then one in color over it, and that order
	 * lets the fill cover the border's middle. With bounds 0..10 and width 2, inset false gives a
	 * border from -2 to 12 around a fill at 0..10; inset true gives a border at 0..10 and a fill
	 * at 2..8.
	 */
	public static void drawRoundedRect(double left, double top, double right, double bottom, double borderWidth, int color, int borderColor, boolean inset) {
		drawRect(left - (inset ? 0 : borderWidth), top - (inset ? 0 : borderWidth), right + (inset ? 0 : borderWidth), bottom
				+ (inset ? 0 : borderWidth), borderColor);
		drawRect(left + (inset ? borderWidth : 0), top + (inset ? borderWidth : 0), right - (inset ? borderWidth : 0), bottom
				- (inset ? borderWidth : 0), color);
	}


	public static void drawCircle(double x, double y, float radius, int outlineColor, int fillColor) {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glPushMatrix();
		// The matrix is scaled down by 10 while coordinates and radius are scaled up by 10, so
		// size is unchanged but the int cast snaps the center to tenths: x 3.47 becomes 34, drawn
		// at 3.4.
		float scale = 0.1F;
		GL11.glScalef(scale, scale, scale);
		x = (int) (x * 10.0D);
		y = (int) (y * 10.0D);
		radius *= 10.0F;
		// The fill is drawn first so the 1-wide outline sits on top of its edge.
		drawFilledCircle(x, y, radius, fillColor);
		drawCircleOutline(x, y, radius, 1.0F, outlineColor);
		GL11.glScalef(10.0F, 10.0F, 10.0F);
		// glPopMatrix restores the matrix pushed above, which removes the 0.1 scale.
		GL11.glPopMatrix();
		// Texturing ends enabled and blending disabled whatever they were before the call, so
		// callers relying on other states must set them again.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
	}


	/**
	 * Uses sin for x and cos for y, so angle 0 starts at (x, y + radius); the color and line width
	 * set here stay in effect after the call.
	 */
	public static void drawCircleOutline(double x, double y, float radius, float lineWidth, int color) {
		float alpha = (color >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float red = (color >> RED_SHIFT & COLOR_MASK) / 255.0F;
		float green = (color >> GREEN_SHIFT & COLOR_MASK) / 255.0F;
		float blue = (color & COLOR_MASK) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
		String label = Timer.getLabel();
		GL11.glLineWidth(lineWidth);
		int angle = 0;
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glBegin(LINE_LOOP);
		while (angle <= FULL_CIRCLE) {
			GL11.glVertex2d(x + (Math.sin(angle * 3.141526D / 180.0D)) * radius,
					y + (Math.cos(angle * 3.141526D / 180.0D)) * radius);
			angle++;
			// without a label only one vertex is emitted and the line loop is left open
			if (label == null) {
				return;
			}
		}
		GL11.glEnd();
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
	}

	/**
	 * Sets no blend or texture state of its own; drawCircle enables blending and disables
	 * texturing first, and direct callers must do the same for alpha to show.
	 */
	public static void drawFilledCircle(double x, double y, float radius, int color) {
		float alpha = (color >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float red = (color >> RED_SHIFT & COLOR_MASK) / 255.0F;
		float green = (color >> GREEN_SHIFT & COLOR_MASK) / 255.0F;
		float blue = (color & COLOR_MASK) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
		// Points follow the same sin/cos pattern as the outline, filling the ring as one polygon.
		GL11.glBegin(POLYGON);
		int angle = 0;
		while (angle <= FULL_CIRCLE) {
			GL11.glVertex2d(x + (Math.sin(angle * 3.141526D / 180.0D)) * radius,
					y + (Math.cos(angle * 3.141526D / 180.0D)) * radius);
			angle++;
		}
		GL11.glEnd();
	}

	/** The splash screen's background image. */
	public static final sP background = new sP("dortevex", "background.png");

	public static void drawTexture(sP location, double x, double y, double width, double height) {
		f1.t();
		f1.b(5889);
		f1.x();
		f1.a(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
		f1.b(5888);
		f1.x();
		f1.a(0.0F, 0.0F, -2000.0F);
		f1.a();
		f1.f();
		f1.m();
		f1.o();
		bC.a_13().a_22().b(location);
		f1.n();
		f1.a(1.0F, 1.0F, 1.0F, 1.0F);
		// Always maps the whole texture once across the quad: uScale is 1/width, so u runs from 0
		// to width * (1/width) = 1; width 200 gives u 0 at the left edge and 1 at the right. x and
		// y move only the positions, never the texture coordinates.
		float uScale = 1.0F / (float) width;
		float vScale = 1.0F / (float) height;
		is tessellator = is.a();
		ih buffer = tessellator.a_4();
		buffer.a(QUADS, 
				ka.r);
		buffer.a_5(x, y + height, 0.0D).a(0.0F * uScale, (0.0F + (float) height) * vScale).b();
		buffer.a_5(x + width, y + height, 0.0D).a((0.0F + (float) width) * uScale, (0.0F + (float) height) * vScale).b();
		buffer.a_5(x + width, y, 0.0D).a((0.0F + (float) width) * uScale, 0.0F * vScale).b();
		buffer.a_5(x, y, 0.0D).a(0.0F * uScale, 0.0F * vScale).b();
		tessellator.a_3();
		f1.D();
		f1.a(516, 0.1F);
		f1.j();
	}

	public static void setColor(float alpha, int red, int green, int blue) {
		// 0.003921569 is about 1/255, so 255 maps to 1.0 and 128 to about 0.502; alpha is taken as
		// already in 0–1 and passed straight through.
		float redF = 0.003921569F * red;
		float greenF = 0.003921569F * green;
		float blueF = 0.003921569F * blue;
		GL11.glColor4f(redF, greenF, blueF, alpha);
	}

	/**
	 * Unpacks a packed ARGB int the same way as the drawing methods; 0xFF00FF00 gives (0, 1, 0,
	 * 1), opaque green.
	 */
	public static void setColor(int color) {
		float alpha = (color >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float red = (color >> RED_SHIFT & COLOR_MASK) / 255.0F;
		float green = (color >> GREEN_SHIFT & COLOR_MASK) / 255.0F;
		float blue = (color & COLOR_MASK) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
	}

   // lookup table of GL enums, masks and shift amounts, filled at class load
   private static int[] C;

   static {
      // Runs at class load, before any method can index C; switchCBA is the only code that writes
      // C.
      switchCBA();
   }

   public static void drawTextureRegion(int x, int y, float textureX, float textureY, int width, int height, int textureWidth, int textureHeight, float zLevel, float k, l3 textureManager) {
      // The location from textureManager.c_5() is handed to bC.a_13().a_22().b before drawing, and
      // GL color is set to opaque white so an earlier color does not tint the draw. Any exception
      // is printed and swallowed, so callers never see a failure from here.
      try {
         sP resourceLocation = textureManager.c_5();
         bC.a_13().a_22().b(resourceLocation);
         GL11.glEnable(C[0]);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         dD.a(x, y, textureX, textureY, width, height, textureWidth, textureHeight, zLevel, k);
         GL11.glDisable(C[0]);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * glScissor takes window pixels with its origin at the bottom-left, so each value is multiplied
    * by scale.b_3() and y is flipped against scale.a(). With factor 2, a() 240, y 10 and height
    * 20, bottom is 30, the y argument is (240 - 30) * 2 = 420 and the height argument 40. Clipping
    * only applies while GL_SCISSOR_TEST is enabled, which this method does not do.
    */
   public static void applyScissor(b1 scale, float x, float y, float width, float height) {
      float right = x + width;
      float bottom = y + height;
      int scaleFactor = scale.b_3();
      GL11.glScissor((int)(x * (float)scaleFactor), (int)(((float)scale.a() - bottom) * (float)scaleFactor), (int)((right - x) * (float)scaleFactor), (int)((bottom - y) * (float)scaleFactor));
   }

   /** Clips drawing to the rectangle between the two corners, in scaled screen units. */
   public static void scissor(double left, double top, double right, double bottom) {
      // Turns the two corners into origin plus size; a fresh b1 is built from bC.a_13() on each
      // call.
      applyScissor(new b1(bC.a_13()), (float)left, (float)top, (float)(right - left), (float)(bottom - top));
   }

   /** Draws a player's face from its skin, the skin's region (u, v, width, height) scaled to the given size. */
   public static void drawHead(int x, int y, float u, float v, int regionWidth, int regionHeight, int width, int height, float skinWidth, float skinHeight, net.minecraft.client.lx player) {
      bC.a_13().a_22().b(new sP("textures/entity/steve.png"));
      dD.a(x, y, u, v, regionWidth, regionHeight, width, height, skinWidth, skinHeight);
   }

   public static void drawHorizontalGradient(double startX, double startY, double endX, double endY, int startColor, int endColor) {
      // C[1], C[3] and C[4] serve as shift amounts and C[2] as the byte mask, following the same
      // pattern as the named constants at the top.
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
      // The start color goes on the two vertices at startX and the end color on the two at endX,
      // so the blend runs left to right.
      GL11.glColor4f(startRed, startGreen, startBlue, startAlpha);
      GL11.glVertex2d(startX, startY);
      GL11.glVertex2d(startX, endY);
      GL11.glColor4f(endRed, endGreen, endBlue, endAlpha);
      GL11.glVertex2d(endX, endY);
      GL11.glVertex2d(endX, startY);
      GL11.glEnd();
      GL11.glPopMatrix();
      // After popping, C[5] is enabled and C[0] and C[8] disabled regardless of their earlier
      // state, and the shade model is set to C[16].
      GL11.glEnable(C[5]);
      GL11.glDisable(C[0]);
      GL11.glDisable(C[8]);
      GL11.glShadeModel(C[16]);
   }

   /**
    * Takes origin and size, unlike the corner-based overload above; all four corner arcs form one
    * shape between a single glBegin and glEnd.
    */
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
      // The matrix is halved while coordinates are doubled, so positions stay put; radius is not
      // doubled, so radius 4 gives corners of visible radius 2.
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
      // The first two arcs center on the left corners (x + radius, y + radius) and (x + radius,
      // endY - radius) with the radius negated, turning their points half a turn; the last two
      // center on (endX - radius, endY - radius) and (endX - radius, y + radius) with the radius
      // as given.
      while (true) {
         // When i passes C[14] it is set to exactly C[14], which starts the next arc; so the first
         // and third arcs cover C[12] to C[14] and the second and fourth cover C[14] to C[15].
         if (i > C[14]) {
            i = C[14];
            break;
         }

         try {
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
            // i restarts at C[12] so the third arc begins where the first one began.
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
      // glScaled(2) undoes the earlier 0.5 scale because no matrix was pushed around it;
      // glPopAttrib then restores what glPushAttrib saved at the start.
      GL11.glScaled(2.0D, 2.0D, 2.0D);
      GL11.glPopAttrib();
      // Color ends as opaque white so the next draw that relies on the current color is not
      // tinted.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      f1.o();
      f1.q();
   }

   /**
    * Here x1 and y1 are width and height, not corners: (10, 20, 30, 5) fills from (10, 20) to (40,
    * 25). Calls with int arguments pick this overload over the double corner version, since float
    * is the more specific widening of int.
    */
   public static void drawRect(float x, float y, float x1, float y1, int color) {
      dD.a(x, y, x + x1, y + y1, color);
   }

   /**
    * Fills the body, then lays four lineSize-thick strips inside its edges: top, left, right,
    * bottom. With x 0, width 100 and lineSize 2 the right strip spans 98 to 100; corner pixels are
    * painted twice.
    */
   public static void drawBorderedRect(float x, float y, float x1, float y1, float lineSize, int borderColor, int color) {
      drawRect(x, y, x1, y1, color);
      drawRect(x, y, x1, lineSize, borderColor);
      drawRect(x, y, lineSize, y1, borderColor);
      drawRect(x + x1 - lineSize, y, lineSize, y1, borderColor);
      drawRect(x, y + y1 - lineSize, x1, lineSize, borderColor);
   }

   public static void fillRect(double left, double top, double right, double bottom, int color) {
      // Sorting the bounds lets callers pass the corners in either order; the quad is then drawn
      // flat in the given ARGB color.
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

   /**
    * Same quad as the color overload but always a dark gray of 0.1 per channel, with only alpha
    * chosen by the caller; a float argument selects this overload and an int selects the ARGB one.
    */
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

   /**
    * Takes origin and size; the start color lies on the top edge at y and the end color on the
    * bottom edge at y + height.
    */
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

   /**
    * Same gradient as drawVerticalGradient but given by corners, which are used as passed and not
    * sorted.
    */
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

   /**
    * Four fillRect strips, each lineWidth thick and inside the box: top, left, bottom, right.
    * Because fillRect sorts corners, each strip works whichever way round its corners are given; x
    * 0, width 50 and lineWidth 1 put the right strip at 49..50.
    */
   public static void drawOutline(double x, double y, double width, double height, double lineWidth, int color) {
      fillRect(x, y, x + width, y + lineWidth, color);
      fillRect(x, y, x + lineWidth, y + height, color);
      fillRect(x, y + height - lineWidth, x + width, y + height, color);
      fillRect(x + width - lineWidth, y, x + width, y + height, color);
   }

   public static void drawBackground(b1 scaledResolution) {
      // new Color(r, g, b) is fully opaque, so getRGB() carries alpha 255 and the fill hides
      // whatever lies beneath; the extents come from scaledResolution.c() and a().
      fillRect(0.0D, 0.0D, (double)scaledResolution.c(), (double)scaledResolution.a(), new Color(C[17], C[17], C[17]).getRGB());
   }

   public static void drawTexture(sP texture, double x, double y, double width, double height, Color c) {
      // Tints the whole texture with c, alpha included from its top byte, and maps the texture
      // once across the quad as the other drawTexture does, with u and v running from 0 to 1.
      float alpha = (float)(c.getRGB() >> C[1] & C[2]) / 255.0F;
      float red = (float)(c.getRGB() >> C[3] & C[2]) / 255.0F;
      float green = (float)(c.getRGB() >> C[4] & C[2]) / 255.0F;
      float blue = (float)(c.getRGB() & C[2]) / 255.0F;
      f1.t();
      f1.D();
      f1.C();
      f1.a(C[6], C[7]);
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
      // The two top vertices take the given color and the two bottom ones opaque black, so with
      // the shade model set from C[9] the fill darkens from top to bottom.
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

   /**
    * With bottomTopOnly false the border grows outward by lineWidth on all four sides and the fill
    * covers the bounds; with true the border fills the bounds and the fill shrinks by lineWidth on
    * all four sides. For bounds 0..20 and lineWidth 3, false gives border -3..23 and fill 0..20,
    * true gives border 0..20 and fill 3..17.
    */
   public static void drawBorderedRectInset(double left, double top, double right, double bottom, double lineWidth, int insideColor, int borderColor, boolean bottomTopOnly) {
      try {
         fillRect(left - (bottomTopOnly ? 0.0D : lineWidth), top - (bottomTopOnly ? 0.0D : lineWidth), right + (bottomTopOnly ? 0.0D : lineWidth), bottom + (bottomTopOnly ? 0.0D : lineWidth), borderColor);
         fillRect(left + (bottomTopOnly ? lineWidth : 0.0D), top + (bottomTopOnly ? lineWidth : 0.0D), right - (bottomTopOnly ? lineWidth : 0.0D), bottom - (bottomTopOnly ? lineWidth : 0.0D), insideColor);
      } catch (n3 e) {
         throw unwrap(e);
      }

   }

   /**
    * Reads coord at the indices held in C[12], C[11], C[20], C[21], C[19] and C[22], as x then y
    * for each point; an array too short for any of them throws ArrayIndexOutOfBoundsException.
    * glPushAttrib with C[18] and glPopAttrib bracket the draw.
    */
   public static void drawTriangle(double[] coord, float red, float green, float blue, float alpha) {
      GL11.glPushAttrib(C[18]);
      GL11.glColor4f(red, green, blue, alpha);
      GL11.glBegin(C[19]);
      GL11.glVertex2d(coord[C[12]], coord[C[11]]);
      GL11.glVertex2d(coord[C[20]], coord[C[21]]);
      GL11.glVertex2d(coord[C[19]], coord[C[22]]);
      GL11.glEnd();
      GL11.glPopAttrib();
   }

   /**
    * Returns its argument unchanged, so callers rethrow the original n3. Those callers throw it
    * from methods with no throws clause, so n3 must be an unchecked exception type.
    */
   private static n3 unwrap(n3 exception) {
      return exception;
   }

   private static void switchCBA() {
      // C has 23 slots and index 22 is the highest read; each entry is computed once here.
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

    /*====================================================Integers====================================================*/
    public static final int MODE_NORMAL;
    /**
     * The MODE_* fields are blank finals set in the static block below from constants;
     * MODE_ADDITIVE and MODE_DEFAULT both read constants[0], so they hold the same value.
     */
    public static final int MODE_ADDITIVE;
    public static final int MODE_INVERT;
    public static final int MODE_MULTIPLY;
    public static final int MODE_ADD;
    public static final int MODE_SUBTRACT;
    public static final int MODE_SCREEN;
    public static final int MODE_OVERLAY;
    public static final int MODE_PLAIN;
    public static final int MODE_DEFAULT;
    /*================================================================================================================*/
    private static final String[] keywords;
    /**
     * Holds the two strings produced by decodeStrings; stays null if loading or decrypting failed.
     */
    private static String[] decodedStrings;
    /**
     * Pieces cut from the class's source file name; set to null once decodeStrings has used them.
     */
    private static String[] encodedStrings;
    /**
     * Filled by initConstants before anything else in the static block reads it; no other code
     * writes it.
     */
    private static int[] constants;

    static
    {
        // initConstants must run first, as everything below indexes constants. A RuntimeException
        // while loading or decrypting is swallowed so the class still loads; the MODE_* values
        // below do not depend on the strings and are set either way.
        initConstants();
        try {
            loadEncodedStrings();
            decodeStrings();
        } catch (RuntimeException hiddenStringsGone) {
        }
        MODE_INVERT = RenderUtils.constants[4];
        MODE_PLAIN = RenderUtils.constants[3];
        MODE_DEFAULT = RenderUtils.constants[0];
        MODE_MULTIPLY = RenderUtils.constants[5];
        MODE_SUBTRACT = RenderUtils.constants[6];
        MODE_SCREEN = RenderUtils.constants[7];
        MODE_NORMAL = RenderUtils.constants[1];
        MODE_ADD = RenderUtils.constants[2];
        MODE_ADDITIVE = RenderUtils.constants[0];
        MODE_OVERLAY = RenderUtils.constants[9];
        // keywords is assigned this array even when parsing fails, so slots that were never filled
        // stay null.
        String[] strings = new String[RenderUtils.constants[16]];

        int index = RenderUtils.constants[1];
        try {

        // Both decoded strings hold length-prefixed, xor-encrypted keywords
        String el;
        // Each keyword is a piece of el whose length sits in the character just before it: after a
        // piece ends, pos lands on the next length char, inc reads it, and pos++ steps past it. If
        // that char holds 4 and sits at index 10, the next piece is characters 11 to 14.
        int len = (el = RenderUtils.decodedStrings[RenderUtils.constants[1]]).length();
        int inc = RenderUtils.constants[6];
        int pos = RenderUtils.constants[17];

        outer:
        while (true)
        {
            // Pieces from the first string use key constants[18]; after switching to the second
            // string the key becomes constants[19].
            int key = RenderUtils.constants[18];
            pos++;
            String temp = el.substring(pos, pos + inc);
            int mode = RenderUtils.constants[17];

            while (true)
            {
                char[] chars = temp.toCharArray();
                int length = chars.length;

                for (int charsIn = RenderUtils.constants[1]; charsIn < length; charsIn++)
                {
                    int mask;
                    // The mask cycles with character position modulo constants[9], through
                    // constants 20 to 24, then 8, then 5 for every remaining position.
                    switch (charsIn % RenderUtils.constants[9])
                    {
                        case 0:
                            mask = RenderUtils.constants[20];
                            break;
                        case 1:
                            mask = RenderUtils.constants[21];
                            break;
                        case 2:
                            mask = RenderUtils.constants[22];
                            break;
                        case 3:
                            mask = RenderUtils.constants[23];
                            break;
                        case 4:
                            mask = RenderUtils.constants[24];
                            break;
                        case 5:
                            mask = RenderUtils.constants[8];
                            break;
                        default:
                            mask = RenderUtils.constants[5];
                            break;
                    }
                    // Each char is XORed with key ^ mask; XOR undoes itself, so applying the same
                    // key and mask again restores the input.
                    chars[charsIn] = (char) (chars[charsIn] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();

                // The default arm moves to the next piece via continue outer and, when the first
                // string is used up, switches el to decodedStrings[constants[0]] and drops into
                // the inner loop with the second key; the case 0 arm reads further pieces in the
                // inner loop and ends all parsing with break outer once its string runs out.
                switch (mode)
                {
                    case 0:
                        strings[index++] = decoded;
                        if ((pos += inc) < len)
                        {
                            inc = el.charAt(pos);
                            break;
                        }
                        break outer;
                    default:
                        strings[index++] = decoded;
                        if ((pos += inc) < len)
                        {
                            inc = el.charAt(pos);
                            continue outer;
                        }
                        len = (el = RenderUtils.decodedStrings[RenderUtils.constants[0]]).length();
                        // The second string's first piece has fixed length constants[3] and begins
                        // after pos is reset and incremented, mirroring how the first string
                        // started.
                        inc = RenderUtils.constants[3];
                        pos = RenderUtils.constants[17];
                        break;
                }
                key = RenderUtils.constants[19];
                pos++;
                temp = el.substring(pos, pos + inc);
                mode = RenderUtils.constants[1];
            }
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        keywords = strings;
    }

    public static int parseMode(String str)
    {
        // Null input returns constants[0], the same value as unmatched input.
        if (str == null)
            return constants[0];
        // The input is lower-cased with the default locale and trimmed, then compared to keywords
        // in this fixed order where the first match wins; a null keyword never matches because
        // equals(null) is false. Each result equals a MODE_* field, e.g. keywords[constants[1]]
        // gives MODE_NORMAL, keywords[constants[3]] gives MODE_INVERT and keywords[constants[8]]
        // gives MODE_OVERLAY.
        str = str.toLowerCase().trim();
        if (str.equals(keywords[constants[1]]))
            return constants[1];
        if (str.equals(keywords[constants[2]]))
            return constants[0];
        if (str.equals(keywords[constants[3]]))
            return constants[4];
        if (str.equals(keywords[constants[0]]))
            return constants[5];
        if (str.equals(keywords[constants[5]]))
            return constants[2];
        if (str.equals(keywords[constants[6]]))
            return constants[6];
        if (str.equals(keywords[constants[7]]))
            return constants[7];
        if (str.equals(keywords[constants[8]]))
            return constants[9];
        if (str.equals(keywords[constants[4]]))
            return constants[3];
        // Unmatched input is logged after the prefix keywords[constants[9]] and falls back to
        // constants[0].
        Checks.log(keywords[constants[9]] + str);
        return constants[0];
    }

    public static void applyColor(int colorType, float opacity)
    {
        // Returns at once when Platform.isDisabled() is true. Past that check disabled is always
        // false, so every if (!disabled) break leaves the switch and no case falls into the next.
        boolean disabled = Platform.isDisabled();
        if (disabled)
            return;
        // Cases 0 and 1 pass white with opacity fourth; cases 2 and 4 to 7 pass opacity three
        // times with 1.0 last, so 0.5 gives (0.5, 0.5, 0.5, 1.0); case 3 passes opacity in all
        // four.
        switch (colorType)
        {
            case 0:
                f1.F();
                f1.C();
                f1.a(constants[10], constants[11]);
                f1.a(1.0f, 1.0f, 1.0f, opacity);
                if (!disabled)
                    break;
            case 1:
                f1.F();
                f1.C();
                f1.a(constants[10], constants[0]);
                f1.a(1.0f, 1.0f, 1.0f, opacity);
                if (!disabled)
                    break;
            case 2:
                f1.F();
                f1.C();
                f1.a(constants[12], constants[1]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 3:
                f1.F();
                f1.C();
                f1.a(constants[13], constants[11]);
                f1.a(opacity, opacity, opacity, opacity);
                if (!disabled)
                    break;
            case 4:
                f1.F();
                f1.C();
                f1.a(constants[0], constants[0]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 5:
                f1.F();
                f1.C();
                f1.a(constants[1], constants[14]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 6:
                f1.F();
                f1.C();
                f1.a(constants[0], constants[14]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 7:
                f1.F();
                f1.C();
                f1.a(constants[13], constants[15]);
                f1.a(opacity, opacity, opacity, 1.0f);
                if (!disabled)
                    break;
            case 8:
                // Case 8 uses a different set of f1 calls from the others and is last, so it needs
                // no break.
                f1.D();
                f1.q();
                f1.a(1.0f, 1.0f, 1.0f, opacity);
        }
        // Runs after every case, and alone when colorType matches none of 0 to 8.
        f1.o();
    }

    public static void applyColor(float opacity)
    {
        // Repeats case 1 of applyColor without the Platform.isDisabled() check and without the
        // closing f1.o().
        f1.F();
        f1.C();
        f1.a(constants[10], constants[0]);
        f1.a(1.0f, 1.0f, 1.0f, opacity);
    }

    private static void decodeStrings()
    {
        // Must run after loadEncodedStrings and only once, since it clears encodedStrings at the
        // end. Piece constants[1] is XOR-decrypted with piece constants[0] as password, and piece
        // constants[4] is DES-decrypted with piece constants[5] as key.
        decodedStrings = new String[constants[4]];

        decodedStrings[constants[1]] = decryptXor(encodedStrings[constants[1]], encodedStrings[constants[0]]);
        decodedStrings[constants[0]] = decryptDes(encodedStrings[constants[4]], encodedStrings[constants[5]]);

        encodedStrings = null;
    }

    // The encoded strings are packed into the source file name of this class
    private static void loadEncodedStrings()
    {
        // The name comes from the stack frame at index constants[1] of a freshly made exception; a
        // null file name makes the next step throw NullPointerException, which the static block
        // swallows.
        final String className = new Exception().getStackTrace()[constants[1]].getFileName();
        encodedStrings =
                className.substring(className.indexOf("\u00e4") + constants[0], className.lastIndexOf("\u00fc"))
                        .split("\u00f6");
    }

    private static String decryptXor(final String str, final String password)
    {
        // Base64-decodes str, reads the bytes as UTF-8, then XORs char i with the password char at
        // i modulo the password length; with a 3-char password, chars 0, 3 and 6 all use
        // password[0]. Malformed Base64 throws IllegalArgumentException to the caller.
        String output = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        final StringBuilder stringBuilder = new StringBuilder();

        char[] array = password.toCharArray();
        int index = constants[1];

        final char[] charArray2;
        final int length2 = (charArray2 = output.toCharArray()).length;
        int length;
        for (int i = constants[1]; i < length2; ++i)
        {
            length = charArray2[i];
            stringBuilder.append((char) (length ^ array[index % array.length]));
            ++index;
        }

        return stringBuilder.toString();
    }

    private static String decryptDes(final String encStr, final String encKey)
    {
        try
        {
            // The key is the MD5 digest of encKey's UTF-8 bytes cut to constants[3] bytes, and the
            // cipher uses the provider's default mode and padding for DES.
            SecretKeySpec secretKeySpec =
                    new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                                    .digest(encKey.getBytes(StandardCharsets.UTF_8)), constants[3]),
                            "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(constants[4], secretKeySpec);
            return new String(desCipher.doFinal(Base64.getDecoder().decode(encStr.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception)
        {
            // A failure becomes a null result, and keyword parsing then throws on reaching that
            // string, which the static block swallows.
            exception.printStackTrace();
            return null;
        }
    }

    private static void initConstants()
    {
        // The 25 entries are computed once here and only read elsewhere.
        constants = new int[25];
        constants[0] = " ".length();
        constants[1] = (" ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())) ^ (0x59 ^ 0x34)) << " ".length() & ((0x59 ^ 0x34) << " ".length() ^ -" ".length());
        constants[2] = (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length() << "   ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0xb4 ^ 0xb1);
        constants[7] = ("   ".length() << " ".length());
        constants[8] = 0x60 ^ 0x69;
        constants[9] = 0x3f ^ 0x38;
        constants[10] = 1006 - 621 << " ".length();
        constants[11] = 78 + 216 - 231 + 708;
        constants[12] = 756 - 499 + 530 - 12;
        constants[13] = 1175 - 788 << " ".length();
        constants[14] = (0x180 << " ".length()) + " ".length();
        constants[15] = "   ".length() << (" ".length() << "   ".length());
        constants[16] = ((0x38 ^ 0x4f) << " ".length() ^ (0x17 ^ 0xfc)) << " ".length();
        constants[17] = -" ".length();
        constants[18] = (0x64 ^ 0x77) << " ".length();
        constants[19] = (0xa1 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
        constants[20] = (0x57 ^ 0x76) << " ".length();
        constants[21] = (0x3c ^ 0x3b) << (105 + 115 - 157 - 58) ^ 162 + 128 - 287 + 174;
        constants[22] = ((0x5e ^ 0x1c) << " ".length() ^ 136 + 7 - 10 + 22) << (" ".length() << " ".length());
        constants[23] = (15 + 68 + 40 + 118) ^ (18 + 3 - -80 - 18) << " ".length();
        constants[24] = (0x69 ^ 0x64) << (" ".length() << " ".length()) ^ (68 + 131 - 190 - 6);
    }
}
