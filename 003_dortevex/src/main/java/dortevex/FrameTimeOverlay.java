/*
 * Collects per-frame timing, counter and memory samples into parallel ring buffers and draws them
 * as a stacked bar graph, with a memory-rate line of text, on the game screen. The static
 * initializer builds the constant table, reads encoded text from the class's source file name,
 * decodes it and cuts it into labels, then sizes the buffers. update() is meant to run once per
 * frame: it stores one slot of every buffer and calls sample() for memory tracking. render() reads
 * those buffers and writes renderNanos back, so the next update's frame time leaves out the
 * overlay's own drawing cost.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.b4;
import net.minecraft.client.b1;
import net.minecraft.client.bC;
import net.minecraft.client.dL;
import net.minecraft.client.f1;
import net.minecraft.client.hY;
import net.minecraft.client.ih;
import net.minecraft.client.is;
import net.minecraft.client.ka;

import org.lwjgl.opengl.GL11;

public class FrameTimeOverlay {
	/**
	 * Filled on the first update() call and kept from then on; render reads player and minecraft
	 * from here.
	 */
	private static bC minecraft;
	private static hY player;
	private static b4 world;
	public static boolean enabled;
	/**
	 * Each counter's value is copied into the matching samples array at every update, and then the
	 * counter is passed to Counter.update.
	 */
	public static Counter statI;
	public static Counter statZ;
	public static Counter statW;
	public static Counter statN;
	public static Counter statD;
	public static Counter statB;
	public static Counter statA;
	/**
	 * Parallel ring buffers: slot k of every array describes the same frame. Indexing with &
	 * (length - 1) works only because the shift that sizes them in the initializer gives a power
	 * of two.
	 */
	private static long[] frameTimes;
	private static long[] samplesI;
	private static long[] samplesZ;
	private static long[] samplesW;
	private static long[] samplesN;
	private static long[] samplesD;
	private static long[] samplesB;
	private static long[] samplesA;
	private static boolean[] sampleFlags;
	/**
	 * Counts updates without wrapping; it is masked on each use, so the unmasked value is also the
	 * next slot to be overwritten, which holds the oldest sample.
	 */
	private static int sampleIndex;
	/**
	 * Holds the negated constants[1] as a marker meaning there is no baseline yet, in which case
	 * update only records the time.
	 */
	private static long lastNanos;
	private static long renderNanos;
	/**
	 * lastResetMillis and memoryMark record the time and used bytes at the last drop in memory
	 * use. elapsedMillis and memoryDelta measure growth since then, and memoryRate keeps the last
	 * positive MB/s result.
	 */
	private static long lastResetMillis;
	private static long memoryMark;
	private static long lastCheckMillis;
	private static long lastMemory;
	private static long elapsedMillis;
	private static long memoryDelta;
	private static int memoryRate;
	private static final String[] labels;
	private static String[] strings;
	private static String[] encoded;
	private static int[] constants;
	
	static {
		// Must run first, because every index and size below reads the constant table.
		initConstants();
		String[] segments = new String[constants[10]];
		try {
		// The order matters: decodeStrings reads encoded and then clears it.
		loadEncodedStrings();
		decodeStrings();
		// Splits strings[1] and then strings[2] into length-prefixed segments and unmasks each one
		int segmentIndex = constants[0];
		String data = strings[constants[1]];
		int dataLength = data.length();
		// The first segment's length comes from the table. Each later length is the character just
		// past the previous segment, and i starts one before index 0 so that the first i++ lands
		// on it.
		int threePartLength = constants[7];
		int i = constants[25];
		outer:
		while (true) {
			// Seed mixed into every character's XOR. The first data string uses constants[26];
			// after the switch at the bottom of the loop, constants[27] is used.
			int skipped = constants[26];
			i++;
			String threePart = data.substring(i, i + threePartLength);
			int mode = constants[25];
			while (true) {
				char[] chars = threePart.toCharArray();
				int charsLen = chars.length;
				int threePartComp = skipped;
				for (int j = constants[0]; charsLen > j; ++j) {
					char charV = chars[j];
					int xorFactor = 0;
					// The per-character key cycles through the listed table entries by position
					// modulo constants[8], and each character is XORed with seed ^ factor.
					switch (j % constants[8]) {
						case 0: {
							xorFactor = constants[28];
							break;
						}
						case 1: {
							xorFactor = constants[29];
							break;
						}
						case 2: {
							xorFactor = constants[30];
							break;
						}
						case 3: {
							xorFactor = constants[31];
							break;
						}
						case 4: {
							xorFactor = constants[32];
							break;
						}
						case 5: {
							xorFactor = constants[12];
							break;
						}
						default: {
							xorFactor = constants[33];
							break;
						}
					}
					chars[j] = (char)(charV ^ (threePartComp ^ xorFactor));
				}
				String threePartV = new String(chars).intern();
				// The first string is read under the default branch, which either continues with
				// its next segment or, when it runs out, switches to the second string. Case 0
				// then reads the second string.
				switch (mode) {
					case 0: {
						segments[segmentIndex++] = threePartV;
						i += threePartLength;
						if (i < dataLength) {
							threePartLength = data.charAt(i);
							break;
						}
						// It runs only after the last segment of strings[2] has been read.
						break outer;
					}
					default: {
						segments[segmentIndex++] = threePartV;
						i += threePartLength;
						if (i < dataLength) {
							threePartLength = data.charAt(i);
							continue outer;
						}
						// Switches to strings[constants[7]] with a fresh first length and
						// position. The seed and mode are changed just below.
						data = strings[constants[7]];
						dataLength = data.length();
						threePartLength = constants[10];
						i = constants[25];
						break;
					}
				}
				skipped = constants[27];
				i++;
				threePart = data.substring(i, i + threePartLength);
				mode = constants[0];
			}
		}
		} catch (RuntimeException hiddenStringsGone) {
			strings = new String[constants[10]];
		}
						labels = segments;
						FrameTimeOverlay.enabled = (constants[0] != 0);
						FrameTimeOverlay.statI = new Counter();
						FrameTimeOverlay.statZ = new Counter();
						FrameTimeOverlay.statW = new Counter();
						FrameTimeOverlay.statN = new Counter();
						FrameTimeOverlay.statD = new Counter();
						FrameTimeOverlay.statB = new Counter();
						FrameTimeOverlay.statA = new Counter();
						frameTimes = new long[constants[20]];
						samplesI = new long[constants[20]];
						samplesZ = new long[constants[20]];
						samplesW = new long[constants[20]];
						samplesN = new long[constants[20]];
						samplesD = new long[constants[20]];
						samplesB = new long[constants[20]];
						samplesA = new long[constants[20]];
						sampleFlags = new boolean[constants[20]];
						sampleIndex = constants[0];
						lastNanos = -(-(-constants[1]));
						renderNanos = constants[0];
						lastResetMillis = System.currentTimeMillis();
						// Seeds the memory baseline and the timestamps so that the first sample()
						// call has a reference point.
						memoryMark = usedMemory(new Object[constants[0]]);
						lastCheckMillis = lastResetMillis;
						lastMemory = memoryMark;
						elapsedMillis = constants[1];
						memoryDelta = constants[0];
						memoryRate = constants[0];
	}
	
	// Returns true when the used memory has dropped since the last call
	public static boolean sample() {
		boolean result = false;
		long currentTimeMillis = System.currentTimeMillis();
		long usedMemory = usedMemory(new Object[constants[0]]);
		// A fall in used memory ends a measuring period, and growth over that period becomes a
		// rate. For example, a delta of 50,000,000 bytes over 2000 ms gives 50 MB / 2 s = 25. If
		// both values are zero, the quotient is NaN, which casts to 0, so memoryRate keeps its old
		// value.
		if (compareA(usedMemory, lastMemory) < 0) {
			double megaBytes = memoryDelta / 1000000.0;
			double timeSeconds = elapsedMillis / 1000.0;
			int mbPerSec = (int)(megaBytes / timeSeconds);
			if (mbPerSec > 0) {
				memoryRate = mbPerSec;
			}
			lastResetMillis = currentTimeMillis;
			memoryMark = usedMemory;
			elapsedMillis = constants[0];
			memoryDelta = constants[0];
			result = (constants[1] != 0);
		} else {
			// No drop yet, so the growth and the time since the last reset are kept up to date for
			// the next rate calculation.
			elapsedMillis = currentTimeMillis - lastResetMillis;
			memoryDelta = usedMemory - memoryMark;
		}
		lastCheckMillis = currentTimeMillis;
		lastMemory = usedMemory;
		return result;
	}
	
	/**
	 * Bytes currently in use in the heap: total heap minus its free part.
	 */
	private static long usedMemory(Object[] p) {
		Runtime runtime = Runtime.getRuntime();
		return runtime.totalMemory() - runtime.freeMemory();
	}
	
	public static void update() {
		if (minecraft == null) {
			minecraft = bC.a_13();
			player = minecraft.ad;
			world = minecraft.w;
		}
		// Samples are taken only while player.aH holds together with player.cc or player.y.
		// Otherwise the baseline is cleared, so that the first frame after resuming only sets
		// lastNanos and the gap is not stored.
		if (player.aH && (player.cc || player.y)) {
			enabled = (constants[1] != 0);
		} else {
			enabled = (constants[0] != 0);
			lastNanos = -constants[1];
			return;
		}
		long currentNanos = System.nanoTime();
		if (compareB(lastNanos, -constants[1]) == 0) {
			lastNanos = currentNanos;
			return;
		}
		// Masks the running count into a slot, then advances it, so the write lands on the oldest
		// entry.
		int sampleIndex = FrameTimeOverlay.sampleIndex & frameTimes.length - constants[1];
		FrameTimeOverlay.sampleIndex += constants[1];
		boolean sampleFlag = sample();
		// Example: lastNanos 1,000,000, currentNanos 21,000,000 and renderNanos 3,000,000 store
		// 17,000,000 ns.
		frameTimes[sampleIndex] = currentNanos - lastNanos - renderNanos;
		samplesI[sampleIndex] = statI.value;
		samplesZ[sampleIndex] = statZ.value;
		samplesW[sampleIndex] = statW.value;
		samplesN[sampleIndex] = statN.value;
		samplesD[sampleIndex] = statD.value;
		samplesB[sampleIndex] = statB.value;
		samplesA[sampleIndex] = statA.value;
		sampleFlags[sampleIndex] = sampleFlag;
		// Called only after every counter value has been copied into this slot.
		Counter.update(new Object[] {statI});
		Counter.update(new Object[] {statZ});
		Counter.update(new Object[] {statD});
		Counter.update(new Object[] {statN});
		Counter.update(new Object[] {statW});
		Counter.update(new Object[] {statB});
		Counter.update(new Object[] {statA});
		// Taken after the bookkeeping, so the next interval does not include this method's own
		// work.
		lastNanos = System.nanoTime();
	}
	
	public static void render(b1 event) {
		final boolean handled = Platform.isSpecial();
		hY player = FrameTimeOverlay.player;
		if (!handled && player == null) {
			return;
		}
		boolean visible = player.cc;
		if (!handled && !visible) {
			visible = FrameTimeOverlay.player.y;
		}
		if (!visible) {
			return;
		}
		// Start time for measuring this method's cost, which is stored in renderNanos at the end.
		final long beforeTimeNanos = System.nanoTime();
		f1.l(constants[2]);
		f1.b(constants[3]);
		f1.t();
		f1.v();
		f1.x();
		// Sets up a projection from the two minecraft dimensions, then pushes the depth back with
		// the translate below.
		f1.a(0.0, minecraft.av, minecraft.R, 0.0, 1000.0, 3000.0);
		f1.b(constants[4]);
		f1.t();
		f1.x();
		f1.a(0.0f, 0.0f, -2000.0f);
		GL11.glLineWidth(1.0f);
		f1.p();
		final is tess = is.a();
		final ih worldrenderer = tess.a_4();
		worldrenderer.a(constants[1], ka.h);
		float frameAgeRatio;
		int red;
		int i = constants[0];
		while (true) {
			if (i < frameTimes.length) {
				// (i - sampleIndex) & mask is the age order. The oldest slot, sampleIndex itself,
				// maps to 0, and the newest, sampleIndex - 1, maps to length - 1. That value is
				// then scaled by constants[5] / length and offset by constants[6].
				int posX = (i - sampleIndex & frameTimes.length - constants[1]) * constants[5] / frameTimes.length;
				posX += constants[6];
				float graphTop = minecraft.R;
				// Under Platform.isSpecial() no bars are drawn. The loop ends with graphTop
				// standing in as the colour ratio and the flag as red, and control goes to the
				// text.
				if (handled) {
					frameAgeRatio = graphTop;
					red = sampleFlags[i] ? 1 : 0;
					break;
				}
				if (sampleFlags[i]) {
					// a flagged sample is drawn as a single orange frame time bar
					drawBar(new Object[] {i, frameTimes[i], posX, posX / constants[7], constants[0], graphTop, worldrenderer});
				} else {
					// The whole frame time is drawn from the baseline. Then each counter bar is
					// stacked upward, because drawBar returns its height, which is subtracted from
					// graphTop.
					drawBar(new Object[] {i, frameTimes[i], posX, posX, posX, graphTop, worldrenderer});
					graphTop -= drawBar(new Object[] {i, samplesA[i], posX / constants[7], posX / constants[7], posX / constants[7], graphTop, worldrenderer});
					graphTop -= drawBar(new Object[] {i, samplesB[i], constants[0], posX, constants[0], graphTop, worldrenderer});
					graphTop -= drawBar(new Object[] {i, samplesD[i], posX, posX, constants[0], graphTop, worldrenderer});
					graphTop -= drawBar(new Object[] {i, samplesN[i], posX, constants[0], constants[0], graphTop, worldrenderer});
					graphTop -= drawBar(new Object[] {i, samplesW[i], posX, constants[0], posX, graphTop, worldrenderer});
					graphTop -= drawBar(new Object[] {i, samplesZ[i], constants[0], constants[0], posX, graphTop, worldrenderer});
					drawBar(new Object[] {i, samplesI[i], constants[0], posX, posX, graphTop, worldrenderer});
				}
				++i;
				continue;
			}
			// reference lines at 30 and 60 frames per second
			drawHLine(new Object[] {constants[0], frameTimes.length, 33333333L, constants[13], constants[13], constants[13], (float) minecraft.R, worldrenderer});
			drawHLine(new Object[] {constants[0], frameTimes.length, 16666666L, constants[13], constants[13], constants[13], (float) minecraft.R, worldrenderer});
			tess.a_3();
			f1.o();
			final int posY2 = minecraft.R - constants[15];
			final int posX2 = minecraft.R - constants[16];
			minecraft.J.a(labels[constants[0]], 2.0f, posX2 + constants[1], constants[17]);
			minecraft.J.a(labels[constants[1]], 1.0f, posX2, constants[18]);
			minecraft.J.a(labels[constants[7]], 2.0f, posY2 + constants[1], constants[17]);
			minecraft.J.a(labels[constants[11]], 1.0f, posY2, constants[18]);
			f1.b(constants[3]);
			f1.j();
			f1.b(constants[4]);
			f1.j();
			f1.o();
			// Fades from 1 to 0 over the second after the last memory drop. Example: 250 ms gives
			// 0.75, so red is 170 + 63.75 = 233, green is 141 and blue is 17.
			frameAgeRatio = 1.0f - (float)((System.currentTimeMillis() - lastResetMillis) / 1000.0);
			frameAgeRatio = Checks.clamp(frameAgeRatio, 0.0f, 1.0f);
			red = (int)(170.0f + 85.0f * frameAgeRatio);
			break;
		}
		// Packs red, green and blue into a single int, using the constants[19] and constants[14]
		// shifts.
		final int color = red << constants[19] | (int)(100.0f + 55.0f * frameAgeRatio) << constants[14] | (int)(10.0f + 10.0f * frameAgeRatio);
		int textX = constants[20] / event.b_3() + constants[7];
		final int textY = minecraft.R / event.b_3() - constants[14];
		dL.a(textX - constants[1], textY - constants[1], textX + constants[21], textY + constants[22], constants[23]);
		// A background box is drawn first, then the decoded prefix, the latest memoryRate and a
		// trailing label.
		minecraft.J.a(FrameTimeOverlay.strings[constants[0]] + FrameTimeOverlay.memoryRate + FrameTimeOverlay.labels[constants[12]], textX, textY, color);
		// Stored so that the next update() can subtract this drawing cost from its frame time.
		FrameTimeOverlay.renderNanos = System.nanoTime() - beforeTimeNanos;
	}
	
	/**
	 * The args are read by table index: the slot index used as x, a nanosecond value, three colour
	 * parts, the baseline y and the buffer builder. The value is scaled by 1/200000, so 17,000,000
	 * ns is 85 units. Heights under constants[7] | constants[1] draw nothing and return 0, which
	 * leaves the stack height as it was. Otherwise a vertical line runs from the baseline up by
	 * the height, and the height is returned.
	 */
	private static long drawBar(Object[] args) {
		ih tess = (ih)args[constants[9]];
		float modifier = (float)args[constants[10]];
		int modifier2 = (int)args[constants[11]];
		int modifier3 = (int)args[constants[12]];
		int modifier4 = (int)args[constants[7]];
		long data = (long)args[constants[1]];
		int modifier5 = (int)args[constants[0]];
		long drawData = data / 200000L;
		if (compareC(drawData, constants[7] | constants[1]) < 0) {
			return constants[0];
		}
		tess.a_5(modifier5 + 0.5f, modifier - drawData + 0.5f, 0.0).a_4(modifier4, modifier3, modifier2, constants[24]).b();
		tess.a_5(modifier5 + 0.5f, modifier + 0.5f, 0.0).a_4(modifier4, modifier3, modifier2, constants[24]).b();
		return drawData;
	}
	
	/**
	 * Draws a horizontal line from the first to the second x, at the baseline minus value /
	 * 200000. For example, 16,666,666 ns sits 83 units up. Small values are skipped with 0, the
	 * same way drawBar skips them.
	 */
	private static long drawHLine(Object[] args) {
		ih tess = (ih)args[constants[8]];
		float yOffset = (float)args[constants[9]];
		int in = (int)args[constants[10]];
		int in2 = (int)args[constants[11]];
		int in3 = (int)args[constants[12]];
		long data = (long)args[constants[7]];
		int in4 = (int)args[constants[1]];
		int in5 = (int)args[constants[0]];
		long drawData = data / 200000L;
		if (compareD(drawData, constants[7] | constants[1]) < 0) {
			return constants[0];
		}
		tess.a_5(in5 + 0.5f, yOffset - drawData + 0.5f, 0.0).a_4(in3, in2, in, constants[24]).b();
		tess.a_5(in4 + 0.5f, yOffset - drawData + 0.5f, 0.0).a_4(in3, in2, in, constants[24]).b();
		return drawData;
	}
	
	public static boolean isEnabled() {
		return FrameTimeOverlay.enabled;
	}
	
	/**
	 * The first entry is decrypted, and the next two are XOR-decoded, each against a key taken
	 * from another encoded part. encoded is then cleared, so this can run only once after
	 * loadEncodedStrings.
	 */
	private static void decodeStrings() {
		strings = new String[constants[12]];
		strings[constants[0]] = decryptDes(encoded[constants[0]], encoded[constants[1]]);
		strings[constants[1]] = xorDecode(encoded[constants[7]], encoded[constants[12]]);
		strings[constants[7]] = xorDecode(encoded[constants[11]], encoded[constants[10]]);
		encoded = null;
	}
	
	// The encoded strings are stored in this class's source file name between the marker characters
	private static void loadEncodedStrings() {
		// The first stack frame of a fresh exception is this method, so its file name is the
		// source name recorded for this class. If no name is recorded, the call below throws, and
		// the initializer's catch handles it.
		final String fileName = new Exception().getStackTrace()[constants[0]].getFileName();
		FrameTimeOverlay.encoded = fileName.substring(fileName.indexOf("\u00e4") + constants[1], fileName.lastIndexOf("\u00fc")).split("\u00f6");
	}
	
	/**
	 * Base64-decodes the first argument as UTF-8 text, then XORs each character with the key
	 * repeated cyclically. An empty key throws ArithmeticException from the modulo.
	 */
	private static String xorDecode(String string, String encodedText) {
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		char[] data = encodedText.toCharArray();
		int charCount = constants[0];
		char[] array = string.toCharArray();
		int index = array.length;
		int i = constants[0];
		while (i < index) {
			char in = array[i];
			sb.append((char) (in ^ data[charCount++ % data.length]));
			++i;
		}
		return sb.toString();
	}
	
	/**
	 * The DES key is the MD5 digest of keyString cut to constants[14] bytes, and the input is
	 * Base64 text. Any failure is printed, and null is returned.
	 */
	private static String decryptDes(String encodedText, String keyString) {
		try {
			final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(keyString.getBytes(StandardCharsets.UTF_8)), constants[14]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[7], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Fills the table from arithmetic on string lengths and literals. Every other member indexes
	 * this table.
	 */
	private static void initConstants() {
		constants = new int[34];
		constants[0] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = " ".length() << (" ".length() << "   ".length());
		constants[3] = 2952 + 585 - -1047 + 1305;
		constants[4] = (0x7a ^ 0x6d) << (" ".length() << "   ".length());
		constants[5] = (0xf8 ^ 0xc7 ^ (0x83 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
		constants[6] = (0xd5 ^ 0xa4) + (0x39 ^ 0x1a) - ((0x88 ^ 0x99) << (" ".length() << " ".length())) + (0xfb ^ 0xb0);
		constants[7] = " ".length() << " ".length();
		constants[8] = 0x1f ^ 0x18;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x37 ^ 0x32;
		constants[11] = " ".length() << (" ".length() << " ".length());
		constants[12] = "   ".length();
		constants[13] = ((0x1e ^ 0x3d) << (" ".length() << " ".length()) ^ 179 + 138 - 129 + 1) << (" ".length() << " ".length());
		constants[14] = " ".length() << "   ".length();
		constants[15] = (0x32 ^ 0x15 ^ (0x1f ^ 0xe) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[16] = ((0x33 ^ 0x18) << (" ".length() << " ".length()) ^ 131 + 22 - 103 + 119) << ((0x20 ^ 0xd) << " ".length() ^ (0xe1 ^ 0xbe));
		constants[17] = -(3914535 + 7902635 - 10667480 + 7798159);
		constants[18] = -(2238598 + 2305050 - 2027618 + 530089 + (390482 + 564425 - 833268 + 481560 << (" ".length() << " ".length())) - (3151915 + 3091411 - 4256328 + 1320711) + (811336 + 755050 - 885300 + 184205 << " ".length()));
		constants[19] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[20] = " ".length() << (0x55 ^ 0x5c);
		constants[21] = ((0x1a ^ 0x3b) << (" ".length() << " ".length()) ^ 25 + 61 - -5 + 66) << " ".length();
		constants[22] = (111 + 105 - 196 + 115 ^ (0x58 ^ 0x19) << " ".length()) << " ".length();
		constants[23] = -(25463198 + 1081506888 - -277620585 + 139508416 + (514816602 + 561697016 - 467538927 + 95583130) - (33935132 + 76174150 - 98631012 + 74821881 << "   ".length()) + (3281270 + 14383700 - 2925353 + 2033782 << (" ".length() << " ".length())));
		constants[24] = 128 + 99 - 207 + 235;
		constants[25] = -" ".length();
		constants[26] = "   ".length() << (" ".length() << " ".length());
		constants[27] = 0xb1 ^ 0xc4;
		constants[28] = 120 + 105 - 194 + 168 ^ (5 ^ 0x2e) << (" ".length() << " ".length());
		constants[29] = 0x67 ^ 0x6e;
		constants[30] = ((0x6f ^ 0x74) << " ".length() ^ (0x37 ^ 0x3a)) << " ".length();
		constants[31] = 171 + 147 - 250 + 141 ^ (0x8f ^ 0xa8) << (" ".length() << " ".length());
		constants[32] = (0x27 ^ 0x32) << " ".length();
		constants[33] = 0x38 ^ 0x57;
	}
	
	/**
	 * A three-way long comparison. The four copies are identical, and each is used at a different
	 * call site.
	 */
	private static int compareA(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	private static int compareB(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	private static int compareC(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	private static int compareD(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
}
