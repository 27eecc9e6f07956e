package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.vW;

public class LightmapUpdater {
	private Action action = null;
	private float[][] blockGrid = new float[ints[0]][ints[1]];
	private float[][] skyGrid = new float[ints[0]][ints[1]];
	
	private static final String[] strings;
	private static String[] decoded;
	private static String[] parts;
	private static int[] ints;

	static {
		initInts();
		// Splits the decoded pool into length-prefixed chunks and unmasks each one.
		String[] stringsInstance = new String[ints[5]];
		try {
		loadParts();
		initStrings();

		int stringPoolIndex = ints[2];
		String packed = decoded[ints[2]];
		final int packedLength = packed.length();
		int chunkSize = ints[10];
		// Starting at -1 lets the first i++ land on 0, so the first chunk is packed[0, chunkSize).
		int i = ints[11];

		while (true) {
			int seed = ints[12];
			i++;
			char[] chunk = packed.substring(i, i + chunkSize).toCharArray();
			for (int j = ints[2]; j < chunk.length; j++) {
				int key;
				switch (j % ints[13]) {
					case 0:
						key = ints[14];
						break;
					case 1:
						key = ints[15];
						break;
					case 2:
						key = ints[16];
						break;
					case 3:
						key = ints[17];
						break;
					case 4:
						key = ints[18];
						break;
					case 5:
						key = ints[19];
						break;
					default:
						key = ints[20];
						break;
				}
				// Each char is XORed with seed ^ key, where the key is picked by the char's
				// position modulo ints[13].
				chunk[j] = (char) (chunk[j] ^ (seed ^ key));
			}

			// The pool has ints[5] slots, so the packed text may hold no more chunks than that.
			stringsInstance[stringPoolIndex++] = new String(chunk).intern();
			if ((i += chunkSize) >= packedLength) {
				break;
			}
			// The char right after a chunk holds the next chunk's length. The i++ at the loop top
			// steps over it to the chunk start.
			chunkSize = packed.charAt(i);
		}

		} catch (RuntimeException hiddenStringsGone) {
		}
		strings = stringsInstance;
	}

	public LightmapUpdater(Action action) {
		this.action = action;
	}

	public Action getAction() {
		return action;
	}

	public boolean update(vW view, float partialTicks, int[] pixels, boolean smooth) {
		boolean flagged = Platform.isFlagged();
		Action action0 = this.action;
		if (!flagged) {
			if (action0 == null) {
				return ints[2] != 0;
			}
			action0 = this.action;
		}

		int textureHeight = action0.getHeight();
		int gridSize;
		if (flagged) {
			gridSize = smooth ? 1 : 0;
		} else {
			if (smooth && textureHeight < ints[3]) {
				return ints[2] != 0;
			}
			gridSize = this.action.getWidth();
		}

		int copyOffset;
		if (flagged) {
			copyOffset = smooth ? 1 : 0;
		} else {
			if (gridSize < ints[0]) {
				log(new Object[] { strings[ints[4]] + gridSize });
				// Clearing the action makes later unflagged calls return false at once.
				this.action = null;
				return ints[2] != 0;
			}
			// Each section of colors spans ints[0] * gridSize rows. Smooth mode skips the first
			// two sections, so with a width of 32 it starts at row 1024.
			copyOffset = smooth ? gridSize * ints[0] * ints[5] : ints[2];
		}

		// This maps 0.2 to 0, so an input of 0.8 gives 0.7.
		float brightness = 1.1666666F * (view.a_17(1.0F) - 0.2F);
		if (!flagged) {
			if (view.c_7() > 0) {
				brightness = 1.0F;
			}
			brightness = Checks.clamp(brightness);
		}

		// The position runs from frame 0 to gridSize - 1. Brightness 0.5 with gridSize 32 gives
		// 15.5, which blends frames 15 and 16.
		float firstFrame = brightness * (gridSize - ints[4]);
		float secondFrame = Checks.clamp(partialTicks + 0.5F) * (gridSize - ints[4]);
		float gamma = Checks.clamp(Checks.getOptions().bK);
		boolean applyGamma = gamma > 0.0001F;

		float[][] colors = this.action.getColors();
		interpolate(new Object[] { colors, firstFrame, copyOffset, gridSize, this.blockGrid });
		int secondOffset = copyOffset + ints[0] * gridSize;
		interpolate(new Object[] { colors, secondFrame, secondOffset, gridSize, this.skyGrid });
		float[] globeColor = new float[ints[1]];

		// In flagged mode the grids are still filled, but pixels is never written.
		if (flagged) {
			return ints[2] != 0;
		}

		for (int y = ints[2]; y < ints[0]; ++y) {
			for (int x = ints[2]; x < ints[0]; ++x) {
				for (int c = ints[2]; c < ints[1]; ++c) {
					// Pixel (x, y) combines block row y with sky row x.
					float color = this.blockGrid[y][c] + this.skyGrid[x][c];
					color = Checks.clamp(color);

					if (applyGamma) {
						float color2 = 1.0F - color;
						// The curve 1 - (1 - c)^4 lifts midtones, turning 0.5 into 0.9375. gamma
						// blends it linearly with the plain value.
						color2 = 1.0F - color2 * color2 * color2 * color2;
						color = gamma * color2 + (1.0F - gamma) * color;
					}

					globeColor[c] = color;
				}

				int redComponent = (int) (globeColor[ints[2]] * 255.0F);
				int greenComponent = (int) (globeColor[ints[4]] * 255.0F);
				int blueComponent = (int) (globeColor[ints[5]] * 255.0F);
				// Opaque ARGB pixel.
				pixels[y * ints[0] + x] = ints[8] | redComponent << ints[0] | greenComponent << ints[9]
						| blueComponent;
			}
		}

		return ints[4] != 0;
	}

	private void interpolate(Object[] parameters) {
		float[][] sourceTexture = (float[][]) parameters[ints[2]];
		float factor = (float) parameters[ints[4]];
		int offset = (int) parameters[ints[5]];
		int gridSize = (int) parameters[ints[1]];
		float[][] destinationTexture = (float[][]) parameters[ints[7]];
		int lowerLimitFrame = (int) Math.floor(factor);
		int upperLimitFrame = (int) Math.ceil(factor);
		if (lowerLimitFrame == upperLimitFrame) {
			for (int y = ints[2]; y < ints[0]; ++y) {
				float[] sourceRow = sourceTexture[offset + y * gridSize + lowerLimitFrame];
				float[] destinationRow = destinationTexture[y];
				for (int x = ints[2]; x < ints[1]; ++x)
					destinationRow[x] = sourceRow[x];
			}
		} else {
			// The weights sum to 1. A factor of 15.25 gives 0.75 for frame 15 and 0.25 for frame
			// 16.
			float lowerWeight = ints[4] - (factor - lowerLimitFrame);
			float upperWeight = ints[4] - (upperLimitFrame - factor);
			for (int y = ints[2]; y < ints[0]; ++y) {
				float[] sourceRow0 = sourceTexture[offset + y * gridSize + lowerLimitFrame];
				float[] sourceRow1 = sourceTexture[offset + y * gridSize + upperLimitFrame];
				float[] destinationRow = destinationTexture[y];

				for (int x = ints[2]; x < ints[1]; ++x) {
					destinationRow[x] = sourceRow0[x] * lowerWeight + sourceRow1[x] * upperWeight;
				}
			}
		}
	}

	private static void log(Object[] parameters) {
		String message = (String) parameters[ints[2]];
		Checks.log(strings[ints[2]] + message);
	}

	private static void initStrings() {
		decoded = new String[ints[4]];
		decoded[ints[2]] = decode(parts[ints[2]], parts[ints[4]]);
		parts = null;
	}

	// The encoded pool and its key are carried in this class's source file name.
	private static void loadParts() {
		StackTraceElement[] stackTrace = new Exception().getStackTrace();
		String fileName = stackTrace[ints[2]].getFileName();
		// Frame 0 of a fresh exception's trace is this method, so this is this class's file name.
		// If the "ü" marker is missing, lastIndexOf gives -1 and substring throws.
		parts = fileName.substring(fileName.indexOf("\u00e4") + ints[4], fileName.lastIndexOf("\u00fc")).split("\u00f6");
	}

	private static String decode(String s, String key) {
		// The XOR runs on UTF-16 chars after UTF-8 decoding, not on the raw bytes.
		byte[] decodedBytes = Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8));
		String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
		StringBuilder decodedStringBuilder = new StringBuilder();
		int keyIndex = ints[2];

		char[] chars = decoded.toCharArray();
		int length = chars.length;
		for (int i = ints[2]; i < length; i++) {
			char c = chars[i];
			// The key repeats cyclically over the decoded text.
			char k = key.toCharArray()[keyIndex % key.length()];
			decodedStringBuilder.append((char) (c ^ k));
			keyIndex += ints[4];
		}

		return decodedStringBuilder.toString();
	}

	private static void initInts() {
		ints = new int[21];
		ints[0] = 1 << (1 << (1 << 1));
		ints[1] = 3;
		ints[2] = (236 ^ 145 ^ (165 ^ 146) << 1) << 1 & (((68 ^ 91) << (1 << 1) ^ (110 ^ 1)) << 1 ^ -1);
		ints[3] = 1 << (3 << (1 << 0));
		ints[4] = 1;
		ints[5] = 1 << (1 << 0);
		ints[6] = 9 ^ 12;
		ints[7] = 1 << (1 << (1 << 0));
		ints[8] = -((1968273 + 2558122 - 4172225 + 4600401 << 1) + (227823 + 219139 - 192796 + 7789 << 1)
				- (1974100 + 1474032 - 1428058 + 697655) + (2002794 + 4940796 - 122364 + 2240667));
		ints[9] = 1 << 3;
		ints[10] = (167 ^ 160) << (1 << 0);
		ints[11] = -(1 << 0);
		ints[12] = ((126 ^ 123) << 3 ^ (76 ^ 97)) << (1 << 0);
		ints[13] = (177 ^ 130) << (1 << 0) ^ (164 ^ 197);
		ints[14] = (168 ^ 181) << (1 << 0);
		ints[15] = (24 ^ 79 ^ 1 << (3 << 1)) << (1 << 1);
		ints[16] = (76 ^ 69) << (1 << 0);
		ints[17] = (84 ^ 99) << (1 << 0);
		ints[18] = (3 << (1 << 0)) ^ (71 ^ 116);
		ints[19] = 37 ^ 106;
		ints[20] = (185 ^ 180) << (1 << (1 << (1 << 0))) ^ (36 + 84 - 55 + 96);
	}
}
