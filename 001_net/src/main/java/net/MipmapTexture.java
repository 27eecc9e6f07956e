/*
 * Builds a chain of successively halved mipmap levels from a power-of-two ARGB pixel array and can
 * hand them to OpenGL. computeMipmapSizes fixes the level dimensions first. generateMipmaps then
 * fills each level by averaging 2x2 blocks of the previous one through blendQuad and blendPixels.
 * createBuffers copies the levels into IntBuffers, and the constructor runs these three in that
 * order. The LanguageLoader flags switch paths in most steps, and uploadMipmaps recomputes the
 * same sizes to reserve GL levels above the base image.
 */
package net;

import java.awt.Dimension;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.r_;

import org.lwjgl.opengl.GL11;

public class MipmapTexture {
	private final String name;
	private final int width;
	private final int height;
	private final int[] pixels;
	private final boolean blur;
	private int[][] mipmaps;
	private IntBuffer[] mipmapBuffers;
	private Dimension[] mipmapSizes;
	private static final String[] lookupStrings;

	public MipmapTexture(String name, int width, int height, int[] pixels, boolean blur) {
		boolean disabled = LanguageLoader.isDisabled();
		this.name = name;
		this.width = width;
		this.height = height;
		this.pixels = pixels;
		this.blur = blur;
		this.mipmapSizes = computeMipmapSizes(width, height, name);
		// With isDisabled false, levels are generated, and the constructor returns before
		// createBuffers unless blur is true, so mipmapBuffers stays null for non-blur textures.
		if (!disabled) {
			this.mipmaps = generateMipmaps(pixels, width, height, this.mipmapSizes);
			if (!blur) {
				return;
			}
		}
		this.mipmapBuffers = createBuffers(this.mipmapSizes, this.mipmaps);
	}

	public static Dimension[] computeMipmapSizes(int width, int height, String name) {
		int potWidth = MathUtil2.toPowerOfTwo(width);
		boolean disabled = LanguageLoader.isDisabled();
		int potHeight = MathUtil2.toPowerOfTwo(height);

		if (disabled) {
			return new Dimension[potWidth];
		}

		// A size that is not already a power of two gets a warning, built from lookupStrings, the
		// name and the dimensions and passed to r_.c, and an empty level list.
		if ((potWidth != width) || (potHeight != height)) {
			r_.c(new StringBuilder().append(lookupStrings[0]).append(name).append(lookupStrings[1]).append(width).append("")
					.append(height).toString());
			return new Dimension[0];
		}

		List<Dimension> sizes = new ArrayList<>();

		int mipWidth = potWidth;
		int mipHeight = potHeight;
		// Halves both sides per level, clamping a zero side to 1, until both would reach 0. For
		// 8x2 this gives 4x1, 2x1 and 1x1, and the base size itself is not included.
		while (true) {
			mipWidth /= 2;
			mipHeight /= 2;
			if (mipWidth <= 0 && mipHeight <= 0)
				break;
			if (mipWidth <= 0)
				mipWidth = 1;
			if (mipHeight <= 0)
				mipHeight = 1;
			int byteCount = mipWidth * mipHeight * 4;
			sizes.add(new Dimension(mipWidth, mipHeight));
		}

		return sizes.toArray(new Dimension[sizes.size()]);
	}

	public static int[][] generateMipmaps(int[] pixels, int width, int height, Dimension[] sizes) {
		boolean enabled = LanguageLoader.isEnabled();
		int[] source = pixels;
		int sourceWidth = width;
		int downsample = 1;
		int[][] levels = new int[sizes.length][];
		for (int level = 0; enabled ? level < sizes.length : level == 0 || level < sizes.length; level++) {
			Dimension size = sizes[level];
			int levelWidth = size.width;
			int levelHeight = size.height;
			int[] levelPixels = new int[levelWidth * levelHeight];
			levels[level] = levelPixels;
			if (enabled) {
				if (downsample != 0) {
					// each target pixel averages a 2x2 block of the previous level
					for (int x = 0; x < levelWidth; x++) {
						for (int y = 0; y < levelHeight; y++) {
							// Reads the source at twice the level coordinates, so each source
							// level must be at least twice as wide and tall as the current one.
							// sourceWidth supplies its row stride.
							levelPixels[x + y * levelWidth] = blendQuad(source[x * 2 + 0 + (y * 2 + 0) * sourceWidth],
									source[x * 2 + 1 + (y * 2 + 0) * sourceWidth],
									source[x * 2 + 1 + (y * 2 + 1) * sourceWidth],
									source[x * 2 + 0 + (y * 2 + 1) * sourceWidth]);
						}
					}
				}
				source = levelPixels;
				sourceWidth = levelWidth;
				// Once a level is one pixel wide or tall, downsample drops to 0 and later levels
				// stay allocated but zero-filled. For an 8x2 source, only the 4x1 level is
				// sampled.
				if (levelWidth <= 1 || levelHeight <= 1) {
					downsample = 0;
				}
			}
		}
		return levels;
	}

	public static int blendQuad(int color1, int color2, int color3, int color4) {
		return blendPixels(blendPixels(color1, color2), blendPixels(color3, color4));
	}

	private static int blendPixels(int color1, int color2) {
		boolean enabled = LanguageLoader.isEnabled();
		// Shifting the masked alpha right sign-extends, so the trailing & 0xFF brings it back into
		// 0..255.
		int alpha1 = (color1 & 0xFF000000) >> 24 & 0xFF;
		int alpha2 = (color2 & 0xFF000000) >> 24 & 0xFF;
		int alpha = (alpha1 + alpha2) / 2;

		int redSum;
		if (enabled) {
			// Two transparent pixels get equal weights of 1, which gives a plain average and keeps
			// the divisor nonzero.
			if (alpha1 == 0 && alpha2 == 0) {
				alpha1 = 1;
				alpha2 = 1;
			} else {
				// a fully transparent pixel takes the other one's color
				if (alpha1 == 0) {
					color1 = color2;
					// The blended alpha is halved again for each transparent side. With alphas 255
					// and 0 it becomes 127, then 63, while the color stays that of the opaque
					// pixel.
					alpha /= 2;
				}
				if (alpha2 == 0) {
					color2 = color1;
					alpha /= 2;
				}
			}
			redSum = (color1 >> 16 & 0xFF) * alpha1;
		} else {
			redSum = alpha1;
		}

		// Each channel is an alpha-weighted mean, so nearly transparent pixels add little color.
		// In the other branch, the red term starts from alpha1 instead of the red channel times
		// alpha1.
		return alpha << 24 | (redSum + (color2 >> 16 & 0xFF) * alpha2) / (alpha1 + alpha2) << 16
				| ((color1 >> 8 & 0xFF) * alpha1 + (color2 >> 8 & 0xFF) * alpha2) / (alpha1 + alpha2) << 8
				| ((color1 & 0xFF) * alpha1 + (color2 & 0xFF) * alpha2) / (alpha1 + alpha2);
	}

	private int averageColors(int color1, int color2) {
		int i = color1 & 0xFF000000;
		int j = color2 & 0xFF000000;

		// Clearing each channel's low bit with 0xFEFEFE before adding stops a channel's carry from
		// spilling into the next one. For example, red values 0x03 and 0x05 give (0x02 + 0x04) >>
		// 1 = 0x03; alpha is averaged separately.
		return ((i >> 24 & 0xFF) + (j >> 24 & 0xFF) >> 1 << 24) + ((color1 & 0xFEFEFE) + (color2 & 0xFEFEFE) >> 1);
	}

	public static IntBuffer[] createBuffers(Dimension[] sizes, int[][] levels) {
		boolean enabled = LanguageLoader.isEnabled();
		if (enabled && sizes == null) {
			return null;
		}
		IntBuffer[] buffers = new IntBuffer[sizes.length];
		for (int i = 0; enabled ? i < sizes.length : i == 0 || i < sizes.length; i++) {
			Dimension size = sizes[i];
			IntBuffer buffer = net.minecraft.client.fe.d(size.width * size.height);
			int[] levelPixels = levels[i];
			// The first clear resets the position before the put, and the second rewinds it to 0
			// so a reader sees the whole level.
			buffer.clear();
			buffer.put(levelPixels);
			buffer.clear();
			buffers[i] = buffer;
		}

		return buffers;
	}

	public static void uploadMipmaps(int width, int height, String name) {
		boolean disabled = LanguageLoader.isDisabled();
		Dimension[] sizes = computeMipmapSizes(width, height, name);
		for (int i = 0; disabled ? i == 0 || i < sizes.length : i < sizes.length; i++) {
			Dimension size = sizes[i];
			// GL level i + 1 is used because level 0 is the base image. Null data only reserves
			// storage at each mipmap size.
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, i + 1, GL11.GL_RGBA, size.width, size.height, 0, 32993, 33639,
					(IntBuffer) null);
		}
	}

	// Decodes the strings used in the size warning.
	static {
		String[] strings = new String[2]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '>';
		int offset = -1;
		// encodedLength is zero, so the loop body never runs and lookupStrings receives the array
		// as filled above.
		while (encodedLength > 0) {
			offset++;
			char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int key;
				switch (index % 7) {
				case 0:
					key = 79;
					break;
				case 1:
					key = 59;
					break;
				case 2:
					key = 91;
					break;
				case 3:
					key = 105;
					break;
				case 4:
					key = 8;
					break;
				case 5:
					key = 57;
					break;
				default:
					key = 102;
					break;
				}
				chars[index] = (char) (chars[index] ^ (51 ^ key));
			}
			strings[count++] = new String(chars).intern();
			if ((offset += chunkLength) >= encodedLength) {
				break;
			}
			chunkLength = encoded.charAt(offset);
		}
		lookupStrings = strings;
	}

}
