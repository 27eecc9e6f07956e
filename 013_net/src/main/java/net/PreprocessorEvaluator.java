/*
 * Decides, line by line, whether text sits in an enabled region by reading directive lines,
 * keeping a map of defined names and two parallel stacks of nested-block state. processLine is the
 * entry point: it matches the line with directivePattern, cuts the argument at a marker, and
 * passes the directive name and argument to applyDirective, which updates variables, resultStack
 * and skipStack. Conditions go to evaluateCondition, which substitutes defined names into the text
 * and then parses it with ExpressionParser. Because lastResult and the stacks carry over between
 * calls, one instance must be fed its lines in order. The static initializer fills the tables read
 * by decodeString and decodeInt before any pattern or name list is built.
 */
package net;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.d4;

public class PreprocessorEvaluator
{
	/**
	 * Enabled state left by the most recent directive; when ControlFlags.isFlagSet() is true,
	 * non-directive lines return it unchanged. It starts true, so lines before any directive are
	 * enabled.
	 */
	private boolean lastResult = true;
	/**
	 * One entry per open block, saying whether that block's current branch is taken. A line counts
	 * as enabled only when no entry is FALSE, so a false outer block disables everything nested
	 * inside it.
	 */
	private Deque<Boolean> resultStack = new ArrayDeque<Boolean>();
	/**
	 * Kept in step with resultStack, since every push and pop below is paired. Each entry says
	 * whether some branch of that block has already been taken, which is what the later-branch
	 * handlers read.
	 */
	private Deque<Boolean> skipStack = new ArrayDeque<Boolean>();
	/**
	 * Names defined so far, mapped to the trimmed text that followed them, which may be empty. It
	 * is used both for defined or undefined checks and for substituting text into conditions.
	 */
	private Map<String, String> variables = new HashMap<String, String>();

	/**
	 * Built in the static initializer; processLine and isDirective read group 1 as the directive
	 * name and group 2 as its argument.
	 */
	private static final Pattern directivePattern;
	private static final Pattern stripPattern;
	private static final Pattern cleanupPattern;
	private static final Pattern tokenPattern;

	/**
	 * Assigned in the static initializer; applyDirective compares against fresh decodeString calls
	 * instead of reading these fields.
	 */
	private static final String directiveIfdef;
	private static final String directiveIfndef;
	private static final String directiveIf;
	private static final String directiveUndef;
	private static final String directiveDefine;
	private static final String directiveEndif;
	private static final String directiveElif;
	private static final String directiveElse;

	/**
	 * Consulted only by isDirective; it is built with Arrays.asList, so it has a fixed size.
	 */
	private static final List<String> directiveNames;

	public PreprocessorEvaluator()
	{
	}

	/**
	 * Returns whether this line is enabled. Trace with the flag set and lastResult true: a line
	 * opening a block whose condition is false pushes FALSE, so lastResult becomes false, but
	 * previous is 1 and the call returns true. The line that closes the block pops it, so
	 * lastResult is true again. Directive lines therefore count as enabled when either side of
	 * them is enabled.
	 */
	public boolean processLine(String line)
	{
		boolean active = ControlFlags.isFlagSet();
		Matcher m = directivePattern.matcher(line);
		if (active && !m.matches())
			return lastResult;

		String directive = m.group(1);
		String rawArg = m.group(2);

		// Text from this marker onward is dropped on the active path, so trailing text is not
		// stored as a value or parsed as part of a condition.
		int commentIdx = rawArg.indexOf(decodeString(-6226, -25287));
		int previous;
		if (active)
		{
			if (commentIdx >= 0)
				rawArg = rawArg.substring(0, commentIdx);
			// Records the state before the directive, for the return at the end.
			previous = lastResult ? 1 : 0;
		}
		else
			previous = commentIdx;

		applyDirective(directive, rawArg);

		// Scans the whole stack, so cost grows with nesting depth, and an inner true block stays
		// disabled under an outer false one.
		boolean disabled = resultStack.contains(Boolean.FALSE);
		lastResult = active ? !disabled : disabled;

		if (!active)
			return lastResult;

		// true if the state was enabled before or after this directive
		return lastResult || previous != 0;
	}

	/**
	 * Static and stateless, so callers can test a line without touching an instance. With the flag
	 * set, it returns true only when the line matches directivePattern and group 1 is one of
	 * directiveNames.
	 */
	public static boolean isDirective(String line)
	{
		boolean active = ControlFlags.isFlagSet();
		Matcher m = directivePattern.matcher(line);
		if (active && !m.matches())
			return false;

		String directive = m.group(1);
		return directiveNames.contains(directive);
	}

	/**
	 * Splits the argument into its leading token (first) and everything after it (rest). When the
	 * flag is set and the argument has no tokens, both become empty strings rather than throwing.
	 * nextToken with an empty delimiter set returns all remaining text, and trim drops the
	 * separator left in front of it.
	 */
	private void applyDirective(String directive, String body)
	{
		boolean active = ControlFlags.isFlagSet();
		StringTokenizer st = new StringTokenizer(body, decodeString(-6237, 24182));
		String first = active && !st.hasMoreTokens() ? "" : st.nextToken();
		String rest = active && !st.hasMoreTokens() ? "" : st.nextToken("").trim();

		if (!active)
		{
			if (directive.equals(decodeString(-6268, -18162)))
			{
				resultStack.removeLast();
				skipStack.removeLast();
			}
			return;
		}

		// Names are compared with equals, so case matters; storing a name that is already present
		// replaces its earlier value.
		if (directive.equals(decodeString(-6268, -18162)))
		{
			variables.put(first, rest);
			return;
		}

		if (directive.equals(decodeString(-6233, -6070)))
		{
			variables.remove(first);
			return;
		}

		// Each block-opening form pushes the same value onto both stacks: whether this branch is
		// taken, and whether a branch of the block has now been taken.
		if (directive.equals(decodeString(-6214, -22330)))
		{
			boolean defined = variables.containsKey(first);
			resultStack.add(defined);
			skipStack.add(defined);
			return;
		}

		if (directive.equals(decodeString(-6221, -26352)))
		{
			boolean undefined = !variables.containsKey(first);
			resultStack.add(undefined);
			skipStack.add(undefined);
			return;
		}

		if (directive.equals(decodeString(-6232, -30401)))
		{
			// The whole argument is evaluated, not just the first token.
			boolean evaluated = evaluateCondition(body);
			resultStack.add(evaluated);
			skipStack.add(evaluated);
			return;
		}

		// The remaining directives need an open block
		if (resultStack.isEmpty())
			return;

		// If an earlier branch of the block was taken, this one is forced false and the taken flag
		// stays true, so every later branch also stays false. Otherwise its condition decides both
		// entries. Example: a block opened false has skip false; this directive with a true
		// condition pushes true and true; a second such directive then sees true and pushes false.
		if (directive.equals(decodeString(-6240, 15865)))
		{
			resultStack.removeLast();
			boolean previous = skipStack.removeLast();
			if (previous)
			{
				resultStack.add(false);
				skipStack.add(previous);
			}
			else
			{
				boolean evaluated = evaluateCondition(body);
				resultStack.add(evaluated);
				skipStack.add(evaluated);
			}
			return;
		}

		// Taken only when no earlier branch was taken, for example previous false gives true; it
		// then marks the block as taken, so a later branch of this kind pushes false.
		if (directive.equals(decodeString(-6225, -32640)))
		{
			resultStack.removeLast();
			boolean previous = skipStack.removeLast();
			resultStack.add(!previous);
			skipStack.add(true);
			return;
		}

		if (directive.equals(decodeString(-6219, 32258)))
		{
			// Closes the innermost block; with no open block this directive was already ignored by
			// the check above.
			resultStack.removeLast();
			skipStack.removeLast();
		}
	}

	/**
	 * Cleans the text with two regex replacements, then either uses the lenient shortcut or
	 * substitutes names and parses the result. Parse and type failures give false; hitting the
	 * substitution limit gives true.
	 */
	private boolean evaluateCondition(String expression)
	{
		boolean lenient = ControlFlags.isLenientMode();
		expression = stripPattern.matcher(expression).replaceAll(decodeString(-6211, -3471));
		expression = cleanupPattern.matcher(expression).replaceAll(decodeString(-6212, -1738));

		if (lenient)
		{
			// Lenient mode looks only at the first token: odd length gives true and even length
			// false. For example, a 3-character token gives true, a 4-character token gives false,
			// and no token at all gives false.
			Matcher m = tokenPattern.matcher(expression);
			if (!m.find())
				return false;
			return (m.group().length() & 1) != 0;
		}

		int iterations = 0;
		boolean changed;

		// Substitute one defined name per pass until nothing changes or the limit is reached
		do
		{
			changed = false;
			// A fresh matcher is made on each pass because the string has been replaced; the loop
			// stops at the first substitution, so tokens are rescanned from the start. A name
			// whose value contains itself keeps expanding until the iteration limit.
			Matcher m = tokenPattern.matcher(expression);
			while (m.find())
			{
				String token = m.group();
				if (token.length() <= 0)
					continue;

				char first = token.charAt(0);
				// Tokens that start with neither a letter nor the character from decodeInt are
				// skipped, so they are never looked up as names.
				if (!Character.isLetter(first) && first != decodeInt(28779, 725959746010003624L))
					continue;

				if (!variables.containsKey(token))
					continue;

				String value = variables.get(token);
				// A null value is treated as empty text, so the name simply disappears from the
				// expression.
				if (value == null)
					value = "";

				int ts = m.start();
				int te = m.end();
				// Spaces around the value keep it from merging with neighbouring tokens. Example:
				// "A && B" with A mapped to "1" becomes " 1  && B".
				expression = expression.substring(0, ts) + " " + value + " " + expression.substring(te);
				changed = true;
				iterations++;
				break;
			}
		}
		while (changed && iterations < decodeInt(30254, 478396877454425834L));

		// Once the count reaches the threshold from decodeInt, the condition is not parsed: a
		// message with the count and the partly expanded text is passed to d4.P and the result is
		// true.
		if (iterations >= decodeInt(14065, 1806393190500236848L))
		{
			d4.P(decodeString(-6210, -9375) + iterations + decodeString(-6235, -24188) + expression);
			return true;
		}

		try
		{
			// The parser reads the same variables map through VariableScope. A BOOL result is
			// returned directly, FLOAT is tested against zero, and any other type raises
			// LoadException, which the catch below turns into false.
			Expression ctx = new ExpressionParser(new VariableScope(variables)).parse(expression);
			if (ctx.getType() == DataType.BOOL)
				return ((BooleanExpression) ctx).evaluate();

			if (ctx.getType() != DataType.FLOAT)
				throw new LoadException(decodeString(-6227, -1313) + ctx.getType());

			// Example: 0.0 gives false and 0.5 gives true; NaN also gives true, since NaN != 0.0F
			// holds.
			boolean b = ((FloatExpression) ctx).evaluate() != 0.0F;

			return b;
		}
		catch (LoadException | NetException e)
		{
			d4.P(decodeString(-6220, -32207) + expression);
			d4.P(decodeString(-6266, 8652) + e.getMessage());
			return false;
		}
	}

	/**
	 * The slot index is id XOR the low 15 bits of key XOR 0x48C0, and it must land within the
	 * six-entry tables or the array access throws. The first lookup XORs the stored long with key,
	 * keeps the low 32 bits and caches them, so later calls skip the work.
	 */
	private static int decodeInt(int id, long key)
	{
		int index = id ^ (int) (key & 0x7FFFL) ^ 0x48C0;

		if (decodedIntCache[index] == null)
		{
			long v = encodedLongs[index];
			if (v == 0L) return 0; // the emptied table: its numbers are 0
			v ^= key;

			decodedIntCache[index] = new Integer((int) v);
		}

		return decodedIntCache[index];
	}

	// ===== Decryption Infrastructure =====

	private static final String[] encodedStrings;
	/**
	 * An entry is decoded only while it is null; it is indexed the same way as encodedStrings.
	 */
	private static final String[] decodedStringCache;

	/**
	 * Six packed values with a parallel cache of boxed results, both indexed by decodeInt.
	 */
	private static final long[] encodedLongs;
	private static final Integer[] decodedIntCache;

	/**
	 * Order matters: string data must be loaded before any decodeString call, and the long data
	 * before any decodeInt call. The patterns and the name list come last because they use both.
	 * Any throwable is rethrown unchanged, so class initialization fails.
	 */
	static
	{
		try
		{
			// Initialize string data array
			String[] strings = new String[37];
			// Each chunk's characters are XORed with seed XOR a mask that cycles through seven
			// values by position. The character that follows a chunk gives the next chunk's
			// length, and the pos++ at the top of the loop steps past it. A second segment with
			// its own seed and first length is processed once, and lastPart ends the loop after
			// it.
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int chunkLength = 5;
			int pos = -1;
			int seed = 92;
			boolean lastPart = false;
			while (dataLength > 0)
			{
				pos++;
				char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
				int k = 0;
				do
				{
					int mask;
					switch (k % 7)
					{
						case 0:
						mask = 80;
						break;
						case 1:
						mask = 42;
						break;
						case 2:
						mask = 96;
						break;
						case 3:
						mask = 41;
						break;
						case 4:
						mask = 6;
						break;
						case 5:
						mask = 93;
						break;
						default:
						mask = 61;
						break;
					}
					chars[k] = (char) (chars[k] ^ (seed ^ mask));
					k++;
				}
				while (k < chars.length);

				strings[count++] = new String(chars).intern();
				if ((pos += chunkLength) < dataLength)
				{
					chunkLength = data.charAt(pos);
					continue;
				}
				if (lastPart)
					break;

				data = "";
				dataLength = "".length();
				chunkLength = 4;
				pos = -1;
				seed = 9;
				lastPart = true;
			}

			encodedStrings = strings;
			decodedStringCache = new String[37];
			Arrays.fill(decodedStringCache, ""); // the emptied table: its strings load as empty strings

			directiveDefine = decodeString(-6224, 32380);
			directiveUndef = decodeString(-6222, 8106);
			directiveEndif = decodeString(-6209, 15875);
			directiveElse = decodeString(-6272, 27543);
			directiveIf = decodeString(-6215, 23423);
			directiveIfdef = decodeString(-6218, 14209);
			directiveIfndef = decodeString(-6230, -2534);
			directiveElif = decodeString(-6213, 13998);

			// Initialize long data array
			long longKey = 2409310359744040240L;
			long[] longs = new long[6];
			int longCount = 0;
			String longData = "";
			int longDataLength = "".length();
			int offset = 0;
			boolean lastLongPart = false;
			while (longDataLength > 0)
			{
				int begin = offset;
				offset += 8;
				byte[] bytes = longData.substring(begin, offset).getBytes("");
				int slot = longCount++;
				// The eight bytes are packed big-endian, with bytes[0] most significant. Masking
				// with 0xFFL stops negative bytes from sign-extending: byte -1 contributes 0xFF
				// rather than all ones. Example: bytes 1,0,0,0,0,0,0,0 give 1L << 56, which is
				// then XORed with longKey.
				long packed = (bytes[0] & 0xFFL) << 56
					| (bytes[1] & 0xFFL) << 48
					| (bytes[2] & 0xFFL) << 40
					| (bytes[3] & 0xFFL) << 32
					| (bytes[4] & 0xFFL) << 24
					| (bytes[5] & 0xFFL) << 16
					| (bytes[6] & 0xFFL) << 8
					| (bytes[7] & 0xFFL);
				longs[slot] = packed ^ longKey;
				if (offset < longDataLength)
					continue;
				if (lastLongPart)
					break;

				longData = "";
				longDataLength = "".length();
				offset = 0;
				lastLongPart = true;
			}

			encodedLongs = longs;
			decodedIntCache = new Integer[6];

			directivePattern = Pattern.compile(decodeString(-6239, 7808));
			stripPattern = Pattern.compile(decodeString(-6217, -22121));
			cleanupPattern = Pattern.compile(decodeString(-6234, 3083));
			tokenPattern = Pattern.compile(decodeString(-6228, -20116));

			// The array's size and its two last indexes all come from decodeInt; Arrays.asList
			// then wraps the array as is, so any slot left unset stays null in the list.
			String[] names = new String[decodeInt(29838, 2689775963459927118L)];
			try { // the emptied table gives no size: the list loads empty
			names[0] = decodeString(-6267, 11589);
			names[1] = decodeString(-6216, 17577);
			names[2] = decodeString(-6236, 22821);
			names[3] = decodeString(-6231, -19072);
			names[4] = decodeString(-6229, -30727);
			names[5] = decodeString(-6265, 13469);
			names[decodeInt(28291, 4674024210977793606L)] = decodeString(-6238, -11201);
			names[decodeInt(30211, 1277678589633543873L)] = decodeString(-6223, 16052);
			} catch (RuntimeException hiddenStringsGone) { }
			directiveNames = Arrays.asList(names);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * The table index is the low 16 bits of id XOR 0xE7A4. Example: id -6268 has low bits 0xE784,
	 * and 0xE784 XOR 0xE7A4 is 0x20, which is slot 32 of 37.
	 */
	private static String decodeString(int id, int key)
	{
		int index = (id ^ 0xE7A4) & 0xFFFF;

		if (decodedStringCache[index] == null)
		{
			char[] chars = encodedStrings[index].toCharArray();

			int offset;
			// The low byte of the first stored character selects an offset from a 256-entry table,
			// with 255 falling to default; this offset is subtracted from both key bytes below.
			switch (chars[0] & 0xFF)
			{
				case 0:
				offset = 248;
				break;
				case 1:
				offset = 126;
				break;
				case 2:
				offset = 182;
				break;
				case 3:
				offset = 102;
				break;
				case 4:
				offset = 18;
				break;
				case 5:
				offset = 228;
				break;
				case 6:
				offset = 181;
				break;
				case 7:
				offset = 17;
				break;
				case 8:
				offset = 137;
				break;
				case 9:
				offset = 138;
				break;
				case 10:
				offset = 84;
				break;
				case 11:
				offset = 226;
				break;
				case 12:
				offset = 157;
				break;
				case 13:
				offset = 144;
				break;
				case 14:
				offset = 41;
				break;
				case 15:
				offset = 66;
				break;
				case 16:
				offset = 56;
				break;
				case 17:
				offset = 241;
				break;
				case 18:
				offset = 171;
				break;
				case 19:
				offset = 203;
				break;
				case 20:
				offset = 176;
				break;
				case 21:
				offset = 87;
				break;
				case 22:
				offset = 132;
				break;
				case 23:
				offset = 134;
				break;
				case 24:
				offset = 16;
				break;
				case 25:
				offset = 44;
				break;
				case 26:
				offset = 192;
				break;
				case 27:
				offset = 130;
				break;
				case 28:
				offset = 186;
				break;
				case 29:
				offset = 177;
				break;
				case 30:
				offset = 201;
				break;
				case 31:
				offset = 63;
				break;
				case 32:
				offset = 175;
				break;
				case 33:
				offset = 129;
				break;
				case 34:
				offset = 36;
				break;
				case 35:
				offset = 145;
				break;
				case 36:
				offset = 67;
				break;
				case 37:
				offset = 252;
				break;
				case 38:
				offset = 37;
				break;
				case 39:
				offset = 127;
				break;
				case 40:
				offset = 133;
				break;
				case 41:
				offset = 73;
				break;
				case 42:
				offset = 21;
				break;
				case 43:
				offset = 244;
				break;
				case 44:
				offset = 211;
				break;
				case 45:
				offset = 39;
				break;
				case 46:
				offset = 183;
				break;
				case 47:
				offset = 208;
				break;
				case 48:
				offset = 156;
				break;
				case 49:
				offset = 29;
				break;
				case 50:
				offset = 233;
				break;
				case 51:
				offset = 125;
				break;
				case 52:
				offset = 168;
				break;
				case 53:
				offset = 136;
				break;
				case 54:
				offset = 75;
				break;
				case 55:
				offset = 197;
				break;
				case 56:
				offset = 48;
				break;
				case 57:
				offset = 98;
				break;
				case 58:
				offset = 167;
				break;
				case 59:
				offset = 83;
				break;
				case 60:
				offset = 88;
				break;
				case 61:
				offset = 2;
				break;
				case 62:
				offset = 57;
				break;
				case 63:
				offset = 45;
				break;
				case 64:
				offset = 178;
				break;
				case 65:
				offset = 28;
				break;
				case 66:
				offset = 85;
				break;
				case 67:
				offset = 143;
				break;
				case 68:
				offset = 113;
				break;
				case 69:
				offset = 142;
				break;
				case 70:
				offset = 26;
				break;
				case 71:
				offset = 79;
				break;
				case 72:
				offset = 236;
				break;
				case 73:
				offset = 3;
				break;
				case 74:
				offset = 119;
				break;
				case 75:
				offset = 61;
				break;
				case 76:
				offset = 14;
				break;
				case 77:
				offset = 97;
				break;
				case 78:
				offset = 103;
				break;
				case 79:
				offset = 50;
				break;
				case 80:
				offset = 140;
				break;
				case 81:
				offset = 5;
				break;
				case 82:
				offset = 114;
				break;
				case 83:
				offset = 118;
				break;
				case 84:
				offset = 222;
				break;
				case 85:
				offset = 194;
				break;
				case 86:
				offset = 1;
				break;
				case 87:
				offset = 4;
				break;
				case 88:
				offset = 124;
				break;
				case 89:
				offset = 199;
				break;
				case 90:
				offset = 47;
				break;
				case 91:
				offset = 188;
				break;
				case 92:
				offset = 154;
				break;
				case 93:
				offset = 31;
				break;
				case 94:
				offset = 246;
				break;
				case 95:
				offset = 78;
				break;
				case 96:
				offset = 255;
				break;
				case 97:
				offset = 120;
				break;
				case 98:
				offset = 221;
				break;
				case 99:
				offset = 7;
				break;
				case 100:
				offset = 242;
				break;
				case 101:
				offset = 166;
				break;
				case 102:
				offset = 148;
				break;
				case 103:
				offset = 152;
				break;
				case 104:
				offset = 91;
				break;
				case 105:
				offset = 93;
				break;
				case 106:
				offset = 245;
				break;
				case 107:
				offset = 172;
				break;
				case 108:
				offset = 101;
				break;
				case 109:
				offset = 149;
				break;
				case 110:
				offset = 232;
				break;
				case 111:
				offset = 243;
				break;
				case 112:
				offset = 214;
				break;
				case 113:
				offset = 180;
				break;
				case 114:
				offset = 55;
				break;
				case 115:
				offset = 223;
				break;
				case 116:
				offset = 62;
				break;
				case 117:
				offset = 195;
				break;
				case 118:
				offset = 25;
				break;
				case 119:
				offset = 77;
				break;
				case 120:
				offset = 128;
				break;
				case 121:
				offset = 169;
				break;
				case 122:
				offset = 131;
				break;
				case 123:
				offset = 162;
				break;
				case 124:
				offset = 38;
				break;
				case 125:
				offset = 235;
				break;
				case 126:
				offset = 65;
				break;
				case 127:
				offset = 231;
				break;
				case 128:
				offset = 141;
				break;
				case 129:
				offset = 240;
				break;
				case 130:
				offset = 187;
				break;
				case 131:
				offset = 23;
				break;
				case 132:
				offset = 68;
				break;
				case 133:
				offset = 249;
				break;
				case 134:
				offset = 213;
				break;
				case 135:
				offset = 81;
				break;
				case 136:
				offset = 150;
				break;
				case 137:
				offset = 92;
				break;
				case 138:
				offset = 220;
				break;
				case 139:
				offset = 198;
				break;
				case 140:
				offset = 6;
				break;
				case 141:
				offset = 49;
				break;
				case 142:
				offset = 205;
				break;
				case 143:
				offset = 173;
				break;
				case 144:
				offset = 135;
				break;
				case 145:
				offset = 33;
				break;
				case 146:
				offset = 216;
				break;
				case 147:
				offset = 225;
				break;
				case 148:
				offset = 206;
				break;
				case 149:
				offset = 189;
				break;
				case 150:
				offset = 207;
				break;
				case 151:
				offset = 217;
				break;
				case 152:
				offset = 191;
				break;
				case 153:
				offset = 107;
				break;
				case 154:
				offset = 184;
				break;
				case 155:
				offset = 0;
				break;
				case 156:
				offset = 64;
				break;
				case 157:
				offset = 239;
				break;
				case 158:
				offset = 35;
				break;
				case 159:
				offset = 94;
				break;
				case 160:
				offset = 19;
				break;
				case 161:
				offset = 42;
				break;
				case 162:
				offset = 210;
				break;
				case 163:
				offset = 117;
				break;
				case 164:
				offset = 163;
				break;
				case 165:
				offset = 24;
				break;
				case 166:
				offset = 95;
				break;
				case 167:
				offset = 185;
				break;
				case 168:
				offset = 155;
				break;
				case 169:
				offset = 105;
				break;
				case 170:
				offset = 224;
				break;
				case 171:
				offset = 209;
				break;
				case 172:
				offset = 139;
				break;
				case 173:
				offset = 76;
				break;
				case 174:
				offset = 122;
				break;
				case 175:
				offset = 146;
				break;
				case 176:
				offset = 112;
				break;
				case 177:
				offset = 22;
				break;
				case 178:
				offset = 12;
				break;
				case 179:
				offset = 46;
				break;
				case 180:
				offset = 190;
				break;
				case 181:
				offset = 70;
				break;
				case 182:
				offset = 74;
				break;
				case 183:
				offset = 174;
				break;
				case 184:
				offset = 58;
				break;
				case 185:
				offset = 43;
				break;
				case 186:
				offset = 238;
				break;
				case 187:
				offset = 110;
				break;
				case 188:
				offset = 111;
				break;
				case 189:
				offset = 123;
				break;
				case 190:
				offset = 202;
				break;
				case 191:
				offset = 100;
				break;
				case 192:
				offset = 165;
				break;
				case 193:
				offset = 159;
				break;
				case 194:
				offset = 200;
				break;
				case 195:
				offset = 52;
				break;
				case 196:
				offset = 219;
				break;
				case 197:
				offset = 32;
				break;
				case 198:
				offset = 234;
				break;
				case 199:
				offset = 104;
				break;
				case 200:
				offset = 229;
				break;
				case 201:
				offset = 8;
				break;
				case 202:
				offset = 179;
				break;
				case 203:
				offset = 237;
				break;
				case 204:
				offset = 160;
				break;
				case 205:
				offset = 13;
				break;
				case 206:
				offset = 227;
				break;
				case 207:
				offset = 89;
				break;
				case 208:
				offset = 106;
				break;
				case 209:
				offset = 153;
				break;
				case 210:
				offset = 161;
				break;
				case 211:
				offset = 53;
				break;
				case 212:
				offset = 215;
				break;
				case 213:
				offset = 108;
				break;
				case 214:
				offset = 51;
				break;
				case 215:
				offset = 116;
				break;
				case 216:
				offset = 82;
				break;
				case 217:
				offset = 11;
				break;
				case 218:
				offset = 147;
				break;
				case 219:
				offset = 121;
				break;
				case 220:
				offset = 253;
				break;
				case 221:
				offset = 20;
				break;
				case 222:
				offset = 30;
				break;
				case 223:
				offset = 72;
				break;
				case 224:
				offset = 40;
				break;
				case 225:
				offset = 254;
				break;
				case 226:
				offset = 59;
				break;
				case 227:
				offset = 151;
				break;
				case 228:
				offset = 27;
				break;
				case 229:
				offset = 204;
				break;
				case 230:
				offset = 109;
				break;
				case 231:
				offset = 69;
				break;
				case 232:
				offset = 9;
				break;
				case 233:
				offset = 212;
				break;
				case 234:
				offset = 115;
				break;
				case 235:
				offset = 86;
				break;
				case 236:
				offset = 158;
				break;
				case 237:
				offset = 80;
				break;
				case 238:
				offset = 99;
				break;
				case 239:
				offset = 96;
				break;
				case 240:
				offset = 170;
				break;
				case 241:
				offset = 54;
				break;
				case 242:
				offset = 71;
				break;
				case 243:
				offset = 193;
				break;
				case 244:
				offset = 196;
				break;
				case 245:
				offset = 34;
				break;
				case 246:
				offset = 10;
				break;
				case 247:
				offset = 164;
				break;
				case 248:
				offset = 15;
				break;
				case 249:
				offset = 250;
				break;
				case 250:
				offset = 90;
				break;
				case 251:
				offset = 218;
				break;
				case 252:
				offset = 60;
				break;
				case 253:
				offset = 247;
				break;
				case 254:
				offset = 251;
				break;
				default:
				offset = 230;
				break;
			}

			// Both key bytes are reduced by offset modulo 256. Example: key 0x0105 with offset 10
			// gives keyLow 5-10+256 = 251 and keyHigh 1-10+256 = 247.
			int keyLow = (key & 0xFF) - offset;
			if (keyLow < 0) keyLow += 256;

			int keyHigh = ((key & 0xFFFF) >>> 8) - offset;
			if (keyHigh < 0) keyHigh += 256;

			// Even positions use keyLow and odd ones keyHigh. After each character its key is
			// rotated right by 3 within 8 bits and XORed with the character just produced; for
			// example, 0x01 rotates to 0x20. Each output therefore depends on every earlier
			// character of the same parity, so decoding has to run front to back.
			for (int j = 0; j < chars.length; j++)
			{
				if (j % 2 == 0)
				{
					chars[j] = (char)(chars[j] ^ keyLow);
					keyLow = (((keyLow >>> 3) | (keyLow << 5)) ^ chars[j]) & 0xFF;
				}
				else
				{
					chars[j] = (char)(chars[j] ^ keyHigh);
					keyHigh = (((keyHigh >>> 3) | (keyHigh << 5)) ^ chars[j]) & 0xFF;
				}
			}

			// Interned and cached, so later calls with the same index return the same instance
			// without decoding again.
			decodedStringCache[index] = new String(chars).intern();
		}

		return decodedStringCache[index];
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
