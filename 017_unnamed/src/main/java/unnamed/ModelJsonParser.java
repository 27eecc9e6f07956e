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

import net.minecraft.ResourceLocation;
import net.minecraft.awa;
import net.minecraft.client.bv;
import net.minecraft.client.g_;

public class ModelJsonParser {
	private static JsonParser parser;
	public static final String typeKey; public static final String textureSizeKey; public static final String ambientOcclusionKey;
	public static final String elementsKey; public static final String idKey; public static final String parentKey;
	public static final String formatKey; public static final String faceKey; public static final String flipKey;
	public static final String mirrorKey; public static final String originKey; public static final String rotationKey;
	public static final String scaleKey; public static final String cubesKey; public static final String altCubesKey;
	public static final String childKey; public static final String childrenKey; public static final String uvKey;
	public static final String fromKey; public static final String inflateKey; public static final String formatValue;
	public static final String elementTypeValue;
	private static final String[] strings;
	
	public static ImagePanel fromJson(JsonObject json) {
		String str = JsonUtils.getString(json, typeKey);
		awa[] entities = GameAccess.getEntities();
		if (!GameAccess.objectsEqual(str, formatValue)) {
			throw new JsonParseException(strings[22] + str);
		}
		
		int[] uvSizeArr = JsonUtils.getIntArray(json.get(textureSizeKey), 2);
		requireNonNull(uvSizeArr, strings[2]);
		
		Dimension uvSize = new Dimension(uvSizeArr[0], uvSizeArr[1]);
		boolean ambientOcclusion = JsonUtils.getBoolean(json, ambientOcclusionKey, false);
		
		JsonArray elements = (JsonArray) json.get(elementsKey);
		requireNonNull(elements, strings[34]);
		
		Map<String, JsonObject> nameToElement = new HashMap<>();
		List<AnimatedLayer> parts = new ArrayList<>();
		List<String> errors = new ArrayList<>();
		int i = 0;
		int bound = i;
		
		elementLoop: while (bound < elements.size()) {
			JsonObject element = (JsonObject) elements.get(i);
			String name = JsonUtils.getString(element, parentKey);
			
			elementBody: {
				if (name != null) {
					JsonObject parent = nameToElement.get(name);
					if (parent == null) {
						GameAccess.logWarning(strings[20] + name);
						if (entities != null) {
							break elementBody;
						}
					}
					
					// copies the parent's properties that the element does not set itself
					for (Map.Entry<String, JsonElement> entry : parent.entrySet()) {
						boolean skip = element.has(entry.getKey());
						if (entities == null) {
							bound = skip ? 1 : 0;
							continue elementLoop;
						}
						if (!skip) {
							element.add(entry.getKey(), entry.getValue());
						}
					}
				}
				
				String key = JsonUtils.getString(element, idKey);
				if (key != null) {
					if (nameToElement.containsKey(key)) {
						GameAccess.logWarning(strings[19] + key);
					} else {
						nameToElement.put(key, element);
						if (entities == null) {
							GameAccess.logWarning(strings[19] + key);
						}
					}
				}
				
				AnimatedLayer layer = parseElement(element, uvSize);
				if (layer != null) {
					parts.add(layer);
				}
			}
			
			i++;
			if (entities == null) {
				break;
			}
			bound = i;
		}
		return new ImagePanel(uvSize, ambientOcclusion, parts.toArray(new AnimatedLayer[parts.size()]));
	}
	
	private static void requireNonNull(Object object, String message) {
		try {
			if (object == null) {
				throw new JsonParseException(message);
			}
		} catch (JsonParseException e) {
			throw wrapException(e);
		}
	}
	
	private static ResourceLocation parseLocation(String str) {
		int colon = str.indexOf(':');
		if (colon < 0) {
			return new ResourceLocation(str);
		}
		
		String domain = str.substring(0, colon);
		String path = str.substring(colon + 1);
		return new ResourceLocation(domain, path);
	}
	
	private static int parseFace(String str) {
		if (str == null) {
			return 0;
		} else if (str.equals(strings[32])) {
			return 0;
		} else if (str.equals(strings[25])) {
			return 1;
		} else if (str.equals(strings[8])) {
			return 2;
		} else if (str.equals(strings[9])) {
			return 3;
		} else if (str.equals(strings[35])) {
			return 4;
		} else if (str.equals(strings[1])) {
			return 5;
		} else if (str.equals(strings[23])) {
			return 6;
		} else {
			GameAccess.logWarning(strings[4] + str);
			return 0;
		}
	}
	
	private static AnimatedLayer parseElement(JsonObject json, Dimension uvSize) {
		String type = JsonUtils.getString(json, typeKey);
		if (!GameAccess.objectsEqual(type, elementTypeValue)) {
			GameAccess.logWarning(strings[22] + type);
			return null;
		}
		
		String faceStr = JsonUtils.getString(json, faceKey);
		int face = parseFace(faceStr);
		float scale = JsonUtils.getFloat(json, scaleKey, 1.0F);
		bv screen = new bv(); // 017's OptionsScreen, a model base with b false (019's screen holds the name)
		screen.b = false;
		screen.d = uvSize.width;
		screen.g = uvSize.height;
		g_ part = parsePart(json, screen);
		return new AnimatedLayer(face, scale, part);
	}
	
	private static g_ parsePart(JsonObject json, bv screen) {
		g_ part = new g_(screen);
		String flagStr = JsonUtils.getString(json, flipKey, "").toLowerCase();
		
		boolean flipX = flagStr.contains("");
		
		awa[] entities = GameAccess.getEntities();
		boolean flipY = flagStr.contains("");
		boolean flipZ = flagStr.contains("");
		float[] origin = JsonUtils.getFloatArray(json.get(originKey), 3, new float[] {0F, 0F, 0F});
		
		if (flipX) {
			origin[0] = -origin[0];
		}
		if (flipY) {
			origin[1] = -origin[1];
		}
		if (flipZ) {
			origin[2] = -origin[2];
		}
		
		float[] rotation = JsonUtils.getFloatArray(json.get(rotationKey), 3, new float[] {0F, 0F, 0F});
		int i = 0;
		// degrees to radians
		convertRotation: {
			while (i < rotation.length) {
				rotation[i] = rotation[i] / 180.0F * (float) Math.PI;
				i++;
				if (entities == null) {
					break convertRotation;
				}
			}
			
			if (flipX) {
				rotation[0] = -rotation[0];
			}
		}
		
		if (flipY) {
			rotation[1] = -rotation[1];
		}
		if (flipZ) {
			rotation[2] = -rotation[2];
		}
		
		part.a(origin[0], origin[1], origin[2]);
		part.f = rotation[0];
		part.l = rotation[1];
		part.q = rotation[2];
		
		String mirrorStr = JsonUtils.getString(json, mirrorKey, "").toLowerCase();
		boolean mirror = mirrorStr.contains("");
		boolean mirrorV = mirrorStr.contains("");
		
		if (mirror) {
			part.p = true;
		}
		if (mirrorV) {
			part.c = true;
		}
		
		JsonArray cubeElements = json.getAsJsonArray(cubesKey);
		JsonObject altSource;
		String altKey;
		cubeLoop: {
			if (cubeElements != null) {
				for (i = 0; i < cubeElements.size(); i++) {
					JsonObject cubeElement = cubeElements.get(i).getAsJsonObject();
					if (entities == null) {
						altSource = cubeElement;
						altKey = uvKey;
						break cubeLoop;
					}
					
					int[] uv = JsonUtils.getIntArray(cubeElement.get(uvKey), 2);
					requireNonNull(uv, strings[6]);
					float[] mcFrom = JsonUtils.getFloatArray(cubeElement.get(fromKey), 6);
					requireNonNull(mcFrom, strings[30]);
					
					if (flipX) {
						mcFrom[0] = -mcFrom[0] - mcFrom[3];
					}
					if (flipY) {
						mcFrom[1] = -mcFrom[1] - mcFrom[4];
					}
					if (flipZ) {
						mcFrom[2] = -mcFrom[2] - mcFrom[5];
					}
					
					float inflate = JsonUtils.getFloat(cubeElement, inflateKey, 0.0F);
					part.b(uv[0], uv[1]);
					part.b(mcFrom[0], mcFrom[1], mcFrom[2], (int) mcFrom[3], (int) mcFrom[4], (int) mcFrom[5], inflate);
				}
			}
			altSource = json;
			altKey = altCubesKey;
		}
		
		JsonArray altCubes = altSource.getAsJsonArray(altKey);
		JsonElement childElement;
		altCubeLoop: {
			if (altCubes != null) {
				for (i = 0; i < altCubes.size(); i++) {
					JsonObject altCube = altCubes.get(i).getAsJsonObject();
					JsonElement uvElement = altCube.get(uvKey);
					if (entities == null) {
						childElement = uvElement;
						break altCubeLoop;
					}
					
					int[] uv = JsonUtils.getIntArray(uvElement, 2);
					requireNonNull(uv, strings[6]);
					float[] mcFrom = JsonUtils.getFloatArray(altCube.get(fromKey), 6);
					requireNonNull(mcFrom, strings[30]);
					
					if (flipX) {
						mcFrom[0] = -mcFrom[0] - mcFrom[3];
					}
					if (flipY) {
						mcFrom[1] = -mcFrom[1] - mcFrom[4];
					}
					if (flipZ) {
						mcFrom[2] = -mcFrom[2] - mcFrom[5];
					}
					
					float inflate = JsonUtils.getFloat(altCube, inflateKey, 0.0F);
					part.b(uv[0], uv[1]);
					part.a(mcFrom[0], mcFrom[1], mcFrom[2], (int) mcFrom[3], (int) mcFrom[4], (int) mcFrom[5], inflate);
				}
			}
			childElement = json.get(childKey);
		}
		
		JsonObject cubes = (JsonObject) childElement;
		if (cubes != null) {
			g_ child = parsePart(cubes, screen);
			part.a(child);
		}
		
		JsonArray children = (JsonArray) json.get(childrenKey);
		if (children != null) {
			for (i = 0; i < children.size(); i++) {
				JsonObject json2 = (JsonObject) children.get(i);
				g_ part2 = parsePart(json2, screen);
				if (entities == null) {
					return part;
				}
				part.a(part2);
			}
		}
		return part;
	}
	
	private static JsonParseException wrapException(JsonParseException e) {
		return e;
	}
	
	static {
		// decodes the key strings
		String[] decoded = new String[36];
		int count = 0;
		String str = "";
		int length2 = "".length();
		char char1 = '\u0004';
		int i = -1;
		int seed = 101;
		boolean secondPart = false;
		while (true) {
			i++;
			String str2 = str.substring(i, i + char1);
			char[] array = str2.toCharArray();
			int l = 0;
			do {
				int keyPart;
				switch (l % 7) {
					case 0:
						keyPart = 73;
						break;
					case 1:
						keyPart = 118;
						break;
					case 2:
						keyPart = 51;
						break;
					case 3:
						keyPart = 11;
						break;
					case 4:
						keyPart = 28;
						break;
					case 5:
						keyPart = 110;
						break;
					default:
						keyPart = 5;
						break;
				}
				array[l] = (char) (array[l] ^ (seed ^ keyPart));
				l++;
			} while (l < array.length);
			
			decoded[count++] = new String(array).intern();
			if ((i += char1) < length2) {
				char1 = str.charAt(i);
				continue;
			}
			if (secondPart) {
				break;
			}
			str = "";
			length2 = "".length();
			char1 = '\u0010';
			i = -1;
			seed = 95;
			secondPart = true;
		}
		
		strings = decoded;
		elementsKey = strings[13];
		formatValue = strings[5];
		childKey = strings[12];
		originKey = strings[7];
		uvKey = strings[10];
		idKey = strings[24];
		inflateKey = strings[14];
		typeKey = strings[0];
		flipKey = strings[27];
		textureSizeKey = strings[26];
		formatKey = strings[0];
		ambientOcclusionKey = strings[31];
		altCubesKey = strings[28];
		rotationKey = strings[15];
		elementTypeValue = strings[18];
		faceKey = strings[33];
		childrenKey = strings[17];
		cubesKey = strings[29];
		fromKey = strings[3];
		scaleKey = strings[11];
		parentKey = strings[16];
		mirrorKey = strings[21];
		parser = new JsonParser();
	}
}
