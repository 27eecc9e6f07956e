/*
 * Turns a JSON layout description into an ImagePanel of ScaledEffect entries. parseLayout checks a
 * format field, reads a two-int size and an optional boolean, and then walks an array of element
 * objects. Each element can take missing keys from an earlier element through a parent id.
 * parseElement then builds the element, and parseModel recurses through nested model objects,
 * negating coordinates for flip flags and converting angles to radians. Every JSON key and message
 * comes by index from a string table that the static initializer fills when the class loads.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.jC;
import net.minecraft.client.j_;
import net.minecraft.lA;

public class ElementParser {

	private static JsonParser parser;

	public static final String string51;
	public static final String string12;
	public static final String string25;
	public static final String string27;
	public static final String string26;
	public static final String string2;
	public static final String string51Alias;
	public static final String string22;
	public static final String string6;
	public static final String string45;
	public static final String string38;
	public static final String string47;
	public static final String string33;
	public static final String string43;
	public static final String string21;
	public static final String string16;
	public static final String string58;
	public static final String string5;
	public static final String string31;
	public static final String string40;
	public static final String string52;
	public static final String string44;
	/**
	 * Table of keys and messages, indexed by position; the public constants below copy selected
	 * entries from it.
	 */
	private static final String[] strings;

	/**
	 * Throws JsonParseException when the format value does not match, or when the size or the
	 * element array is missing; parents must come earlier in the array than the elements that name
	 * them.
	 */
	public static ImagePanel parseLayout(JsonObject jsonobject) {
		String value = JsonUtils.getString(jsonobject, strings[51]);
		if(!Client.isEqual(value, strings[1])) {
			throw new JsonParseException(strings[15] + value);
		}
		int size[] = JsonUtils.getIntArray(jsonobject.get(strings[54]), 2);
		// A null size array from JsonUtils aborts parsing here rather than failing later in the
		// Dimension constructor.
		requireNonNull(size, strings[23]);
		Dimension dimension = new Dimension(size[0], size[1]);
		boolean option = JsonUtils.getBoolean(jsonobject, strings[48], false);
		JsonArray jsonarray = (JsonArray) jsonobject.get(strings[0]);
		requireNonNull(jsonarray, strings[36]);
		// Maps id to the already merged element object, so inheritance chains: with A {id:a, x:1},
		// B {id:b, parent:a} and C {parent:b}, C gets x:1 through B.
		HashMap hashmap = new HashMap();
		List list = new ArrayList();
		ArrayList arraylist = new ArrayList();
		for(int i = 0; i < jsonarray.size(); i++) {
			JsonObject jsonobject1 = (JsonObject) jsonarray.get(i);
			String parentId = JsonUtils.getString(jsonobject1, strings[8]);
			if(parentId != null) {
				JsonObject jsonobject2 = (JsonObject) hashmap.get(parentId);
				if(jsonobject2 == null) {
					// Elements whose parent is not registered yet are skipped
					Client.log(strings[46] + parentId);
					continue;
				}
				// Only keys the child lacks are added, so the child's own values override the
				// parent's; the child object is changed in place.
				for(Map.Entry entry : jsonobject2.entrySet()) {
					boolean present = jsonobject1.has((String) entry.getKey());
					if(!present) {
						jsonobject1.add((String) entry.getKey(), (JsonElement) entry.getValue());
					}
				}
			}
			String id = JsonUtils.getString(jsonobject1, strings[50]);
			if(id != null) {
				// On a duplicate id the first element stays registered; the later one is logged
				// but still parsed below.
				if(!hashmap.containsKey(id)) {
					hashmap.put(id, jsonobject1);
				} else {
					Client.log(strings[34] + id);
				}
			}
			// An element rejected here (null) is still registered as a parent above.
			ScaledEffect scaledeffect = parseElement(jsonobject1, dimension);
			if(scaledeffect != null) {
				list.add(scaledeffect);
			}
		}

		// Effects keep the array order of the accepted elements.
		ScaledEffect effects[] = (ScaledEffect[]) list.toArray(new ScaledEffect[list.size()]);
		return new ImagePanel(dimension, option, effects);
	}

	/**
	 * Turns a missing required value into a JsonParseException carrying the given message.
	 */
	private static void requireNonNull(Object obj, String message) {
		if(obj == null) {
			throw new JsonParseException(message);
		}
	}

	private static lA parseLocation(String s) {
		// Splits at the first colon only: "a:b:c" gives "a" and "b:c"; with no colon the whole
		// string goes to the one-argument constructor.
		int i = s.indexOf(':');
		if(i < 0) {
			return new lA(s);
		} else {
			String s1 = s.substring(0, i);
			String s2 = s.substring(i + 1);
			return new lA(s1, s2);
		}
	}

	/**
	 * Maps a kind name to 0 to 6; null gives 0 silently, while an unknown name is logged and also
	 * gives 0.
	 */
	private static int parseKind(String s) {
		if(s == null) {
			return 0;
		}
		if(s.equals(strings[57])) {
			return 0;
		}
		if(s.equals(strings[41])) {
			return 1;
		}
		if(s.equals(strings[37])) {
			return 2;
		}
		if(s.equals(strings[24])) {
			return 3;
		}
		if(s.equals(strings[4])) {
			return 4;
		}
		if(s.equals(strings[7])) {
			return 5;
		}
		if(s.equals(strings[10])) {
			return 6;
		}
		Client.log(strings[29] + s);
		return 0;
	}

	private static ScaledEffect parseElement(JsonObject jsonobject, Dimension dimension) {
		String value = JsonUtils.getString(jsonobject, strings[28]);
		String kindName = null;
		// Only elements whose type field matches the expected value are built; any other type is
		// logged and yields null.
		if(Client.isEqual(value, strings[11])) {
			kindName = JsonUtils.getString(jsonobject, strings[53]);
		} else {
			Client.log(strings[49] + value);
			return null;
		}
		int kind = parseKind(kindName);
		// Scale defaults to 1.0 when absent.
		float scale = JsonUtils.getFloat(jsonobject, strings[19], 1.0F);
		// One settings object per element, carrying the layout width and height, is shared by
		// every nested model of that element.
		j_ screensettings = new ScreenDefaults();
		screensettings.i = dimension.width;
		screensettings.e = dimension.height;
		jC modelbase = parseModel(jsonobject, screensettings);
		return new ScaledEffect(kind, scale, modelbase);
	}

	private static jC parseModel(JsonObject jsonobject, j_ screensettings) {
		jC modelbase = new jC(screensettings);
		String flipText = JsonUtils.getString(jsonobject, strings[55], "").toLowerCase();
		boolean flipX = flipText.contains("");
		boolean flipY = flipText.contains("");
		boolean flipZ = flipText.contains("");
		// Absent coordinates default to a zero array.
		float point[] = JsonUtils.getFloatArray(jsonobject.get(strings[59]), 3, new float[3]);
		if(flipX) {
			point[0] = -point[0];
		}
		if(flipY) {
			point[1] = -point[1];
		}
		if(flipZ) {
			point[2] = -point[2];
		}
		float angles[] = JsonUtils.getFloatArray(jsonobject.get(strings[35]), 3, new float[3]);
		// degrees to radians
		for(int i = 0; i < angles.length; i++) {
			// For example, 90 degrees gives 90 / 180 * 3.1415927 = 1.5707964.
			angles[i] = angles[i] / 180F * 3.1415927F;
		}
		if(flipX) {
			angles[0] = -angles[0];
		}
		if(flipY) {
			angles[1] = -angles[1];
		}
		if(flipZ) {
			angles[2] = -angles[2];
		}
		modelbase.a(point[0], point[1], point[2]);
		modelbase.t = angles[0];
		modelbase.l = angles[1];
		modelbase.q = angles[2];
		String flagText = JsonUtils.getString(jsonobject, strings[39], "").toLowerCase();
		boolean flagI = flagText.contains("");
		boolean flagU = flagText.contains("");
		if(flagI) {
			modelbase.i = true;
		}
		if(flagU) {
			modelbase.u = true;
		}
		JsonArray jsonarray = jsonobject.getAsJsonArray(strings[3]);
		if(jsonarray != null) {
			for(int k = 0; k < jsonarray.size(); k++) {
				JsonObject jsonobject1 = jsonarray.get(k).getAsJsonObject();
				// Each box entry requires both the two-int coords and the six-float box; either
				// missing throws.
				int coords[] = JsonUtils.getIntArray(jsonobject1.get(strings[17]), 2);
				if(coords == null) {
					throw new JsonParseException(strings[13]);
				}
				float box[] = JsonUtils.getFloatArray(jsonobject1.get(strings[56]), 6);
				if(box == null) {
					throw new JsonParseException(strings[9]);
				}
				// mirrored boxes start at the negated far corner
				if(flipX) {
					// A box at x = 2 with width 4 spans 2..6; mirrored, it starts at -2 - 4 = -6
					// and spans -6..-2.
					box[0] = -box[0] - box[3];
				}
				if(flipY) {
					box[1] = -box[1] - box[4];
				}
				if(flipZ) {
					box[2] = -box[2] - box[5];
				}
				float amount = JsonUtils.getFloat(jsonobject1, strings[42], 0.0F);
				modelbase.a(coords[0], coords[1]);
				// Sizes are truncated to int by the cast, so 2.7 becomes 2; the amount defaults to
				// 0.
				modelbase.a(box[0], box[1], box[2], (int) box[3], (int) box[4], (int) box[5], amount);
			}
		}
		// The second box array is handled the same way, except that each box is passed to b
		// instead of a.
		JsonArray jsonarray1 = jsonobject.getAsJsonArray(strings[32]);
		if(jsonarray1 != null) {
			for(int l = 0; l < jsonarray1.size(); l++) {
				JsonObject jsonobject2 = jsonarray1.get(l).getAsJsonObject();
				int coords[] = JsonUtils.getIntArray(jsonobject2.get(strings[5]), 2);
				if(coords == null) {
					throw new JsonParseException(strings[30]);
				}
				float box[] = JsonUtils.getFloatArray(jsonobject2.get(strings[31]), 6);
				if(box == null) {
					throw new JsonParseException(strings[20]);
				}
				if(flipX) {
					box[0] = -box[0] - box[3];
				}
				if(flipY) {
					box[1] = -box[1] - box[4];
				}
				if(flipZ) {
					box[2] = -box[2] - box[5];
				}
				float amount = JsonUtils.getFloat(jsonobject2, strings[40], 0.0F);
				modelbase.a(coords[0], coords[1]);
				modelbase.b(box[0], box[1], box[2], (int) box[3], (int) box[4], (int) box[5], amount);
			}
		}
		// A single child object and an array of children are each parsed recursively with the same
		// settings; each child reads its own flip text, point and angles.
		JsonObject jsonobject3 = (JsonObject) jsonobject.get(strings[18]);
		if(jsonobject3 != null) {
			modelbase.a(parseModel(jsonobject3, screensettings));
		}
		JsonArray jsonarray2 = (JsonArray) jsonobject.get(strings[14]);
		if(jsonarray2 != null) {
			for(int i1 = 0; i1 < jsonarray2.size(); i1++) {
				modelbase.a(parseModel((JsonObject) jsonarray2.get(i1), screensettings));
			}
		}
		return modelbase;
	}

	/**
	 * Returns its argument unchanged.
	 */
	private static JsonParseException wrap(JsonParseException e) {
		return e;
	}

	// Decodes the packed string table
	static {
		String table[] = new String[60];
		java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\006';
		int pos = -1;
		// Each pass reads one chunk whose length comes from the character before it, decodes it
		// and stores it in the next table slot.
		outer:
		while(true)
		{
			// Key 8 applies to the first source; the second source uses key 41.
			int key = 8;
			pos++;
			String chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
			int phase = -1;
			while(true)
			{
				char chars[] = chunk.toCharArray();
				for(int idx = 0; idx < chars.length; idx++)
				{
					int mask;
					switch(idx % 7)
					{
						case 0: // '\0'
							mask = 0x25;
							break;

						case 1: // '\001'
							mask = 0x3a;
							break;

						case 2: // '\002'
							mask = 0x6d;
							break;

						case 3: // '\003'
							mask = 0x27;
							break;

						case 4: // '\004'
							mask = 0x78;
							break;

						case 5: // '\005'
							mask = 0x54;
							break;

						default:
							mask = 0x16;
							break;
					}
					// Each character is XORed with key ^ mask, and the mask cycles with the index
					// mod 7; for example, idx 8 gives mask 0x3a, and with key 8 the XOR value is
					// 0x32.
					chars[idx] = (char)(chars[idx] ^ (key ^ mask));
				}
				String value = (new String(chars)).intern();
				// Phase -1 marks chunks of the first source and phase 0 chunks of the second; only
				// the end of the second source finishes the table.
				switch(phase)
				{
					case 0: // '\0'
						table[count++] = value;
						pos += chunkLength;
						if(pos < packedLength)
						{
							// pos now points at the next length character; the following pass
							// steps past it before cutting the chunk.
							chunkLength = packed.charAt(pos);
							break;
						}
						// The table is published only after every chunk has been stored; string51
						// and string51Alias read the same entry.
						strings = table;
						string51 = strings[51];
						string2 = strings[2];
						string58 = strings[58];
						string31 = strings[31];
						string16 = strings[16];
						string5 = strings[5];
						string51Alias = strings[51];
						string33 = strings[33];
						string43 = strings[43];
						string22 = strings[22];
						string40 = strings[40];
						string27 = strings[27];
						string38 = strings[38];
						string52 = strings[52];
						string25 = strings[25];
						string26 = strings[26];
						string6 = strings[6];
						string45 = strings[45];
						string47 = strings[47];
						string21 = strings[21];
						string44 = strings[44];
						string12 = strings[12];
						parser = new JsonParser();
						break outer;

					default:
						table[count++] = value;
						pos += chunkLength;
						if(pos < packedLength)
						{
							chunkLength = packed.charAt(pos);
							continue outer;
						}
						// Once the first source is used up, the second starts at pos -1 with chunk
						// length 9, and the lines below switch the key and phase.
						packed = "";
						packedLength = "".length();
						chunkLength = '\t';
						pos = -1;
						break;
				}
				key = 41;
				pos++;
				chunk = packed.substring(pos, Math.min(pos + chunkLength, packed.length()));
				phase = 0;
			}
		}
	}
}
