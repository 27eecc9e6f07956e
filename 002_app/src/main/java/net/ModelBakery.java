/*
 * Rebuilds the client's item-model and special-model maps from static snapshots and, when debug is
 * on, fills them with bindings baked from JSON files. reloadModels first calls copyItemModels and
 * copySpecialModels, which take a one-time HashMap copy of each live registry map into static
 * fields. It then clears the live maps and refills them from those copies. Next it walks the
 * locations from collectModelLocations. Each is read and parsed by loadModelAt and parseModel,
 * then baked by bakeModel, which runs applyElements and applyElement against the loader's
 * definitions. Log and error texts come from decryptString, whose table is built in the static
 * block.
 */
package net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.AnimationTarget;
import net.minecraft.client.ItemModel;
import net.minecraft.client.ClientContext;
import net.minecraft.client.RenderRegistry;
import net.minecraft.client.SpecialModel;
import net.minecraft.ArrayUtil;
import net.minecraft.ResourceId;

public class ModelBakery {
	/**
	 * Set to false when reloadModels restores the maps, and to true once a parsed binding with a
	 * non-null type is handled; read through isPending.
	 */
	private static boolean pending;

	/**
	 * Baseline copy of the registry's item-model map, taken on the first copyItemModels call that
	 * gets a non-null map and not replaced afterwards, so every reload restores the same content.
	 */
	private static Map<Class, ItemModel> itemModels;
	/**
	 * Baseline copy of the special-model map, taken once by copySpecialModels in the same way as
	 * itemModels.
	 */
	private static Map<Class, SpecialModel> specialModels;

	/**
	 * Table built by the static block; decryptString reads an entry by slot.
	 */
	private static final String[] strings;
	/**
	 * Per-slot results of decryptString, empty until a slot is first asked for; same length, 14,
	 * as strings.
	 */
	private static final String[] stringCache;

	// Unpacks the packed string table read by decryptString
	static {
		var decoded = new String[14];
		int count = 0;
		var data = "";
		int length = data.length();
		// The first chunk is 4 chars long; after each chunk, the char at the position following it
		// holds the length of the next chunk.
		int chunkLength = 4;
		int key = 62;
		int offset = -1;
		boolean secondPart = false;

		while (length > 0) {
			++offset;

			var chars = data.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;

			while (index < chars.length) {
				int mask;

				// The mask repeats every 7 chars within a chunk, so position 8 uses the same mask
				// as position 1; each char is XORed with key^mask.
				switch(index%7) {
					case 0: {mask = 52; break;}
					case 1: {mask = 55; break;}
					case 2: {mask = 94; break;}
					case 3: {mask = 53; break;}
					case 4: {mask = 25; break;}
					case 5: {mask = 62; break;}
					default: {mask = 8;}
				}

				chars[index] = (char)(chars[index]^(key^mask));
				++index;
			}

			decoded[count++] = new String(chars).intern();
			// offset now points at the length char; the ++offset at the top of the next pass steps
			// over it.
			offset += chunkLength;

			if(offset < length) {
				chunkLength = data.charAt(offset);
				continue;
			}

			if(secondPart) {
				break;
			}

			// Switches to the second segment with its own first chunk length (24) and key (44);
			// offset goes back to -1 so the next ++offset lands on 0.
			data = "";
			length = data.length();
			chunkLength = 24;
			key = 44;
			offset = -1;
			secondPart = true;
		}

		strings = decoded;
		stringCache = new String[14];
	}

	public static void reloadModels() {
		// Both copy calls must run before the clear calls below, because the snapshots are taken
		// from the live maps; the snapshots are separate HashMaps, so clearing a live map leaves
		// its snapshot intact.
		var modelsLoading = ModelLoader.isPending();

		var itemMap = copyItemModels();
		var specialMap = copySpecialModels();

		if(modelsLoading) {
			// A missing live map aborts the reload with a warning and leaves pending unchanged.
			if(itemMap == null) {
				ArrayUtil.logWarn(decryptString(-32244, 24523));
				return;
			}

			if(specialMap == null) {
				ArrayUtil.logWarn(decryptString(-32241, -3181));
				return;
			}

			// clear then putAll drops every entry added by earlier reloads and puts back exactly
			// the baseline content.
			pending = false;
			itemMap.clear();
			specialMap.clear();

			itemMap.putAll(itemModels);
			specialMap.putAll(specialModels);
		}
		else {
			((Map)itemMap).putAll(specialModels);
		}

		if(ArrayUtil.isDebugEnabled()) {
			for(var location : collectModelLocations()) {
				var path = location.getPath();

				ArrayUtil.logInfo(decryptString(-32248, -26253) + path);

				var binding = loadModelAt(location);

				// When not loading, the loop ends after reading the first location, before
				// anything is stored.
				if(!modelsLoading) {
					break;
				}

				if(binding != null) {
					var type = binding.getType();

					// A binding whose type is null is dropped and does not set pending; the type
					// is the key of both maps.
					if(type != null) {
						if(binding instanceof ItemModel) {
							itemMap.put(type, (ItemModel)binding);
						}
						else if(binding instanceof SpecialModel) {
							specialMap.put(type, (SpecialModel)binding);
						}
						else {
							// A binding of neither kind is only logged with its class name, yet
							// pending is still set below.
							var cls = binding.getClass().getName();

							ArrayUtil.logWarn(decryptString(-32245, 24679) + cls);
						}

						pending = true;
					}
				}
			}
		}
	}

	/**
	 * Returns the live registry map. When ModelLoader.isReady is false and the map is non-null,
	 * the first call also stores a HashMap copy in itemModels; later calls keep that copy.
	 */
	private static Map<Class, ItemModel> copyItemModels() {
		var skipCopy = ModelLoader.isReady();
		var models = ClientContext.getInstance().getModelRegistry().getModels();

		if(skipCopy) {
			return models;
		}

		if(models == null) {
			return null;
		}

		if(itemModels == null) {
			itemModels = new HashMap<>(models);
		}

		return models;
	}

	/**
	 * When ModelLoader.isPending is false, this returns the stored snapshot, which is null before
	 * any snapshot exists, instead of the live map. Otherwise it snapshots on the first call and
	 * returns the live RenderRegistry map.
	 */
	private static Map<Class, SpecialModel> copySpecialModels() {
		var copyEnabled = ModelLoader.isPending();
		var models = RenderRegistry.INSTANCE.specialModels;

		if(!copyEnabled) {
			return specialModels;
		}

		if(specialModels == null) {
			specialModels = new HashMap<>(models);
		}

		return models;
	}

	private static ResourceId[] collectModelLocations() {
		var skipCheck = ModelLoader.isReady();
		var path1 = decryptString(-32243, -15448);
		var path2 = decryptString(-32247, -6391);
		var list = new ArrayList<ResourceId>();
		var names = ModelSourceRegistry.getNames();

		for(var name : names) {
			if(skipCheck) {
				return (ResourceId[])(Object[])names;
			}

			// Each location is the first fixed string, the registered name and the second fixed
			// string joined in that order; names whose location fails isValidLocation are skipped,
			// and an empty name list yields an empty array.
			var path = path1 + name + path2;
			var location = new ResourceId(path);

			if(ArrayUtil.isValidLocation(location)) {
				list.add(location);
			}
		}

		return list.toArray(new ResourceId[list.size()]);
	}

	/**
	 * Every failure yields null, so reloadModels skips that file. IOException and
	 * JsonParseException are logged as class name, separator and message. The JsonParseException
	 * catch also covers those thrown by checkPresent and bakeModel. Any other exception only has
	 * its stack trace printed.
	 */
	private static TypeBinding loadModelAt(ResourceId location) {
		try {
			return parseModel(JsonModelLoader.readJsonFile(location), location.getPath());
		}
		catch(IOException e) {
			var cls = e.getClass().getName();
			var msg = e.getMessage();

			ArrayUtil.logError(cls + decryptString(-32242, 20437) + msg);
		}
		catch(JsonParseException e) {
			var cls = e.getClass().getName();
			var msg = e.getMessage();

			ArrayUtil.logError(cls + decryptString(-32255, -29042) + msg);
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	private static TypeBinding parseModel(JsonObject object, String path) {
		var passInfo = JsonModelLoader.parseEntry(object, path);
		var name = passInfo.getName();

		// The loader is found by the entry's name. A missing loader, or a loader without a model
		// class, throws JsonParseException through checkPresent, and loadModelAt turns that into
		// null.
		var loader = ModelSourceRegistry.findLoader(name);
		var skipCheck = ModelLoader.isReady();

		checkPresent(loader, decryptString(-32254, -23717) + name);

		var cls = loader.getModelClass();

		checkPresent(cls, decryptString(-32251, 28693) + name);

		var binding = bakeModel(loader, passInfo);

		if(skipCheck || binding == null) {
			return binding;
		}

		// Tags the binding with the loader's model class, which reloadModels uses as the map key;
		// when isReady is true this step is skipped and the binding stays untyped.
		binding.setType(cls);
		return binding;
	}

	private static TypeBinding bakeModel(ModelLoader loader, PassInfo passInfo) {
		var checkEnabled = ModelLoader.isPending();
		var location = passInfo.getType();
		var elements = passInfo.getBuffers();
		var scale = passInfo.getScale();

		// A negative scale means the loader default; for example, -1 becomes
		// loader.getDefaultScale(). This swap happens only while ModelLoader.isPending is true.
		if(checkEnabled && scale < 0.0F) {
			scale = loader.getDefaultScale();
		}

		var target = loader.getAnimationTarget();

		if(target == null) {
			return null;
		}

		// One context is shared by all elements; applyElement overwrites its part and definition
		// before each rule check.
		var bakeContext = new ModelBakeContext(loader, target, elements);

		if(checkEnabled && !applyElements(loader, target, elements, bakeContext)) {
			return null;
		}

		var binding = loader.createBinding(target, scale);

		if(binding == null) {
			// A loader that yields no binding is treated as a parse error naming the loader's
			// descriptor and class, so loadModelAt logs it and returns null.
			throw new JsonParseException(decryptString(-32256, -27914) + loader.getDescriptor()
					+ decryptString(-32246, 2274) + loader.getClass().getName());
		}

		if(location != null) {
			binding.setSettings(location);
		}

		return binding;
	}

	/**
	 * Applies elements in array order and stops at the first failure, returning false. Elements
	 * before it have already changed their definitions. An empty array, or ModelLoader.isPending
	 * being false, gives true.
	 */
	private static boolean applyElements(ModelLoader loader, AnimationTarget target,
			ModelElement[] array, ModelBakeContext bakeContext) {
		var checkEnabled = ModelLoader.isPending();

		for(int i = 0; i < array.length; ++i) {
			var element = array[i];

			if(!checkEnabled) {
				break;
			}

			if(!applyElement(loader, target, element, bakeContext)) {
				return false;
			}
		}

		return true;
	}

	private static boolean applyElement(ModelLoader loader, AnimationTarget target,
			ModelElement element, ModelBakeContext bakeContext) {
		var skipCheck = ModelLoader.isReady();
		var part = element.getKey();
		// The definition is looked up before the isReady check, and an unknown part fails with a
		// warning naming the part and the target.
		var definition = loader.findDefinition(target, part);

		if(skipCheck) {
			return false;
		}

		if(definition == null) {
			var type = String.valueOf(target);

			ArrayUtil.logWarn(decryptString(-32253, -31213) + part
					+ decryptString(-32252, 14337) + type);
			return false;
		}

		// For an enabled element, the definition's overrides and extras are emptied, and its
		// elements are cut down to those present in the loader's definitions for the target.
		if(!element.isDisabled()) {
			if(definition.overrides != null) {
				definition.overrides.clear();
			}

			if(definition.extras != null) {
				definition.extras.clear();
			}

			if(definition.elements != null) {
				var definitions = loader.getDefinitions(target);
				// The set uses identity, so an element equal to, but not the same object as, a
				// loader definition is removed.
				var valid = Collections.newSetFromMap(new IdentityHashMap<>());

				valid.addAll(Arrays.asList(definitions));

				for(var iter = definition.elements.iterator(); iter.hasNext();) {
					var next = iter.next();

					if(!valid.contains(next)) {
						iter.remove();
					}
				}
			}
		}

		// The part is assigned even for disabled elements, and before the rules are checked.
		definition.setPart(element.getPart());

		var rules = element.getRules();

		// An element without rules counts as applied.
		if(rules == null) {
			return true;
		}

		// The context must hold this element's part and definition before matchesAll, because the
		// rules are evaluated against it.
		bakeContext.setPart(element.getPart());
		bakeContext.setDefinition(definition);

		var matches = rules.matchesAll(bakeContext);

		// Rules are attached to the part only when all of them match; on a mismatch the definition
		// has already been changed but the part keeps its previous rules.
		if(matches) {
			element.getPart().setRules(rules);
			return true;
		}

		return false;
	}

	/**
	 * Throws JsonParseException with the given message when value is null; parseModel relies on
	 * this to reject unknown names.
	 */
	private static void checkPresent(Object value, String message) {
		if(value == null) {
			throw new JsonParseException(message);
		}
	}

	public static boolean isPending() {
		return pending;
	}

/**
 * Decodes table entry i with the two-byte key j, caching the result so that each slot is decoded
 * at most once.
 */
private static String decryptString(int i, int j) {
	// Turns i into a slot in 0..13. For example, -32244 is 0xFFFF820C; XOR with 0xFFFF8209 gives
	// 0x5, so the slot is 5.
	i = (i^0xffff8209)&0xffff;

	if(stringCache[i] == null) {
		var chars = strings[i].toCharArray();
		int seed;

		// The seed comes from a 256-entry table indexed by the low byte of the entry's first char.
		switch(chars[0]&0xff) {
			case 0: {seed = 95; break;}
			case 1: {seed = 138; break;}
			case 2: {seed = 248; break;}
			case 3: {seed = 195; break;}
			case 4: {seed = 245; break;}
			case 5: {seed = 37; break;}
			case 6: {seed = 213; break;}
			case 7: {seed = 135; break;}
			case 8: {seed = 10; break;}
			case 9: {seed = 174; break;}
			case 10: {seed = 103; break;}
			case 11: {seed = 164; break;}
			case 12: {seed = 36; break;}
			case 13: {seed = 106; break;}
			case 14: {seed = 57; break;}
			case 15: {seed = 114; break;}
			case 16: {seed = 48; break;}
			case 17: {seed = 166; break;}
			case 18: {seed = 250; break;}
			case 19: {seed = 128; break;}
			case 20: {seed = 172; break;}
			case 21: {seed = 202; break;}
			case 22: {seed = 152; break;}
			case 23: {seed = 65; break;}
			case 24: {seed = 222; break;}
			case 25: {seed = 224; break;}
			case 26: {seed = 11; break;}
			case 27: {seed = 120; break;}
			case 28: {seed = 204; break;}
			case 29: {seed = 42; break;}
			case 30: {seed = 66; break;}
			case 31: {seed = 91; break;}
			case 32: {seed = 149; break;}
			case 33: {seed = 47; break;}
			case 34: {seed = 20; break;}
			case 35: {seed = 252; break;}
			case 36: {seed = 212; break;}
			case 37: {seed = 5; break;}
			case 38: {seed = 215; break;}
			case 39: {seed = 117; break;}
			case 40: {seed = 129; break;}
			case 41: {seed = 214; break;}
			case 42: {seed = 187; break;}
			case 43: {seed = 74; break;}
			case 44: {seed = 43; break;}
			case 45: {seed = 63; break;}
			case 46: {seed = 71; break;}
			case 47: {seed = 223; break;}
			case 48: {seed = 67; break;}
			case 49: {seed = 132; break;}
			case 50: {seed = 3; break;}
			case 51: {seed = 220; break;}
			case 52: {seed = 183; break;}
			case 53: {seed = 56; break;}
			case 54: {seed = 160; break;}
			case 55: {seed = 25; break;}
			case 56: {seed = 44; break;}
			case 57: {seed = 255; break;}
			case 58: {seed = 84; break;}
			case 59: {seed = 156; break;}
			case 60: {seed = 228; break;}
			case 61: {seed = 8; break;}
			case 62: {seed = 80; break;}
			case 63: {seed = 242; break;}
			case 64: {seed = 52; break;}
			case 65: {seed = 206; break;}
			case 66: {seed = 144; break;}
			case 67: {seed = 111; break;}
			case 68: {seed = 157; break;}
			case 69: {seed = 125; break;}
			case 70: {seed = 76; break;}
			case 71: {seed = 9; break;}
			case 72: {seed = 184; break;}
			case 73: {seed = 233; break;}
			case 74: {seed = 173; break;}
			case 75: {seed = 244; break;}
			case 76: {seed = 24; break;}
			case 77: {seed = 90; break;}
			case 78: {seed = 142; break;}
			case 79: {seed = 198; break;}
			case 80: {seed = 211; break;}
			case 81: {seed = 162; break;}
			case 82: {seed = 240; break;}
			case 83: {seed = 131; break;}
			case 84: {seed = 191; break;}
			case 85: {seed = 40; break;}
			case 86: {seed = 225; break;}
			case 87: {seed = 159; break;}
			case 88: {seed = 60; break;}
			case 89: {seed = 30; break;}
			case 90: {seed = 87; break;}
			case 91: {seed = 21; break;}
			case 92: {seed = 230; break;}
			case 93: {seed = 58; break;}
			case 94: {seed = 12; break;}
			case 95: {seed = 201; break;}
			case 96: {seed = 226; break;}
			case 97: {seed = 28; break;}
			case 98: {seed = 140; break;}
			case 99: {seed = 34; break;}
			case 100: {seed = 243; break;}
			case 101: {seed = 123; break;}
			case 102: {seed = 81; break;}
			case 103: {seed = 246; break;}
			case 104: {seed = 32; break;}
			case 105: {seed = 185; break;}
			case 106: {seed = 190; break;}
			case 107: {seed = 237; break;}
			case 108: {seed = 6; break;}
			case 109: {seed = 86; break;}
			case 110: {seed = 231; break;}
			case 111: {seed = 236; break;}
			case 112: {seed = 150; break;}
			case 113: {seed = 151; break;}
			case 114: {seed = 188; break;}
			case 115: {seed = 146; break;}
			case 116: {seed = 108; break;}
			case 117: {seed = 124; break;}
			case 118: {seed = 70; break;}
			case 119: {seed = 17; break;}
			case 120: {seed = 22; break;}
			case 121: {seed = 7; break;}
			case 122: {seed = 118; break;}
			case 123: {seed = 227; break;}
			case 124: {seed = 154; break;}
			case 125: {seed = 176; break;}
			case 126: {seed = 139; break;}
			case 127: {seed = 29; break;}
			case 128: {seed = 249; break;}
			case 129: {seed = 112; break;}
			case 130: {seed = 239; break;}
			case 131: {seed = 192; break;}
			case 132: {seed = 200; break;}
			case 133: {seed = 203; break;}
			case 134: {seed = 115; break;}
			case 135: {seed = 126; break;}
			case 136: {seed = 147; break;}
			case 137: {seed = 18; break;}
			case 138: {seed = 199; break;}
			case 139: {seed = 127; break;}
			case 140: {seed = 94; break;}
			case 141: {seed = 209; break;}
			case 142: {seed = 77; break;}
			case 143: {seed = 45; break;}
			case 144: {seed = 72; break;}
			case 145: {seed = 179; break;}
			case 146: {seed = 221; break;}
			case 147: {seed = 68; break;}
			case 148: {seed = 39; break;}
			case 149: {seed = 141; break;}
			case 150: {seed = 64; break;}
			case 151: {seed = 119; break;}
			case 152: {seed = 163; break;}
			case 153: {seed = 121; break;}
			case 154: {seed = 62; break;}
			case 155: {seed = 110; break;}
			case 156: {seed = 134; break;}
			case 157: {seed = 158; break;}
			case 158: {seed = 161; break;}
			case 159: {seed = 207; break;}
			case 160: {seed = 26; break;}
			case 161: {seed = 216; break;}
			case 162: {seed = 46; break;}
			case 163: {seed = 50; break;}
			case 164: {seed = 217; break;}
			case 165: {seed = 82; break;}
			case 166: {seed = 171; break;}
			case 167: {seed = 49; break;}
			case 168: {seed = 0; break;}
			case 169: {seed = 73; break;}
			case 170: {seed = 104; break;}
			case 171: {seed = 107; break;}
			case 172: {seed = 205; break;}
			case 173: {seed = 189; break;}
			case 174: {seed = 54; break;}
			case 175: {seed = 41; break;}
			case 176: {seed = 14; break;}
			case 177: {seed = 130; break;}
			case 178: {seed = 254; break;}
			case 179: {seed = 155; break;}
			case 180: {seed = 2; break;}
			case 181: {seed = 167; break;}
			case 182: {seed = 218; break;}
			case 183: {seed = 234; break;}
			case 184: {seed = 78; break;}
			case 185: {seed = 235; break;}
			case 186: {seed = 133; break;}
			case 187: {seed = 247; break;}
			case 188: {seed = 75; break;}
			case 189: {seed = 208; break;}
			case 190: {seed = 181; break;}
			case 191: {seed = 92; break;}
			case 192: {seed = 194; break;}
			case 193: {seed = 33; break;}
			case 194: {seed = 100; break;}
			case 195: {seed = 35; break;}
			case 196: {seed = 165; break;}
			case 197: {seed = 88; break;}
			case 198: {seed = 19; break;}
			case 199: {seed = 210; break;}
			case 200: {seed = 232; break;}
			case 201: {seed = 180; break;}
			case 202: {seed = 1; break;}
			case 203: {seed = 16; break;}
			case 204: {seed = 89; break;}
			case 205: {seed = 85; break;}
			case 206: {seed = 196; break;}
			case 207: {seed = 182; break;}
			case 208: {seed = 193; break;}
			case 209: {seed = 148; break;}
			case 210: {seed = 51; break;}
			case 211: {seed = 253; break;}
			case 212: {seed = 251; break;}
			case 213: {seed = 170; break;}
			case 214: {seed = 55; break;}
			case 215: {seed = 197; break;}
			case 216: {seed = 241; break;}
			case 217: {seed = 113; break;}
			case 218: {seed = 99; break;}
			case 219: {seed = 31; break;}
			case 220: {seed = 177; break;}
			case 221: {seed = 178; break;}
			case 222: {seed = 186; break;}
			case 223: {seed = 59; break;}
			case 224: {seed = 116; break;}
			case 225: {seed = 153; break;}
			case 226: {seed = 98; break;}
			case 227: {seed = 143; break;}
			case 228: {seed = 96; break;}
			case 229: {seed = 97; break;}
			case 230: {seed = 83; break;}
			case 231: {seed = 93; break;}
			case 232: {seed = 61; break;}
			case 233: {seed = 136; break;}
			case 234: {seed = 23; break;}
			case 235: {seed = 4; break;}
			case 236: {seed = 109; break;}
			case 237: {seed = 53; break;}
			case 238: {seed = 27; break;}
			case 239: {seed = 175; break;}
			case 240: {seed = 15; break;}
			case 241: {seed = 238; break;}
			case 242: {seed = 122; break;}
			case 243: {seed = 145; break;}
			case 244: {seed = 69; break;}
			case 245: {seed = 79; break;}
			case 246: {seed = 168; break;}
			case 247: {seed = 13; break;}
			case 248: {seed = 101; break;}
			case 249: {seed = 102; break;}
			case 250: {seed = 169; break;}
			case 251: {seed = 38; break;}
			case 252: {seed = 219; break;}
			case 253: {seed = 229; break;}
			case 254: {seed = 105; break;}
			default: {seed = 137;}
		}

		// Each key byte has the seed subtracted and wraps into 0..255. For example, j = 24523
		// (0x5FCB) gives a low byte of 203; if the seed were 210, 203 - 210 = -7 becomes 249.
		int rand1 = ((j&0xff)-seed);

		if(rand1 < 0) {
			rand1 += 256;
		}

		int rand2 = (((j&0xffff)>>>8)-seed);

		if(rand2 < 0) {
			rand2 += 256;
		}

		// Even positions use rand1 and odd positions use rand2. After each use, the key is rotated
		// right by 3 within 8 bits and XORed with the decoded char, so each char depends on all
		// earlier decoded chars of the same parity and decoding must run front to back.
		for(int k = 0; k < chars.length; ++k) {
			int charAt = (k%2);
			char c = chars[k];

			if(charAt == 0) {
				chars[k] = (char)(c^rand1);
				rand1 = (((rand1>>>3)|(rand1<<5))^chars[k])&0xff;
			}
			else {
				chars[k] = (char)(c^rand2);
				rand2 = (((rand2>>>3)|(rand2<<5))^chars[k])&0xff;
			}
		}

		// Interned and cached so later calls return the same String instance.
		stringCache[i] = new String(chars).intern();
	}

	return stringCache[i];
}
}
