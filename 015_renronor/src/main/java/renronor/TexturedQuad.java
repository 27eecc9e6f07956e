/*
 * Draws a box for a rectangular region of a texture: a front face, a back face, and one edge strip
 * per texel column and row. The constructor turns the pixel region into UV bounds by dividing by
 * texture.a and texture.b. render calls fe.b with the position times partialTicks, then swaps the
 * UV bounds when texture.m or texture.x is set. It then calls drawBox and finally calls fe.b with
 * the negated position.
 */
package renronor;

import net.minecraft.by;
import net.minecraft.m5;
import net.minecraft.client.cB;
import net.minecraft.client.fe;
import net.minecraft.client.fo;
import net.minecraft.client.h;

public class TexturedQuad {
	private final static String message = "".intern();

	private h texture = null;
	private int u = 0, v = 0;
	private float x = 0.0f, y = 0.0f, z = 0.0f;
	private int width = 0, height = 0;
	private int scale = 0;
	private float depth = 0.0f;
	private float u0 = 0.0f, v0 = 0.0f, u1 = 0.0f, v1 = 0.0f;

	public TexturedQuad(final h texture, final int u, final int v, final float x, final float y, final float z, final int width, final int height, final int scale, final float depth) {
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.x = x;
		this.y = y;
		this.z = z;
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.depth = depth;
		// u0 and u1 bound u to u + width, and v0 and v1 bound v to v + height, each divided by the
		// texture's a or b field.
		this.u0 = u / texture.a;
		this.v0 = v / texture.b;
		this.u1 = (u + width) / texture.a;
		this.v1 = (v + height) / texture.b;
	}
	
	public void render(final fo matrixStack, final float partialTicks) {
		fe.b(this.x * partialTicks, this.y * partialTicks, this.z * partialTicks);
		float u0 = this.u0;
		float u1 = this.u1;
		float v0 = this.v0;
		float v1 = this.v1;
		// texture.m swaps the U bounds and texture.x swaps the V bounds, so the region is drawn
		// mirrored on that axis.
		if (this.texture.m) {
			u0 = this.u1;
			u1 = this.u0;
		}
		if (this.texture.x) {
			v0 = this.v1;
			v1 = this.v0;
		}
		// The thickness handed to drawBox is partialTicks times scale.
		drawBox(matrixStack, u0, v0, u1, v1, this.width, this.height, partialTicks * this.scale, this.texture.a, this.texture.b);
		fe.b(-this.x * partialTicks, -this.y * partialTicks, -this.z * partialTicks);
	}
	
	// Draws front and back faces, then one edge strip per texel column and row
	public static void drawBox(final fo matrixStack, final float u0, final float v0, final float u1, final float v1, final int width, final int height, final float thickness, final float textureWidth, final float textureHeight) {
		float thick = thickness;
		// Thickness is floored at 0.000625 so the front face at z 0 and the back face at z thick
		// never coincide.
		if (thick < 0.000625f)
			thick = 0.000625f;

		final float deltaU = u1 - u0;
		final float deltaV = v1 - v0;
		// wt and ht are m5.e of the U and V spans, scaled by textureWidth/16 and textureHeight/16,
		// and give the box's extent along x and y.
		final double wt = m5.e(deltaU) * (textureWidth / 16.0f);
		final double ht = m5.e(deltaV) * (textureHeight / 16.0f);
		final double x0 = 0.0;
		final double x2 = 0.0;
		final double y0 = 0.0;
		final double y2 = 0.0;
		final double z0 = 0.0;
		final double z2 = thick;
		// Every group follows the same order: t.b(), then t.c with a unit axis vector, then t.a
		// for each vertex with its UV, then matrixStack.b(). New groups must keep that order.
		final cB t = matrixStack.c();
		t.b();
		t.c(0.0f, 0.0f, -1.0f);
		t.a(x0, y0, z0, u0, v0);
		t.a(wt, y0, z0, u1, v0);
		t.a(wt, ht, z0, u1, v1);
		t.a(x0, ht, z0, u0, v1);
		matrixStack.b();
		t.b();
		t.c(0.0f, 0.0f, 1.0f);
		// The back face lists the front face's corners in reverse order.
		t.a(x2, ht, z2, u0, v1);
		t.a(wt, ht, z2, u1, v1);
		t.a(wt, y2, z2, u1, v0);
		t.a(x2, y2, z2, u0, v0);
		matrixStack.b();
		// Half a texel in UV space, added so each strip samples the centre of its texel. For
		// example, deltaU 0.0625 over width 16 gives 0.001953125.
		final float deltaU2 = 0.5f * deltaU / width;
		final float deltaV2 = 0.5f * deltaV / height;
		t.b();
		t.c(-1.0f, 0.0f, 0.0f);
		// Left-side strips sit at x = d0 * wt, the near edge of each column.
		for (int i = 0; i < width; i++) {
			final float d0 = (float)i / (float)width;
			final float u2 = u0 + deltaU * d0 + deltaU2;
			t.a(d0 * wt, y0, z2, u2, v0);
			t.a(d0 * wt, y0, z0, u2, v0);
			t.a(d0 * wt, ht, z0, u2, v1);
			t.a(d0 * wt, ht, z2, u2, v1);
		}		
		matrixStack.b();
		t.b();
		t.c(1.0f, 0.0f, 0.0f);
		for (int i = 0; i < width; i++) {
			final float d0 = (float)i / (float)width;
			final float u2 = u0 + deltaU * d0 + deltaU2;
			// Right-side strips sit at the column's far edge, d0 + 1/width, but sample the same
			// texel centre as the left strip.
			final float d2 = d0 + 1.0f / width;
			t.a(d2 * wt, ht, z2, u2, v1);
			t.a(d2 * wt, ht, z0, u2, v1);
			t.a(d2 * wt, y0, z0, u2, v0);
			t.a(d2 * wt, y0, z2, u2, v0);
		}	
		matrixStack.b();
		t.b();
		t.c(0.0f, 1.0f, 0.0f);
		// Strips along y take the far edge of each row, d2, and strips in the next loop take the
		// near edge, d0.
		for (int i = 0; i < height; i++) {
			final float d0 = (float)i / (float)height;
			final float v2 = v0 + deltaV * d0 + deltaV2;
			final float d2 = d0 + 1.0f / height;
			t.a(x0, d2 * ht, z0, u0, v2);
			t.a(wt, d2 * ht, z0, u1, v2);
			t.a(wt, d2 * ht, z2, u1, v2);
			t.a(x2, d2 * ht, z2, u0, v2);			
		}
		matrixStack.b();
		t.b();
		t.c(0.0f, -1.0f, 0.0f);
		for (int i = 0; i < height; i++) {
			final float d0 = (float)i / (float)height;
			final float v2 = v0 + deltaV * d0 + deltaV2;
			t.a(wt, d0 * ht, z0, u1, v2);
			t.a(x0, d0 * ht, z0, u0, v2);			
			t.a(x0, d0 * ht, z2, u0, v2);
			t.a(wt, d0 * ht, z2, u1, v2);
		}
		
		matrixStack.b();
		// Once all groups are drawn, message is logged through DisplayModes.log whenever by.ay()
		// is non-null.
		if (by.ay() != null)
			DisplayModes.log(message);
	}
	
}
