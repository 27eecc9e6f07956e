package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.TextureObject;
import net.minecraft.client.ResourceProvider;
import net.minecraft.client.TextureAllocator;
import net.minecraft.client.PixelTexture;
import net.minecraft.client.BaseTexture;
import net.minecraft.client.LayeredTexture;
import net.minecraft.client.AtlasTexture;
import net.minecraft.client.TextureLayer;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.ResourceLoader;
import net.minecraft.client.ClientContext;
import net.minecraft.ResourceUtil;
import net.minecraft.ResourceId;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUploader {

	public static final int maxLevels;
	public static ByteBuffer byteBuffer;
	public static IntBuffer intBuffer;
	public static int[] pixelArray;
	public static final int DEFAULT_OFFSET = 0;
	public static final int bufferCapacity;
	public static final int DEFAULT_FLAGS = 0;
	public static Map<Integer, TextureIds> textureCache;
	private static String[] stringTable;
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;
	private static final long[] encodedLongs;
	private static final Integer[] boxedInts;

	// Strings and numeric constants are stored encoded and decoded on first use.
	static {
		try {
			String[] strings = new String[7];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			setStringTable(null);
			int chunkLength = 4;
			int index = -1;
			int key = 20;
			for (int section = 0; section < 2; section++) {
				if (section == 1) {
					data = "";
					dataLength = "".length();
					chunkLength = 4;
					index = -1;
					key = 62;
				}
				while (dataLength > 0 && index < dataLength) { // the emptied table has no blocks
					index++;
					char[] chars = data.substring(index, index + chunkLength).toCharArray();
					int pos = 0;
					while (pos < chars.length) {
						int salt;
						switch (pos % 7) {
						case 0:
							salt = 89;
							break;
						case 1:
							salt = 1;
							break;
						case 2:
							salt = 57;
							break;
						case 3:
							salt = 77;
							break;
						case 4:
							salt = 79;
							break;
						case 5:
							salt = 18;
							break;
						default:
							salt = 101;
							break;
						}
						chars[pos] = (char) (chars[pos] ^ (key ^ salt));
						pos++;
					}
					strings[count++] = new String(chars).intern();
					index += chunkLength;
					if (index < dataLength) {
						chunkLength = data.charAt(index);
					}
				}
			}
			encodedStrings = strings;
			decodedStrings = new String[7];
			Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings

			long mask = 772775604638550596L;
			long[] longs = new long[49];
			int longCount = 0;
			String longData = "";
			int longDataLength = "".length();
			for (int section = 0; section < 2; section++) {
				if (section == 1) {
					longData = "";
					longDataLength = "".length();
				}
				int offset = 0;
				while (offset < longDataLength) {
					byte[] bytes = longData.substring(offset, offset + 8).getBytes("");
					offset += 8;
					long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
							| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
							| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
							| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
					longs[longCount++] = value ^ mask;
				}
			}
			encodedLongs = longs;
			boxedInts = new Integer[49];

			maxLevels = decodeInt(2209, 5799713040951508017L);
			bufferCapacity = decodeInt(21805, 6892372635539513744L);
			byteBuffer = BufferUtils.createByteBuffer(decodeInt(996, 2050474029182023504L));
			intBuffer = byteBuffer.asIntBuffer();
			pixelArray = new int[decodeInt(25254, 3170579406674695741L)];
			textureCache = new HashMap<>();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static IntBuffer ensureIntBuffer(int requiredSize) {
		if (intBuffer.capacity() < requiredSize) {
			byteBuffer = BufferUtils.createByteBuffer(nextPowerOfTwo(requiredSize) * 4);
			intBuffer = byteBuffer.asIntBuffer();
		}
		return intBuffer;
	}

	public static int[] ensureIntArray(int requiredSize) {
		if (pixelArray == null) {
			pixelArray = new int[decodeInt(32346, 372714534456560333L)];
		}
		if (pixelArray.length < requiredSize) {
			pixelArray = new int[nextPowerOfTwo(requiredSize)];
		}
		return pixelArray;
	}

	public static int nextPowerOfTwo(int x) {
		x = x - 1;
		x = x | x >> 1;
		x = x | x >> 2;
		x = x | x >> 4;
		x = x | x >> decodeInt(29228, 3993795913098397324L);
		x = x | x >> decodeInt(6384, 3254568778524060776L);
		return x + 1;
	}

	public static int log2(int value) {
		int base = 0;
		if ((value & decodeInt(10538, 6659965992617336248L)) != 0) {
			base += 16;
			value >>= decodeInt(6384, 3254568778524060776L);
		}

		if ((value & decodeInt(18306, 2490808453841564451L)) != 0) {
			base += 8;
			value >>= decodeInt(29228, 3993795913098397324L);
		}

		if ((value & decodeInt(26314, 5018514036746850915L)) != 0) {
			base += 4;
			value >>= 4;
		}

		if ((value & decodeInt(7953, 4779158722873551776L)) != 0) {
			base += 2;
			value >>= 2;
		}

		if ((value & 2) != 0) {
			base++;
		}

		return base;
	}

	public static IntBuffer fillIntBuffer(int size, int value) {
		ensureIntArray(size);
		ensureIntBuffer(size);
		Arrays.fill(pixelArray, 0, size, value);
		intBuffer.put(pixelArray, 0, size);
		return intBuffer;
	}

	public static int[] createPlanarArray(int pixelCount) {
		int[] array = new int[pixelCount * 3];
		Arrays.fill(array, 0, pixelCount, 0);
		Arrays.fill(array, pixelCount, pixelCount * 2, decodeInt(5420, 3238594669571858822L));
		Arrays.fill(array, pixelCount * 2, pixelCount * 3, 0);
		return array;
	}

	public static int[] createFilledPlanarArray(int pixelCount, int fillValue) {
		int[] array = new int[pixelCount * 3];
		Arrays.fill(array, 0, pixelCount, fillValue);
		Arrays.fill(array, pixelCount, pixelCount * 2, decodeInt(7636, 2489365121759570303L));
		Arrays.fill(array, pixelCount * 2, pixelCount * 3, 0);
		return array;
	}

	public static TextureIds getTextureIds(BaseTexture texture) {
		TextureIds ids = texture.textureIds;
		if (ids == null) {
			int key = texture.computeKey();
			ids = textureCache.get(key);
			if (ids == null) {
				ids = new TextureIds(key, GL11.glGenTextures(), GL11.glGenTextures());
				textureCache.put(key, ids);
			}
			texture.textureIds = ids;
		}
		return ids;
	}

	public static void releaseTextureIds(BaseTexture texture, int currentKey) {
		TextureIds ids = texture.textureIds;
		if (ids == null) {
			return;
		}
		texture.textureIds = null;
		textureCache.remove(Integer.valueOf(ids.key));
		GlStateHelper.deleteTexture(ids.textureA);
		GlStateHelper.deleteTexture(ids.textureB);
		if (ids.key == currentKey) {
			return;
		}
		LogHelper.warn(decodeString(28418, 29657) + ids.key + decodeString(28416, -21010) + currentKey);
		GlStateHelper.deleteTexture(ids.key);
	}

	public static void setTextureScale(int textureA, int textureB) {
		if (!GameConstants.textureScaleEnabled) {
			return;
		}
		int activeTarget = GlStateHelper.getActiveTarget();
		if (activeTarget != decodeInt(7974, 93893354827705233L)) {
			return;
		}

		GlStateHelper.setAttribute(decodeInt(9935, 6238234427318325873L));
		GlStateHelper.bindTexture(textureA);
		GlStateHelper.setAttribute(decodeInt(27051, 7955439461778300173L));
		GlStateHelper.bindTexture(textureB);
		GlStateHelper.setAttribute(decodeInt(7974, 93893354827705233L));
	}

	public static void applyTextureScale(TextureIds ids) {
		setTextureScale(ids.textureA, ids.textureB);
	}

	public static void bindTextureSlot(int slot, int textureA, int textureB) {
		if (GameConstants.textureScaleEnabled) {
			if (GlStateHelper.getActiveTarget() == decodeInt(7974, 93893354827705233L)) {
				GlStateHelper.setAttribute(decodeInt(9935, 6238234427318325873L));
				GlStateHelper.bindTexture(textureA);
				GlStateHelper.setAttribute(decodeInt(27051, 7955439461778300173L));
				GlStateHelper.bindTexture(textureB);
				GlStateHelper.setAttribute(decodeInt(7974, 93893354827705233L));
			}
		}

		GlStateHelper.bindTexture(slot);
	}

	public static void bindTextureIds(TextureIds ids) {
		if (GameConstants.textureScaleEnabled) {
			if (GlStateHelper.getActiveTarget() == decodeInt(7974, 93893354827705233L)) {
				if (GameConstants.hasPrimaryTexture) {
					GlStateHelper.setAttribute(decodeInt(1981, 7882702503920759607L));
					GlStateHelper.bindTexture(ids.textureA);
				}
				if (GameConstants.hasSecondaryTexture) {
					GlStateHelper.setAttribute(decodeInt(21921, 2742581785876177208L));
					GlStateHelper.bindTexture(ids.textureB);
				}
				GlStateHelper.setAttribute(decodeInt(7974, 93893354827705233L));
			}
		}
		int id = ids.key;

		GlStateHelper.bindTexture(id);
	}

	public static void bindTextureObject(TextureObject texture) {
		texture.computeKey();
		bindTextureIds(texture.getTextureIds());
		if (GlStateHelper.getActiveTarget() != decodeInt(14726, 7316371906867154218L)) {
			return;
		}
		int previousWidth = GameConstants.atlasWidth;
		int previousHeight = GameConstants.atlasHeight;
		if (texture instanceof AtlasTexture) {
			GameConstants.atlasWidth = ((AtlasTexture) texture).width;
			GameConstants.atlasHeight = ((AtlasTexture) texture).height;
		} else {
			GameConstants.atlasWidth = 0;
			GameConstants.atlasHeight = 0;
		}
		// only push the atlas size when it changed
		if (GameConstants.atlasWidth == previousWidth && GameConstants.atlasHeight == previousHeight) {
			return;
		}
		GameConstants.atlasSizeUniform.setValue(GameConstants.atlasWidth, GameConstants.atlasHeight);
	}

	public static void bindTextureById(int textureId) {
		bindTextureIds(textureCache.get(textureId));
	}

	public static void renderTexture(int mipLevel, int width, int height, PixelTexture frame) {
		TextureIds ids = frame.getTextureIds();
		int[] pixels = frame.getPixels();
		int pixelCount = width * height;
		Arrays.fill(pixels, pixelCount, pixelCount * 2, decodeInt(7636, 2489365121759570303L));
		Arrays.fill(pixels, pixelCount * 2, pixelCount * 3, 0);
		TextureAllocator.setTextureSize(ids.key, width, height);
		TextureAllocator.setWrapModes(false, false);
		TextureAllocator.setMipmapEnabled(false);
		TextureAllocator.setTextureSize(ids.textureA, width, height);
		TextureAllocator.setWrapModes(false, false);
		TextureAllocator.setMipmapEnabled(false);
		TextureAllocator.setTextureSize(ids.textureB, width, height);
		TextureAllocator.setWrapModes(false, false);
		TextureAllocator.setMipmapEnabled(false);
		GlStateHelper.bindTexture(ids.key);
	}

	public static void uploadTextureFrame(int mipLevel, int[] pixels, int width, int height, PixelTexture frame) {
		TextureIds ids = frame.getTextureIds();
		GlStateHelper.bindTexture(ids.key);
		uploadSubImage(pixels, width, height, 0, 0, 0);
		GlStateHelper.bindTexture(ids.textureA);
		uploadSubImage(pixels, width, height, 0, 0, 1);
		GlStateHelper.bindTexture(ids.textureB);
		uploadSubImage(pixels, width, height, 0, 0, 2);
		GlStateHelper.bindTexture(ids.key);
	}

	public static void uploadSubImage(int[] pixels, int width, int height, int xOffset, int yOffset,
			int planeIndex) {
		int pixelCount = width * height;
		IntBuffer buffer = ensureIntBuffer(pixelCount);
		buffer.clear();
		int startIndex = planeIndex * pixelCount;
		if (pixels.length >= startIndex + pixelCount) {
			buffer.put(pixels, startIndex, pixelCount).position(0).limit(pixelCount);
			GL11.glTexSubImage2D(decodeInt(1188, 7741191930249310211L), 0, xOffset, yOffset, width, height,
					decodeInt(20726, 2086846113583637577L), decodeInt(10231, 8946795932030096196L), buffer);
			buffer.clear();
		}
	}

	public static TextureObject createWhiteTexture() {
		PixelTexture texture = new PixelTexture(1, 1);
		texture.getPixels()[0] = -1;
		texture.upload();
		return texture;
	}

	public static void loadDynamicTexture(int boundTexture, int levels, int width, int height,
			ResourceProvider resourceManager, AtlasTexture atlas) {
		LogHelper.info(decodeString(28420, -22119) + levels + " " + width + " " + height + " ");
		atlas.width = width;
		atlas.height = height;
		TextureIds ids = getTextureIds(atlas);
		TextureAllocator.allocateTextureLevels(ids.key, levels, width, height);
		if (GameConstants.hasPrimaryTexture)
			TextureAllocator.allocateTextureLevels(ids.textureA, levels, width, height);
		if (GameConstants.hasSecondaryTexture)
			TextureAllocator.allocateTextureLevels(ids.textureB, levels, width, height);
		GlStateHelper.bindTexture(boundTexture);
	}

	public static void loadMipmappedTexture(AtlasTexture atlas, String path, int[][] data, int width, int height,
			int x, int y, boolean blur, boolean clamp) {
		TextureIds ids = atlas.textureIds;
		TextureAllocator.setMipmapLevels(data, width, height, x, y, blur, clamp);
		boolean padded = false;
		int[][] levels;
		if (GameConstants.hasPrimaryTexture) {
			levels = loadMipmapLevels(atlas, path + decodeString(28423, -19026), width, height, data.length, padded,
					decodeInt(7636, 2489365121759570303L));
			GlStateHelper.bindTexture(ids.textureA);
			TextureAllocator.setMipmapLevels(levels, width, height, x, y, blur, clamp);
		}
		if (GameConstants.hasSecondaryTexture) {
			levels = loadMipmapLevels(atlas, path + decodeString(28421, -16441), width, height, data.length, padded,
					0);
			GlStateHelper.bindTexture(ids.textureB);
			TextureAllocator.setMipmapLevels(levels, width, height, x, y, blur, clamp);
		}

		GlStateHelper.bindTexture(ids.key);
	}

	public static int[][] loadMipmapLevels(AtlasTexture atlas, String path, int width, int height, int levelCount,
			boolean padded, int fillColor) {
		TextureIds ids = atlas.textureIds;
		int[][] mipmaps = new int[levelCount][];
		int[] level0;
		mipmaps[0] = level0 = new int[width * height];
		boolean loaded = false;
		BufferedImage image = read(atlas.resolve(new ResourceId(path)));
		if (image != null) {
			int imageWidth = image.getWidth();
			image.getHeight();
			int padding = padded ? decodeInt(6384, 3254568778524060776L) : 0;
			if (imageWidth + padding == width) {
				loaded = true;
				image.getRGB(0, 0, imageWidth, imageWidth, level0, 0, imageWidth);
			}
		}

		if (!loaded) {
			Arrays.fill(level0, fillColor);
		}
		GlStateHelper.bindTexture(ids.textureB);
		return generateMipmaps(mipmaps.length - 1, width, mipmaps);
	}

	public static BufferedImage read(ResourceId resource) {
		try {
			if (!ResourceUtil.exists(resource)) {
				return null;
			}
			InputStream stream = ResourceUtil.openStream(resource);
			if (stream == null) {
				return null;
			}
			BufferedImage image = ImageIO.read(stream);
			stream.close();
			return image;
		} catch (IOException ex) {
			return null;
		}
	}

	public static int[][] generateMipmaps(int maxLevel, int baseSize, int[][] levels) {
		for (int i = 1; i <= maxLevel; i++) {
			if (levels[i] != null) {
				continue;
			}
			int size = baseSize >> i;
			int doubledSize = size * 2;
			int[] previous = levels[i - 1];
			int[] current = levels[i] = new int[size * size];
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {
					int topLeft = (y * 2) * doubledSize + x * 2;
					current[y * size + x] = averagePixels(previous[topLeft], previous[topLeft + 1], previous[topLeft + doubledSize],
							previous[topLeft + doubledSize + 1]);
				}

			}

		}

		return levels;
	}

	public static void uploadMipmaps(int[][] levels, int width, int height, int offsetX, int offsetY,
			int planeIndex) {
		IntBuffer buffer = ensureIntBuffer(width * height);
		int levelCount = levels.length;
		int levelWidth = width;
		int levelHeight = height;
		int levelOffsetX = offsetX;
		int levelOffsetY = offsetY;
		for (int mip = 0; levelWidth > 0 && levelHeight > 0 && mip < levelCount; mip++) {
			int pixelCount = levelWidth * levelHeight;
			int[] levelPixels = levels[mip];
			buffer.clear();
			if (levelPixels.length >= pixelCount * (planeIndex + 1)) {
				buffer.put(levelPixels, pixelCount * planeIndex, pixelCount).position(0).limit(pixelCount);
				GL11.glTexSubImage2D(decodeInt(1188, 7741191930249310211L), mip, levelOffsetX, levelOffsetY,
						levelWidth, levelHeight, decodeInt(20726, 2086846113583637577L),
						decodeInt(10231, 8946795932030096196L), buffer);
			}
			levelWidth >>= 1;
			levelHeight >>= 1;
			levelOffsetX >>= 1;
			levelOffsetY >>= 1;
		}

		buffer.clear();
	}

	public static int blendPixels(int topLeft, int topRight, int bottomLeft, int bottomRight) {
		int weightTL = topLeft >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L);
		int weightTR = topRight >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L);
		int weightBL = bottomLeft >>> decodeInt(1137, 7600959583514620132L)
				& decodeInt(30303, 1828419178203710149L);
		int weightBR = bottomRight >>> decodeInt(1137, 7600959583514620132L)
				& decodeInt(30303, 1828419178203710149L);
		int totalWeight = weightTL + weightTR + weightBL + weightBR;
		int blendedAlpha = (totalWeight + 2) / 4;
		int weightDivisor;
		if (totalWeight != 0) {
			weightDivisor = totalWeight;
		} else {
			// fully transparent: plain average of the colour channels
			weightDivisor = 4;
			weightTL = 1;
			weightTR = 1;
			weightBL = 1;
			weightBR = 1;
		}

		int roundingFactor = (weightDivisor + 1) / 2;
		return blendedAlpha << decodeInt(1137, 7600959583514620132L)
				| ((topLeft >>> decodeInt(6384, 3254568778524060776L) & decodeInt(30303, 1828419178203710149L))
						* weightTL
						+ (topRight >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L)) * weightTR
						+ (bottomLeft >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L)) * weightBL
						+ (bottomRight >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L)) * weightBR
						+ roundingFactor) / weightDivisor << decodeInt(6384, 3254568778524060776L)
				| ((topLeft >>> decodeInt(29228, 3993795913098397324L) & decodeInt(30303, 1828419178203710149L))
						* weightTL
						+ (topRight >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L)) * weightTR
						+ (bottomLeft >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L)) * weightBL
						+ (bottomRight >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L)) * weightBR
						+ roundingFactor) / weightDivisor << decodeInt(29228, 3993795913098397324L)
				| ((topLeft >>> 0 & decodeInt(30303, 1828419178203710149L)) * weightTL
						+ (topRight >>> 0 & decodeInt(30303, 1828419178203710149L)) * weightTR
						+ (bottomLeft >>> 0 & decodeInt(30303, 1828419178203710149L)) * weightBL
						+ (bottomRight >>> 0 & decodeInt(30303, 1828419178203710149L)) * weightBR
						+ roundingFactor) / weightDivisor << 0;
	}

	public static int averagePixels(int topLeft, int topRight, int bottomLeft, int bottomRight) {
		return ((topLeft >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L))
				+ (topRight >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L))
				+ (bottomLeft >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L))
				+ (bottomRight >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L))
				+ 2) / 4 << decodeInt(1137, 7600959583514620132L)
				| ((topLeft >>> decodeInt(6384, 3254568778524060776L) & decodeInt(30303, 1828419178203710149L))
						+ (topRight >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L))
						+ (bottomLeft >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L))
						+ (bottomRight >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L))
						+ 2) / 4 << decodeInt(6384, 3254568778524060776L)
				| ((topLeft >>> decodeInt(29228, 3993795913098397324L) & decodeInt(30303, 1828419178203710149L))
						+ (topRight >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L))
						+ (bottomLeft >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L))
						+ (bottomRight >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L))
						+ 2) / 4 << decodeInt(29228, 3993795913098397324L)
				| ((topLeft >>> 0 & decodeInt(30303, 1828419178203710149L))
						+ (topRight >>> 0 & decodeInt(30303, 1828419178203710149L))
						+ (bottomLeft >>> 0 & decodeInt(30303, 1828419178203710149L))
						+ (bottomRight >>> 0 & decodeInt(30303, 1828419178203710149L))
						+ 2) / 4 << 0;
	}

	public static void downsampleMipmap(int[] pixels, int offset, int width, int height) {
		Math.min(width, height);
		int levelOffset = offset;
		int levelWidth = width;
		int levelHeight = height;
		int nextOffset = 0;
		int nextWidth = 0;
		int levelCount = 0;

		while (levelWidth > 1 && levelHeight > 1) {
			nextOffset = levelOffset + levelWidth * levelHeight;
			nextWidth = levelWidth / 2;
			int nextHeight = levelHeight / 2;
			for (int y = 0; y < nextHeight; y++) {
				int destination = nextOffset + y * nextWidth;
				int source = levelOffset + y * 2 * levelWidth;
				for (int x = 0; x < nextWidth; x++) {
					pixels[destination + x] = blendPixels(pixels[source + x * 2], pixels[source + x * 2 + 1],
							pixels[source + levelWidth + x * 2], pixels[source + levelWidth + x * 2 + 1]);
				}
			}
			levelCount++;
			levelWidth = nextWidth;
			levelHeight = nextHeight;
			levelOffset = nextOffset;
		}

		// fill empty pixels of each level from the next smaller level, largest level last
		while (levelCount > 0) {
			levelCount--;
			levelWidth = width >> levelCount;
			levelHeight = height >> levelCount;
			int start = nextOffset - levelWidth * levelHeight;
			int index = start;
			for (int y = 0; y < levelHeight; y++) {
				for (int x = 0; x < levelWidth; x++) {
					if (pixels[index] == 0) {
						pixels[index] = pixels[nextOffset + y / 2 * nextWidth + x / 2]
								& decodeInt(21211, 4684487105657284211L);
					}
					index++;
				}
			}
			nextOffset = start;
			nextWidth = levelWidth;
		}
	}

	public static void downsampleMipmapOpaque(int[] pixels, int offset, int width, int height) {
		Math.min(width, height);
		int levelOffset = offset;
		int levelWidth = width;
		int levelHeight = height;
		int nextOffset = 0;
		int nextWidth = 0;
		int levelCount = 0;

		while (levelWidth > 1 && levelHeight > 1) {
			nextOffset = levelOffset + levelWidth * levelHeight;
			nextWidth = levelWidth / 2;
			int nextHeight = levelHeight / 2;
			for (int y = 0; y < nextHeight; y++) {
				int destination = nextOffset + y * nextWidth;
				int source = levelOffset + y * 2 * levelWidth;
				for (int x = 0; x < nextWidth; x++) {
					pixels[destination + x] = averagePixels(pixels[source + x * 2], pixels[source + x * 2 + 1],
							pixels[source + levelWidth + x * 2], pixels[source + levelWidth + x * 2 + 1]);
				}
			}
			levelCount++;
			levelWidth = nextWidth;
			levelHeight = nextHeight;
			levelOffset = nextOffset;
		}

		// fill empty pixels of each level from the next smaller level, largest level last
		while (levelCount > 0) {
			levelCount--;
			levelWidth = width >> levelCount;
			levelHeight = height >> levelCount;
			int start = nextOffset - levelWidth * levelHeight;
			int index = start;
			for (int y = 0; y < levelHeight; y++) {
				for (int x = 0; x < levelWidth; x++) {
					if (pixels[index] == 0) {
						pixels[index] = pixels[nextOffset + y / 2 * nextWidth + x / 2]
								& decodeInt(20358, 9058937968268688179L);
					}
					index++;
				}
			}
			nextOffset = start;
			nextWidth = levelWidth;
		}
	}

	public static boolean hasAlpha(int[] pixels, int width, int height) {
		int pixelCount = width * height;
		if (pixels[0] >>> decodeInt(1137, 7600959583514620132L) == decodeInt(30303, 1828419178203710149L)
				&& pixels[pixelCount - 1] == 0) {
			return true;
		}

		for (int i = 0; i < pixelCount; i++) {
			int alpha = pixels[i] >>> decodeInt(1137, 7600959583514620132L);
			if (alpha != 0 && alpha != decodeInt(30303, 1828419178203710149L))
				return true;
		}
		return false;
	}

	public static void copyMipLevels(int[] pixels, int levelWidth, int levelHeight, int targetX, int targetY) {
		int width = levelWidth;
		int height = levelHeight;
		int tx = targetX;
		int ty = targetY;

		for (int level = 0; width > 0 && height > 0; ++level) {
			GL11.glCopyTexSubImage2D(decodeInt(1188, 7741191930249310211L), level, tx, ty, 0, 0, width, height);
			width /= 2;
			height /= 2;
			tx /= 2;
			ty /= 2;
		}
	}

	public static void uploadTextureData(TextureIds textureIds, int[] pixels, int width, int height,
			boolean blur, boolean clamp) {
		int filter = blur ? decodeInt(19267, 6871785770441293781L) : decodeInt(12710, 1786909140503741704L);
		int wrap = clamp ? decodeInt(13787, 9054997476294377837L) : decodeInt(6662, 5022650124254801577L);
		int pixelCount = width * height;
		IntBuffer buffer = ensureIntBuffer(pixelCount);
		buffer.clear();
		buffer.put(pixels, 0, pixelCount).position(0).limit(pixelCount);

		GlStateHelper.bindTexture(textureIds.key);

		GL11.glTexImage2D(decodeInt(31368, 2208984769818005034L), 0, decodeInt(15276, 4090415170318487319L), width,
				height, 0, decodeInt(32183, 8167588656861219113L), decodeInt(16755, 3975285443286250955L), buffer);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(18262, 6623829133886731207L), filter);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(906, 1790271960238290729L), filter);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(7118, 5792077622156783474L), wrap);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(6663, 4364179483862855338L), wrap);

		buffer.put(pixels, pixelCount, pixelCount).position(0).limit(pixelCount);

		GlStateHelper.bindTexture(textureIds.textureA);

		GL11.glTexImage2D(decodeInt(1188, 7741191930249310211L), 0, decodeInt(15307, 1749501345830719345L), width,
				height, 0, decodeInt(20726, 2086846113583637577L), decodeInt(10231, 8946795932030096196L), buffer);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L), filter);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L), filter);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(16080, 5346854270899341940L), wrap);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(4811, 1556272687629198932L), wrap);

		buffer.put(pixels, pixelCount * 2, pixelCount).position(0).limit(pixelCount);

		GlStateHelper.bindTexture(textureIds.textureB);

		GL11.glTexImage2D(decodeInt(1188, 7741191930249310211L), 0, decodeInt(15307, 1749501345830719345L), width,
				height, 0, decodeInt(20726, 2086846113583637577L), decodeInt(10231, 8946795932030096196L), buffer);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L), filter);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L), filter);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(16080, 5346854270899341940L), wrap);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(4811, 1556272687629198932L), wrap);

		GlStateHelper.bindTexture(textureIds.key);
	}

	public static void uploadTextureSubData(TextureIds textureIds, int[] pixelData, int width, int height, int x,
			int y, boolean blur, boolean clamp) {
		int pixelCount = width * height;
		IntBuffer buffer = ensureIntBuffer(pixelCount);
		buffer.clear();
		buffer.put(pixelData, 0, pixelCount);
		buffer.position(0).limit(pixelCount);

		GlStateHelper.bindTexture(textureIds.key);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L),
				decodeInt(10995, 6773227996646792815L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L),
				decodeInt(10995, 6773227996646792815L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(16080, 5346854270899341940L),
				decodeInt(7408, 2236940056439089216L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(4811, 1556272687629198932L),
				decodeInt(7408, 2236940056439089216L));

		GL11.glTexSubImage2D(decodeInt(1188, 7741191930249310211L), 0, x, y, width, height,
				decodeInt(20726, 2086846113583637577L), decodeInt(10231, 8946795932030096196L), buffer);

		if (pixelData.length == pixelCount * 3) {
			buffer.clear();
			buffer.put(pixelData, pixelCount, pixelCount).position(0);
			buffer.position(0).limit(pixelCount);
		}

		GlStateHelper.bindTexture(textureIds.textureA);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L),
				decodeInt(10995, 6773227996646792815L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L),
				decodeInt(10995, 6773227996646792815L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(16080, 5346854270899341940L),
				decodeInt(7408, 2236940056439089216L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(4811, 1556272687629198932L),
				decodeInt(7408, 2236940056439089216L));

		GL11.glTexSubImage2D(decodeInt(1188, 7741191930249310211L), 0, x, y, width, height,
				decodeInt(20726, 2086846113583637577L), decodeInt(10231, 8946795932030096196L), buffer);

		if (pixelData.length == pixelCount * 3) {
			buffer.clear();
			buffer.put(pixelData, pixelCount * 2, pixelCount);
			buffer.position(0).limit(pixelCount);
		}

		GlStateHelper.bindTexture(textureIds.textureB);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L),
				decodeInt(10995, 6773227996646792815L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L),
				decodeInt(10995, 6773227996646792815L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(16080, 5346854270899341940L),
				decodeInt(7408, 2236940056439089216L));

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(4811, 1556272687629198932L),
				decodeInt(7408, 2236940056439089216L));

		GL11.glTexSubImage2D(decodeInt(1188, 7741191930249310211L), 0, x, y, width, height,
				decodeInt(20726, 2086846113583637577L), decodeInt(10231, 8946795932030096196L), buffer);
		GlStateHelper.setAttribute(decodeInt(7974, 93893354827705233L));
	}

	public static ResourceId withSuffix(ResourceId resourceId, String suffix) {
		if (resourceId == null)
			return null;
		String base = resourceId.getPath().split(decodeString(28419, 25615))[0];
		return new ResourceId(resourceId.getNamespace(), base + "" + suffix + decodeString(28422, 13653));
	}

	public static void loadOptionalTexture(ResourceLoader resourceLocator, ResourceId resourceId,
			int imageWidth, int imageHeight, int[] pixels) {
		if (GameConstants.hasPrimaryTexture)
			tryLoadTextureQuiet(resourceLocator, withSuffix(resourceId, ""), imageWidth, imageHeight, pixels,
					imageWidth * imageHeight, decodeInt(7636, 2489365121759570303L));
		if (GameConstants.hasSecondaryTexture)
			tryLoadTextureQuiet(resourceLocator, withSuffix(resourceId, ""), imageWidth, imageHeight, pixels,
					imageWidth * imageHeight * 2, 0);
	}

	private static void tryLoadTextureQuiet(ResourceLoader resourceLocator, ResourceId resourceId,
			int imageWidth, int imageHeight, int[] pixels, int offset, int fallbackColor) {
		if (!tryLoadTexture(resourceLocator, resourceId, imageWidth, imageHeight, pixels, offset))
			Arrays.fill(pixels, offset, offset + imageWidth * imageHeight, fallbackColor);
	}

	private static boolean tryLoadTexture(ResourceLoader resourceLocator, ResourceId resourceId, int imageWidth,
			int imageHeight, int[] pixels, int offset) {
		if (resourceId == null) {
			return false;
		}
		try {
			BufferedImage image = ImageIO.read(resourceLocator.getResource(resourceId).openStream());
			if (image == null)
				return false;
			int width = image.getWidth();
			if (width != imageWidth)
				return false;
			int height = image.getHeight();
			if (height != imageHeight)
				return false;
			image.getRGB(0, 0, imageWidth, imageHeight, pixels, offset, imageWidth);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static int stitchImages(int textureId, BufferedImage image, boolean useMipmaps,
			boolean useFiltering, ResourceLoader resourceLocator, ResourceId resourceId, TextureIds textureIds) {
		int imageWidth = image.getWidth();
		int height = image.getHeight();
		int[] pixels = ensureIntArray(imageWidth * height * 3);
		image.getRGB(0, 0, imageWidth, height, pixels, 0, imageWidth);
		loadOptionalTexture(resourceLocator, resourceId, imageWidth, height, pixels);
		uploadTextureData(textureIds, pixels, imageWidth, height, useMipmaps, useFiltering);
		return textureId;
	}

	public static void discardPixels(int[] pixels, int width, int height, int offset) {
	}

	public static int blendColors(int color1, int color2, int alpha) {
		int invAlpha = decodeInt(20077, 3108326033789336313L) - alpha;
		return ((color1 >>> decodeInt(14031, 113297465096389226L) & decodeInt(30303, 1828419178203710149L)) * alpha
				+ (color2 >>> decodeInt(1137, 7600959583514620132L) & decodeInt(30303, 1828419178203710149L))
						* invAlpha)
				/ decodeInt(30303, 1828419178203710149L) << decodeInt(1137, 7600959583514620132L)
				| ((color1 >>> decodeInt(17342, 4706063241975969571L) & decodeInt(30303, 1828419178203710149L))
						* alpha
						+ (color2 >>> decodeInt(6384, 3254568778524060776L)
								& decodeInt(30303, 1828419178203710149L)) * invAlpha)
						/ decodeInt(30303, 1828419178203710149L) << decodeInt(6384, 3254568778524060776L)
				| ((color1 >>> decodeInt(10881, 8890228962962038323L) & decodeInt(30303, 1828419178203710149L))
						* alpha
						+ (color2 >>> decodeInt(29228, 3993795913098397324L)
								& decodeInt(30303, 1828419178203710149L)) * invAlpha)
						/ decodeInt(30303, 1828419178203710149L) << decodeInt(29228, 3993795913098397324L)
				| ((color1 >>> 0 & decodeInt(30303, 1828419178203710149L)) * alpha
						+ (color2 >>> 0 & decodeInt(30303, 1828419178203710149L)) * invAlpha)
						/ decodeInt(30303, 1828419178203710149L) << 0;
	}

	public static void stitchTextures(LayeredTexture imageView, ResourceLoader resourceLocator, List textureList) {
		int imageWidth = 0;
		int textureHeight = 0;
		int pixelCount = 0;
		int[] result = null;
		Iterator iterator = textureList.iterator();
		while (iterator.hasNext()) {
			String textureName = (String) iterator.next();
			if (textureName != null)
				try {
					ResourceId resourceId = new ResourceId(textureName);
					BufferedImage image = ImageIO.read(resourceLocator.getResource(resourceId).openStream());
					if (pixelCount == 0) {
						imageWidth = image.getWidth();
						textureHeight = image.getHeight();
						pixelCount = imageWidth * textureHeight;
						result = createFilledPlanarArray(pixelCount, 0);
					}
					int[] sourcePixels = ensureIntArray(pixelCount * 3);
					image.getRGB(0, 0, imageWidth, textureHeight, sourcePixels, 0, imageWidth);
					loadOptionalTexture(resourceLocator, resourceId, imageWidth, textureHeight, sourcePixels);
					for (int i = 0; i < pixelCount; i++) {
						int alpha = sourcePixels[(0 + i)] >>> decodeInt(1137, 7600959583514620132L)
								& decodeInt(30303, 1828419178203710149L);
						result[(0 + i)] = blendColors(sourcePixels[(0 + i)], result[(0 + i)], alpha);
						result[(pixelCount + i)] = blendColors(sourcePixels[(pixelCount + i)],
								result[(pixelCount + i)], alpha);
						result[(pixelCount * 2 + i)] = blendColors(sourcePixels[(pixelCount * 2 + i)],
								result[(pixelCount * 2 + i)], alpha);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		uploadTextureData(imageView.getTextureIds(), result, imageWidth, textureHeight, false, false);
	}

	public static void bindDefaultTextures() {
		TextureObject texture = ClientContext.getInstance().getTextureManager().getTexture(AtlasTexture.typeKey);
		if (texture == null)
			return;
		TextureIds textureIds = texture.getTextureIds();
		GlStateHelper.bindTexture(textureIds.key);
		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L),
				GameConstants.filterMinValues[GameConstants.minIndex]);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L),
				GameConstants.filterMagValues[GameConstants.magIndex]);

		GlStateHelper.bindTexture(textureIds.textureA);
		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L),
				GameConstants.filterMinValues[GameConstants.minIndexB]);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L),
				GameConstants.filterMagValues[GameConstants.magIndexB]);

		GlStateHelper.bindTexture(textureIds.textureB);
		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(17522, 282223436090126539L),
				GameConstants.filterMinValues[GameConstants.minIndexC]);

		GL11.glTexParameteri(decodeInt(1188, 7741191930249310211L), decodeInt(8581, 5689620804767175958L),
				GameConstants.filterMagValues[GameConstants.magIndexC]);

		GlStateHelper.bindTexture(0);
	}

	public static int[][] copyPlanes(int[][] planes, int width, int height, int planeIndex) {
		int levelCount = planes.length;
		int[][] copiedPlanes = new int[levelCount][];
		for (int level = 0; level < levelCount; level++) {
			int[] planeData = planes[level];
			if (planeData != null) {
				int planeSize = (width >> level) * (height >> level);
				int[] copiedPlaneData = copiedPlanes[level] = new int[planeSize * 3];
				int totalPixelCount = planeData.length / 3;
				int sourceOffset = planeSize * planeIndex;
				System.arraycopy(planeData, sourceOffset, copiedPlaneData, 0, planeSize);
				System.arraycopy(planeData, sourceOffset + totalPixelCount, copiedPlaneData, planeSize, planeSize);
				System.arraycopy(planeData, sourceOffset + totalPixelCount * 2, copiedPlaneData, planeSize * 2,
						planeSize);
			}
		}

		return copiedPlanes;
	}

	public static int[][] passThroughMipmaps(TextureLayer layer, int[][] mipmaps, int offsetX, int offsetY) {
		return mipmaps;
	}

	public static void discardLayer(TextureLayer layer, int[] pixels) {
	}

	public static void setStringTable(String[] table) {
		stringTable = table;
	}

	public static String[] getStringTable() {
		return stringTable;
	}

	private static String decodeString(int id, int key) {
		int index = (id ^ 0x6f06) & 0xffff;
		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int seed;
			switch (chars[0] & 0xff) {
			case 0: seed = 2; break;
			case 1: seed = 10; break;
			case 2: seed = 217; break;
			case 3: seed = 250; break;
			case 4: seed = 112; break;
			case 5: seed = 126; break;
			case 6: seed = 124; break;
			case 7: seed = 139; break;
			case 8: seed = 16; break;
			case 9: seed = 196; break;
			case 10: seed = 188; break;
			case 11: seed = 114; break;
			case 12: seed = 206; break;
			case 13: seed = 152; break;
			case 14: seed = 125; break;
			case 15: seed = 194; break;
			case 16: seed = 87; break;
			case 17: seed = 102; break;
			case 18: seed = 27; break;
			case 19: seed = 38; break;
			case 20: seed = 88; break;
			case 21: seed = 172; break;
			case 22: seed = 174; break;
			case 23: seed = 20; break;
			case 24: seed = 14; break;
			case 25: seed = 210; break;
			case 26: seed = 25; break;
			case 27: seed = 113; break;
			case 28: seed = 226; break;
			case 29: seed = 175; break;
			case 30: seed = 120; break;
			case 31: seed = 144; break;
			case 32: seed = 45; break;
			case 33: seed = 62; break;
			case 34: seed = 91; break;
			case 35: seed = 240; break;
			case 36: seed = 1; break;
			case 37: seed = 50; break;
			case 38: seed = 162; break;
			case 39: seed = 48; break;
			case 40: seed = 214; break;
			case 41: seed = 163; break;
			case 42: seed = 47; break;
			case 43: seed = 150; break;
			case 44: seed = 39; break;
			case 45: seed = 200; break;
			case 46: seed = 111; break;
			case 47: seed = 182; break;
			case 48: seed = 107; break;
			case 49: seed = 186; break;
			case 50: seed = 142; break;
			case 51: seed = 42; break;
			case 52: seed = 141; break;
			case 53: seed = 86; break;
			case 54: seed = 77; break;
			case 55: seed = 129; break;
			case 56: seed = 222; break;
			case 57: seed = 23; break;
			case 58: seed = 221; break;
			case 59: seed = 64; break;
			case 60: seed = 96; break;
			case 61: seed = 44; break;
			case 62: seed = 66; break;
			case 63: seed = 131; break;
			case 64: seed = 53; break;
			case 65: seed = 58; break;
			case 66: seed = 130; break;
			case 67: seed = 238; break;
			case 68: seed = 35; break;
			case 69: seed = 207; break;
			case 70: seed = 218; break;
			case 71: seed = 76; break;
			case 72: seed = 170; break;
			case 73: seed = 5; break;
			case 74: seed = 133; break;
			case 75: seed = 85; break;
			case 76: seed = 246; break;
			case 77: seed = 70; break;
			case 78: seed = 15; break;
			case 79: seed = 161; break;
			case 80: seed = 95; break;
			case 81: seed = 81; break;
			case 82: seed = 208; break;
			case 83: seed = 8; break;
			case 84: seed = 57; break;
			case 85: seed = 30; break;
			case 86: seed = 46; break;
			case 87: seed = 69; break;
			case 88: seed = 3; break;
			case 89: seed = 189; break;
			case 90: seed = 4; break;
			case 91: seed = 32; break;
			case 92: seed = 26; break;
			case 93: seed = 230; break;
			case 94: seed = 83; break;
			case 95: seed = 21; break;
			case 96: seed = 43; break;
			case 97: seed = 233; break;
			case 98: seed = 103; break;
			case 99: seed = 80; break;
			case 100: seed = 147; break;
			case 101: seed = 67; break;
			case 102: seed = 199; break;
			case 103: seed = 92; break;
			case 104: seed = 146; break;
			case 105: seed = 178; break;
			case 106: seed = 235; break;
			case 107: seed = 36; break;
			case 108: seed = 140; break;
			case 109: seed = 180; break;
			case 110: seed = 137; break;
			case 111: seed = 155; break;
			case 112: seed = 134; break;
			case 113: seed = 106; break;
			case 114: seed = 78; break;
			case 115: seed = 223; break;
			case 116: seed = 40; break;
			case 117: seed = 195; break;
			case 118: seed = 119; break;
			case 119: seed = 252; break;
			case 120: seed = 165; break;
			case 121: seed = 157; break;
			case 122: seed = 185; break;
			case 123: seed = 216; break;
			case 124: seed = 244; break;
			case 125: seed = 191; break;
			case 126: seed = 59; break;
			case 127: seed = 149; break;
			case 128: seed = 148; break;
			case 129: seed = 116; break;
			case 130: seed = 177; break;
			case 131: seed = 7; break;
			case 132: seed = 197; break;
			case 133: seed = 89; break;
			case 134: seed = 13; break;
			case 135: seed = 60; break;
			case 136: seed = 94; break;
			case 137: seed = 241; break;
			case 138: seed = 74; break;
			case 139: seed = 12; break;
			case 140: seed = 22; break;
			case 141: seed = 243; break;
			case 142: seed = 211; break;
			case 143: seed = 168; break;
			case 144: seed = 63; break;
			case 145: seed = 136; break;
			case 146: seed = 71; break;
			case 147: seed = 179; break;
			case 148: seed = 51; break;
			case 149: seed = 166; break;
			case 150: seed = 0; break;
			case 151: seed = 253; break;
			case 152: seed = 232; break;
			case 153: seed = 203; break;
			case 154: seed = 215; break;
			case 155: seed = 101; break;
			case 156: seed = 213; break;
			case 157: seed = 190; break;
			case 158: seed = 160; break;
			case 159: seed = 143; break;
			case 160: seed = 6; break;
			case 161: seed = 201; break;
			case 162: seed = 153; break;
			case 163: seed = 249; break;
			case 164: seed = 109; break;
			case 165: seed = 237; break;
			case 166: seed = 33; break;
			case 167: seed = 55; break;
			case 168: seed = 29; break;
			case 169: seed = 205; break;
			case 170: seed = 248; break;
			case 171: seed = 99; break;
			case 172: seed = 181; break;
			case 173: seed = 229; break;
			case 174: seed = 110; break;
			case 175: seed = 37; break;
			case 176: seed = 154; break;
			case 177: seed = 18; break;
			case 178: seed = 56; break;
			case 179: seed = 192; break;
			case 180: seed = 128; break;
			case 181: seed = 65; break;
			case 182: seed = 224; break;
			case 183: seed = 104; break;
			case 184: seed = 164; break;
			case 185: seed = 73; break;
			case 186: seed = 156; break;
			case 187: seed = 17; break;
			case 188: seed = 220; break;
			case 189: seed = 212; break;
			case 190: seed = 28; break;
			case 191: seed = 255; break;
			case 192: seed = 225; break;
			case 193: seed = 209; break;
			case 194: seed = 138; break;
			case 195: seed = 228; break;
			case 196: seed = 115; break;
			case 197: seed = 49; break;
			case 198: seed = 145; break;
			case 199: seed = 171; break;
			case 200: seed = 54; break;
			case 201: seed = 135; break;
			case 202: seed = 11; break;
			case 203: seed = 82; break;
			case 204: seed = 251; break;
			case 205: seed = 72; break;
			case 206: seed = 183; break;
			case 207: seed = 24; break;
			case 208: seed = 41; break;
			case 209: seed = 227; break;
			case 210: seed = 79; break;
			case 211: seed = 34; break;
			case 212: seed = 97; break;
			case 213: seed = 52; break;
			case 214: seed = 123; break;
			case 215: seed = 236; break;
			case 216: seed = 9; break;
			case 217: seed = 132; break;
			case 218: seed = 105; break;
			case 219: seed = 93; break;
			case 220: seed = 242; break;
			case 221: seed = 231; break;
			case 222: seed = 68; break;
			case 223: seed = 158; break;
			case 224: seed = 19; break;
			case 225: seed = 151; break;
			case 226: seed = 159; break;
			case 227: seed = 117; break;
			case 228: seed = 176; break;
			case 229: seed = 98; break;
			case 230: seed = 193; break;
			case 231: seed = 75; break;
			case 232: seed = 187; break;
			case 233: seed = 245; break;
			case 234: seed = 122; break;
			case 235: seed = 219; break;
			case 236: seed = 173; break;
			case 237: seed = 90; break;
			case 238: seed = 198; break;
			case 239: seed = 204; break;
			case 240: seed = 121; break;
			case 241: seed = 84; break;
			case 242: seed = 184; break;
			case 243: seed = 247; break;
			case 244: seed = 118; break;
			case 245: seed = 61; break;
			case 246: seed = 234; break;
			case 247: seed = 31; break;
			case 248: seed = 108; break;
			case 249: seed = 100; break;
			case 250: seed = 127; break;
			case 251: seed = 239; break;
			case 252: seed = 202; break;
			case 253: seed = 167; break;
			case 254: seed = 169; break;
			default: seed = 254; break;
			}
			int evenKey = (key & 0xff) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((key & 0xffff) >>> 8) - seed;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int m = 0; m < chars.length; m++) {
				if (m % 2 == 0) {
					chars[m] = (char) (chars[m] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[m]) & 0xff;
				} else {
					chars[m] = (char) (chars[m] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[m]) & 0xff;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}

	private static int decodeInt(int id, long key) {
		int index = id ^ (int) (key & 0x7fffL) ^ 0x74ba;
		if (boxedInts[index] == null) {
			boxedInts[index] = (int) (encodedLongs[index] ^ key);
		}
		return boxedInts[index];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
