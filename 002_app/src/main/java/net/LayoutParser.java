/*
 * Turns JSON layout and model descriptions into LayoutData, LayoutElement and ModelDefinition
 * objects with Gson. parseLayout reads a layout's size, scale flag and element array, fills each
 * element from an earlier named element it refers to, and hands each one to parseElement.
 * parseElement checks the element's type, turns its side name into an index with parseSide and
 * builds its model through parseModel, using a ModelConfig scaled to the layout size. parseModel
 * fills a ModelDefinition from scale, template, size, mirror, rotation, box and face settings,
 * then recurses into nested models. The JSON keys and message texts come from decodeString, and
 * some numbers from decodeInt, both reading tables that the static initializer must fill before
 * either is called.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.MathHelper;
import net.minecraft.ResourceId;
import net.minecraft.Utils;
import net.minecraft.client.ModelAdapter;
import net.minecraft.client.ModelDefinition;

/**
 * All members are static, and the only state is the lookup tables and caches filled once at class
 * load, so callers never create an instance.
 */
public class LayoutParser
{
	private static final JsonParser jsonParser;

	/**
	 * Each constant is assigned once in the static initializer through decodeString;
	 * constantString07 and constantString01 use the same arguments and so hold the same interned
	 * string, as do constantString09 and constantString02.
	 */
	public static final String constantString01;
	public static final String constantString02;
	public static final String constantString03;
	public static final String constantString04;
	public static final String constantString05;
	public static final String constantString06;
	public static final String constantString07;
	public static final String constantString08;
	public static final String constantString09;
	public static final String constantString10;
	public static final String constantString11;
	public static final String constantString12;
	public static final String constantString13;
	public static final String constantString14;
	public static final String constantString15;
	public static final String constantString16;
	public static final String constantString17;
	public static final String constantString18;
	public static final String constantString19;
	public static final String constantString20;
	public static final String constantString21;
	public static final String constantString22;
	public static final String constantString23;
	public static final String constantString24;
	public static final String constantString25;
	public static final String constantString26;
	public static final String constantString27;
	public static final String constantString28;
	public static final String constantString29;
	public static final String constantString30;
	public static final String constantString31;
	public static final String constantString32;
	public static final String constantString33;
	public static final String constantString34;

	// Unpacks the encoded string table and number table used by decodeString and decodeInt
	static
	{
		// The whole initializer sits in one try because getBytes with a named charset declares the
		// checked UnsupportedEncodingException; it is rethrown as ExceptionInInitializerError, so
		// the class fails to load and every later use of it fails too.
		try {
			// Sized to match stringCache, so every slot that decodeString computes must fall below
			// 90.
			String[] table = new String[90];
			int count = 0;
			String packed = "";
			int packedLength = "".length();
			int segmentLength = 6;
			int pos = -1;
			int key = 40;
			boolean lastPart = false;
			// Each segment after the first is preceded by one char giving its length, while the
			// first segment's length is preset; pos starts at -1 so the pos++ at the top of each
			// pass skips that length char. Once a packed string is used up, the loop switches once
			// to a second string with its own preset length and key, and lastPart stops it after
			// that one.
			while (packedLength > 0) {
				pos++;
				char[] segment = packed.substring(pos, pos + segmentLength).toCharArray();
				int j = 0;
				while (j < segment.length) {
					int mix;
					// The XOR value depends on the position within the segment, cycling through
					// seven constants, and each is combined with the pass key; for example, at j =
					// 2 in the first pass the char is XORed with 40 ^ 58 = 18.
					switch (j % 7) {
					case 0: mix = 31; break;
					case 1: mix = 75; break;
					case 2: mix = 58; break;
					case 3: mix = 106; break;
					case 4: mix = 22; break;
					case 5: mix = 44; break;
					default: mix = 1; break;
					}
					segment[j] = (char) (segment[j] ^ (key ^ mix));
					j++;
				}
				// Interning makes equal table entries share one String instance.
				table[count++] = new String(segment).intern();
				pos += segmentLength;
				if (pos < packedLength) {
					segmentLength = packed.charAt(pos);
					continue;
				}
				if (lastPart) {
					break;
				}
				lastPart = true;
				packed = "";
				packedLength = "".length();
				segmentLength = 5;
				pos = -1;
				key = 108;
			}
			// Both final fields are assigned here, before any decodeString call below, because
			// decodeString reads stringTable and fills stringCache.
			stringTable = table;
			stringCache = new String[90];

			// Each call decodes and caches one slot, so the order of these assignments among
			// themselves does not matter.
			constantString07 = decodeString(17743, 11119);
			constantString26 = decodeString(17698, -2642);
			constantString01 = decodeString(17743, 11119);
			constantString13 = decodeString(17742, -26895);
			constantString04 = decodeString(17725, 30148);
			constantString08 = decodeString(17714, 29966);
			constantString22 = decodeString(17700, -30409);
			constantString14 = decodeString(17711, -27513);
			constantString23 = decodeString(17701, 14796);
			constantString15 = decodeString(17741, 10080);
			constantString18 = decodeString(17707, 14521);
			constantString33 = decodeString(17695, -11886);
			constantString30 = decodeString(17718, 32);
			constantString19 = decodeString(17736, -7850);
			constantString12 = decodeString(17696, -3119);
			constantString09 = decodeString(17681, -30790);
			constantString20 = decodeString(17726, 12975);
			constantString05 = decodeString(17745, -14591);
			constantString06 = decodeString(17694, -5370);
			constantString17 = decodeString(17689, 12317);
			constantString24 = decodeString(17751, 27763);
			constantString03 = decodeString(17682, 3613);
			constantString34 = decodeString(17739, -2337);
			constantString31 = decodeString(17702, 6668);
			constantString21 = decodeString(17729, 16777);
			constantString27 = decodeString(17727, -4399);
			constantString11 = decodeString(17723, 3099);
			constantString16 = decodeString(17756, 9101);
			constantString25 = decodeString(17667, 29749);
			constantString28 = decodeString(17668, 24139);
			constantString02 = decodeString(17681, -30790);
			constantString10 = decodeString(17720, -7741);
			constantString29 = decodeString(17722, 29824);
			constantString32 = decodeString(17684, -29231);

			// Each 8-char group becomes eight bytes packed big-endian into a long and then XORed
			// with mask; keysTable has room for three, so a fourth group would overflow it with
			// ArrayIndexOutOfBoundsException.
			long mask = 6960610708808919857L;
			long[] keysTable = new long[3];
			int keyCount = 0;
			String packedKeys = "";
			int packedKeysLength = "".length();
			int offset = 0;
			while (offset < packedKeysLength) {
				int start = offset;
				offset += 8;
				byte[] bytes = packedKeys.substring(start, offset).getBytes("");
				// Masking each byte with 0xffL stops a negative byte from sign-extending and
				// overwriting the higher bytes when it is shifted into place.
				keysTable[keyCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
			}
			longKeys = keysTable;
			// Sized like longKeys, since decodeInt uses one index for both arrays.
			intCache = new Integer[3];
			jsonParser = new JsonParser();
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
	/**
	 * Splits at the first occurrence of a separator char supplied by decodeInt and drops it: with
	 * the separator at index 3 of a 7-char string, chars 0 to 2 become the namespace and chars 4
	 * to 6 the path. Without a separator, the whole string goes to the one-argument ResourceId
	 * constructor.
	 */
	private static ResourceId parseLocation(String location)
	{
		int separator = location.indexOf(decodeInt(20626, 5737192007570934598L));
		if (separator < 0) {
			return new ResourceId(location);
		} else {
			String namespace = location.substring(0, separator);
			String path = location.substring(separator + 1);
			return new ResourceId(namespace, path);
		}
	}
	
	/**
	 * Maps a side name to an index; a null name and the first recognised name both give 0, and an
	 * unrecognised name logs a warning and also gives 0, so a bad side value never stops parsing.
	 * One name maps to a value taken from decodeInt.
	 */
	private static int parseSide(String sideString)
	{
		if (sideString == null) {
			return 0;
		} else if (sideString.equals(decodeString(17673, -14121))) {
			return 0;
		} else if (sideString.equals(decodeString(17671, -29673))) {
			return 1;
		} else if (sideString.equals(decodeString(17713, -4342))) {
			return 2;
		} else if (sideString.equals(decodeString(17737, -30647))) {
			return 3;
		} else if (sideString.equals(decodeString(17704, -12444))) {
			return 4;
		} else if (sideString.equals(decodeString(17746, -3619))) {
			return 5;
		} else if (sideString.equals(decodeString(17748, 23797))) {
			return decodeInt(12909, 6668506819939674552L);
		} else {
			Utils.warn(decodeString(17730, 17345) + sideString);
			return 0;
		}
	}
	
	/**
	 * parseLayout uses this for required entries, turning a missing value into a
	 * JsonParseException that carries the given message.
	 */
	private static void checkPresent(Object value, String message)
	{
		if (value == null) {
			throw new JsonParseException(message);
		}
	}
	
	/**
	 * Returns null, after a warning, for any element whose type is not the single accepted one,
	 * and parseLayout drops those nulls instead of failing. No default size or base path is passed
	 * to parseModel, so the element's model must state its own size, and a template is resolved
	 * with a null base path.
	 */
	public static LayoutElement parseElement(JsonObject json, Dimension guiSize)
	{
		String elementType = JsonHelper.getString(json, decodeString(17757, -5502));
		if (!Utils.equals(elementType, decodeString(17691, -12885))) {
			Utils.warn(decodeString(17717, 15783) + elementType);
			return null;
		}
		
		String side = JsonHelper.getString(json, decodeString(17674, -22898));
		int sideIndex = parseSide(side);
		
		// The adapter gets the layout's pixel size before parseModel runs, because the
		// ModelDefinition built there, and every nested model, is created with this same adapter.
		ModelAdapter config = new ModelConfig();
		config.scaleWidth = guiSize.width;
		config.scaleHeight = guiSize.height;
		
		ModelDefinition modelDef = parseModel(json, config, null, null);
		return new LayoutElement(sideIndex, modelDef);
	}
	
	/**
	 * Unlike parseElement, a wrong layout type throws here, so the whole layout is rejected
	 * instead of being partly loaded.
	 */
	public static LayoutData parseLayout(JsonObject json)
	{
		String layoutType = JsonHelper.getString(json, decodeString(17715, -32601));
		if (!Utils.equals(layoutType, decodeString(17686, -2940))) {
			throw new JsonParseException(decodeString(17724, -13166) + layoutType);
		}
		
		// The size must be given as two ints; when JsonHelper.getValues yields null, checkPresent
		// raises a parse error, and index 0 becomes the width and index 1 the height.
		int[] sizeArray = JsonHelper.getValues(json.get(decodeString(17675, -440)), 2);
		checkPresent(sizeArray, decodeString(17703, -6348));
		Dimension size = new Dimension(sizeArray[0], sizeArray[1]);
		
		// Defaults to false when the key is absent.
		boolean guiScale = JsonHelper.getBoolean(json, decodeString(17678, 13537), false);
		
		// A missing key gives null and is caught by checkPresent; a value that is present but not
		// an array fails the cast with ClassCastException instead.
		JsonArray elements = (JsonArray) json.get(decodeString(17731, 2698));
		checkPresent(elements, decodeString(17708, 1177));
		
		Map<String, JsonObject> elementsMap = new HashMap<>();
		List<LayoutElement> elementsList = new ArrayList<>();
		List<LayoutElement> elementsGroupsList = new ArrayList<>();
		
		// Elements are read in order and the name map grows as the loop runs, so an element can
		// only refer to a named element that appears earlier in the array.
		for (int i = 0; i < elements.size(); i++) {
			JsonObject elementJson = (JsonObject) elements.get(i);
			String fromName = JsonHelper.getString(elementJson, decodeString(17747, -10987));
			
			// Only keys the element lacks are copied from the referenced element, so the element's
			// own values win: if the referenced element has size and scale and this one has only
			// scale, just size is copied in. The element's JSON object is changed in place.
			if (fromName != null) {
				JsonObject fromJson = elementsMap.get(fromName);
				if (fromJson != null) {
					for (Map.Entry<String, JsonElement> entry : fromJson.entrySet()) {
						if (!elementJson.has(entry.getKey())) {
							elementJson.add(entry.getKey(), entry.getValue());
						}
					}
				} else {
					Utils.warn(decodeString(17693, -6387) + fromName);
					continue;
				}
			}
			
			// The name is read after the merge, so an element that lacks its own name carries the
			// one copied from the element it refers to and takes the duplicate branch.
			String elementName = JsonHelper.getString(elementJson, decodeString(17721, -24205));
			if (elementName != null) {
				// On a duplicate name the first definition stays in the map for later references,
				// but the later element is still parsed and added below.
				if (elementsMap.containsKey(elementName)) {
					Utils.warn(decodeString(17687, -29213) + elementName);
				} else {
					elementsMap.put(elementName, elementJson);
				}
			}
			
			// Parses the merged JSON against the layout size read above.
			LayoutElement layoutElement = parseElement(elementJson, size);
			if (layoutElement != null) {
				elementsList.add(layoutElement);
			}
		}
		
		// The array keeps input order, minus elements that were skipped or had the wrong type.
		LayoutElement[] elementsArray = (LayoutElement[]) elementsList.toArray(new LayoutElement[elementsList.size()]);
		return new LayoutData(size, guiScale, elementsArray);
	}
	
	/**
	 * Reads six optional arrays of four ints, one per face; slots 2 to 5 each have a second key
	 * that is tried only when the first is absent. Returns null when every slot is empty, which
	 * parseModel takes as the sign to build an untextured box from a texture offset instead.
	 */
	private static int[][] parseFaces(JsonObject json)
	{
		// The length comes from decodeInt; slots 0 to 5 are written below, so it must be at least
		// six.
		int[][] corners = new int[decodeInt(15394, 6655610316735490037L)][];
		corners[0] = JsonHelper.getValues(json.get(decodeString(17683, 29325)), 4);
		corners[1] = JsonHelper.getValues(json.get(decodeString(17679, 15877)), 4);
		corners[2] = JsonHelper.getValues(json.get(decodeString(17669, 23592)), 4);
		corners[3] = JsonHelper.getValues(json.get(decodeString(17685, 3852)), 4);
		corners[4] = JsonHelper.getValues(json.get(decodeString(17699, -3806)), 4);
		corners[5] = JsonHelper.getValues(json.get(decodeString(17672, 13699)), 4);
				
		if (corners[2] == null) {
			corners[2] = JsonHelper.getValues(json.get(decodeString(17740, -4178)), 4);
		}
		
		if (corners[3] == null) {
			corners[3] = JsonHelper.getValues(json.get(decodeString(17677, -25099)), 4);
		} 
		
		if (corners[4] == null) {
			corners[4] = JsonHelper.getValues(json.get(decodeString(17706, -27667)), 4);
		} 
		
		if (corners[5] == null) {
			corners[5] = JsonHelper.getValues(json.get(decodeString(17710, 15919)), 4);
		} 
		
		// One present slot is enough for the result to count as face data.
		boolean found = false;
		for (int i = 0; i < corners.length; i++) {
			if (corners[i] != null) {
				found = true;
				break;
			}
		}
		
		if (!found) {
			return null;
		}
		
		return corners;
	}
	
	/**
	 * Builds one ModelDefinition and its nested models. sizeDefault is the enclosing model's size,
	 * used when this object gives none, and basePath anchors template paths; both are passed on
	 * unchanged, along with the same scale adapter, in every recursive call.
	 */
	public static ModelDefinition  parseModel(JsonObject json, ModelAdapter scaleAdapter, int[] sizeDefault, String basePath)
	{
		ModelDefinition modelDef = new ModelDefinition(scaleAdapter);
		
		String name = JsonHelper.getString(json, decodeString(17728, 9843));
		modelDef.setName(name);
		
		// One scale value, defaulting to 1.0, is used for the pivot, texture and texture model
		// scales alike.
		float scale = JsonHelper.getFloat(json, decodeString(17692, 27555), 1.0f);
		modelDef.pivotScale = scale;
		modelDef.textureScale = scale;
		modelDef.textureModelScale = scale;
		
		String templateId = JsonHelper.getString(json, decodeString(17680, -20698));
		if (templateId != null) {
			// The template id is resolved against basePath by JsonModelLoader.toResourcePath
			// before it is stored on the definition.
			ResourceId templateRootId = JsonModelLoader.toResourcePath(basePath, templateId, decodeString(17749, -7168));
			modelDef.setTemplateRootId(templateRootId);
		}
		
		// Falls back to the inherited size; when both are null, setSize is not called. The
		// resulting size, own or inherited, is the default handed to nested models below.
		int[] size = JsonHelper.getValues(json.get(decodeString(17734, 24058)), 2);
		if (size == null) {
			size = sizeDefault;
		}
		if (size != null) {
			modelDef.setSize(size[0], size[1]);
		}
		
		// Lowercasing makes flag matching case-insensitive; the same three mirror flags act on the
		// anchor, the rotation and every box and face below.
		String flagsString = JsonHelper.getStringDefault(json, decodeString(17705, 28764), "").toLowerCase();
		boolean flagMirrorX = flagsString.contains("");
		boolean flagMirrorY = flagsString.contains("");
		boolean flagMirrorZ = flagsString.contains("");
		
		// A missing anchor defaults to zeros; each mirror flag negates its axis, so an anchor x of
		// 3 becomes -3.
		float[] anchor = JsonHelper.getFloats(json.get(decodeString(17712, 10614)), 3, new float[3]);
		if (flagMirrorX) {
			anchor[0] = -anchor[0];
		}
		if (flagMirrorY) {
			anchor[1] = -anchor[1];
		}
		if (flagMirrorZ) {
			anchor[2] = -anchor[2];
		}
		
		// Degrees become radians: 90 becomes 90 / 180 * M_PI, about 1.5708. Mirroring afterwards
		// only negates, so doing it after the conversion gives the same result as doing it before.
		float rotationDef[] = JsonHelper.getFloats(json.get(decodeString(17664, 28839)), 3, new float[3]);
		for (int i = 0; i < rotationDef.length; i++) {
			rotationDef[i] = rotationDef[i] / 180.0f * MathHelper.M_PI;
		}
		
		if (flagMirrorX) {
			rotationDef[0] = -rotationDef[0];
		}
		if (flagMirrorY) {
			rotationDef[1] = -rotationDef[1];
		}
		if (flagMirrorZ) {
			rotationDef[2] = -rotationDef[2];
		}
		
		modelDef.setAnchor(anchor[0], anchor[1], anchor[2]);
		modelDef.rotationX = rotationDef[0];
		modelDef.rotationY = rotationDef[1];
		modelDef.rotationZ = rotationDef[2];
		
		// These flags only ever set the swap fields to true and never clear them.
		String flagsString2 = JsonHelper.getStringDefault(json, decodeString(17709, 23185), "").toLowerCase();
		boolean flagInvertYZ = flagsString2.contains("");
		boolean flagInvertXZ = flagsString2.contains("");
		if (flagInvertYZ) {
			modelDef.textureSwapYZ = true;
		}
		if (flagInvertXZ) {
			modelDef.textureSwapXZ = true;
		}
		
		// getAsJsonArray returns null when the key is absent and throws ClassCastException when it
		// holds something other than an array.
		JsonArray corners = json.getAsJsonArray(decodeString(17697, 6296));
		if (corners != null) {
			for (int i = 0; i < corners.size(); i++) {
				JsonObject cornerJson = corners.get(i).getAsJsonObject();
				// A box needs a two-int texture offset, per-face data, or both; with neither,
				// parsing fails.
				int ofs[] = JsonHelper.getValues(cornerJson.get(decodeString(17666, -18553)), 2);
				
				int cornerTiles[][] = parseFaces(cornerJson);
				if (ofs == null && cornerTiles == null) {
					throw new JsonParseException(decodeString(17665, 19660));
				}
				
				// The array holds an origin x, y, z followed by extents along x, y, z. Mirroring
				// sets the origin to minus origin minus extent, so the box covers the reflected
				// range: x 2 with width 4 spans 2 to 6 and becomes -6, spanning -6 to -2.
				float pointMin[] = JsonHelper.parseFloats(cornerJson.get(decodeString(17744, 30312)), decodeInt(12909, 6668506819939674552L));
				if (pointMin == null) {
					throw new JsonParseException(decodeString(17750, 8530));
				}
				if (flagMirrorX) {
					pointMin[0] = -pointMin[0] - pointMin[3];
				}
				if (flagMirrorY) {
					pointMin[1] = -pointMin[1] - pointMin[4];
				}
				if (flagMirrorZ) {
					pointMin[2] = -pointMin[2] - pointMin[5];
				}
								
				// Defaults to 0 when the key is absent.
				float cornerScale = JsonHelper.getFloat(cornerJson, decodeString(17732, -11122), 0.0f);
				// Face data wins over the offset when both are present. The untextured path sets
				// the texture offset first because addUntexturedBox takes it from the definition,
				// and it truncates the extents to int, so 2.7 becomes 2.
				if (cornerTiles != null) {
					modelDef.addTexturedBox(cornerTiles, pointMin[0], pointMin[1], pointMin[2], pointMin[3], pointMin[4], pointMin[5], cornerScale);
				} else {
					modelDef.setTextureOffset(ofs[0], ofs[1]);
					modelDef.addUntexturedBox(pointMin[0], pointMin[1], pointMin[2], (int)pointMin[3], (int)pointMin[4], (int)pointMin[5], cornerScale);
				}
			}
		}
		
		// Faces always need a texture offset and the same six numbers; the offset set on the
		// definition just before addFace is the one that face takes.
		JsonArray faces = json.getAsJsonArray(decodeString(17735, 28210));
		if (faces != null) {
			for (int i = 0; i < faces.size(); i++) {
				JsonObject faceJson = faces.get(i).getAsJsonObject();
				int ofs[] = JsonHelper.getValues(faceJson.get(decodeString(17690, 6693)), 2);
				if (ofs == null) {
					throw new JsonParseException(decodeString(17676, -21761));
				}
				
				float pointMin[] = JsonHelper.parseFloats(faceJson.get(decodeString(17738, 14603)), decodeInt(12909, 6668506819939674552L));
				if (pointMin == null) {
					throw new JsonParseException(decodeString(17719, -14399));
				}
				if (flagMirrorX) {
					pointMin[0] = -pointMin[0] - pointMin[3];
				}
				if (flagMirrorY) {
					pointMin[1] = -pointMin[1] - pointMin[4];
				}
				if (flagMirrorZ) {
					pointMin[2] = -pointMin[2] - pointMin[5];
				}
				
				float faceScale = JsonHelper.getFloat(faceJson, decodeString(17716, -16744), 0.0f);
				modelDef.setTextureOffset(ofs[0], ofs[1]);
				modelDef.addFace(pointMin[0], pointMin[1], pointMin[2], (int)pointMin[3], (int)pointMin[4], (int)pointMin[5], faceScale);
			}
		}
		
		// A single nested model object is parsed with this model's size as its default and added
		// before any entries of the sub-model array, so it comes first among the children.
		JsonObject childModelJson = (JsonObject) json.get(decodeString(17688, -29533));
		if (childModelJson != null) {
			ModelDefinition childModelDef = parseModel(childModelJson, scaleAdapter, size, basePath);
			modelDef.addChildModel(childModelDef);
		}
		
		// Each entry is parsed recursively and always added; when it names a model to inherit from
		// and findModel finds that name under this definition, only a warning is logged.
		JsonArray subModels = (JsonArray) json.get(decodeString(17670, -28304));
		if (subModels != null) {
			for (int i = 0; i < subModels.size(); i++) {
				JsonObject jsonSubModel = (JsonObject) subModels.get(i);
				ModelDefinition subModelDef = parseModel(jsonSubModel, scaleAdapter, size, basePath);
				
				String subModelName = subModelDef.getInheritModel();
				if (subModelName != null) {
					ModelDefinition inheritModel = modelDef.findModel(subModelDef.getInheritModel());
					if (inheritModel != null) {
						Utils.warn(decodeString(17733, -18342) + subModelName);
					}
				}
				
				modelDef.addChildModel(subModelDef);
			}
		}
		
		return modelDef;
	}

	/**
	 * The index is XORed with 0x4504 and cut to 16 bits to pick a slot: 17743 is 0x454F, which
	 * gives 0x004B, slot 75. The first char of the entry picks a key from the 256-case table, then
	 * the low and high bytes of the seed, each minus that key and wrapped into 0 to 255, start two
	 * rolling keys for even and odd positions.
	 */
	private static String decodeString(int index, int seed)
	{
		index = ((index ^ 0x4504) & 0xffff);
		if (stringCache[index] == null) {
			char[] ac = stringTable[index].toCharArray();
			int keys;
			switch(ac[0] & 0xff) {
			case 0: keys = 243; break;
			case 1: keys = 171; break;
			case 2: keys = 206; break;
			case 3: keys = 122; break;
			case 4: keys = 216; break;
			case 5: keys = 92; break;
			case 6: keys = 22; break;
			case 7: keys = 125; break;
			case 8: keys = 246; break;
			case 9: keys = 28; break;
			case 10: keys = 98; break;
			case 11: keys = 108; break;
			case 12: keys = 64; break;
			case 13: keys = 120; break;
			case 14: keys = 16; break;
			case 15: keys = 20; break;
			case 16: keys = 52; break;
			case 17: keys = 203; break;
			case 18: keys = 37; break;
			case 19: keys = 23; break;
			case 20: keys = 188; break;
			case 21: keys = 166; break;
			case 22: keys = 144; break;
			case 23: keys = 161; break;
			case 24: keys = 11; break;
			case 25: keys = 39; break;
			case 26: keys = 165; break;
			case 27: keys = 42; break;
			case 28: keys = 173; break;
			case 29: keys = 130; break;
			case 30: keys = 12; break;
			case 31: keys = 182; break;
			case 32: keys = 212; break;
			case 33: keys = 3; break;
			case 34: keys = 106; break;
			case 35: keys = 88; break;
			case 36: keys = 53; break;
			case 37: keys = 112; break;
			case 38: keys = 48; break;
			case 39: keys = 72; break;
			case 40: keys = 194; break;
			case 41: keys = 134; break;
			case 42: keys = 82; break;
			case 43: keys = 68; break;
			case 44: keys = 157; break;
			case 45: keys = 102; break;
			case 46: keys = 192; break;
			case 47: keys = 84; break;
			case 48: keys = 155; break;
			case 49: keys = 158; break;
			case 50: keys = 74; break;
			case 51: keys = 199; break;
			case 52: keys = 99; break;
			case 53: keys = 185; break;
			case 54: keys = 195; break;
			case 55: keys = 56; break;
			case 56: keys = 123; break;
			case 57: keys = 236; break;
			case 58: keys = 215; break;
			case 59: keys = 14; break;
			case 60: keys = 73; break;
			case 61: keys = 213; break;
			case 62: keys = 197; break;
			case 63: keys = 59; break;
			case 64: keys = 242; break;
			case 65: keys = 7; break;
			case 66: keys = 79; break;
			case 67: keys = 105; break;
			case 68: keys = 66; break;
			case 69: keys = 27; break;
			case 70: keys = 200; break;
			case 71: keys = 189; break;
			case 72: keys = 184; break;
			case 73: keys = 226; break;
			case 74: keys = 32; break;
			case 75: keys = 1; break;
			case 76: keys = 126; break;
			case 77: keys = 78; break;
			case 78: keys = 69; break;
			case 79: keys = 175; break;
			case 80: keys = 61; break;
			case 81: keys = 180; break;
			case 82: keys = 201; break;
			case 83: keys = 81; break;
			case 84: keys = 75; break;
			case 85: keys = 131; break;
			case 86: keys = 121; break;
			case 87: keys = 151; break;
			case 88: keys = 55; break;
			case 89: keys = 100; break;
			case 90: keys = 159; break;
			case 91: keys = 136; break;
			case 92: keys = 8; break;
			case 93: keys = 117; break;
			case 94: keys = 2; break;
			case 95: keys = 38; break;
			case 96: keys = 31; break;
			case 97: keys = 115; break;
			case 98: keys = 118; break;
			case 99: keys = 207; break;
			case 100: keys = 94; break;
			case 101: keys = 19; break;
			case 102: keys = 240; break;
			case 103: keys = 156; break;
			case 104: keys = 71; break;
			case 105: keys = 146; break;
			case 106: keys = 149; break;
			case 107: keys = 238; break;
			case 108: keys = 29; break;
			case 109: keys = 219; break;
			case 110: keys = 221; break;
			case 111: keys = 231; break;
			case 112: keys = 91; break;
			case 113: keys = 132; break;
			case 114: keys = 202; break;
			case 115: keys = 248; break;
			case 116: keys = 152; break;
			case 117: keys = 80; break;
			case 118: keys = 139; break;
			case 119: keys = 239; break;
			case 120: keys = 255; break;
			case 121: keys = 95; break;
			case 122: keys = 18; break;
			case 123: keys = 252; break;
			case 124: keys = 247; break;
			case 125: keys = 26; break;
			case 126: keys = 60; break;
			case 127: keys = 5; break;
			case 128: keys = 142; break;
			case 129: keys = 65; break;
			case 130: keys = 214; break;
			case 131: keys = 150; break;
			case 132: keys = 143; break;
			case 133: keys = 46; break;
			case 134: keys = 177; break;
			case 135: keys = 224; break;
			case 136: keys = 181; break;
			case 137: keys = 179; break;
			case 138: keys = 129; break;
			case 139: keys = 17; break;
			case 140: keys = 190; break;
			case 141: keys = 233; break;
			case 142: keys = 36; break;
			case 143: keys = 116; break;
			case 144: keys = 241; break;
			case 145: keys = 70; break;
			case 146: keys = 119; break;
			case 147: keys = 62; break;
			case 148: keys = 164; break;
			case 149: keys = 251; break;
			case 150: keys = 49; break;
			case 151: keys = 234; break;
			case 152: keys = 172; break;
			case 153: keys = 169; break;
			case 154: keys = 50; break;
			case 155: keys = 109; break;
			case 156: keys = 4; break;
			case 157: keys = 77; break;
			case 158: keys = 137; break;
			case 159: keys = 21; break;
			case 160: keys = 174; break;
			case 161: keys = 253; break;
			case 162: keys = 168; break;
			case 163: keys = 40; break;
			case 164: keys = 220; break;
			case 165: keys = 145; break;
			case 166: keys = 6; break;
			case 167: keys = 103; break;
			case 168: keys = 111; break;
			case 169: keys = 86; break;
			case 170: keys = 176; break;
			case 171: keys = 230; break;
			case 172: keys = 101; break;
			case 173: keys = 250; break;
			case 174: keys = 76; break;
			case 175: keys = 63; break;
			case 176: keys = 227; break;
			case 177: keys = 163; break;
			case 178: keys = 97; break;
			case 179: keys = 210; break;
			case 180: keys = 96; break;
			case 181: keys = 58; break;
			case 182: keys = 41; break;
			case 183: keys = 9; break;
			case 184: keys = 217; break;
			case 185: keys = 235; break;
			case 186: keys = 54; break;
			case 187: keys = 34; break;
			case 188: keys = 223; break;
			case 189: keys = 47; break;
			case 190: keys = 209; break;
			case 191: keys = 148; break;
			case 192: keys = 193; break;
			case 193: keys = 89; break;
			case 194: keys = 187; break;
			case 195: keys = 222; break;
			case 196: keys = 87; break;
			case 197: keys = 93; break;
			case 198: keys = 228; break;
			case 199: keys = 43; break;
			case 200: keys = 44; break;
			case 201: keys = 237; break;
			case 202: keys = 191; break;
			case 203: keys = 57; break;
			case 204: keys = 218; break;
			case 205: keys = 114; break;
			case 206: keys = 141; break;
			case 207: keys = 196; break;
			case 208: keys = 205; break;
			case 209: keys = 113; break;
			case 210: keys = 24; break;
			case 211: keys = 160; break;
			case 212: keys = 0; break;
			case 213: keys = 138; break;
			case 214: keys = 254; break;
			case 215: keys = 178; break;
			case 216: keys = 25; break;
			case 217: keys = 183; break;
			case 218: keys = 104; break;
			case 219: keys = 51; break;
			case 220: keys = 45; break;
			case 221: keys = 135; break;
			case 222: keys = 133; break;
			case 223: keys = 67; break;
			case 224: keys = 229; break;
			case 225: keys = 225; break;
			case 226: keys = 35; break;
			case 227: keys = 162; break;
			case 228: keys = 147; break;
			case 229: keys = 140; break;
			case 230: keys = 211; break;
			case 231: keys = 127; break;
			case 232: keys = 170; break;
			case 233: keys = 13; break;
			case 234: keys = 15; break;
			case 235: keys = 198; break;
			case 236: keys = 167; break;
			case 237: keys = 33; break;
			case 238: keys = 208; break;
			case 239: keys = 83; break;
			case 240: keys = 124; break;
			case 241: keys = 10; break;
			case 242: keys = 110; break;
			case 243: keys = 128; break;
			case 244: keys = 232; break;
			case 245: keys = 154; break;
			case 246: keys = 30; break;
			case 247: keys = 244; break;
			case 248: keys = 186; break;
			case 249: keys = 107; break;
			case 250: keys = 85; break;
			case 251: keys = 245; break;
			case 252: keys = 249; break;
			case 253: keys = 90; break;
			case 254: keys = 204; break;
			default: keys = 153; break;
			}
			// Wraps into 0 to 255: seed 11119 is 0x2B6F, low byte 111, so with a table key of 120
			// this gives 111 - 120 + 256 = 247; the high byte, 43, goes through the same steps
			// below.
			int o = (seed & 0xff) - keys;
			if (o < 0) {
				o += 256;
			}
			int lim = ((seed & 0xffff) >>> 8) - keys;
			if (lim < 0) {
				lim += 256;
			}
			// After each char is decoded, its rolling key is rotated right by three bits within
			// eight bits and XORed with the decoded char, so 1 rotates to 32; each char therefore
			// depends on every earlier char at the same parity.
			for (int i = 0; i < ac.length; ++i) {
				if ((i % 2) == 0) { ac[i] = (char)(ac[i] ^ o); o = ((o >>> 3 | o << 5) ^ ac[i]) & 0xff; }
				else { ac[i] = (char)(ac[i] ^ lim); lim = ((lim >>> 3 | lim << 5) ^ ac[i]) & 0xff; }
			}
			// The decoded text is interned and kept in the cache, so each slot is decoded at most
			// once and later calls just read the cache.
			stringCache[index] = new String(ac).intern();
		}
		return stringCache[index];
	}
		
	/**
	 * Because & binds tighter than ^, the index is index ^ (the low 15 bits of the seed) ^ 0x1BD5,
	 * and it must come out between 0 and 2 to fit longKeys and intCache. The result is the low 32
	 * bits of the table entry XORed with the seed, cached as an Integer.
	 */
	private static int decodeInt(int index, long seed)
	{
		index = (index ^ (int)seed & 0x7fff ^ 0x1BD5);
		if (intCache[index] == null) {
			intCache[index] = (int)(longKeys[index] ^ seed);
		}
		return intCache[index];
	}

	////// variables & constants //////

	private static final String stringTable[], stringCache[];
	/**
	 * Filled once by the static initializer from the packed key data; decodeInt indexes it in step
	 * with intCache.
	 */
	private static final long longKeys[];
	/**
	 * Holds each decodeInt result after its first computation; a null slot means not yet computed.
	 */
	private static final Integer intCache[];
}
