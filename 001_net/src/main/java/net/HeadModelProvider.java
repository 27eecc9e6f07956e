package net;

import net.minecraft.client.c2;
import net.minecraft.client.dD;
import net.minecraft.client.dO;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iY;
import net.minecraft.r_;
import net.minecraft.sO;

public class HeadModelProvider extends RegistryEntry {
	public HeadModelProvider() {
		super(sO.class, strings[2], 0.0f);
	}

	@Override
	public c2 createContext() {
		return new dD(0, 0, 64, 32);
	}

	@Override
	public dO resolve(c2 originalSpec, String fieldName) {
		// Only specs of the expected type are handled
		if (!(originalSpec instanceof dD))
			return null;

		// Retrieve the Spec object
		dD originalEntitySpec = (dD) originalSpec;

		// Return the whole face set
		if (fieldName.equals(strings[3]))
			return originalEntitySpec.i;

		return null;
	}

	@Override
	public String[] getRequiredNames() {
		return new String[] { strings[0] };
	}

	@Override
	public Binding createBinding(c2 spec, float shadowSize) {
		// Look up the registered renderer for the entity type
		iN dispatcher = iN.b;
		iO result = dispatcher.a(sO.class);

		if (!(result instanceof iY))
			return null;

		// Create a fresh renderer if the registered one is not set up
		if (result.a() == null) {
			result = new iY();
			result.a(dispatcher);
		}

		// Without the field handle the spec cannot be applied
		if (!MinecraftHandles.objectiveFieldB.exists()) {
			r_.c(strings[1]);
			return null;
		}

		MinecraftHandles.setField(result, MinecraftHandles.objectiveFieldB, spec);

		// Return the armor layer objective
		return result;
	}

	// -----------------------------------------------------------------------

	private static final String[] strings;
	static {
		// Decode the packed string table: two groups of length-prefixed segments
		String[] values = new String[4]; java.util.Arrays.fill(values, ""); // the table is emptied: its strings stay empty
		int numInitialized = 0;
		String encoded = "";
		int encodedLen = encoded.length();
		char maxReprSize = 4;
		int stringIdx = -1;
		int groupKey = 107;
		boolean secondGroup = false;
		while (encodedLen > 0) {
			stringIdx++;
			String encodedSubStr = encoded.substring(stringIdx, stringIdx + maxReprSize);
			char[] charArray = encodedSubStr.toCharArray();
			for (int charPos = 0; charPos < charArray.length; charPos++) {
				int key;
				switch (charPos % 7) {
					case 0: key = 127; break;
					case 1: key = 117; break;
					case 2: key = 118; break;
					case 3: key = 72; break;
					case 4: key = 18; break;
					case 5: key = 98; break;
					default: key = 85; break;
				}
				charArray[charPos] = (char) (charArray[charPos] ^ (groupKey ^ key));
			}
			values[numInitialized++] = new String(charArray).intern();
			if ((stringIdx += maxReprSize) < encodedLen) {
				maxReprSize = encoded.charAt(stringIdx);
				continue;
			}
			if (secondGroup)
				break;
			encoded = "";
			encodedLen = encoded.length();
			maxReprSize = 13;
			stringIdx = -1;
			groupKey = 21;
			secondGroup = true;
		}

		strings = values;
	}
}
