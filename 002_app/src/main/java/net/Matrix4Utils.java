package net;

import java.nio.FloatBuffer;
import java.util.Arrays;

import app.chunk.WrappedException;

public class Matrix4Utils {

	static void multiplyMatrices(float[] result, float[] left, float[] right) {
		for (int row = 0; row < 4; ++row) {
			for (int col = 0; col < 4; ++col) {
				result[row * 4 + col] = left[row * 4 + 0] * right[col] + left[row * 4 + 1] * right[4 + col]
						+ left[row * 4 + 2] * right[(int) decodeInt(22429, 5136386512379617432L) + col]
						+ left[row * 4 + 3] * right[(int) decodeInt(18340, 4935999878278951078L) + col];
			}
		}

	}

	static void multiplyMatrixVector(float[] result, float[] matrix, float[] vector) {
		result[0] = matrix[0] * vector[0] + matrix[4] * vector[1] + matrix[(int) decodeInt(8586, 8933011433960101513L)] * vector[2]
				+ matrix[(int) decodeInt(23669, 7874487432583490430L)] * vector[3];
		result[1] = matrix[1] * vector[0] + matrix[5] * vector[1]
				+ matrix[(int) decodeInt(27612, 4535548971842051274L)] * vector[2]
				+ matrix[(int) decodeInt(25872, 5424728138233975316L)] * vector[3];
		result[2] = matrix[2] * vector[0] + matrix[(int) decodeInt(19604, 964863375304244099L)] * vector[1]
				+ matrix[(int) decodeInt(19595, 9001135437111933854L)] * vector[2]
				+ matrix[(int) decodeInt(4391, 9210967529465833002L)] * vector[3];
		result[3] = matrix[3] * vector[0] + matrix[(int) decodeInt(2416, 1460196352866909796L)] * vector[1]
				+ matrix[(int) decodeInt(23965, 7419826510485957271L)] * vector[2]
				+ matrix[(int) decodeInt(14771, 4216230427077562045L)] * vector[3];
	}

	static void invert(float[] result, float[] matrix) {
		result[0] = matrix[5] * matrix[(int) decodeInt(27957, 1921321576230099509L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[5] * matrix[(int) decodeInt(20209, 7286234989308262905L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[(int) decodeInt(27650, 8118497394598058756L)] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				- matrix[(int) decodeInt(27650, 8118497394598058756L)] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(27957, 1921321576230099509L)];
		result[1] = -matrix[1] * matrix[(int) decodeInt(27957, 1921321576230099509L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[1] * matrix[(int) decodeInt(20209, 7286234989308262905L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[2] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[3] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[(int) decodeInt(27650, 8118497394598058756L)] * matrix[2] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				+ matrix[(int) decodeInt(27650, 8118497394598058756L)] * matrix[3] * matrix[(int) decodeInt(27957, 1921321576230099509L)];
		result[2] = matrix[1] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[1] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[5] * matrix[2] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[5] * matrix[3] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[(int) decodeInt(27650, 8118497394598058756L)] * matrix[2] * matrix[(int) decodeInt(29014, 6248239930675529303L)]
				- matrix[(int) decodeInt(27650, 8118497394598058756L)] * matrix[3] * matrix[(int) decodeInt(26489, 4924157853900443760L)];
		result[3] = -matrix[1] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				+ matrix[1] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				+ matrix[5] * matrix[2] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				- matrix[5] * matrix[3] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				- matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[2] * matrix[(int) decodeInt(29014, 6248239930675529303L)]
				+ matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[3] * matrix[(int) decodeInt(26489, 4924157853900443760L)];
		result[4] = -matrix[4] * matrix[(int) decodeInt(27957, 1921321576230099509L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[4] * matrix[(int) decodeInt(20209, 7286234989308262905L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(27957, 1921321576230099509L)];
		result[5] = matrix[0] * matrix[(int) decodeInt(27957, 1921321576230099509L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[0] * matrix[(int) decodeInt(20209, 7286234989308262905L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[2] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[3] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[2] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[3] * matrix[(int) decodeInt(27957, 1921321576230099509L)];
		result[(int) decodeInt(26489, 4924157853900443760L)] = -matrix[0] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[0] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[4] * matrix[2] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[4] * matrix[3] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[2] * matrix[(int) decodeInt(29014, 6248239930675529303L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[3] * matrix[(int) decodeInt(26489, 4924157853900443760L)];
		result[(int) decodeInt(29014, 6248239930675529303L)] = matrix[0] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				- matrix[0] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				- matrix[4] * matrix[2] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				+ matrix[4] * matrix[3] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[2] * matrix[(int) decodeInt(29014, 6248239930675529303L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[3] * matrix[(int) decodeInt(26489, 4924157853900443760L)];
		result[(int) decodeInt(22429, 5136386512379617432L)] = matrix[4] * matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[4] * matrix[(int) decodeInt(20209, 7286234989308262905L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[5] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[5] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(31078, 2338046108304903786L)];
		result[(int) decodeInt(31078, 2338046108304903786L)] = -matrix[0] * matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[0] * matrix[(int) decodeInt(20209, 7286234989308262905L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[1] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[3] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[1] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[3] * matrix[(int) decodeInt(31078, 2338046108304903786L)];
		result[(int) decodeInt(27957, 1921321576230099509L)] = matrix[0] * matrix[5] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				- matrix[0] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				- matrix[4] * matrix[1] * matrix[(int) decodeInt(18928, 5117457839233908479L)]
				+ matrix[4] * matrix[3] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[1] * matrix[(int) decodeInt(29014, 6248239930675529303L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[3] * matrix[5];
		result[(int) decodeInt(20209, 7286234989308262905L)] = -matrix[0] * matrix[5] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				+ matrix[0] * matrix[(int) decodeInt(29014, 6248239930675529303L)] * matrix[(int) decodeInt(31078, 2338046108304903786L)]
				+ matrix[4] * matrix[1] * matrix[(int) decodeInt(20209, 7286234989308262905L)]
				- matrix[4] * matrix[3] * matrix[(int) decodeInt(31078, 2338046108304903786L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[1] * matrix[(int) decodeInt(29014, 6248239930675529303L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[3] * matrix[5];
		result[(int) decodeInt(18340, 4935999878278951078L)] = -matrix[4] * matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[4] * matrix[(int) decodeInt(27957, 1921321576230099509L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[5] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[5] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(31078, 2338046108304903786L)];
		result[(int) decodeInt(27650, 8118497394598058756L)] = matrix[0] * matrix[(int) decodeInt(31078, 2338046108304903786L)] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[0] * matrix[(int) decodeInt(27957, 1921321576230099509L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[1] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[2] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[1] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[2] * matrix[(int) decodeInt(31078, 2338046108304903786L)];
		result[(int) decodeInt(22385, 3286991597175283830L)] = -matrix[0] * matrix[5] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				+ matrix[0] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				+ matrix[4] * matrix[1] * matrix[(int) decodeInt(22385, 3286991597175283830L)]
				- matrix[4] * matrix[2] * matrix[(int) decodeInt(27650, 8118497394598058756L)]
				- matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[1] * matrix[(int) decodeInt(26489, 4924157853900443760L)]
				+ matrix[(int) decodeInt(18340, 4935999878278951078L)] * matrix[2] * matrix[5];
		result[(int) decodeInt(18928, 5117457839233908479L)] = matrix[0] * matrix[5] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				- matrix[0] * matrix[(int) decodeInt(26489, 4924157853900443760L)] * matrix[(int) decodeInt(31078, 2338046108304903786L)]
				- matrix[4] * matrix[1] * matrix[(int) decodeInt(27957, 1921321576230099509L)]
				+ matrix[4] * matrix[2] * matrix[(int) decodeInt(31078, 2338046108304903786L)]
				+ matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[1] * matrix[(int) decodeInt(26489, 4924157853900443760L)]
				- matrix[(int) decodeInt(22429, 5136386512379617432L)] * matrix[2] * matrix[5];
		float det = matrix[0] * result[0] + matrix[1] * result[4] + matrix[2] * result[(int) decodeInt(22429, 5136386512379617432L)] + matrix[3] * result[(int) decodeInt(18340, 4935999878278951078L)];
		// a singular matrix yields an all-zero result
		if (det == 0.0D) {
			Arrays.fill(result, 0.0F);
		} else {
			for (int i = 0; i < (int) decodeInt(13471, 1097433819724432269L); ++i) {
				result[i] = result[i] / det;
			}
		}

	}

	static void invertBuffer(FloatBuffer out, FloatBuffer in, float[] result, float[] matrix) {
		in.get(matrix);
		invert(result, matrix);
		out.put(result);
	}

	private static final long[] decodeKeys;

	private static final Integer[] decodeCache;

	// Fills the key table from two encoded strings, 8 bytes per key.
	static {
		try {
			long seed = 1021157469395187791L;
			long[] keys = new long[21];
			int keyIndex = 0;
			int blockSize = 8;
			String source = "";
			int len = source.length();
			int pos = 0;
			while (len > 0) {
				int end = pos + blockSize;
				byte[] bytes = source.substring(pos, end).getBytes("");
				pos = end;
				long value = 0;
				for (int i = 0; i < blockSize; i++) {
					value = (value << 8) | (bytes[i] & 0xFFL);
				}
				keys[keyIndex++] = value ^ seed;
				if (pos >= len) {
					break;
				}
			}
			source = "";
			len = source.length();
			pos = 0;
			while (len > 0) {
				int end = pos + blockSize;
				byte[] bytes = source.substring(pos, end).getBytes("");
				pos = end;
				long value = 0;
				for (int i = 0; i < blockSize; i++) {
					value = (value << 8) | (bytes[i] & 0xFFL);
				}
				keys[keyIndex++] = value ^ seed;
				if (pos >= len) {
					break;
				}
			}
			decodeKeys = keys;
			decodeCache = new Integer[21];
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static WrappedException unwrap(WrappedException ex) {
		return ex;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	// Decodes an int constant from the key table, caching the result.
	private static int decodeInt(int index, long key) {
		int slot = (index ^ (int) (key & 0x7FFF) ^ 30470);
		if (decodeCache[slot] == null) {
			decodeCache[slot] = (int) (decodeKeys[slot] ^ key);
		}
		return decodeCache[slot];
	}

}
