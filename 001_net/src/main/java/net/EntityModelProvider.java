package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dn;
import net.minecraft.client.hP;
import net.minecraft.client.hi;
import net.minecraft.j2;
import net.minecraft.r_;

public class EntityModelProvider extends RegistryEntry {
	public EntityModelProvider() {
		super(j2.class, strings[8], 0.5f);
	}

	@Override
	public c2 createContext() {
		return new dn();
	}

	@Override
	public dO resolve(c2 originalSpec, String fieldName) {
		if (!(originalSpec instanceof dn))
			return null;

		// Retrieve the Spec object
		dn perFaceSpec = (dn) originalSpec;

		// Return the first resolved field
		if (fieldName.equals(strings[6])) {
			return (dO) MinecraftHandles.getField(perFaceSpec, MinecraftHandles.enchantFieldA);
		}

		// Return the second resolved field
		else if (fieldName.equals(strings[12])) {
			return (dO) MinecraftHandles.getField(perFaceSpec, MinecraftHandles.enchantFieldB);
		}

		// Return an entry of the third resolved field array
		else if (fieldName.startsWith(strings[13])) {
			dO[] faces = (dO[]) MinecraftHandles.getField(perFaceSpec, MinecraftHandles.enchantFieldC);

			if (faces == null)
				return null;

			int index = r_.b(fieldName.substring(strings[13].length()), -1) - 1;

			if (index < 0 || index >= faces.length)
				return null;

			return faces[index];
		}

		// Does the field name match a face descriptor?
		else if (fieldName.startsWith(strings[10])) {
			dO[] faces = (dO[]) MinecraftHandles.getField(perFaceSpec, MinecraftHandles.dataFieldA);

			if (faces == null)
				return null;

			// Extract the specific face number from the field name
			int index = r_.b(fieldName.substring(strings[10].length()), -1) - 1;

			// Do we have a valid face number?
			if (index < 0 || index >= faces.length)
				return null;

			// Return the face associated with the name
			return faces[index];
		} else {
			return null;
		}
	}

	@Override
	public String[] getRequiredNames() {
		return new String[] { strings[17], strings[7], strings[14], strings[2], strings[5], strings[16], strings[20], strings[11], strings[4], strings[18], strings[21], strings[9], strings[3], strings[1], strings[19], strings[15], strings[0] };
	}

	@Override
	public Binding createBinding(c2 spec, float shadowSize) {
		// Create a renderer using the current dispatcher
		hP dispatcher = K.N().as();

		// Create a renderer for the living entity type
		hi renderLivingEntity = new hi(dispatcher);

		// Setup local render information
		renderLivingEntity.j = spec;
		renderLivingEntity.c = shadowSize;

		// Return the render binding
		return renderLivingEntity;
	}

	// -----------------------------------------------------------------------

	private static final String[] strings;
	static {
		// Decode the packed string table: two groups of length-prefixed segments
		String[] values = new String[22]; java.util.Arrays.fill(values, ""); // the table is emptied: its strings stay empty
		int numInitialized = 0;
		String encoded = "";
		int encodedLen = encoded.length();
		char maxReprSize = 5;
		int stringIdx = -1;
		int groupKey = 122;
		boolean secondGroup = false;
		while (encodedLen > 0) {
			stringIdx++;
			String encodedSubStr = encoded.substring(stringIdx, stringIdx + maxReprSize);
			char[] charArray = encodedSubStr.toCharArray();
			for (int charPos = 0; charPos < charArray.length; charPos++) {
				int key;
				switch (charPos % 7) {
					case 0: key = 74; break;
					case 1: key = 107; break;
					case 2: key = 44; break;
					case 3: key = 60; break;
					case 4: key = 116; break;
					case 5: key = 32; break;
					default: key = 118; break;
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
			maxReprSize = 6;
			stringIdx = -1;
			groupKey = 31;
			secondGroup = true;
		}

		strings = values;
	}
}
