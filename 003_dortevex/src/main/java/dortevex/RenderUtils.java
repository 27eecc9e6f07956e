package dortevex;

import net.minecraft.client.bC;
import net.minecraft.client.f1;
import net.minecraft.client.ih;
import net.minecraft.client.is;
import net.minecraft.client.ka;
import net.minecraft.sP;

import org.lwjgl.opengl.GL11;

public class RenderUtils {
	private static final int QUADS = 7;
	private static final int ALPHA_SHIFT = 24;
	private static final int RED_SHIFT = 16;
	private static final int GREEN_SHIFT = 8;
	private static final int COLOR_MASK = 255;
	private static final int SMOOTH_SHADING = 7425;
	private static final int FLAT_SHADING = 7424;
	private static final int LINE_LOOP = 2;
	private static final int POLYGON = 9;
	private static final int FULL_CIRCLE = 360;

	/**
	 * Texture coordinates are scaled by 1/256 (0.00390625), which assumes a 256x256 texture:
	 * textureX 128 gives u = 0.5.
	 */
	public static void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height, float zLevel) {
		float uScale = 0.00390625F;
		float vScale = 0.00390625F;
		is tessellator = is.a();
		ih buffer = tessellator.a_4();
		buffer.a(QUADS, 
				ka.r);
		buffer.a_5(x, (y + height), zLevel).a(textureX * uScale, (textureY + height) * vScale).b();
		buffer.a_5((x + width), (y + height), zLevel).a((textureX + width) * uScale, (textureY + height) * vScale).b();
		buffer.a_5((x + width), y, zLevel).a((textureX + width) * uScale, textureY * vScale).b();
		buffer.a_5(x, y, zLevel).a(textureX * uScale, textureY * vScale).b();
		tessellator.a_3();
	}

	public static void drawRect(double left, double top, double right, double bottom, int color) {
		String label = Timer.getLabel();
		int alphaBits;

		if (label != null) {
			// With a label, the bounds are swapped so that left >= right and top >= bottom before
			// the quad is built.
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

			// The shift is signed, but masking with 255 still yields 0..255 for a negative colour:
			// 0x80FF0000 gives alpha 128, about 0.502.
			alphaBits = color >> ALPHA_SHIFT & COLOR_MASK;
		} else {
			// without a label the bounds stay unsorted and the alpha comes from comparing left and right
			alphaBits = left < right ? -1 : left == right ? 0 : 1;
		}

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
		buffer.a_5(left, bottom, 0.0D).b();
		buffer.a_5(right, bottom, 0.0D).b();
		buffer.a_5(right, top, 0.0D).b();
		buffer.a_5(left, top, 0.0D).b();
		tessellator.a_3();
		f1.o();
		f1.q();
	}

	/**
	 * The start colour goes on the top edge and the end colour on the bottom edge, so the gradient
	 * runs vertically.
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
		// Smooth shading makes the colours blend between the top and bottom vertices; flat shading
		// is restored once the quad has been drawn.
		f1.c(SMOOTH_SHADING);
		is tessellator = is.a();
		ih buffer = tessellator.a_4();
		buffer.a(QUADS, 
				ka.h);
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
	 * This draws two plain rectangles, the border first and then the fill over it. Despite the
	 * name, the corners are not rounded.
	 */
	public static void drawRoundedRect(double left, double top, double right, double bottom, double borderWidth, int color, int borderColor, boolean inset) {
		// When inset is false the border grows outward: with left 10 and borderWidth 2, the border
		// starts at 8 and the fill at 10. When inset is true the border starts at 10 and the fill
		// at 12.
		drawRect(left - (inset ? 0 : borderWidth), top - (inset ? 0 : borderWidth), right + (inset ? 0 : borderWidth), bottom
				+ (inset ? 0 : borderWidth), borderColor);
		drawRect(left + (inset ? borderWidth : 0), top + (inset ? borderWidth : 0), right - (inset ? borderWidth : 0), bottom
				- (inset ? borderWidth : 0), color);
	}


	public static void drawCircle(double x, double y, float radius, int outlineColor, int fillColor) {
		GL11.glEnable(3042);
		GL11.glDisable(3553);
		GL11.glBlendFunc(770, 771);
		GL11.glEnable(2848);
		// The push and pop keep the 0.1 scale from leaking into later drawing.
		GL11.glPushMatrix();
		float scale = 0.1F;
		GL11.glScalef(scale, scale, scale);
		// The coordinates are truncated at ten times scale, so positions snap to tenths: x 3.47
		// becomes 34 and is drawn at 3.4.
		x = (int) (x * 10.0D);
		y = (int) (y * 10.0D);
		radius *= 10.0F;
		drawFilledCircle(x, y, radius, fillColor);
		drawCircleOutline(x, y, radius, 1.0F, outlineColor);
		GL11.glScalef(10.0F, 10.0F, 10.0F);
		GL11.glPopMatrix();
		GL11.glEnable(3553);
		GL11.glDisable(3042);
		GL11.glDisable(2848);
	}


	public static void drawCircleOutline(double x, double y, float radius, float lineWidth, int color) {
		float alpha = (color >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float red = (color >> RED_SHIFT & COLOR_MASK) / 255.0F;
		float green = (color >> GREEN_SHIFT & COLOR_MASK) / 255.0F;
		float blue = (color & COLOR_MASK) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
		String label = Timer.getLabel();
		GL11.glLineWidth(lineWidth);
		int angle = 0;
		GL11.glEnable(2848);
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
		GL11.glDisable(2848);
	}

	public static void drawFilledCircle(double x, double y, float radius, int color) {
		float alpha = (color >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float red = (color >> RED_SHIFT & COLOR_MASK) / 255.0F;
		float green = (color >> GREEN_SHIFT & COLOR_MASK) / 255.0F;
		float blue = (color & COLOR_MASK) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
		GL11.glBegin(POLYGON);
		int angle = 0;
		// The angle runs from 0 to 360 inclusive, giving 361 vertices whose last one repeats the
		// first. Angle 0 lies at (x, y + radius).
		while (angle <= FULL_CIRCLE) {
			GL11.glVertex2d(x + (Math.sin(angle * 3.141526D / 180.0D)) * radius,
					y + (Math.cos(angle * 3.141526D / 180.0D)) * radius);
			angle++;
		}
		GL11.glEnd();
	}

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
		// u reaches width * (1 / width) = 1, so the whole texture is stretched over the rectangle.
		// A width or height of 0 divides by zero.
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
		// 0.003921569 is about 1/255, so a channel value of 255 maps to 1.0. Alpha is passed
		// through already as a float.
		float redF = 0.003921569F * red;
		float greenF = 0.003921569F * green;
		float blueF = 0.003921569F * blue;
		GL11.glColor4f(redF, greenF, blueF, alpha);
	}

	public static void setColor(int color) {
		float alpha = (color >> ALPHA_SHIFT & COLOR_MASK) / 255.0F;
		float red = (color >> RED_SHIFT & COLOR_MASK) / 255.0F;
		float green = (color >> GREEN_SHIFT & COLOR_MASK) / 255.0F;
		float blue = (color & COLOR_MASK) / 255.0F;
		GL11.glColor4f(red, green, blue, alpha);
	}
}
