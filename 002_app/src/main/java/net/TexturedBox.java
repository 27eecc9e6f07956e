/*
 * Draws a texture rectangle as a box part: flat back and front quads joined by one thin slice per
 * texel column and row. The constructor turns the texel rectangle into normalized UV bounds.
 * render shifts to the part's position, swaps bounds for the model's mirror flags, and hands off
 * to drawBox, which emits six separate tessellator batches, each with its own normal. The begin
 * mode of each batch comes from decodeInt, whose table the static initializer builds.
 */
package net;

import net.minecraft.MathHelper;
import net.minecraft.client.BufferBuilder;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.ModelDefinition;
import net.minecraft.client.Tessellator;
import net.minecraft.client.VertexFormats;

import org.lwjgl.opengl.GL11;

public class TexturedBox {

	private ModelDefinition model;
	private int textureU;
	private int textureV;
	private float posX;
	private float posY;
	private float posZ;
	private int sizeX;
	private int sizeY;
	private int sizeZ;
	private float scale;
	private float minU;
	private float minV;
	private float maxU;
	private float maxV;
	/**
	 * keyTable holds the longs built at class load; valueTable caches each int decodeInt derives,
	 * null until first requested.
	 */
	private static final long[] keyTable;
	private static final Integer[] valueTable;
	
	
	public TexturedBox(final ModelDefinition modelDef, final int u, final int v, final float x, final float y, final float z, final int sx, final int sy, final int sz, final float s) {
		this.model = null;
		this.textureU = 0;
		this.textureV = 0;
		this.posX = 0.0f;
		this.posY = 0.0f;
		this.posZ = 0.0f;
		this.sizeX = 0;
		this.sizeY = 0;
		this.sizeZ = 0;
		this.scale = 0.0f;
		this.minU = 0.0f;
		this.minV = 0.0f;
		this.maxU = 0.0f;
		this.maxV = 0.0f;
		this.model = modelDef;
		this.textureU = u;
		this.textureV = v;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.sizeX = sx;
		this.sizeY = sy;
		this.sizeZ = sz;
		this.scale = s;
		// UV bounds are the texel rectangle divided by the model's texture size; sz is not used
		// here and sets depth in render.
		this.minU = u / modelDef.textureWidth;
		this.minV = v / modelDef.textureHeight;
		this.maxU = (u + sx) / modelDef.textureWidth;
		this.maxV = (v + sy) / modelDef.textureHeight;
	}
	
	public void render(final Tessellator tessellator, final float scale) {
		// The translation is undone by the opposite translate at the end, so the two calls must
		// stay paired.
		GlStateHelper.translate(this.posX * scale, this.posY * scale, this.posZ * scale);
		float startU = this.minU;
		float endU = this.maxU;
		float startV = this.minV;
		float endV = this.maxV;
		// Swapping start and end gives drawBox a negative width or height; it sizes the box from
		// absolute values, so only the texture direction flips.
		if (this.model.mirrorU) {
			startU = this.maxU;
			endU = this.minU;
		}
		if (this.model.mirrorV) {
			startV = this.maxV;
			endV = this.minV;
		}
		// Only depth is multiplied by scale; width and height come from the UV span, and sizeX and
		// sizeY only set the slice counts.
		drawBox(tessellator, startU, startV, endU, endV, this.sizeX, this.sizeY, scale * this.sizeZ, this.model.textureWidth, this.model.textureHeight);
		GlStateHelper.translate(-this.posX * scale, -this.posY * scale, -this.posZ * scale);
	}
	
	public static void drawBox(final Tessellator tessellator, float minU, final float minV, float maxU, final float maxV, final int sizeX, final int sizeY, float scale, final float textureWidth, final float textureHeight) {
		// A minimum depth keeps the back and front quads apart even when the depth is zero or
		// negative.
		if (scale < 6.25E-4f) {
			scale = 6.25E-4f;
		}
		final float width = maxU - minU;
		final float height = maxV - minV;
		// Size in model units is the UV span times texels per 16: a 0.25 span on a 64-wide texture
		// gives 0.25 * 4 = 1.0.
		final double boxWidth = MathHelper.abs(width) * (textureWidth / 16.0f);
		final double boxHeight = MathHelper.abs(height) * (textureHeight / 16.0f);
		final BufferBuilder bufferbuilder = tessellator.getBuffer();
		GL11.glNormal3f(0.0f, 0.0f, -1.0f);
		bufferbuilder.begin(decodeInt(23554, 6969367695106370245L), VertexFormats.POSITION_TEX);
		// The back face at z 0 and the front face at z = scale share UVs but are wound in opposite
		// order, matching their opposite normals.
		bufferbuilder.pos(0.0, boxHeight, 0.0).tex(minU, maxV).endVertex();
		bufferbuilder.pos(boxWidth, boxHeight, 0.0).tex(maxU, maxV).endVertex();
		bufferbuilder.pos(boxWidth, 0.0, 0.0).tex(maxU, minV).endVertex();
		bufferbuilder.pos(0.0, 0.0, 0.0).tex(minU, minV).endVertex();
		tessellator.draw();
		GL11.glNormal3f(0.0f, 0.0f, 1.0f);
		bufferbuilder.begin(decodeInt(12492, 7716109518601422346L), VertexFormats.POSITION_TEX);
		bufferbuilder.pos(0.0, 0.0, scale).tex(minU, minV).endVertex();
		bufferbuilder.pos(boxWidth, 0.0, scale).tex(maxU, minV).endVertex();
		bufferbuilder.pos(boxWidth, boxHeight, scale).tex(maxU, maxV).endVertex();
		bufferbuilder.pos(0.0, boxHeight, scale).tex(minU, maxV).endVertex();
		tessellator.draw();
		// Half a texel step, so each slice samples the centre of its column or row: a width of
		// 0.25 over sizeX 4 gives 0.03125.
		float halfStepU = 0.5f * width / sizeX;
		float halfStepV = 0.5f * height / sizeY;
		GL11.glNormal3f(-1.0f, 0.0f, 0.0f);
		bufferbuilder.begin(decodeInt(12492, 7716109518601422346L), VertexFormats.POSITION_TEX);
		// One -X quad per texel column at its left edge; with sizeX 0 the loop adds nothing and an
		// empty batch is drawn.
		for (int i = 0; i < sizeX; ++i) {
			final float fraction = i / (float)sizeX;
			final float texU = minU + width * fraction + halfStepU;
			bufferbuilder.pos(fraction * boxWidth, boxHeight, scale).tex(texU, maxV).endVertex();
			bufferbuilder.pos(fraction * boxWidth, boxHeight, 0.0).tex(texU, maxV).endVertex();
			bufferbuilder.pos(fraction * boxWidth, 0.0, 0.0).tex(texU, minV).endVertex();
			bufferbuilder.pos(fraction * boxWidth, 0.0, scale).tex(texU, minV).endVertex();
		}
		tessellator.draw();
		GL11.glNormal3f(1.0f, 0.0f, 0.0f);
		bufferbuilder.begin(decodeInt(12492, 7716109518601422346L), VertexFormats.POSITION_TEX);
		// +X slices sit at each column's right edge, so with the -X loop both outer sides at 0 and
		// boxWidth are covered.
		for (int j = 0; j < sizeX; ++j) {
			final float fraction = j / (float)sizeX;
			final float texU = minU + width * fraction + halfStepU;
			final float nextFraction = fraction + 1.0f / sizeX;
			bufferbuilder.pos(nextFraction * boxWidth, 0.0, scale).tex(texU, minV).endVertex();
			bufferbuilder.pos(nextFraction * boxWidth, 0.0, 0.0).tex(texU, minV).endVertex();
			bufferbuilder.pos(nextFraction * boxWidth, boxHeight, 0.0).tex(texU, maxV).endVertex();
			bufferbuilder.pos(nextFraction * boxWidth, boxHeight, scale).tex(texU, maxV).endVertex();
		}
		tessellator.draw();
		GL11.glNormal3f(0.0f, 1.0f, 0.0f);
		bufferbuilder.begin(decodeInt(12492, 7716109518601422346L), VertexFormats.POSITION_TEX);
		// The same scheme along Y: +Y slices at each row's upper edge and -Y slices at its lower
		// edge, with texV at the row's centre.
		for (int k = 0; k < sizeY; ++k) {
			final float fraction = k / (float)sizeY;
			final float texV = minV + height * fraction + halfStepV;
			final float nextFraction = fraction + 1.0f / sizeY;
			bufferbuilder.pos(0.0, nextFraction * boxHeight, scale).tex(minU, texV).endVertex();
			bufferbuilder.pos(boxWidth, nextFraction * boxHeight, scale).tex(maxU, texV).endVertex();
			bufferbuilder.pos(boxWidth, nextFraction * boxHeight, 0.0).tex(maxU, texV).endVertex();
			bufferbuilder.pos(0.0, nextFraction * boxHeight, 0.0).tex(minU, texV).endVertex();
		}
		tessellator.draw();
		GL11.glNormal3f(0.0f, -1.0f, 0.0f);
		bufferbuilder.begin(decodeInt(12492, 7716109518601422346L), VertexFormats.POSITION_TEX);
		for (int l = 0; l < sizeY; ++l) {
			final float fraction = l / (float)sizeY;
			final float texV = minV + height * fraction + halfStepV;
			bufferbuilder.pos(boxWidth, fraction * boxHeight, scale).tex(maxU, texV).endVertex();
			bufferbuilder.pos(0.0, fraction * boxHeight, scale).tex(minU, texV).endVertex();
			bufferbuilder.pos(0.0, fraction * boxHeight, 0.0).tex(minU, texV).endVertex();
			bufferbuilder.pos(boxWidth, fraction * boxHeight, 0.0).tex(maxU, texV).endVertex();
		}
		tessellator.draw();
	}
	
	// Decodes an obfuscated integer constant and caches the result.
	private static int decodeInt(final int k, final long j) {
		// The slot is k XORed with the low 15 bits of j and a constant; it must fall inside the
		// table's two entries.
		final int i = k ^ (int)(j & 0x7FFFL) ^ 0x36C7;
		// Each slot is computed once; later calls return the cached value whatever j they pass.
		if (TexturedBox.valueTable[i] == null) {
			TexturedBox.valueTable[i] = (int)(TexturedBox.keyTable[i] ^ j);
		}
		return TexturedBox.valueTable[i];
	}
	
	/**
	 * The cast to an inferred type parameter lets any Throwable, checked or not, be thrown
	 * unchanged; the return type only permits writing throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	// Builds the key table read by decodeInt.
	static {
		try {
			long key = 6645073163321829937L;
			long[] table = new long[2];
			int i = 0;
			final String s = "";
			final int length2 = "".length();
			int n2 = 0;
			while (true) {
				int startIdx = n2;
				n2 += 8;
				// Each pass packs the bytes of the next eight characters big-endian into a long
				// XORed with key, stopping once the read position reaches the string's length.
				byte[] bytes = s.substring(startIdx, n2).getBytes("");
				table[i++] = (
						(0xFFL & bytes[0]) << 56 |
						(0xFFL & bytes[1]) << 48 |
						(0xFFL & bytes[2]) << 40 |
						(0xFFL & bytes[3]) << 32 |
						(0xFFL & bytes[4]) << 24 |
						(0xFFL & bytes[5]) << 16 |
						(0xFFL & bytes[6]) << 8 |
						(0xFFL & bytes[7])) ^ key;
				if (n2 >= length2) {
					keyTable = table;
					valueTable = new Integer[2];
					break;
				}
			}
		} catch (Throwable thrown) {
			// Any failure escapes the initializer as the original throwable.
			throw rethrow(thrown);
		}
	}
}
