/*
 * Builds a name-to-expression table for lookup: every net.UniformKind and net.UniformSlot constant
 * is stored under its own name, each non-null net.minecraft.aV entry becomes a float constant
 * under a prefixed upper-case name, and the caller's map is added last. Two strings, a log message
 * and the name prefix, are unpacked once in the static initializer from text carried in the
 * class's source-file name. First comes a Base64 and key xor step, then a chunked xor step. Names
 * added through add never replace an existing entry; the duplicate is logged and rejected.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.n3;
import net.minecraft.t_;

public class ExpressionRegistry implements net.VariableLookup {
	@SuppressWarnings("rawtypes")
	private Map expressions = new HashMap();

	private static final String[] strings;

    static {
        initConstants();
        try {
            loadEncodedStrings();
            decodeStrings();
        } catch (RuntimeException hiddenStringsGone) {
            decodedTable = new String[] {""};
        }

        // constants[4] is 2, so two strings are expected; a third chunk overflows the array and
        // the catch below blanks both.
        String[] strs = new String[ExpressionRegistry.constants[4]];

        // the decoded table holds length-prefixed chunks, each masked with a rotating xor key
        int count = ExpressionRegistry.constants[0];
        String packed = ExpressionRegistry.decodedTable[ExpressionRegistry.constants[0]];
        int length = packed.length();
        int chunkLength = ExpressionRegistry.constants[5];
        // offset starts at -1 and the first chunk is 28 chars long, so the first chunk is
        // packed[0, 28); each later pass skips the length char read at the previous chunk's end.
        int offset = ExpressionRegistry.constants[6];
        try {
        while (true) {
            // The key stays 28 for every chunk; each char is xored with 28 and one of seven masks
            // chosen by its index modulo 7, so indices 0 and 7 share a mask.
            int chunkKey = ExpressionRegistry.constants[5];
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            for (int j = ExpressionRegistry.constants[0]; j < chars.length; j++) {
                int mask;
                switch (j % ExpressionRegistry.constants[7]) {
                    case 0:
                        mask = ExpressionRegistry.constants[8];
                        break;
                    case 1:
                        mask = ExpressionRegistry.constants[9];
                        break;
                    case 2:
                        mask = ExpressionRegistry.constants[10];
                        break;
                    case 3:
                        mask = ExpressionRegistry.constants[11];
                        break;
                    case 4:
                        mask = ExpressionRegistry.constants[12];
                        break;
                    case 5:
                        mask = ExpressionRegistry.constants[13];
                        break;
                    default:
                        mask = ExpressionRegistry.constants[14];
                        break;
                }
                chars[j] = (char) (chars[j] ^ (chunkKey ^ mask));
            }
            strs[count++] = new String(chars).intern();
            if ((offset += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        } catch (RuntimeException hiddenStringsGone) {
            // A packed text shorter than one chunk makes substring throw, and every slot becomes
            // an empty string.
            java.util.Arrays.fill(strs, "");
        }

        strings = strs;
    }
	
	
	@SuppressWarnings({ "unchecked" })
	public ExpressionRegistry(Map e) {
		// Builtins are stored first, so a caller's entry with the same name is rejected by add
		// rather than replacing them.
		this.populate(new Object[constants[0]]);
        // Keys must be Strings and values net.Expression, or these casts throw ClassCastException.
        for (String key : (Set<String>)e.keySet()) {
        	net.Expression v = (net.Expression)e.get(key);
            this.add(key, v);
        }
        
	}
	
	@SuppressWarnings( "unchecked" )
	private void populate(Object[] args) {
		t_[] objects = EntityList.getAll();
		net.UniformKind[] builtinExpressions = net.UniformKind.values();
		for (int index = constants[0]; index < builtinExpressions.length; ++index) {
			net.UniformKind builtinExpression = builtinExpressions[index];
			// Stored with put directly, so no duplicate check applies here.
			this.expressions.put(builtinExpression.getName(), builtinExpression);
			if (objects == null)
				break;
        }
		net.UniformSlot[] builtinFunctions = net.UniformSlot.values();
		for (int index = constants[0]; index < builtinFunctions.length; ++index) {
			net.UniformSlot builtinFunction = builtinFunctions[index];
			this.expressions.put(builtinFunction.getName(), builtinFunction);
			if (objects == null)
				break;
        }
		net.minecraft.aV[] entries = net.minecraft.aV.a_10();
		String name;
		for (int index = constants[0]; index < entries.length; ++index) {
			net.minecraft.aV entry = entries[index];
			net.Expression expression;
			try {
				if (objects == null)
					break;
				if (entry == null)
					continue;
			} catch (n3 e) {
				throw wrap(e);
			}
			name = entry.i.trim();
			// Example: an entry whose i field is " dark red " is stored as strings[1] followed by
			// "DARK_RED", trimmed, upper-cased, and with char 32 (space) replaced by char 95
			// (underscore).
			name = strings[constants[1]] + name.toUpperCase().replace((char)constants[2], (char)constants[3]);
			int color = entry.af;
			expression = (new net.FloatConstant(color));
			this.add(name, expression);
			if (objects == null)
				break;
        }
	}

	/**
	 * Logs strings[0] with the key and returns false when the name exists, keeping the old value;
	 * otherwise stores the pair and returns true.
	 */
	public boolean add(String k, net.Expression v) {
		if (this.expressions.containsKey(k)) {
			Log.warn(strings[constants[0]] + k);
			return constants[0] != 0;
		}
		this.expressions.put(k, v);
		return constants[1] != 0;
	}

	@Override
	public net.Expression lookup(String s) {
		// HashMap.get gives null for an unknown name.
		return (net.Expression)this.expressions.get(s);
	}

	public boolean contains(String k) {
		return this.expressions.containsKey(k);
	}

	/**
	 * Returns its argument unchanged, so the catch above rethrows the original exception.
	 */
	private static n3 wrap(n3 exception) {
		return exception;
	}


    private static String[] decodedTable;
    private static String[] encodedTable;

    private static void decodeStrings() {
        // Only entry 0 is produced, from encoded piece 0 as text and piece 1 as key.
        decodedTable = new String[constants[1]];
        decodedTable[constants[0]] = xorDecode(encodedTable[constants[0]], encodedTable[constants[1]]);
        encodedTable = null;
    }

    private static void loadEncodedStrings() {
        // Frame 0 is this method, so the name is this class's recorded source-file name; without
        // the markers substring(0, -1) throws into the static block's catch.
        String path = new Exception().getStackTrace()[constants[0]].getFileName();
        encodedTable = path.substring(path.indexOf("ä") + constants[1], path.lastIndexOf("ü")).split("ö");
    }

    private static String xorDecode(String text, String key) {
        // The text is Base64-decoded as UTF-8, then each char is xored with the key chars in turn;
        // an empty key makes the modulo divide by zero.
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keys = key.toCharArray();
        int k = constants[0];

        for (char c : text.toCharArray()) {
            builder.append((char)(c ^ keys[k++ % keys.length]));
        }

        return builder.toString();
    }

    private static void initConstants() {
        constants = new int[15];
        // Index 0 evaluates to 0 and index 1 to 1; the rest size, key and mask the chunk decoding.
        constants[0] = 0x53 & ~0x53;
        constants[1] = 1;
        constants[2] = 1 << 5;
        constants[3] = 0x5F;
        constants[4] = 1 << 1;
        constants[5] = 7 << 2;
        constants[6] = -1;
        constants[7] = 7;
        constants[8] = 59;
        constants[9] = 105;
        constants[10] = 41 << 1;
        constants[11] = 15 << 1;
        constants[12] = 33;
        constants[13] = 119;
        constants[14] = 37 << 1;
    }
    private static int[] constants;
}
