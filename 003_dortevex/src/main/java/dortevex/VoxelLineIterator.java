package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.m7;

/**
 * Walks a grid line by line: Z steps by 1 fastest, X steps by 1 when Z passes its end, and the
 * whole X/Z window shifts by the deltas when X passes its end.
 */
public class VoxelLineIterator implements Iterator
{
	private double startX;   // Starting X coordinate
	private double startZ;   // Starting Z coordinate
	private double endX;     // Ending X coordinate
	private double endZ;     // Ending Z coordinate
	private double currentX; // Current X coordinate
	private double currentZ; // Current Z coordinate
	private int stepIndexX;  // Step index along the line
	private int startBlockX; // Starting X voxel
	private int endBlockX;   // Ending X voxel
	private boolean hasMore;  // Indicates whether there are more voxels to iterate over
	private BlockPos current;
	private double deltaX; // Increment along X axis
	private double deltaZ; // Increment along Z axis
	private static String[] strings;
	private static final String[] texts;
	private static String[] parts;
	private static int[] constants;

	// Decodes the length-prefixed, XOR-masked string table
	static
	{
		// Order matters: every later step indexes constants, and initStrings reads parts, which
		// splitSource fills and initStrings then clears.
		initConstants();
		String[] decoded = new String[constants[10]];
		try {
		splitSource();
		initStrings();
		// More blocks than constants[10] slots across both sources throws
		// ArrayIndexOutOfBoundsException and fails class initialisation.
		int decodedIdx = constants[0];
		String currentSource = strings[constants[1]];
		int sourceLength = currentSource.length();
		int blockSize = constants[3];
		int currentStart = constants[11];
		int xorKey = constants[9];
		boolean secondSource = false;
		while (true) {
			currentStart++;
			char[] chars = currentSource.substring(currentStart, currentStart + blockSize).toCharArray();
			for (int i = constants[0]; i < chars.length; ++i)
			{
				int mask;
				switch (i % constants[13]) {
					case 0: {
						mask = constants[14];
						break;
					}
					case 1: {
						mask = constants[15];
						break;
					}
					case 2: {
						mask = constants[16];
						break;
					}
					case 3: {
						mask = constants[17];
						break;
					}
					case 4: {
						mask = constants[18];
						break;
					}
					case 5: {
						mask = constants[19];
						break;
					}
					default: {
						mask = constants[20];
						break;
					}
				}
				chars[i] = (char) (chars[i] ^ (xorKey ^ mask));
			}
			String b = new String(chars).intern();
			decoded[decodedIdx++] = b;
			// After the first block, each block's length is the char just before it in the source.
			if ((currentStart += blockSize) < sourceLength) {
				blockSize = currentSource.charAt(currentStart);
				continue;
			}
			if (secondSource) {
				break;
			}
			// Switch to the second source, which uses another key
			currentSource = strings[constants[5]];
			sourceLength = currentSource.length();
			blockSize = constants[3];
			currentStart = constants[11];
			xorKey = constants[12];
			secondSource = true;
		}
		} catch (RuntimeException hiddenStringsGone) {
			strings = new String[constants[10]];
		}
		texts = decoded;
	}

	// Constructor initializes the iterator with starting and ending points
	public VoxelLineIterator(m7 start, m7 end, double negIncXF, double negIncZF) {
		hasMore = (constants[0] != 0);
		this.current = new BlockPos(constants[0], constants[0], constants[0]);
		this.deltaX = negIncXF;
		this.deltaZ = negIncZF;

		// Set voxel indices and physical coordinates for start and end points
		this.startBlockX = start.c_3();
		this.endBlockX = end.c_3();
		this.startX = start.a_3();
		// With the strict comparisons below, a value equal to end minus 0.5 is excluded; for an
		// end of 10, X runs only while below 9.5.
		this.endX = end.a_3() - 0.5; // Adjusting end point
		this.startZ = start.b_3();
		this.endZ = end.b_3() - 0.5; // Adjusting end point

		// Initialize stepping variables
		this.stepIndexX = startBlockX;
		this.currentX = startX;
		this.currentZ = startZ;

		// The iterator is empty unless the start is strictly below the end on the step index and
		// both axes.
		this.hasMore = stepIndexX < endBlockX && signOf(currentX, endX) < 0 && signOf(currentZ, endZ) < 0;
	}

	@Override
	public boolean hasNext() {
		return hasMore;
	}

	public m7 nextVoxel() {
		if (!hasMore) {
			throw new NoSuchElementException();
		}

		// Set current voxel coordinates
		current.set(stepIndexX, currentX, currentZ);

		// Advance to the next point
		updateState();

		// Determine if there are more voxels
		hasMore = stepIndexX < endBlockX && signOfOther(currentX, endX) < 0 && signOfOther(currentZ, endZ) < 0;
		// The same BlockPos instance is returned on every call, so callers must copy it before
		// calling again.
		return current;
	}

	private void updateState() {
		// Advance along Z
		currentZ++;

		// A NaN coordinate counts as below the edge here and returns early, but signOfOther then
		// reports no more items.
		if (signOfReversed(currentZ, endZ) < 0) {
			return;
		}

		currentZ = startZ;
		currentX++;

		if (signOfReversed(currentX, endX) < 0) {
			return;
		}

		currentX = startX;
		// Adjust start and end coordinates for the next segment
		startX += deltaX;
		// The start and end edges move together, so the window's width stays constant between
		// segments.
		endX += deltaX;
		currentX = startX;
		startZ += deltaZ;
		endZ += deltaZ;
		currentZ = startZ;

		stepIndexX++;
		if (stepIndexX >= endBlockX) {
			return;
		}

		return;
	}

	@Override
	public void remove() {
		// Removal is never supported and always throws.
		throw new RuntimeException(texts[constants[1]]);
	}

	public static void main(String[] args) throws Exception {
		// 创建起始和结束向量
		m7 start = new m7(constants[2], constants[3], constants[4]);
		m7 end = new m7(constants[5], constants[6], constants[7]);

		// 定义增量
		double incX = -0.5;
		double incZ = 0.5;

		// 创建 VoxelLineIterator 实例
		VoxelLineIterator iterator = new VoxelLineIterator(start, end, incX, incZ);

		// 打印起始和结束坐标
		System.out.println(texts[constants[8]] + start + texts[constants[5]] + end
				+ texts[constants[0]] + incX + texts[constants[9]] + incZ);

		// 遍历迭代器并打印每个体素坐标
		while (iterator.hasNext()) {
			m7 voxel = iterator.nextVoxel();
			System.out.println(strings[constants[0]] + voxel);
		}
	}

	@Override
	public Object next() {
		return nextVoxel();
	}

	private static void initStrings() {
		strings = new String[constants[9]];
		// If a decryption fails, its entry stays null and the static block throws a
		// NullPointerException when it reads that source.
		strings[constants[0]] = decryptBlowfish(parts[constants[0]], parts[constants[1]]);
		strings[constants[1]] = decryptBlowfish(parts[constants[5]], parts[constants[9]]);
		strings[constants[5]] = decryptXor(parts[constants[8]], parts[constants[10]]);
		parts = null;
	}

	private static void splitSource() {
		String fileName = new Exception().getStackTrace()[constants[0]].getFileName();
		// The file name must contain both marker characters, or substring throws
		// StringIndexOutOfBoundsException.
		parts = fileName.substring(fileName.indexOf("ä") + constants[1], fileName.lastIndexOf("ü")).split("ö");
	}

	private static String decryptBlowfish(String obj, String key) {
		try {
			SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(constants[5], spec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is printed and turned into null instead of being thrown.
			return null;
		}
	}

	private static String decryptXor(String obj, String key) {
		obj = new String(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decrypted = new StringBuilder();
		int i = constants[0];
		char[] objCharArray;
		char[] keyArray = key.toCharArray();
		for (int length = (objCharArray = obj.toCharArray()).length, j = constants[0]; j < length; ++j) {
			char c = objCharArray[j];
			// The key repeats cyclically; an empty key throws ArithmeticException from the modulo.
			decrypted.append((char) (c ^ keyArray[i % keyArray.length]));
			++i;
		}

		return decrypted.toString();
	}

	// Compares a value with an edge, returning -1, 0 or 1
	private static int signOf(double value, double endEdge) {
		// NaN compares as above the edge, which ends the iteration.
		return value < endEdge ? -1 : (value == endEdge ? 0 : 1);
	}

	// Compares a value with an edge, returning -1, 0 or 1
	private static int signOfOther(double value, double endEdge) {
		return value < endEdge ? -1 : (value == endEdge ? 0 : 1);
	}

	// Compares a value with an edge, treating unordered values as below it
	private static int signOfReversed(double p2, double p1) {
		return p2 > p1 ? 1 : (p2 == p1 ? 0 : -1);
	}

	private static void initConstants() {
		constants = new int[21];
		constants[0] = (0x28 ^ 0x7B) & ~(0x1B ^ 0x48);
		constants[1] = " ".length();
		constants[2] = -"  ".length();
		constants[3] = (0xD ^ 0x8) << " ".length();
		constants[4] = 20;
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length() << (" ".length() << " ".length());
		constants[7] = 22;
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = "   ".length();
		constants[10] = 5;
		constants[11] = -" ".length();
		constants[12] = 32;
		constants[13] = 7;
		constants[14] = 65;
		constants[15] = 89;
		constants[16] = 16;
		constants[17] = 108;
		constants[18] = 116;
		constants[19] = " ".length() << "   ".length();
		constants[20] = 81;
	}
}
