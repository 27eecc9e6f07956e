package unnamed;

import java.nio.FloatBuffer;

import net.minecraft.Ba;
import net.minecraft.bv;
import net.minecraft.id;
import net.minecraft.mL;
import net.minecraft.n9;
import net.minecraft.ut;
import net.minecraft.client.K;
import net.minecraft.client.fW;
import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import net.minecraft.client.h0;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

public class BoxRenderer {
	public static void drawItemStack(int x, int y, int itemId) throws Ba {
		boolean flag = BaseScreen.flag;
		if (mL.a(itemId) != null) {
			h0 itemRenderer = new h0(K.M().aa(), K.M().av());

			try {
				GL11.glEnable(32826);
				// Both branches pop exactly once, keeping the matrix stack balanced.
				GL11.glPushMatrix();
				// every item except 347 is drawn with a doubled depth scale
				if (itemId != 347) {
					GL11.glScalef(1.0F, 1.0F, 2.0F);
					fW.c();
					itemRenderer.b(new n9(mL.a(itemId), 1, 0), x + 2, y + 2);
					fW.a();
					GL11.glPopMatrix();
					if (!flag) {
						return;
					}
				}

				GL11.glScalef(1.0F, 1.0F, 1.0F);
				fW.c();
				itemRenderer.b(new n9(mL.a(itemId), 1, 0), x + 2, y + 2);
				fW.a();
				GL11.glPopMatrix();
			} catch (Ba e) {
				throw e;
			}
			if (!flag) {
				return;
			}
		}

		bv block = (bv) bv.b.a(itemId);
	}

	public void drawBoundingBox(ut box, int outlineColor, int fillColor, float alpha) {
		try {
			if (box == null) {
				return;
			}
		} catch (Ba e) {
			throw e;
		}

		// Colours are 0xRRGGBB ints; any alpha byte is ignored. For example, 0xFF8000 gives red
		// 1.0, green 128/255 ≈ 0.502, blue 0.
		float outlineRed = (float) (outlineColor >> 16 & 255) / 255.0F;
		float outlineGreen = (float) (outlineColor >> 8 & 255) / 255.0F;
		float outlineBlue = (float) (outlineColor & 255) / 255.0F;
		float fillRed = (float) (fillColor >> 16 & 255) / 255.0F;
		float fillGreen = (float) (fillColor >> 8 & 255) / 255.0F;
		float fillBlue = (float) (fillColor & 255) / 255.0F;
		GL11.glLineWidth(1.0F);
		// The fill is drawn before the outline so the outline lands on top. With alpha 0.6, the
		// fill uses 0.1 and the outline 0.3.
		GL11.glColor4f(fillRed, fillGreen, fillBlue, alpha / 6.0F);
		drawBoxFilled(box);
		GL11.glColor4f(outlineRed, outlineGreen, outlineBlue, alpha / 2.0F);
		drawBoxOutline(box);
	}

	/**
	 * 8 corners × 3 floats = 24. The first four corners lie at minZ, the last four at maxZ. flip()
	 * resets the position to 0 and the limit to 24 for reading.
	 */
	public static FloatBuffer createBoxVertices(float minX, float minY, float minZ, float maxX, float maxY,
			float maxZ) {
		FloatBuffer buffer = BufferUtils.createFloatBuffer(24);
		buffer.put(minX);
		buffer.put(minY);
		buffer.put(minZ);
		buffer.put(maxX);
		buffer.put(minY);
		buffer.put(minZ);
		buffer.put(maxX);
		buffer.put(maxY);
		buffer.put(minZ);
		buffer.put(minX);
		buffer.put(maxY);
		buffer.put(minZ);
		buffer.put(minX);
		buffer.put(maxY);
		buffer.put(maxZ);
		buffer.put(maxX);
		buffer.put(maxY);
		buffer.put(maxZ);
		buffer.put(maxX);
		buffer.put(minY);
		buffer.put(maxZ);
		buffer.put(minX);
		buffer.put(minY);
		buffer.put(maxZ);
		buffer.flip();
		return buffer;
	}

	public static FloatBuffer createBoxBuffer(ut box) {
		// Same vertex order as createBoxVertices, with a, b, c in the min slots and d, e, f in the
		// max slots.
		FloatBuffer buffer = BufferUtils.createFloatBuffer(24);
		buffer.put((float) box.a);
		buffer.put((float) box.b);
		buffer.put((float) box.c);
		buffer.put((float) box.d);
		buffer.put((float) box.b);
		buffer.put((float) box.c);
		buffer.put((float) box.d);
		buffer.put((float) box.e);
		buffer.put((float) box.c);
		buffer.put((float) box.a);
		buffer.put((float) box.e);
		buffer.put((float) box.c);
		buffer.put((float) box.a);
		buffer.put((float) box.e);
		buffer.put((float) box.f);
		buffer.put((float) box.d);
		buffer.put((float) box.e);
		buffer.put((float) box.f);
		buffer.put((float) box.d);
		buffer.put((float) box.b);
		buffer.put((float) box.f);
		buffer.put((float) box.a);
		buffer.put((float) box.b);
		buffer.put((float) box.f);
		buffer.flip();
		return buffer;
	}

	public static void drawBoxOutline(ut box) {
		// GL_LINE_STRIP does not close the loop, so the first corner is repeated as the fifth
		// vertex. The two rings are joined by four GL_LINES segments below.
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3d(box.a, box.b, box.c);
		GL11.glVertex3d(box.d, box.b, box.c);
		GL11.glVertex3d(box.d, box.b, box.f);
		GL11.glVertex3d(box.a, box.b, box.f);
		GL11.glVertex3d(box.a, box.b, box.c);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3d(box.a, box.e, box.c);
		GL11.glVertex3d(box.d, box.e, box.c);
		GL11.glVertex3d(box.d, box.e, box.f);
		GL11.glVertex3d(box.a, box.e, box.f);
		GL11.glVertex3d(box.a, box.e, box.c);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(box.a, box.b, box.c);
		GL11.glVertex3d(box.a, box.e, box.c);
		GL11.glVertex3d(box.d, box.b, box.c);
		GL11.glVertex3d(box.d, box.e, box.c);
		GL11.glVertex3d(box.d, box.b, box.f);
		GL11.glVertex3d(box.d, box.e, box.f);
		GL11.glVertex3d(box.a, box.b, box.f);
		GL11.glVertex3d(box.a, box.e, box.f);
		GL11.glEnd();
	}

	public static void drawBoxFilled(ut box) {
		boolean flag = BaseScreen.flag;
		fX tessellator = fX.c;
		fZ builder = tessellator.c();

		try {
			builder.b();
			builder.b(box.a, box.b, box.c);
			builder.b(box.a, box.e, box.c);
			builder.b(box.d, box.b, box.c);
			builder.b(box.d, box.e, box.c);
			builder.b(box.d, box.b, box.f);
			builder.b(box.d, box.e, box.f);
			builder.b(box.a, box.b, box.f);
			builder.b(box.a, box.e, box.f);
			tessellator.b();
			builder.b();
			builder.b(box.d, box.e, box.c);
			builder.b(box.d, box.b, box.c);
			builder.b(box.a, box.e, box.c);
			builder.b(box.a, box.b, box.c);
			builder.b(box.a, box.e, box.f);
			builder.b(box.a, box.b, box.f);
			builder.b(box.d, box.e, box.f);
			builder.b(box.d, box.b, box.f);
			tessellator.b();
			builder.b();
			builder.b(box.a, box.e, box.c);
			builder.b(box.d, box.e, box.c);
			builder.b(box.d, box.e, box.f);
			builder.b(box.a, box.e, box.f);
			builder.b(box.a, box.e, box.c);
			builder.b(box.a, box.e, box.f);
			builder.b(box.d, box.e, box.f);
			builder.b(box.d, box.e, box.c);
			tessellator.b();
			builder.b();
			builder.b(box.a, box.b, box.c);
			builder.b(box.d, box.b, box.c);
			builder.b(box.d, box.b, box.f);
			builder.b(box.a, box.b, box.f);
			builder.b(box.a, box.b, box.c);
			builder.b(box.a, box.b, box.f);
			builder.b(box.d, box.b, box.f);
			builder.b(box.d, box.b, box.c);
			tessellator.b();
			builder.b();
			builder.b(box.a, box.b, box.c);
			builder.b(box.a, box.e, box.c);
			builder.b(box.a, box.b, box.f);
			builder.b(box.a, box.e, box.f);
			builder.b(box.d, box.b, box.f);
			builder.b(box.d, box.e, box.f);
			builder.b(box.d, box.b, box.c);
			builder.b(box.d, box.e, box.c);
			tessellator.b();
			builder.b();
			builder.b(box.a, box.e, box.f);
			builder.b(box.a, box.b, box.f);
			builder.b(box.a, box.e, box.c);
			builder.b(box.a, box.b, box.c);
			builder.b(box.d, box.e, box.c);
			builder.b(box.d, box.b, box.c);
			builder.b(box.d, box.e, box.f);
			builder.b(box.d, box.b, box.f);
			tessellator.b();
			if (!flag) {
				return;
			}

			id.au_2 = !id.au_2;
		} catch (Ba e) {
			throw e;
		}
	}

	public static void drawCylinder(double x, double y, double z, float radius, int slices, int stacks,
			int color, float alpha) {
		float red = (float) (color >> 16 & 255) / 255.0F;
		float green = (float) (color >> 8 & 255) / 255.0F;
		float blue = (float) (color & 255) / 255.0F;
		Cylinder cylinder = new Cylinder();
		GL11.glPushMatrix();
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glColor4f(red, green, blue, alpha / 1.25F);
		GL11.glTranslated(x, y, z);
		// 600 degrees is a 240-degree turn about the (1,1,1) diagonal, which cycles the axes. The
		// GLU cylinder's z axis ends up along +y, so the 120-unit shaft stands upright from (x, y,
		// z).
		GL11.glRotatef(600.0F, 1.0F, 1.0F, 1.0F);
		GL11.glLineWidth(1.0F);
		// 100012 is GLU_FILL, so the cylinder is drawn as solid faces. glLineWidth has no effect
		// on it.
		cylinder.setDrawStyle(100012);
		cylinder.draw(radius, radius, 120.0F, slices, stacks);
		// Leaves depth writes and the depth test off, matching the state set by
		// beginOverlayRender. Call this between beginOverlayRender and endOverlayRender.
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
	}

	public static void beginOverlayRender() {
		// Must be paired with endOverlayRender, whose glPopMatrix balances this push. End
		// re-enables the same flags unconditionally, so it sets them rather than restoring what
		// was there before.
		GL11.glPushMatrix();
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		// 770/771 are SRC_ALPHA / ONE_MINUS_SRC_ALPHA, so the alpha passed to glColor4f controls
		// translucency.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		K.M().M.g();
	}

	public static void endOverlayRender() {
		K.M().M.h();
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
}
