/*
 * Caches the OpenGL uniform locations of one shader program so callers can read them as plain int
 * fields instead of querying GL each time. The constructor looks up 74 uniform names through the
 * ARB shader-object API and stores each result in its own field. The names come from a static
 * initializer that runs once at class load. It fills an integer table, splits the source file name
 * of a stack frame into a Base64 text and a key, XOR-decodes them into a second source, then
 * slices length-prefixed chunks out of its sources and unmasks each one. That order is fixed, and
 * the constructor can only run after the initializer has finished.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.lwjgl.opengl.ARBShaderObjects;

/**
 * Each instance is bound to one program handle and is filled completely by its constructor. The
 * fields are public and mutable, and nothing here queries them again, so a program that is
 * relinked later needs a new instance.
 */
public class UniformLocations {
	/**
	 * Handle passed to the constructor, kept so callers can pair these locations with the program
	 * they came from.
	 */
	public int program;
	/**
	 * location0 through location73 each hold one lookup result; GL returns -1 when a name is not
	 * an active uniform of the program, so callers should expect that value.
	 */
	public int location0;
	public int location1;
	public int location2;
	public int location3;
	public int location4;
	public int location5;
	public int location6;
	public int location7;
	public int location8;
	public int location9;
	public int location10;
	public int location11;
	public int location12;
	public int location13;
	public int location14;
	public int location15;
	public int location16;
	public int location17;
	public int location18;
	public int location19;
	public int location20;
	public int location21;
	public int location22;
	public int location23;
	public int location24;
	public int location25;
	public int location26;
	public int location27;
	public int location28;
	public int location29;
	public int location30;
	public int location31;
	public int location32;
	public int location33;
	public int location34;
	public int location35;
	public int location36;
	public int location37;
	public int location38;
	public int location39;
	public int location40;
	public int location41;
	public int location42;
	public int location43;
	public int location44;
	public int location45;
	public int location46;
	public int location47;
	public int location48;
	public int location49;
	public int location50;
	public int location51;
	public int location52;
	public int location53;
	public int location54;
	public int location55;
	public int location56;
	public int location57;
	public int location58;
	public int location59;
	public int location60;
	public int location61;
	public int location62;
	public int location63;
	public int location64;
	public int location65;
	public int location66;
	public int location67;
	public int location68;
	public int location69;
	public int location70;
	public int location71;
	public int location72;
	public int location73;
	/**
	 * Assigned exactly once, as the last step of the static initializer; the constructor reads
	 * slot constants[k] for field k, and any slot the decoding loop never reached stays null.
	 */
	private static final String[] uniformNames;
	/**
	 * Second text source for the chunk loop, sized by constants[46] and filled by initSourceParts
	 * from the file-name parts.
	 */
	private static String[] sourceParts;
	/**
	 * Pieces of the file name, written by initFileNameParts and then read and cleared by
	 * initSourceParts, so it holds data only between those two calls.
	 */
	private static String[] fileNameParts;
	/**
	 * Table of 81 ints built by initConstants; every index, array size, key, chunk length and loop
	 * start in the class reads from it, so it must be filled before anything else runs.
	 */
	private static int[] constants;
	
	/**
	 * Needs a GL context current on the calling thread that supports ARB shader objects, and a
	 * successfully linked program; GL reports an error when locations are queried on a program
	 * that has not been linked.
	 */
	public UniformLocations(final int program) {
		this.program = program;
		// Field k takes the name at uniformNames[constants[k]], so the pairing follows the
		// constants table rather than the name order; editing one table without the other silently
		// remaps uniforms.
		this.location0 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[0]]);
		this.location1 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[1]]);
		this.location2 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[2]]);
		this.location3 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[3]]);
		this.location4 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[4]]);
		this.location5 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[5]]);
		this.location6 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[6]]);
		this.location7 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[7]]);
		this.location8 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[8]]);
		this.location9 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[9]]);
		this.location10 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[10]]);
		this.location11 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[11]]);
		this.location12 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[12]]);
		this.location13 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[13]]);
		this.location14 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[14]]);
		this.location15 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[15]]);
		this.location16 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[16]]);
		this.location17 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[17]]);
		this.location18 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[18]]);
		this.location19 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[19]]);
		this.location20 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[20]]);
		this.location21 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[21]]);
		this.location22 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[22]]);
		this.location23 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[23]]);
		this.location24 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[24]]);
		this.location25 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[25]]);
		this.location26 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[26]]);
		this.location27 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[27]]);
		this.location28 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[28]]);
		this.location29 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[29]]);
		this.location30 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[30]]);
		this.location31 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[31]]);
		this.location32 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[32]]);
		this.location33 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[33]]);
		this.location34 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[34]]);
		this.location35 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[35]]);
		this.location36 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[36]]);
		this.location37 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[37]]);
		this.location38 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[38]]);
		this.location39 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[39]]);
		this.location40 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[40]]);
		this.location41 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[41]]);
		this.location42 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[42]]);
		this.location43 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[43]]);
		this.location44 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[44]]);
		this.location45 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[45]]);
		this.location46 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[46]]);
		this.location47 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[47]]);
		this.location48 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[48]]);
		this.location49 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[49]]);
		this.location50 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[50]]);
		this.location51 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[51]]);
		this.location52 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[52]]);
		this.location53 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[53]]);
		this.location54 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[54]]);
		this.location55 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[55]]);
		this.location56 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[56]]);
		this.location57 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[57]]);
		this.location58 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[58]]);
		this.location59 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[59]]);
		this.location60 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[60]]);
		this.location61 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[61]]);
		this.location62 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[62]]);
		this.location63 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[63]]);
		this.location64 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[64]]);
		this.location65 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[65]]);
		this.location66 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[66]]);
		this.location67 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[67]]);
		this.location68 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[68]]);
		this.location69 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[69]]);
		this.location70 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[70]]);
		this.location71 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[71]]);
		this.location72 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[72]]);
		// The last of the 74 lookups; after it every location field is set, and the constructor
		// keeps no other state.
		this.location73 = ARBShaderObjects.glGetUniformLocationARB(program, UniformLocations.uniformNames[UniformLocations.constants[73]]);
	}
	
	/**
	 * Must run after initFileNameParts, because it reads fileNameParts and then clears it; calling
	 * it a second time would index a null array.
	 */
	private static void initSourceParts() {
		// One slot, since constants[46] is the length of a one-space literal.
		UniformLocations.sourceParts = new String[UniformLocations.constants[46]];
		// The part at index constants[8] is the Base64 text and the part at index constants[46] is
		// the XOR key passed to decode; too few parts throws ArrayIndexOutOfBoundsException, which
		// the static initializer's catch absorbs.
		UniformLocations.sourceParts[UniformLocations.constants[8]] = decode(UniformLocations.fileNameParts[UniformLocations.constants[8]], UniformLocations.fileNameParts[UniformLocations.constants[46]]);
		// Drops the parts once decoded, since nothing else reads them.
		UniformLocations.fileNameParts = null;
	}
	
	/**
	 * Builds fileNameParts from the source file name recorded in a freshly created stack trace, so
	 * its result depends on debug information kept in the class file.
	 */
	private static void initFileNameParts() {
		// Index constants[8] is 0 (traced in initConstants), and frame 0 is this method's own
		// frame, so the name read is this class's source file name.
		String name = new Exception().getStackTrace()[UniformLocations.constants[8]].getFileName();
		// Cuts the name between the two found positions, with the start moved forward by
		// constants[46], before splitting.
		name = name.substring(name.indexOf("") + UniformLocations.constants[46], name.lastIndexOf(""));
		// The resulting pieces become fileNameParts, consumed next by initSourceParts.
		UniformLocations.fileNameParts = name.split("");
	}
	
	/**
	 * Turns a Base64 string into text by decoding it to UTF-8 and then XORing each character with
	 * a key character that repeats cyclically.
	 */
	private static String decode(String string, final String key) {
		// Malformed Base64 makes the decoder throw IllegalArgumentException, a RuntimeException
		// that reaches the static initializer's catch.
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder target = new StringBuilder();
		final char[] chars = key.toCharArray();
		// The key index starts at constants[8], so the first character uses the first key
		// character.
		int i = UniformLocations.constants[8];
		final char[] array;
		final char[] ob = (array = string.toCharArray());
		// Walks every character of the decoded text once, in order, appending one output character
		// per input character.
		for (int length = ob.length, j = UniformLocations.constants[8]; j < length; ++j) {
			final char c = array[j];
			// i % chars.length cycles the key: with key "ab", characters 0, 1 and 2 are XORed with
			// 'a', 'b' and 'a'. An empty key would make the modulo divide by zero and throw
			// ArithmeticException.
			target.append((char)(c ^ chars[i % chars.length]));
			++i;
		}
		return target.toString();
	}
	
	static {
		// Runs first because every later step, including the size of the name array, reads the
		// constants table.
		initConstants();
		// Decodes the length-prefixed, XOR-masked chunks of the source strings into the uniform names
		final String[] obfuscationString = new String[UniformLocations.constants[74]];
		// The try also covers the two init calls, so a failure while reading the file name or
		// decoding it is caught in the same place as a failure in the chunk loop.
		try {
		initFileNameParts();
		initSourceParts();
		int overallPointer = UniformLocations.constants[8];
		String source = "";
		// Length of the current source; a chunk is taken only while the read position stays below
		// it.
		int shiftingPointer = "".length();
		// Length of the chunk to take next; after each chunk it is reloaded from the character
		// that follows, read as a number.
		int keyPointer = UniformLocations.constants[55];
		// Position just before the next chunk. It starts at constants[75], which is -1, so the
		// pre-increment below lands on 0.
		int iteratorP2 = UniformLocations.constants[75];
		Label_0258:
		while (true) {
			// Base mask for chunks taken on this path; it is reset each time the loop continues at
			// the label.
			int lastOne = UniformLocations.constants[67];
			++iteratorP2;
			// Takes keyPointer characters after the length marker. For example, if a marker at
			// index 10 has value 4, iteratorP2 becomes 11 and the chunk is source[11..15).
			String sub = source.substring(iteratorP2, iteratorP2 + keyPointer);
			// n is constants[75], which is -1, so chunks decoded here go through the default
			// branch of the switch below.
			int n = UniformLocations.constants[75];
			while (true) {
				final char[] array2 = sub.toCharArray();
				// Unmasks each character of the chunk in place, in order.
				for (int length2 = array2.length, i = UniformLocations.constants[8]; length2 > i; ++i) {
					final char c = array2[i];
					int overallTransformer;
					// Picks a per-position value by the remainder of the index, so positions i and
					// i + constants[37] share a value; remainders 0 to 5 each have their own table
					// entry and any larger remainder uses the default.
					switch (i % UniformLocations.constants[37]) {
						case 0: {
							overallTransformer = UniformLocations.constants[77];
							break;
						}
						case 1: {
							overallTransformer = UniformLocations.constants[78];
							break;
						}
						case 2: {
							overallTransformer = UniformLocations.constants[42];
							break;
						}
						case 3: {
							overallTransformer = UniformLocations.constants[79];
							break;
						}
						case 4: {
							overallTransformer = UniformLocations.constants[19];
							break;
						}
						case 5: {
							overallTransformer = UniformLocations.constants[80];
							break;
						}
						default: {
							overallTransformer = UniformLocations.constants[58];
							break;
						}
					}
					// The mask combines the phase's base value with the position value; because
					// XOR undoes itself, the same mask both hides and restores a character.
					array2[i] = (char)(c ^ (lastOne ^ overallTransformer));
				}
				// Interning makes equal names share one String instance.
				sub = new String(array2).intern();
				// n tells the phase apart: 0 means the second source is being read, any other
				// value means the first.
				switch (n) {
					case 0: {
						obfuscationString[overallPointer++] = sub;
						// Moves past the stored chunk; if a marker still lies inside the source,
						// its character value becomes the next chunk length.
						if ((iteratorP2 += keyPointer) < shiftingPointer) {
							keyPointer = source.charAt(iteratorP2);
							break;
						}
						// On the second source, running past its end ends the whole loop, which is
						// the only normal exit.
						break Label_0258;
					}
					default: {
						obfuscationString[overallPointer++] = sub;
						// On the first source, another chunk restarts the outer loop so lastOne is
						// reset to its first-phase value.
						if ((iteratorP2 += keyPointer) < shiftingPointer) {
							keyPointer = source.charAt(iteratorP2);
							continue Label_0258;
						}
						// First source exhausted: continue with the second one
						shiftingPointer = (source = UniformLocations.sourceParts[UniformLocations.constants[8]]).length();
						// Sets the chunk length for the first chunk of the second source, taken
						// from constants[43], which is 3.
						keyPointer = UniformLocations.constants[43];
						// Rewinds to -1 so the following pre-increment starts the second source at
						// index 0.
						iteratorP2 = UniformLocations.constants[75];
						break;
					}
				}
				// Second-phase base mask; from here on the loop stays inside the inner while, so
				// this value is kept.
				lastOne = UniformLocations.constants[76];
				++iteratorP2;
				sub = source.substring(iteratorP2, iteratorP2 + keyPointer);
				// Sets n to constants[8], which is 0, so later chunks take case 0 and the loop
				// ends when the second source is exhausted.
				n = UniformLocations.constants[8];
			}
		}
		} catch (RuntimeException hiddenStringsGone) {
		}
		// Placed after the catch so the final field is assigned on every path, whether the loop
		// finished normally or was cut short.
		uniformNames = obfuscationString;
	}
	
	/**
	 * Fills all 81 entries with values computed from literals, XOR, shifts and the lengths of one-
	 * and three-space strings; each value is fixed once evaluated. In Java, + and - bind tighter
	 * than <<, << binds tighter than &, and & binds tighter than ^, so in a ^ b << c the shift
	 * happens first.
	 */
	private static void initConstants() {
		UniformLocations.constants = new int[81];
		// The shift amount is itself a shift: " ".length() << " ".length() is 1 << 1, which is 2.
		UniformLocations.constants[0] = (0x35 ^ 0x3A) << (" ".length() << " ".length());
		UniformLocations.constants[1] = (103 + 155 - 193 + 104 ^ (0xCD ^ 0x90) << " ".length()) << " ".length();
		UniformLocations.constants[2] = (0x42 ^ 0x1) & ~(0x7F ^ 0x3C) ^ (0xC0 ^ 0xC5);
		UniformLocations.constants[3] = 0xA5 ^ 0xB8;
		UniformLocations.constants[4] = 105 + 178 - 201 + 101 ^ (0x93 ^ 0xB2) << (" ".length() << " ".length());
		UniformLocations.constants[5] = " ".length() << (" ".length() << " ".length());
		UniformLocations.constants[6] = (0xB8 ^ 0xAD) << " ".length() ^ (0x3B ^ 0x26);
		UniformLocations.constants[7] = " ".length() << " ".length();
		// Traced: "   ".length() is 3 and -" ".length() is -1, so 3 ^ -1 is ~3, and 3 & ~3 is 0;
		// this is the zero index used throughout the class.
		UniformLocations.constants[8] = "   ".length() & ("   ".length() ^ -" ".length());
		UniformLocations.constants[9] = (0xCA ^ 0xC1) << "   ".length() ^ (0xD5 ^ 0x82);
		UniformLocations.constants[10] = (0x2C ^ 0x37) << " ".length() ^ (0x57 ^ 0x7E);
		UniformLocations.constants[11] = (0xB6 ^ 0xA9) << " ".length();
		UniformLocations.constants[12] = (67 + 87 - 41 + 26 ^ (0x4C ^ 0xB) << " ".length()) << "   ".length();
		UniformLocations.constants[13] = 0xF1 ^ 0x80 ^ (0xAC ^ 0x87) << " ".length();
		UniformLocations.constants[14] = 0x3A ^ 0x7F;
		UniformLocations.constants[15] = (0x40 ^ 0x4D) << (" ".length() << " ".length());
		UniformLocations.constants[16] = (0x62 ^ 0x67) << (" ".length() << " ".length());
		UniformLocations.constants[17] = 0x56 ^ 0x5B;
		UniformLocations.constants[18] = (0xA1 ^ 0xA6) << " ".length();
		UniformLocations.constants[19] = 0x3A ^ 0x29;
		UniformLocations.constants[20] = 0x67 ^ 0x72;
		UniformLocations.constants[21] = (" ".length() << ("   ".length() << " ".length()) ^ (0xC1 ^ 0x84)) << " ".length();
		UniformLocations.constants[22] = 0x69 ^ 0x28;
		UniformLocations.constants[23] = (9 ^ 0x56 ^ (0x23 ^ 0x2A) << "   ".length()) << " ".length();
		UniformLocations.constants[24] = (23 + 67 - -18 + 21 ^ (0x72 ^ 0x35) << " ".length()) << " ".length();
		UniformLocations.constants[25] = (0x35 ^ 0x46) << " ".length() ^ 148 + 142 - 169 + 44;
		UniformLocations.constants[26] = (0xA9 ^ 0xB4) << " ".length();
		UniformLocations.constants[27] = (0x11 ^ 0x1C) << " ".length();
		UniformLocations.constants[28] = (125 + 51 - 168 + 125 ^ (0xC ^ 0x4B) << " ".length()) << (" ".length() << " ".length());
		UniformLocations.constants[29] = (0x8D ^ 0xAC) << " ".length();
		UniformLocations.constants[30] = ((0xBC ^ 0xB3) << "   ".length() ^ (0x1F ^ 0x7E)) << " ".length();
		UniformLocations.constants[31] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		UniformLocations.constants[32] = (0x71 ^ 0x78) << "   ".length();
		UniformLocations.constants[33] = (0xCB ^ 0xC2) << "   ".length() ^ (0x6B ^ 0x12);
		UniformLocations.constants[34] = 0xA9 ^ 0x8C;
		UniformLocations.constants[35] = (0xC4 ^ 0xC1) << "   ".length() ^ (0xF6 ^ 0xC5);
		UniformLocations.constants[36] = ("   ".length() << "   ".length() ^ (0x2F ^ 0x3C)) << " ".length();
		UniformLocations.constants[37] = 0x47 ^ 0x40;
		UniformLocations.constants[38] = (0x58 ^ 0x51) << (" ".length() << " ".length());
		UniformLocations.constants[39] = (0x7E ^ 0x7B) << (0x35 ^ 0x30) ^ 151 + 52 - 101 + 53;
		UniformLocations.constants[40] = 0x3E ^ 0x17;
		UniformLocations.constants[41] = 29 + 3 - 21 + 158 ^ (0x75 ^ 0x36) << " ".length();
		UniformLocations.constants[42] = 0x20 ^ 0x3;
		// Three, the length of the literal; it is the first chunk length used on the second
		// source.
		UniformLocations.constants[43] = "   ".length();
		UniformLocations.constants[44] = " ".length() << ("   ".length() << " ".length());
		UniformLocations.constants[45] = 179 + 137 - 235 + 106 ^ (0x4C ^ 0x7) << " ".length();
		// One, the length of the literal; it is used as the size of sourceParts and as the offset
		// applied when trimming the file name.
		UniformLocations.constants[46] = " ".length();
		UniformLocations.constants[47] = "   ".length() << "   ".length();
		UniformLocations.constants[48] = (0xEC ^ 0xA3) << " ".length() ^ 102 + 89 - 113 + 57;
		UniformLocations.constants[49] = 0x38 ^ 0x2F;
		UniformLocations.constants[50] = "   ".length() << (" ".length() << " ".length());
		UniformLocations.constants[51] = (0xB5 ^ 0xB2) << "   ".length();
		UniformLocations.constants[52] = " ".length() << (0xBC ^ 0xB9);
		UniformLocations.constants[53] = 0xAF ^ 0xBE;
		UniformLocations.constants[54] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		UniformLocations.constants[55] = 0x4B ^ 0x42;
		UniformLocations.constants[56] = "   ".length() << " ".length();
		UniformLocations.constants[57] = (0xAD ^ 0x88 ^ (2 ^ 9) << (" ".length() << " ".length())) << " ".length();
		UniformLocations.constants[58] = 0x22 ^ 0x29;
		UniformLocations.constants[59] = 0xD1 ^ 0x96;
		UniformLocations.constants[60] = (0x6D ^ 0x7C) << (" ".length() << " ".length());
		UniformLocations.constants[61] = 0x5F ^ 0x1E ^ (0x6A ^ 0x65) << "   ".length();
		UniformLocations.constants[62] = (0x92 ^ 0x9F) << (" ".length() << " ".length()) ^ " ".length();
		UniformLocations.constants[63] = 0x5D ^ 0x7C;
		UniformLocations.constants[64] = 0xAA ^ 0x95;
		UniformLocations.constants[65] = (0x10 ^ 0x4D) & ~(0xFE ^ 0xA3) ^ (0x4C ^ 0x71);
		UniformLocations.constants[66] = ((0x4F ^ 0x16) << " ".length() ^ 77 + 175 - 137 + 66) << (" ".length() << " ".length());
		UniformLocations.constants[67] = (0xBE ^ 0xAB) << " ".length();
		UniformLocations.constants[68] = (" ".length() ^ (0x51 ^ 0x40) << " ".length()) << " ".length();
		UniformLocations.constants[69] = (0x6 ^ 0x2B) << " ".length() ^ (0x48 ^ 0x5B);
		UniformLocations.constants[70] = 0xC7 ^ 0x82 ^ (0xF7 ^ 0xC0) << " ".length();
		UniformLocations.constants[71] = " ".length() << "   ".length();
		UniformLocations.constants[72] = (0x27 ^ 0x36) << " ".length();
		UniformLocations.constants[73] = (0x7C ^ 0x67) << " ".length();
		UniformLocations.constants[74] = ((0x5F ^ 0x54) << " ".length() ^ (0x2A ^ 0x19)) << " ".length();
		// -1; it is the start position of both sources and the first-phase value of n.
		UniformLocations.constants[75] = -" ".length();
		UniformLocations.constants[76] = (0x18 ^ 0x21) << (" ".length() << " ".length()) ^ 103 + 94 - 115 + 87;
		UniformLocations.constants[77] = (0xAC ^ 0xAB) << (" ".length() << (" ".length() << " ".length()));
		UniformLocations.constants[78] = 0x70 ^ 0x5;
		UniformLocations.constants[79] = (0x26 ^ 0x4F ^ (0x32 ^ 0x2D) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		UniformLocations.constants[80] = (0x7D ^ 0x72) << "   ".length();
	}
}
