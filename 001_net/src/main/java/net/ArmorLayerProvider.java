package net;

import net.minecraft.client.c2;
import net.minecraft.client.dE;
import net.minecraft.client.dO;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iY;
import net.minecraft.r_;
import net.minecraft.sO;

public class ArmorLayerProvider extends RegistryEntry {
	public ArmorLayerProvider() {
		super(sO.class, strings[4], 0.0f);
	}

	@Override
	public c2 createContext() {
		return new dE();
	}

	@Override
	public dO resolve(c2 originalSpec, String fieldName) {
		// Only specs of the expected type are handled
		if (!(originalSpec instanceof dE))
			return null;

		// Retrieve the Spec object
		dE originalEntitySpec = (dE) originalSpec;

		// Return the armor resolver
		if (fieldName.equals(strings[3]))
			return originalEntitySpec.i;

		// Does the field name match we want?
		if (!fieldName.equals(strings[1]) || !MinecraftHandles.contextFieldA.exists())
			return null;

		// Provides an armor layer for the original entity specification
		return (dO) MinecraftHandles.getField(originalEntitySpec, MinecraftHandles.contextFieldA);
	}

	@Override
	public String[] getRequiredNames() {
		return new String[] { strings[2] };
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
			r_.c(strings[0]);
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
		String[] values = new String[5]; java.util.Arrays.fill(values, ""); // the table is emptied: its strings stay empty
		int numInitialized = 0;
		String encoded = "";
		int encodedLen = encoded.length();
		char maxReprSize = '5';
		int stringIdx = -1;
		int groupKey = 102;
		boolean secondGroup = false;
		while (encodedLen > 0) {
			stringIdx++;
			String encodedSubStr = encoded.substring(stringIdx, stringIdx + maxReprSize);
			char[] charArray = encodedSubStr.toCharArray();
			for (int charPos = 0; charPos < charArray.length; charPos++) {
				int key;
				switch (charPos % 7) {
					case 0: key = 30; break;
					case 1: key = 65; break;
					case 2: key = 39; break;
					case 3: key = 89; break;
					case 4: key = 68; break;
					case 5: key = 67; break;
					default: key = 27; break;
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
			maxReprSize = 4;
			stringIdx = -1;
			groupKey = 35;
			secondGroup = true;
		}

		strings = values;
	}
}
