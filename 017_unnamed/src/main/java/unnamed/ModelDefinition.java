/*
 * Turns one properties definition into a render description for items: the constructor reads the
 * item ids, the texture paths, the value ranges, the NBT overrides and the display settings, and
 * isValid then checks that the required pieces are present. The expected order of calls is
 * constructor, then isValid, then registerSprites, then bake. registerSprites turns texture paths
 * into resources and, for the basic type, into sprites. bake builds a main model from the layer
 * textures, plus one single-layer model per matching texture key. getOverrideModel later picks
 * between these by a name from the context, and the texture size getters read and cache OpenGL
 * dimensions of the main resource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.a5u;
import net.minecraft.aeh;
import net.minecraft.amr;
import net.minecraft.amx;
import net.minecraft.az;
import net.minecraft.wm;
import net.minecraft.client.a_;
import net.minecraft.client.b3;
import net.minecraft.client.c2;
import net.minecraft.client.d6;
import net.minecraft.client.dl;
import net.minecraft.client.e;
import net.minecraft.client.fs;
import net.minecraft.client.i6;
import net.minecraft.client.m4;
import net.minecraft.client.pb;
import net.minecraft.client.pt;
import net.minecraft.client.q9;
import net.minecraft.client.qw;
import net.minecraft.client.r_;
import net.minecraft.client.rl;

import org.lwjgl.opengl.GL11;

public class ModelDefinition {
	/**
	 * File base name without directory or extension; isValid rejects null or empty.
	 */
	public String name = null;
	/**
	 * Directory part of the definition path; relative texture paths are resolved against it.
	 */
	public String folder = null;
	/**
	 * One of the TYPE_ constants; an unknown type text yields TYPE_NONE, which isValid rejects.
	 */
	public int type = TYPE_BASIC;
	/**
	 * Sorted, duplicate-free ids, or null when neither id property is given.
	 */
	public int[] ids = null;
	public String texture = null;
	/**
	 * Keys keep their full prefix and values are already normalized; null when no prefixed
	 * property exists.
	 */
	public Map<String, String> textures = null;
	/**
	 * Set only when its property is present, together with matchAll and rangeOffset; otherwise
	 * stays null with offset 0.
	 */
	public RangeList ranges = null;
	public boolean matchAll = false;
	public int rangeOffset = 0;
	public RangeList stackRanges = null;
	public RangeList damageRanges = null;
	public RangeList nbtRanges = null;
	/**
	 * One entry per prefixed override property; null when there are none.
	 */
	public NbtCondition[] overrides = null;
	public int blend = 1;
	public float rotationX = 0f;
	public float rotationY = 0f;
	public int layer = 0;
	public float scale = 1.0f;
	public int tintIndex = 0;
	/**
	 * Filled by registerSprites; the texture size getters read it.
	 */
	public aeh resource = null;
	/**
	 * Texture key to resource, built by registerSprites whenever textures is non-null.
	 */
	public Map models = null;
	public rl sprite;
	/**
	 * Texture key to sprite; filled only for TYPE_BASIC, so it stays empty for other types.
	 */
	public Map sprites;
	public fs bakedModel;
	/**
	 * Created lazily in bake and keyed by the texture key with its prefix removed.
	 */
	public Map<String, fs> overrideModels;
	public static final int TYPE_NONE = 0;
	public static final int TYPE_BASIC = 1;
	public static final int TYPE_LAYERED = 2;
	public static final int TYPE_BUILTIN = 3;
	/**
	 * Filled once by the static initializer; property keys, warning texts and path fragments are
	 * read from it by index.
	 */
	private static final String[] strings;

	/**
	 * Zero means not yet measured; the getters replace it on first use.
	 */
	private int cachedWidth;
	private int cachedHeight;
	
	public ModelDefinition(Properties props, String filename) {
		this.sprite = null;
		this.sprites = null;
		this.bakedModel = null;
		this.overrideModels = null;
		this.cachedWidth = 0;
		this.cachedHeight = 0;

		// Name and folder are set first because the later texture normalization prefixes paths
		// with folder.
		this.name = fileBaseName(filename);
		this.folder = parentPath(filename);

		this.type = parseType(props.getProperty(strings[39]));
		this.ids = parseIds(props.getProperty(strings[56]), props.getProperty(strings[35]));

		// Must run before resolveTexture, which may fall back to an already normalized layer entry
		// from this map.
		this.textures = loadTextures(props, this.folder);
		this.texture = resolveTexture(props.getProperty(strings[2]), props.getProperty(strings[46]), props.getProperty(strings[32]), filename, this.folder, this.type, this.textures);

		String blendRaw = props.getProperty(strings[33]);
		if (blendRaw != null) {
			this.matchAll = blendRaw.contains("");
			blendRaw = blendRaw.replace("", "");
			this.ranges = parseRanges(blendRaw);
			// Parsed only when the range property exists, so a lone offset property without ranges
			// is ignored.
			this.rangeOffset = parseIntOr(props.getProperty(strings[62]), 0);
		}

		this.stackRanges = parseRanges(props.getProperty(strings[9]));
		this.damageRanges = parseRanges(props.getProperty(strings[16]));
		this.nbtRanges = parseRanges(props.getProperty(strings[0]));

		this.overrides = loadOverrides(props);

		this.blend = BlendModes.parseBlendMode(props.getProperty(strings[55]));

		this.rotationX = parseFloatOr(props.getProperty(strings[48]), 0.0f);
		this.rotationY = parseFloatOr(props.getProperty(strings[21]), 0.0f);
		this.layer = parseIntOr(props.getProperty(strings[64]), 0);
		this.tintIndex = parseIntOr(props.getProperty(strings[42]), 0);
		this.scale = parseFloatOr(props.getProperty(strings[63]), 1.0f);
	}

	/**
	 * Strips the directory and then the last extension, e.g. "a/b/c.properties" gives "c"; a name
	 * with neither is returned unchanged.
	 */
	private static String fileBaseName(String filename) {
		String result = filename;
		int slash = filename.lastIndexOf('/');
		if (slash >= 0) {
			result = filename.substring(slash + 1);
		}

		int dot = result.lastIndexOf('.');
		if (dot >= 0) {
			result = result.substring(0, dot);
		}

		return result;
	}

	/**
	 * Everything before the last slash, e.g. "a/b/c.properties" gives "a/b"; with no slash the
	 * folder is the empty string.
	 */
	private static String parentPath(String filename) {
		int slash = filename.lastIndexOf('/');
		return slash < 0 ? "" : filename.substring(0, slash);
	}

	/**
	 * A missing value defaults to TYPE_BASIC, and any unmatched value warns and returns TYPE_NONE.
	 */
	private int parseType(String raw) {
		if (raw == null) {
			return TYPE_BASIC;
		}
		if (raw.equals(strings[11])) {
			return TYPE_BASIC;
		}
		if (raw.equals(strings[22])) {
			return TYPE_LAYERED;
		}
		if (raw.equals(strings[25])) {
			return TYPE_BUILTIN;
		}

		Config.warn(strings[52] + raw);
		return TYPE_NONE;
	}

	/**
	 * The first property wins over the second. Each token may be a non-negative number, a
	 * two-ended range or an item name. The TreeSet sorts and removes duplicates, so "5 3 5" yields
	 * {3, 5}.
	 */
	private int[] parseIds(String itemsRaw, String itemRaw) {
		String raw = itemsRaw;
		if (raw == null) {
			raw = itemRaw;
		}
		if (raw == null) {
			return null;
		}

		raw = raw.trim();
		Set ids = new TreeSet();
		String[] parts = Config.tokenize(raw, " ");

		for (String idText : parts) {
			int id = Config.parseInt(idText, -1);
			if (id >= 0) {
				ids.add(Integer.valueOf(id));
				continue;
			}
			if (idText.contains("")) {
				String[] range = Config.tokenize(idText, "");
				if (range.length == 2) {
					int id1 = Config.parseInt(range[0], -1);
					int id2 = Config.parseInt(range[1], -1);
					if ((id1 >= 0) && (id2 >= 0)) {
						// Range ends may come in either order: 9 and 4 both give ids 4 through 9.
						int min = Math.min(id1, id2);
						int max = Math.max(id1, id2);
						for (int i = min; i <= max; i++) {
							ids.add(Integer.valueOf(i));
						}
						continue;
					}
				}
			}

			// Tokens that are neither a number nor a valid range are looked up by name. An unknown
			// name or a negative id only warns and is skipped, so the result can be empty but not
			// null.
			amr item = amr.a(idText);
			if (item == null) {
				Config.warn(strings[40] + idText);
			} else {
				id = amr.a(item);
				if (id < 0) {
					Config.warn(strings[40] + idText);
				} else {
					ids.add(Integer.valueOf(id));
				}
			}
		}

		Integer[] result = (Integer[]) ids.toArray(new Integer[ids.size()]);
		int[] ints = new int[result.length];
		for (int i = 0; i < ints.length; i++) {
			ints[i] = result[i].intValue();
		}
		return ints;
	}

	/**
	 * Fallback chain: the three direct properties in order, then null for TYPE_BUILTIN, then the
	 * layer entry of textures, then the definition's own base name relative to folder.
	 */
	private static String resolveTexture(String textureRaw, String texture0Raw, String tileRaw, String filename, String folder, int type, Map<String, String> textures) {
		String texture = textureRaw;
		if (texture == null) {
			texture = texture0Raw;
		}
		if (texture == null) {
			texture = tileRaw;
		}

		if (texture != null) {
			String ext = strings[49];
			if (texture.endsWith(ext)) {
				texture = texture.substring(0, texture.length() - ext.length());
			}
			return normalizeTexture(texture, folder);
		}

		if (type == TYPE_BUILTIN) {
			return null;
		}

		if (textures != null) {
			String layer0 = textures.get(strings[26]);
			if (layer0 != null) {
				// Returned as is because loadTextures has already normalized it.
				return layer0;
			}
		}

		String fileName = filename;
		int slash = filename.lastIndexOf('/');
		if (slash >= 0) {
			fileName = filename.substring(slash + 1);
		}
		int dot = fileName.lastIndexOf('.');
		if (dot >= 0) {
			fileName = fileName.substring(0, dot);
		}
		return normalizeTexture(fileName, folder);
	}

	/**
	 * Copies the prefixed properties in the order the Properties table iterates them, normalizing
	 * each value against folder.
	 */
	private static Map loadTextures(Properties props, String folder) {
		String prefix = strings[23];
		Map prefixed = filterByPrefix(props, prefix);
		if (prefixed.size() <= 0) {
			return null;
		}

		Set entries = prefixed.keySet();
		Map result = new LinkedHashMap();

		for (Object keyObj : entries) {
			String key = (String) keyObj;
			String value = (String) prefixed.get(keyObj);
			value = normalizeTexture(value, folder);
			result.put(key, value);
		}

		return result;
	}

	/**
	 * Resolves the path against folder and prefixes folder unless the path already starts with it
	 * or with one of two fixed roots. It then strips a known extension and a fixed prefix, so the
	 * result is a bare texture name.
	 */
	private static String normalizeTexture(String value, String folder) {
		value = TextureUtil.resolvePath(value, folder);
		if (!value.startsWith(folder)) {
			if (!value.startsWith(strings[27])) {
				if (!value.startsWith(strings[60])) {
					value = folder + "" + value;
				}
			}
		}
		if (value.endsWith(strings[49])) {
			value = value.substring(0, value.length() - 4);
		}
		String mcpatcher = strings[30];
		if (value.startsWith(mcpatcher)) {
			value = value.substring(mcpatcher.length());
		}
		if (value.startsWith("")) {
			value = value.substring(1);
		}
		return value;
	}

	/**
	 * Integer.MIN_VALUE marks a failed parse, so an unparseable text warns and returns def.
	 */
	private int parseIntOr(String raw, int def) {
		if (raw == null) {
			return def;
		}
		raw = raw.trim();
		int value = Config.parseInt(raw, Integer.MIN_VALUE);
		if (value == Integer.MIN_VALUE) {
			Config.warn(strings[61] + raw);
			return def;
		}
		return value;
	}

	/**
	 * Float.MIN_VALUE, the smallest positive float, marks a failed parse; on it the method warns
	 * and returns def.
	 */
	private float parseFloatOr(String raw, float def) {
		if (raw == null) {
			return def;
		}
		raw = raw.trim();
		float value = Config.parseFloat(raw, Float.MIN_VALUE);
		if (value == Float.MIN_VALUE) {
			Config.warn(strings[51] + raw);
			return def;
		}
		return value;
	}

	/**
	 * Tokens are separated by spaces, and a single bad token discards the whole list: it warns
	 * with the full text and returns null.
	 */
	private RangeList parseRanges(String raw) {
		if (raw == null) {
			return null;
		}
		String[] parts = Config.tokenize(raw, " ");
		RangeList result = new RangeList();
		for (String part : parts) {
			IntRange range = parseRange(part);
			if (range == null) {
				Config.warn(strings[36] + raw);
				return null;
			}
			result.addRange(range);
		}
		return result;
	}

	/**
	 * A negative or unparseable part rejects the token.
	 */
	private IntRange parseRange(String raw) {
		if (raw == null) {
			return null;
		}
		raw = raw.trim();
		int dashChars = raw.length() - raw.replace("", "").length();
		if (dashChars > 1) {
			Config.warn(strings[54] + raw);
			return null;
		}

		String[] parts = Config.tokenize(raw, strings[41]);
		int[] values = new int[parts.length];

		for (int i = 0; i < parts.length; i++) {
			String partRaw = parts[i];
			int value = Config.parseInt(partRaw, -1);
			if (value < 0) {
				Config.warn(strings[54] + raw);
				return null;
			}
			values[i] = value;
		}

		// A single value becomes either a range from 0 to it, a range from it to 255, or just that
		// value, depending on the prefix and suffix checks.
		if (values.length == 1) {
			int value = values[0];
			if (raw.startsWith("")) {
				return new IntRange(0, value);
			}
			if (raw.endsWith("")) {
				return new IntRange(value, 255);
			}
			return new IntRange(value, value);
		}

		// Two values are ordered, so 7 and 2 give 2..7; three or more parts warn and return null.
		if (values.length == 2) {
			int min = Math.min(values[0], values[1]);
			int max = Math.max(values[0], values[1]);
			return new IntRange(min, max);
		}

		Config.warn(strings[54] + raw);
		return null;
	}

	/**
	 * The key minus the prefix is the NBT part and the property value is passed with it, so
	 * "prefix" plus "a.b" with a value v becomes a condition on "a.b" with v.
	 */
	private NbtCondition[] loadOverrides(Properties props) {
		String prefix = strings[29];
		Map prefixed = filterByPrefix(props, prefix);
		if (prefixed.size() <= 0) {
			return null;
		}

		List overrides = new ArrayList();
		Set entries = prefixed.keySet();
		for (Object keyObj : entries) {
			String key = (String) keyObj;
			String value = (String) prefixed.get(keyObj);
			String nbt = key.substring(prefix.length());
			NbtCondition override = new NbtCondition(nbt, value);
			overrides.add(override);
		}

		return (NbtCondition[]) overrides.toArray(new NbtCondition[overrides.size()]);
	}

	/**
	 * Keys are matched by plain startsWith, and the prefix itself remains in the returned keys.
	 */
	private static Map filterByPrefix(Properties props, String prefix) {
		Map result = new LinkedHashMap();
		Set keySet = props.keySet();

		for (Object keyObj : keySet) {
			String key = (String) keyObj;
			String value = props.getProperty(key);
			if (key.startsWith(prefix)) {
				result.put(key, value);
			}
		}

		return result;
	}

	/**
	 * Checks run in a fixed order and the first failure warns with the file name. Passing
	 * guarantees ids is non-null for the basic and builtin types, which getLayerTextures relies
	 * on.
	 */
	public boolean isValid(String filename) {
		if ((this.name == null) || (this.name.isEmpty())) {
			Config.warn(strings[24] + filename);
			return false;
		}
		if (this.folder == null) {
			Config.warn(strings[31] + filename);
			return false;
		}
		if (this.type == TYPE_NONE) {
			Config.warn(strings[53] + filename);
			return false;
		}
		if (((this.type == TYPE_BASIC) || (this.type == TYPE_BUILTIN)) && (this.ids == null)) {
			Config.warn(strings[50] + filename);
			return false;
		}
		if ((this.texture == null) && (this.textures == null)) {
			Config.warn(strings[44] + filename);
			return false;
		}
		if ((this.type == TYPE_LAYERED) && (this.damageRanges == null)) {
			Config.warn(strings[19] + filename);
			return false;
		}

		return true;
	}

	/**
	 * Needs the normalized texture names from the constructor and sets resource, which the texture
	 * size getters use. Sprites are fetched only for TYPE_BASIC.
	 */
	public void registerSprites(dl modelLoader) {
		if (this.texture != null) {
			this.resource = toResource(this.texture);
			if (this.type == TYPE_BASIC) {
				aeh modelLoc = toItemModel(this.resource);
				this.sprite = modelLoader.b(modelLoc);
			}
		}

		if (this.textures != null) {
			this.models = new HashMap();
			this.sprites = new HashMap();
			Iterator it = this.textures.keySet().iterator();

			while (it.hasNext()) {
				String key = (String) it.next();
				String value = (String) this.textures.get(key);
				aeh resource = toResource(value);
				this.models.put(key, resource);

				if (this.type == TYPE_BASIC) {
					aeh modelLoc = toItemModel(resource);
					rl sprite = modelLoader.b(modelLoc);
					this.sprites.put(key, sprite);
				}
			}
		}
	}

	/**
	 * Adds a fixed prefix to paths that fail the check and always adds the file suffix. A missing
	 * resource only warns; the resource is still returned.
	 */
	private aeh toResource(String value) {
		if (value == null) {
			return null;
		}

		aeh res = new aeh(value);
		String domain = res.a();
		String path = res.c();
		if (!path.contains("")) {
			path = strings[30] + path;
		}

		path = path + strings[49];
		aeh resource = new aeh(domain, path);
		boolean exists = Config.hasResource(resource);
		if (!exists) {
			Config.warn(strings[34] + path);
		}

		return resource;
	}

	/**
	 * Removes the root prefix and the file suffix added by toResource, keeping the same domain.
	 */
	private aeh toItemModel(aeh loc) {
		String path = loc.c();
		path = StringUtils2.removePrefix(path, strings[27]);
		path = StringUtils2.removeSuffix(path, strings[49]);
		return new aeh(loc.a(), path);
	}

	/**
	 * The main model uses the layer textures. For TYPE_BASIC, each texture key whose name, after
	 * its prefix is removed, starts with either of two prefixes also gets its own one-layer model
	 * in overrideModels.
	 */
	public void bake(dl modelLoader, i6 modelResolver) {
		String[] textureNames = getLayerTextures();
		// isEnabled returns true, so models are always baked with isItem true from here.
		boolean isItem = isEnabled();

		this.bakedModel = bakeModel(modelLoader, modelResolver, textureNames, isItem);

		if (this.type == TYPE_BASIC) {
			if (this.textures != null) {
				Iterator it = this.textures.keySet().iterator();

				while (it.hasNext()) {
					String key = (String) it.next();
					String value = (String) this.textures.get(key);
					String name = StringUtils2.removePrefix(key, strings[23]);
					if ((name.startsWith(strings[10])) || (name.startsWith(strings[13]))) {
						String[] names = { value };
						fs model = bakeModel(modelLoader, modelResolver, names, isItem);
						if (this.overrideModels == null) {
							this.overrideModels = new HashMap();
						}
						this.overrideModels.put(name, model);
					}
				}
			}
		}
	}

	private boolean isEnabled() {
		return true;
	}

	/**
	 * Builds a model description from the texture names, lets the resolver process it, then bakes
	 * quads from the result.
	 */
	private static fs bakeModel(dl modelLoader, i6 modelResolver, String[] textureNames, boolean isItem) {
		m4 modelLoc = buildModelLocation(textureNames);
		modelLoc = modelResolver.a(modelLoader, modelLoc);
		fs model = bakeFromLocation(modelLoader, modelLoc, isItem);
		return model;
	}

	/**
	 * Reads ids, so it needs a definition that passed isValid. Only a basic definition with
	 * exactly one id gets special layers; all other cases use the single main texture.
	 */
	private String[] getLayerTextures() {
		if ((this.type == TYPE_BASIC) && (this.ids.length == 1)) {
			int itemId = this.ids[0];
			amr item = amr.c(itemId);
			if ((item == wm.an) && (this.ranges != null) && (this.ranges.getCountRanges() > 0)) {
				IntRange potionRange = this.ranges.getRange(0);
				int potionMask = potionRange.getMin();
				// Bit 0x4000 of the first range's lower bound picks the second layer: 16385
				// (0x4001) has it set, while 8193 (0x2001) does not.
				boolean isSplash = (potionMask & 0x4000) != 0;
				String potion1 = getTextureOr(this.textures, strings[4], strings[5]);
				String potion2 = null;
				if (isSplash) {
					potion2 = getTextureOr(this.textures, strings[12], strings[37]);
				} else {
					potion2 = getTextureOr(this.textures, strings[38], strings[18]);
				}
				return new String[] { potion1, potion2 };
			}
			if ((item instanceof amx)) {
				amx itemArmor = (amx) item;
				if (itemArmor.b_3() == a5u.LEATHER) {
					String prefix = strings[20];
					String suffix = strings[14];
					// The armor slot value 0 to 3 picks the suffix; any other value keeps the
					// default suffix.
					if (itemArmor.n == 0) {
						suffix = strings[14];
					}
					if (itemArmor.n == 1) {
						suffix = strings[47];
					}
					if (itemArmor.n == 2) {
						suffix = strings[28];
					}
					if (itemArmor.n == 3) {
						suffix = strings[8];
					}
					String namePrefix = prefix + "" + suffix;
					String namer1 = getTextureOr(this.textures, strings[23] + namePrefix, strings[3] + namePrefix);
					// The second layer is the same name with an extra fixed suffix, again with a
					// fallback when the map lacks it.
					String namer2 = getTextureOr(this.textures, strings[23] + namePrefix + strings[58], strings[3] + namePrefix + strings[58]);
					return new String[] { namer1, namer2 };
				}
			}
		}

		return new String[] { this.texture };
	}

	/**
	 * Returns layer0 when the map is null or lacks layer1.
	 */
	private String getTextureOr(Map<String, String> textures, String layer1, String layer0) {
		if (textures == null) {
			return layer0;
		}
		String textureName = (String) textures.get(layer1);
		if (textureName == null) {
			textureName = layer0;
		}
		return textureName;
	}

	/**
	 * Writes one numbered texture entry per name, with separators between entries, e.g. two names
	 * give entries 0 and 1, and parses the text into a model.
	 */
	private static m4 buildModelLocation(String[] textureNames) {
		StringBuilder sb = new StringBuilder();
		sb.append(strings[57]);
		for (int i = 0; i < textureNames.length; i++) {
			String textureName = textureNames[i];
			if (i > 0) {
				sb.append(strings[43]);
			}
			sb.append(strings[17] + i + strings[1] + textureName + "");
		}
		sb.append(strings[15]);
		String modelStr = sb.toString();
		m4 modelLoc = m4.d(modelStr);
		return modelLoc;
	}

	/**
	 * The rotation and uvLock are fixed, so quads keep the model's own orientation. Faces with a
	 * null first field are added unsided, and the rest are added under the rotated side.
	 */
	private static fs bakeFromLocation(dl modelLoader, m4 modelLoc, boolean isItem) {
		r_ blockRotation = r_.X0_Y0;
		boolean uvLock = false;
		// The particle sprite comes from a named texture reference in the model.
		rl particleSprite = modelLoader.c(modelLoc.b(strings[59]));
		b3 modelBuilder = new b3(modelLoc).a(particleSprite);
		Iterator it = modelLoc.a().iterator();

		while (it.hasNext()) {
			a_ part = (a_) it.next();

			Iterator sides = part.c.keySet().iterator();
			while (sides.hasNext()) {
				az side = (az) sides.next();
				e blockFace = (e) part.c.get(side);
				if (!isItem) {
					// Rebuilds the face with -1 in its second slot when not baking an item.
					blockFace = new e(blockFace.b, -1, blockFace.a, blockFace.e);
				}
				rl sprite = modelLoader.c(modelLoc.b(blockFace.a));
				pt bakedQuad = bakeQuad(part, blockFace, sprite, side, blockRotation, uvLock);
				if (blockFace.b == null) {
					modelBuilder.a(bakedQuad);
				} else {
					modelBuilder.a(blockRotation.b(blockFace.b), bakedQuad);
				}
			}

		}

		fs model = modelBuilder.a();
		return model;
	}

	private static pt bakeQuad(a_ part, e blockFace, rl sprite, az side, r_ rotation, boolean uvLock) {
		pb quadBaker = new pb();
		pt bakedQuad = quadBaker.a(part.b, part.e, blockFace, sprite, side, rotation, part.a, uvLock, part.d);
		return bakedQuad;
	}

	@Override
	public String toString() {
		return "" + this.folder + "" + this.name + strings[45] + this.type + strings[6] + Config.arrayToString(this.ids) + strings[7] + this.texture;
	}

	/**
	 * Measured lazily: it saves the currently bound texture, binds this one, reads the level 0
	 * width from OpenGL, then rebinds the saved texture so the caller's state is kept. This needs
	 * a current GL context. With no resource or a result of 0 or less it caches 16.
	 */
	public float getTextureWidth(qw textureManager) {
		if (this.cachedWidth <= 0) {
			if (this.resource != null) {
				c2 texture = textureManager.a(this.resource);
				int textureId = texture.b();
				int boundTextureId = d6.r();
				d6.d(textureId);
				this.cachedWidth = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
				d6.d(boundTextureId);

			}
			if (this.cachedWidth <= 0) {
				this.cachedWidth = 16;
			}
		}
		return this.cachedWidth;
	}

	/**
	 * Same procedure as getTextureWidth, but reads the height with the same fallback of 16.
	 */
	public float getTextureHeight(qw textureManager) {
		if (this.cachedHeight <= 0) {
			if (this.resource != null) {
				c2 texture = textureManager.a(this.resource);
				int textureId = texture.b();
				int boundTextureId = d6.r();
				d6.d(textureId);
				this.cachedHeight = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
				d6.d(boundTextureId);
			}
			if (this.cachedHeight <= 0) {
				this.cachedHeight = 16;
			}
		}
		return this.cachedHeight;
	}

	/**
	 * With a null context or no texture map it returns the main model, which stays null until bake
	 * has run. Otherwise the context's name selects a model from overrideModels, falling back to
	 * the main model.
	 */
	public fs getOverrideModel(q9 context) {
		if ((context != null) && (this.textures != null)) {
			String textureName = context.c();
			if (this.overrideModels != null) {
				fs model = (fs) this.overrideModels.get(textureName);
				if (model != null) {
					return model;
				}
			}
		}
		return this.bakedModel;
	}

	// Decodes the packed string table: two packed parts, each a run of length-prefixed chunks.
	static {
		String[] decoded = new String[65];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0011';
		int pos = -1;
		int key = 69;
		boolean secondPart = false;
		while (true) {
			pos++;
			// Takes the next chunk, whose length was read from the character just before it.
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int salt;
				switch (j % 7) {
					case 0:
						salt = 14;
						break;
					case 1:
						salt = 1;
						break;
					case 2:
						salt = 109;
						break;
					case 3:
						salt = 112;
						break;
					case 4:
						salt = 79;
						break;
					case 5:
						salt = 93;
						break;
					default:
						salt = 36;
						break;
				}
				// Each character is XORed with the part's key combined with a salt that cycles
				// over seven positions.
				chars[j] = (char) (chars[j] ^ (key ^ salt));
				j++;
			} while (j < chars.length);
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			// After the first part is used up, the second part is loaded with its own key and
			// first chunk length; the loop ends when the second part is exhausted.
			if (secondPart) {
				break;
			}
			packed = "";
			packedLength = "".length();
			chunkLength = '\b';
			pos = -1;
			key = 108;
			secondPart = true;
		}
		strings = decoded;
	}
}
