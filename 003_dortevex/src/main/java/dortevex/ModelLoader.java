/*
 * Builds a ModelDefinition from a JSON model. loadModel checks the version and reads the texture
 * size and the ambient-occlusion flag, then walks the element array. Each element may first
 * inherit missing keys from an earlier named element, and loadElement then turns it into a shape
 * code and a bt part tree. loadPart recurses through nested part objects and arrays, applying
 * texture offsets, axis flags, offsets, rotations, mirror flags, boxes and sprites, with many
 * steps branching on Checks.isEnabled(). The JSON keys come from the STRINGS and decodedStrings
 * tables, which the static initializer fills before any static method of the class can run.
 */
package dortevex;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.bt;
import net.minecraft.client.e1;
import net.minecraft.sP;

public class ModelLoader {

    private static JsonParser parser;

    /**
     * Throws JsonParseException when the version differs from the expected one, or when the
     * texture size or element array is absent. An element that names an unknown parent, or whose
     * type is not accepted, is dropped with a warning rather than failing the whole model.
     */
    public static ModelDefinition loadModel(final JsonObject modelJson) {
        final String version = JsonUtils.getString(modelJson, STRINGS[69]);
        if (!Checks.equal(version, STRINGS[47])) {
            throw new JsonParseException(STRINGS[71] + version);
        }
        // Exactly two integers are requested, used as width then height; a null result stops
        // loading through checkNotNull.
        final int[] textureSize = JsonUtils.parseIntArray(modelJson.get(STRINGS[18]), 2);
        checkNotNull(textureSize, STRINGS[42]);
        final Dimension defaultTextureSize = new Dimension(textureSize[0], textureSize[1]);
        final boolean ambientOcclusion = JsonUtils.getBoolean(modelJson, STRINGS[3], false);

        // The cast assumes an array value; any other JSON type raises ClassCastException here
        // rather than the JsonParseException used for a missing entry.
        final JsonArray elementArray = (JsonArray) modelJson.get(STRINGS[7]);
        checkNotNull(elementArray, STRINGS[21]);
        // Holds named elements so that later elements can extend them. Only elements already
        // visited are present, so a parent must come before its child in the array.
        final Map<String, JsonObject> tempMap = new HashMap<>();
        final List<ModelElement> list = new ArrayList<>();
        new ArrayList<>();
        for (int i = 0; i < elementArray.size(); i++) {
            final JsonObject element = (JsonObject) elementArray.get(i);
            final String extends_name = JsonUtils.getString(element, STRINGS[56]);
            // Inheritance adds every key of the parent that the child lacks, and keys the child
            // sets itself win. The parent stored in the map is already merged, so chains
            // accumulate: if C extends B and B extends A, C receives A's keys through B.
            if (extends_name != null) {
                final JsonObject parent = tempMap.get(extends_name);
                if (parent == null) {
                    // An unknown parent drops the element completely: it is neither registered
                    // under its own name nor loaded.
                    Checks.warn(STRINGS[12] + extends_name);
                    continue;
                }
                for (final Map.Entry<String, JsonElement> entry : parent.entrySet()) {
                    if (!element.has(entry.getKey())) {
                        element.add(entry.getKey(), entry.getValue());
                    }
                }
            }

            final String name = JsonUtils.getString(element, STRINGS[1]);
            if (name != null) {
                // On a duplicate name the first element keeps the name and a warning is logged,
                // but the later element is still loaded below.
                if (tempMap.containsKey(name)) {
                    Checks.warn(STRINGS[61] + name);
                } else {
                    tempMap.put(name, element);
                }
            }

            // A null result means loadElement rejected the element type, so nothing is added to
            // the list.
            final ModelElement modelElement = loadElement(element, defaultTextureSize);
            if (modelElement != null) {
                list.add(modelElement);
            }
        }

        return new ModelDefinition(defaultTextureSize, ambientOcclusion, list.toArray(new ModelElement[list.size()]));
    }

    /**
     * Turns a missing required value into a JsonParseException carrying the given message, so
     * callers see one exception type for absent entries.
     */
    private static void checkNotNull(final Object value, final String message) {
        if (value == null) {
            throw new JsonParseException(message);
        }
    }

    /**
     * Maps a shape name to a code from 0 to 6 by comparing it with seven table entries in turn;
     * for example, the name equal to STRINGS[82] yields 2. A null name and the name at STRINGS[68]
     * both give 0, and any unrecognised name also gives 0, but only after a warning.
     */
    private static int parseShape(final String s) {
        if (s == null) {
            return 0;
        }
        if (s.equals(STRINGS[68])) {
            return 0;
        }
        if (s.equals(STRINGS[2])) {
            return 1;
        }
        if (s.equals(STRINGS[82])) {
            return 2;
        }
        if (s.equals(STRINGS[31])) {
            return 3;
        }
        if (s.equals(STRINGS[20])) {
            return 4;
        }
        if (s.equals(STRINGS[76])) {
            return 5;
        }
        if (s.equals(STRINGS[86])) {
            return 6;
        }
        Checks.warn(STRINGS[4] + s);
        return 0;
    }

    /**
     * Accepts only elements whose type equals STRINGS[17]; any other type, null included, logs a
     * warning and returns null. The texture width and height are stored in fields c and f of a new
     * CustomModel, which serves as the shared e1 for every part built from this element.
     */
    public static ModelElement loadElement(final JsonObject json, final Dimension textureSize) {
        final String type = JsonUtils.getString(json, STRINGS[8]);
        if (!Checks.equal(type, STRINGS[17])) {
            Checks.warn(STRINGS[45] + type);
            return null;
        }
        final String shapeName = JsonUtils.getString(json, STRINGS[55]);
        final int shape = parseShape(shapeName);
        final e1 scale = new CustomModel();
        scale.c = textureSize.width;
        scale.f = textureSize.height;
        // The root part is loaded with no inherited texture offset and no domain.
        final bt model = loadPart(json, scale, null, null);
        return new ModelElement(shape, model);
    }

    /**
     * Builds one bt from a JSON part and, only when Checks.isEnabled() is true, recurses into its
     * boxes, sprites and nested parts. Every part in one tree receives the same scale object.
     * parentTexOffset is used only when the flag is on and this part gives no offset of its own.
     */
    public static bt loadPart(final JsonObject json, final e1 scale, final int[] parentTexOffset, final String domain) {
        final bt model = new bt(scale);
        // The flag is read once per call, so a single part is built consistently even if the
        // setting changes during loading.
        final boolean config = Checks.isEnabled();
        final String id = JsonUtils.getString(json, STRINGS[30]);
        model.a(id);
        // The scale factor defaults to 1.0 and is written to three fields, s, D and a.
        final float scaleFactor = JsonUtils.getFloat(json, STRINGS[52], 1.0f);
        model.s = scaleFactor;
        model.D = scaleFactor;
        model.a = scaleFactor;
        final boolean dir = config;
        final String texture = JsonUtils.getString(json, STRINGS[15]);
        // A texture is only set when the key is present, resolved against the domain with the
        // suffix STRINGS[40].
        if (texture != null) {
            model.a(resolveTexture(domain, texture, STRINGS[40]));
        }

        final int[] texOffset = JsonUtils.parseIntArray(json.get(STRINGS[26]), 2);
        // With the flag on, a part without its own offset inherits its parent's; with it off, only
        // its own offset counts. For example, a parent offset {4, 8} and no local offset gives {4,
        // 8} with the flag on and null with it off. The chosen value is also what nested parts
        // inherit.
        int[] texOffset2 = dir ? ((texOffset == null) ? parentTexOffset : texOffset) : texOffset;
        if (texOffset2 != null) {
            model.b(texOffset2[0], texOffset2[1]);
        }

        // The rotation string defaults to decodedStrings[0] and is lower-cased, so the three
        // substring tests that set the axis flags ignore case. The flags later negate offsets,
        // angles and box positions on their axes.
        final String rotation = JsonUtils.getStringOrDefault(json, STRINGS[23], decodedStrings[0]).toLowerCase();
        final boolean rotationX = rotation.contains(decodedStrings[1]);
        final boolean rotationY = rotation.contains(decodedStrings[2]);
        final boolean rotationZ = rotation.contains(decodedStrings[3]);
        // Absent offsets default to three zeros, which the negations below leave unchanged.
        final float[] offset = JsonUtils.parseFloatArrayOrDefault(json.get(STRINGS[77]), 3, new float[3]);
        // with the flag off only the third component can be inverted, driven by the X flag
        boolean invertOffset = rotationX;
        if (dir) {
            if (rotationX) {
                offset[0] = -offset[0];
            }
            if (rotationY) {
                offset[1] = -offset[1];
            }
            invertOffset = rotationZ;
        }
        if (invertOffset) {
            offset[2] = -offset[2];
        }

        // Absent angles default to three zeros.
        final float[] rotations = JsonUtils.parseFloatArrayOrDefault(json.get(STRINGS[62]), 3, new float[3]);
        // with the flag off only the first angle is converted and only the third can be inverted
        boolean invertRotation;
        if (dir) {
            // Converts each angle from degrees to radians by dividing by 180 and multiplying by
            // pi; 90 becomes about 1.5707964. Negation follows conversion, so a flagged 90 ends as
            // about -1.5707964.
            for (int i = 0; i < rotations.length; ++i) {
                rotations[i] = rotations[i] / 180.0f * 3.1415927f;
            }
            if (rotationX) {
                rotations[0] = -rotations[0];
            }
            if (rotationY) {
                rotations[1] = -rotations[1];
            }
            invertRotation = rotationZ;
        } else if (rotations.length > 0) {
            rotations[0] = rotations[0] / 180.0f * 3.1415927f;
            invertRotation = rotationY;
        } else {
            invertRotation = rotationX;
        }
        if (invertRotation) {
            rotations[2] = -rotations[2];
        }

        // The possibly negated offset goes to a, and the angles at indices 0, 1 and 2 are stored
        // in e, b and i respectively.
        model.a(offset[0], offset[1], offset[2]);
        model.e = rotations[0];
        model.b = rotations[1];
        model.i = rotations[2];

        // The mirror string defaults to decodedStrings[4] and is lower-cased before two substring
        // tests; with the flag on, the first test sets o and the second sets j.
        final String size = JsonUtils.getStringOrDefault(json, STRINGS[24], decodedStrings[4]).toLowerCase();
        final boolean mirrorTexture = size.contains(decodedStrings[5]);
        final boolean mirrorTextureV = size.contains(decodedStrings[6]);
        // with the flag off the first mirror option sets the second mirror field
        boolean mirror = mirrorTexture;
        if (dir) {
            if (mirrorTexture) {
                model.o = true;
            }
            mirror = mirrorTextureV;
        }
        if (mirror) {
            model.j = true;
        }

        // getAsJsonArray returns null when the key is absent, which the null check below relies
        // on.
        final JsonArray cuboids = json.getAsJsonArray(STRINGS[39]);
        // With the flag off the part keeps only the attributes set above; boxes, sprites and
        // nested parts are never read.
        if (!dir) {
            // the boxes entry is then read in place of the submodel entry, so only a missing one gets through
            final JsonObject misreadSubmodel = (JsonObject) (JsonElement) cuboids;
            return model;
        }
        if (cuboids != null) {
            for (int i = 0; i < cuboids.size(); ++i) {
                // Each box needs either a size pair or at least one face UV; having neither raises
                // JsonParseException.
                final JsonObject cuboid = cuboids.get(i).getAsJsonObject();
                final int[] size2 = JsonUtils.parseIntArray(cuboid.get(STRINGS[51]), 2);
                final int[][] texUv = parseFaceUvs(cuboid);
                if (size2 == null && texUv == null) {
                    throw new JsonParseException(STRINGS[85]);
                }
                // Six floats are required: three start coordinates followed by three sizes.
                final float[] offset2 = JsonUtils.parseFloatArray(cuboid.get(STRINGS[59]), 6);
                checkNotNull(offset2, STRINGS[35]);
                // Flipping an axis mirrors the box about zero while keeping its extent: the new
                // start is -start - size. A box starting at 2 with size 4 covers 2 to 6 and
                // becomes -6, covering -6 to -2.
                if (rotationX) {
                    offset2[0] = -offset2[0] - offset2[3];
                }
                if (rotationY) {
                    offset2[1] = -offset2[1] - offset2[4];
                }
                if (rotationZ) {
                    offset2[2] = -offset2[2] - offset2[5];
                }
                // Padding defaults to 0 when absent.
                final float pad = JsonUtils.getFloat(cuboid, STRINGS[60], 0.0f);
                // Per-face UVs take precedence over the size pair. In the other branch the texture
                // offset is set first with a, then the sizes are cast to int, which truncates, so
                // 2.7 becomes 2.
                if (texUv != null) {
                    model.a(texUv, offset2[0], offset2[1], offset2[2], offset2[3], offset2[4], offset2[5], pad);
                }
                else {
                    model.a(size2[0], size2[1]);
                    model.a(offset2[0], offset2[1], offset2[2], (int)offset2[3], (int)offset2[4], (int)offset2[5], pad);
                }
            }
        }

        final JsonArray children = json.getAsJsonArray(STRINGS[16]);
        if (children != null) {
            for (int i = 0; i < children.size(); ++i) {
                // Each sprite requires its own texture offset and six floats; a missing one raises
                // JsonParseException. The axis flips use the same -start - size rule as boxes.
                final JsonObject partJson = children.get(i).getAsJsonObject();
                final int[] partTexOffset = JsonUtils.parseIntArray(partJson.get(STRINGS[70]), 2);
                checkNotNull(partTexOffset, STRINGS[79]);
                final float[] offset3 = JsonUtils.parseFloatArray(partJson.get(STRINGS[19]), 6);
                checkNotNull(offset3, STRINGS[5]);
                if (rotationX) {
                    offset3[0] = -offset3[0] - offset3[3];
                }
                if (rotationY) {
                    offset3[1] = -offset3[1] - offset3[4];
                }
                if (rotationZ) {
                    offset3[2] = -offset3[2] - offset3[5];
                }
                final float pad2 = JsonUtils.getFloat(partJson, STRINGS[78], 0.0f);
                // a sets the texture offset just before each b call, the same order the size-based
                // box branch uses.
                model.a(partTexOffset[0], partTexOffset[1]);
                model.b(offset3[0], offset3[1], offset3[2], (int)offset3[3], (int)offset3[4], (int)offset3[5], pad2);
            }
        }

        // A single nested part is loaded recursively with the same scale and domain, inheriting
        // this part's chosen texture offset.
        final JsonObject object = (JsonObject)json.get(STRINGS[50]);
        if (object != null) {
            final bt child = loadPart(object, scale, texOffset2, domain);
            model.a(child);
        }

        // Each entry of the array must be a JSON object, otherwise the cast throws. Children
        // inherit this part's chosen texture offset as well.
        final JsonArray submodelArray = (JsonArray)json.get(STRINGS[81]);
        if (submodelArray != null) {
            for (int i = 0; i < submodelArray.size(); ++i) {
                final JsonObject child2 = (JsonObject)submodelArray.get(i);
                final bt model2 = loadPart(child2, scale, texOffset2, domain);
                // warns when a child with the same id is already attached
                if (model2.a_6() != null && model.a_7(model2.a_6()) != null) {
                    // A duplicate id only warns; the child is still attached on the next line.
                    Checks.warn(STRINGS[64] + model2.a_6());
                }
                model.a(model2);
            }
        }

        return model;
    }

    /**
     * Turns a texture name into an sP path. The suffix is appended when missing. A path not
     * containing decodedStrings[7] gets basePath and decodedStrings[8] prepended. Otherwise a path
     * starting with STRINGS[0] or STRINGS[38] loses its first two characters and gets a new
     * prefix, and any other path is kept as given.
     */
    public static sP resolveTexture(final String basePath, String path, final String suffix) {
        if (!path.endsWith(suffix)) {
            path = path + suffix;
        }

        if (!path.contains(decodedStrings[7])) {
            path = basePath + decodedStrings[8] + path;
        }
        else if (path.startsWith(STRINGS[0])) {
            path = basePath + decodedStrings[9] + path.substring(2);
        }
        else if (path.startsWith(STRINGS[38])) {
            path = STRINGS[75] + path.substring(2);
        }

        return new sP(path);
    }

    /**
     * Reads six four-integer UV entries into fixed slots; slots 2 to 5 each fall back to a second
     * key when their first is absent. Returns null only when all six are missing, which lets
     * loadPart fall back to the size-based box. With just one key present, the result has one
     * filled slot and five null ones.
     */
    private static int[][] parseFaceUvs(final JsonObject cuboid) {
        final int[][] texUv = new int[6][];
        texUv[0] = JsonUtils.parseIntArray(cuboid.get(STRINGS[48]), 4);
        texUv[1] = JsonUtils.parseIntArray(cuboid.get(STRINGS[57]), 4);
        texUv[2] = JsonUtils.parseIntArray(cuboid.get(STRINGS[10]), 4);
        texUv[3] = JsonUtils.parseIntArray(cuboid.get(STRINGS[34]), 4);
        texUv[4] = JsonUtils.parseIntArray(cuboid.get(STRINGS[14]), 4);
        texUv[5] = JsonUtils.parseIntArray(cuboid.get(STRINGS[80]), 4);
        if (texUv[2] == null) {
            texUv[2] = JsonUtils.parseIntArray(cuboid.get(STRINGS[53]), 4);
        }
        if (texUv[3] == null) {
            texUv[3] = JsonUtils.parseIntArray(cuboid.get(STRINGS[49]), 4);
        }
        if (texUv[4] == null) {
            texUv[4] = JsonUtils.parseIntArray(cuboid.get(STRINGS[22]), 4);
        }
        if (texUv[5] == null) {
            texUv[5] = JsonUtils.parseIntArray(cuboid.get(STRINGS[44]), 4);
        }
        boolean valid = false;
        for (int i = 0; i < texUv.length; ++i) {
            if (texUv[i] != null) {
                valid = true;
            }
        }
        if (!valid) {
            return null;
        }
        return texUv;
    }

    static {
        // initNums runs first because decryptXor reads NUMS[7]. The raw parts must exist before
        // initDecoded runs, and decodedStrings[10] must exist before the second run below.
        initNums();
        final String[] strings = new String[87];
        // A RuntimeException anywhere in this block is caught, leaving the unfilled STRINGS
        // entries null, while the assignments after the block still run.
        try {
        initRawStrings();
        initDecoded();
        int index = 0;
        // two packed runs: the inline one with key 54, then decodedStrings[10] with key 26;
        // every entry after the first of a run is preceded by its length stored as a char
        String s = "";
        int length = s.length();
        int chunkLength = 2;
        int offset = -1;
        int key = 54;
        boolean secondRun = false;
        while (true) {
            ++offset;
            // Each chunk starts one past the previous length character, because the loop's
            // ++offset steps over it.
            final char[] charArray = s.substring(offset, offset + chunkLength).toCharArray();
            for (int i = 0; i < charArray.length; ++i) {
                final int mask;
                // The mask cycles with the character's position inside its chunk, repeating every
                // seven characters. At position 8, 8 % 7 is 1, the mask is 17, and with key 54 the
                // character is XORed with 54 ^ 17 = 39.
                switch (i % 7) {
                    case 0:
                        mask = 103;
                        break;
                    case 1:
                        mask = 17;
                        break;
                    case 2:
                        mask = 34;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 44;
                        break;
                    case 5:
                        mask = 15;
                        break;
                    default:
                        mask = 6;
                        break;
                }
                charArray[i] = (char)(charArray[i] ^ (key ^ mask));
            }
            // Entries are stored in order, so the first run fills the lowest indices and the
            // second run continues where it stopped.
            strings[index++] = new String(charArray).intern();
            offset += chunkLength;
            // While characters remain, the next character gives the length of the following chunk.
            if (offset < length) {
                chunkLength = s.charAt(offset);
                continue;
            }
            if (secondRun) {
                break;
            }
            // The second run restarts at offset -1 so that its first chunk begins at index 0, with
            // its own fixed first length of 28 and key 26.
            s = ModelLoader.decodedStrings[10];
            length = s.length();
            chunkLength = 28;
            offset = -1;
            key = 26;
            secondRun = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // Copies selected entries into the public constants. Some constants share an index:
        // TEXTURE_OFFSET and PART_TEXTURE_OFFSET both hold STRINGS[26], and TYPE and ELEMENT_TYPE
        // both hold STRINGS[8].
        STRINGS = strings;
        STRING_54 = ModelLoader.STRINGS[54];
        TEXTURE_OFFSET = ModelLoader.STRINGS[26];
        STRING_84 = ModelLoader.STRINGS[84];
        ELEMENT_TYPE = ModelLoader.STRINGS[8];
        STRING_46 = ModelLoader.STRINGS[46];
        STRING_37 = ModelLoader.STRINGS[37];
        STRING_66 = ModelLoader.STRINGS[66];
        STRING_83 = ModelLoader.STRINGS[83];
        PART_TEXTURE_OFFSET = ModelLoader.STRINGS[26];
        STRING_67 = ModelLoader.STRINGS[67];
        ID = ModelLoader.STRINGS[30];
        STRING_58 = ModelLoader.STRINGS[58];
        STRING_65 = ModelLoader.STRINGS[65];
        STRING_74 = ModelLoader.STRINGS[74];
        TYPE = ModelLoader.STRINGS[8];
        SPRITE_PADDING = ModelLoader.STRINGS[78];
        SPRITE_COORDINATES = ModelLoader.STRINGS[19];
        STRING_27 = ModelLoader.STRINGS[27];
        STRING_72 = ModelLoader.STRINGS[72];
        STRING_9 = ModelLoader.STRINGS[9];
        STRING_32 = ModelLoader.STRINGS[32];
        STRING_28 = ModelLoader.STRINGS[28];
        STRING_63 = ModelLoader.STRINGS[63];
        SPRITE_TEXTURE_OFFSET = ModelLoader.STRINGS[70];
        STRING_33 = ModelLoader.STRINGS[33];
        STRING_25 = ModelLoader.STRINGS[25];
        STRING_41 = ModelLoader.STRINGS[41];
        STRING_13 = ModelLoader.STRINGS[13];
        STRING_73 = ModelLoader.STRINGS[73];
        STRING_6 = ModelLoader.STRINGS[6];
        STRING_36 = ModelLoader.STRINGS[36];
        STRING_29 = ModelLoader.STRINGS[29];
        STRING_11 = ModelLoader.STRINGS[11];
        STRING_43 = ModelLoader.STRINGS[43];
        ModelLoader.parser = new JsonParser();
    }

    /**
     * Public aliases of STRINGS entries, fixed once the static initializer finishes; any alias
     * whose entry was never filled stays null.
     */
    public static final String TYPE;
    public static final String TEXTURE_OFFSET;
    public static final String STRING_32;
    public static final String STRING_84;
    public static final String ID;
    public static final String STRING_58;
    public static final String ELEMENT_TYPE;
    public static final String STRING_27;
    public static final String PART_TEXTURE_OFFSET;
    public static final String STRING_54;
    public static final String STRING_6;
    public static final String STRING_72;
    public static final String STRING_36;
    public static final String STRING_67;
    public static final String STRING_41;
    public static final String STRING_13;
    public static final String STRING_63;
    public static final String STRING_46;
    public static final String STRING_37;
    public static final String SPRITE_TEXTURE_OFFSET;
    public static final String SPRITE_COORDINATES;
    public static final String SPRITE_PADDING;
    public static final String STRING_33;
    public static final String STRING_65;
    public static final String STRING_9;
    public static final String STRING_74;
    public static final String STRING_66;
    public static final String STRING_73;
    public static final String STRING_11;
    public static final String STRING_43;
    public static final String STRING_83;
    public static final String STRING_28;
    public static final String STRING_29;
    public static final String STRING_25;
    /**
     * Has 87 slots indexed by the methods above; they are filled only by the packed runs in the
     * static initializer.
     */
    private static final String[] STRINGS;
    /**
     * Has 11 entries. Indices 0 to 9 serve as literal fragments in loadPart and resolveTexture,
     * and index 10 is the source of the second packed run.
     */
    private static String[] decodedStrings;
    /**
     * Lives only between initRawStrings and the end of initDecoded, which sets it back to null.
     */
    private static String[] rawStrings;
    private static int[] NUMS;

    /**
     * Takes rawStrings in pairs, the message at index 2i and its key at 2i+1, and decodes each
     * pair with one of three methods. rawStrings must hold at least 22 parts. A Blowfish or DES
     * failure stores null instead of throwing.
     */
    private static void initDecoded() {
        ModelLoader.decodedStrings = new String[11];
        ModelLoader.decodedStrings[0] = decryptXor(ModelLoader.rawStrings[0], ModelLoader.rawStrings[1]);
        ModelLoader.decodedStrings[1] = decryptBlowfish(ModelLoader.rawStrings[2], ModelLoader.rawStrings[3]);
        ModelLoader.decodedStrings[2] = decryptXor(ModelLoader.rawStrings[4], ModelLoader.rawStrings[5]);
        ModelLoader.decodedStrings[3] = decryptXor(ModelLoader.rawStrings[6], ModelLoader.rawStrings[7]);
        ModelLoader.decodedStrings[4] = decryptXor(ModelLoader.rawStrings[8], ModelLoader.rawStrings[9]);
        ModelLoader.decodedStrings[5] = decryptXor(ModelLoader.rawStrings[10], ModelLoader.rawStrings[11]);
        ModelLoader.decodedStrings[6] = decryptBlowfish(ModelLoader.rawStrings[12], ModelLoader.rawStrings[13]);
        ModelLoader.decodedStrings[7] = decryptDes(ModelLoader.rawStrings[14], ModelLoader.rawStrings[15]);
        ModelLoader.decodedStrings[8] = decryptXor(ModelLoader.rawStrings[16], ModelLoader.rawStrings[17]);
        ModelLoader.decodedStrings[9] = decryptXor(ModelLoader.rawStrings[18], ModelLoader.rawStrings[19]);
        ModelLoader.decodedStrings[10] = decryptBlowfish(ModelLoader.rawStrings[20], ModelLoader.rawStrings[21]);
        ModelLoader.rawStrings = null;
    }

    // the encrypted parts and their keys are packed into the source file name
    private static void initRawStrings() {
        // getStackTrace()[0] is the frame of this method, so its file name is this class's source
        // file name.
        final Exception exception = new Exception();
        final StackTraceElement traceElement = exception.getStackTrace()[0];
        final String classInfo = traceElement.getFileName();
        final String className = classInfo.substring(classInfo.indexOf("") + 1, classInfo.lastIndexOf(""));
        ModelLoader.rawStrings = className.split("");
    }

    /**
     * Builds a key from a digest of the UTF-8 key text, then Base64-decodes the message and
     * decrypts it; mode 2 is Cipher.DECRYPT_MODE. Any failure prints the stack trace and returns
     * null.
     */
    private static String decryptBlowfish(final String encryptedMessage, final String key) {
        try {
            final SecretKeySpec digestKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher decipher = Cipher.getInstance("Blowfish");
            decipher.init(2, digestKey);
            final byte[] plainText = decipher.doFinal(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)));
            return new String(plainText, StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String encryptedMessage, final String key) {
        try {
            // The digest is cut to its first eight bytes to fit the eight-byte key size that DES
            // uses.
            final SecretKeySpec digestKey = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");
            final Cipher decipher = Cipher.getInstance("DES");
            decipher.init(2, digestKey);
            final byte[] plainText = decipher.doFinal(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)));
            return new String(plainText, StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the message into a UTF-8 string, then XORs each character with a key
     * character chosen cyclically, starting at key index NUMS[7] modulo the key length. With a
     * three-character key and a start of s, character i uses key[(s + i) % 3]. An empty key makes
     * the modulo throw ArithmeticException.
     */
    private static String decryptXor(String encryptedMessage, final String keyString) {
        encryptedMessage = new String(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] keyChara = keyString.toCharArray();
        int n = NUMS[7];
        for (final char c : encryptedMessage.toCharArray()) {
            stringBuilder.append((char)(c ^ keyChara[n % keyChara.length]));
            ++n;
        }
        return stringBuilder.toString();
    }

    /**
     * Fills 90 integers from constant expressions. In Java, + and - bind before <<, which binds
     * before ^, so a ^ b << c means a ^ (b << c). Of these values, only NUMS[7] is read by the
     * methods above.
     */
    private static void initNums() {
        NUMS = new int[90];
        ModelLoader.NUMS[0] = (0xCE ^ 0xAB) << " ".length() ^ 74 + 137 - 76 + 8;
        ModelLoader.NUMS[1] = 0x9C ^ 0xB3;
        ModelLoader.NUMS[2] = " ".length() ^ (0x86 ^ 0xA5) << " ".length();
        ModelLoader.NUMS[3] = (0 ^ 9) << " ".length();
        ModelLoader.NUMS[4] = " ".length() << " ".length();
        ModelLoader.NUMS[5] = (149 + 54 - 154 + 162 ^ (0xE0 ^ 0x83) << " ".length()) << " ".length();
        ModelLoader.NUMS[6] = " ".length();
        ModelLoader.NUMS[7] = (0x6A ^ 0x71 ^ (0x2E ^ 0x29) << " ".length()) & ("   ".length() << (0xA4 ^ 0xA1) ^ (0xE0 ^ 0x95) ^ -" ".length());
        ModelLoader.NUMS[8] = "   ".length();
        ModelLoader.NUMS[9] = (0x58 ^ 0x77) << (" ".length() << " ".length()) ^ 160 + 41 - 97 + 83;
        ModelLoader.NUMS[10] = 0x39 ^ 0x68 ^ (0xA6 ^ 0xB7) << (" ".length() << " ".length());
        ModelLoader.NUMS[11] = (0x31 ^ 0x38 ^ (0x1 ^ 0x6) << " ".length()) << "   ".length();
        ModelLoader.NUMS[12] = "   ".length() << (" ".length() << " ".length());
        ModelLoader.NUMS[13] = 0xA4 ^ 0x99;
        ModelLoader.NUMS[14] = (0x39 ^ 0x28) << (" ".length() << " ".length());
        ModelLoader.NUMS[15] = (0x4E ^ 0x27 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ModelLoader.NUMS[16] = 0x51 ^ 0x4E;
        ModelLoader.NUMS[17] = ((0x5A ^ 0x5D) << " ".length() ^ (0x8F ^ 0x84)) << (" ".length() << " ".length());
        ModelLoader.NUMS[18] = " ".length() << (" ".length() << " ".length());
        ModelLoader.NUMS[19] = (0xAC ^ 0xBF) << (" ".length() << " ".length());
        ModelLoader.NUMS[20] = 0x13 ^ 0x16;
        ModelLoader.NUMS[21] = (0x66 ^ 0x13 ^ (0x78 ^ 0x57) << " ".length()) << " ".length();
        ModelLoader.NUMS[22] = "   ".length() << " ".length();
        ModelLoader.NUMS[23] = " ".length() << "   ".length();
        ModelLoader.NUMS[24] = 0xAF ^ 0xBE;
        ModelLoader.NUMS[25] = 0x16 ^ 0x3B;
        ModelLoader.NUMS[26] = 0xAA ^ 0x9D;
        ModelLoader.NUMS[27] = ((0x5E ^ 0x9) << " ".length() ^ 107 + 109 - 60 + 5) << " ".length();
        ModelLoader.NUMS[28] = (0xA ^ 0x45 ^ (0xE3 ^ 0xC2) << " ".length()) << (" ".length() << " ".length());
        ModelLoader.NUMS[29] = 79 + 105 - 100 + 83 ^ (0x6A ^ 0x7F) << "   ".length();
        ModelLoader.NUMS[30] = (0x26 ^ 0x23) << "   ".length();
        ModelLoader.NUMS[31] = ((0x94 ^ 0xBF) << " ".length() ^ (0x26 ^ 0x7D)) << " ".length();
        ModelLoader.NUMS[32] = 0xAF ^ 0xB8;
        ModelLoader.NUMS[33] = "   ".length() << (" ".length() << " ".length()) ^ (0x3E ^ 0x7F);
        ModelLoader.NUMS[34] = (0x77 ^ 0x68) << " ".length();
        ModelLoader.NUMS[35] = "   ".length() << "   ".length();
        ModelLoader.NUMS[36] = 0x55 ^ 0x72;
        ModelLoader.NUMS[37] = " ".length() ^ (0x4B ^ 0x52) << " ".length();
        ModelLoader.NUMS[38] = 0x26 ^ 0x73;
        ModelLoader.NUMS[39] = (0x89 ^ 0xBC) << " ".length() ^ (0xC2 ^ 0x93);
        ModelLoader.NUMS[40] = 0x87 ^ 0xA4;
        ModelLoader.NUMS[41] = (0x1B ^ 0x14) << (" ".length() << " ".length());
        ModelLoader.NUMS[42] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ModelLoader.NUMS[43] = (0x64 ^ 0x47) << " ".length();
        ModelLoader.NUMS[44] = 0x38 ^ 0x41 ^ (0x32 ^ 0x29) << " ".length();
        ModelLoader.NUMS[45] = (0xBF ^ 0xA4) << (" ".length() << " ".length()) ^ 9 + 61 - -18 + 39;
        ModelLoader.NUMS[46] = (0x70 ^ 0x4D ^ (0x80 ^ 0x8D) << " ".length()) << " ".length();
        ModelLoader.NUMS[47] = (0x2A ^ 0x33) << " ".length();
        ModelLoader.NUMS[48] = 0x6C ^ 0x3D;
        ModelLoader.NUMS[49] = " ".length() << ("   ".length() << " ".length());
        ModelLoader.NUMS[50] = (0x92 ^ 0x9F) << " ".length() ^ (0x7A ^ 0x69);
        ModelLoader.NUMS[51] = (0x68 ^ 0x7B) << " ".length();
        ModelLoader.NUMS[52] = 0x2E ^ 0x65;
        ModelLoader.NUMS[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ModelLoader.NUMS[54] = (0x4E ^ 0x3) << " ".length() ^ 73 + 72 - 128 + 146;
        ModelLoader.NUMS[55] = ((0x72 ^ 0x49) << " ".length() ^ (0x4 ^ 0x77)) << " ".length();
        ModelLoader.NUMS[56] = ((0xEE ^ 0xBB) << " ".length() ^ 45 + 16 - -116 + 10) << " ".length();
        ModelLoader.NUMS[57] = ((0x20 ^ 0x71) << " ".length() ^ 62 + 86 - 112 + 129) << " ".length();
        ModelLoader.NUMS[58] = (167 + 53 - 216 + 171 ^ (0xE0 ^ 0xB5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ModelLoader.NUMS[59] = 0x71 ^ 0x44;
        ModelLoader.NUMS[60] = 0x79 ^ 0x48;
        ModelLoader.NUMS[61] = ((0x7A ^ 0x55) << " ".length() ^ (0x6F ^ 0x3A)) << " ".length();
        ModelLoader.NUMS[62] = (129 + 122 - 130 + 46 ^ (0x1D ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ModelLoader.NUMS[63] = (0x11 ^ 0xA) << "   ".length() ^ 88 + 135 - 171 + 91;
        ModelLoader.NUMS[64] = -" ".length();
        ModelLoader.NUMS[65] = (0x2F ^ 0x54 ^ "   ".length() << (0x84 ^ 0x81)) << " ".length();
        ModelLoader.NUMS[66] = (0xBA ^ 0xBD) << (" ".length() << " ".length());
        ModelLoader.NUMS[67] = (3 ^ 0x16) << (" ".length() << " ".length());
        ModelLoader.NUMS[68] = ((0x34 ^ 0xD) << " ".length() ^ (0xF0 ^ 0x95)) << " ".length();
        ModelLoader.NUMS[69] = 0x1A ^ 0x3F;
        ModelLoader.NUMS[70] = (0x70 ^ 0x51) << " ".length();
        ModelLoader.NUMS[71] = (0xFF ^ 0xC4) << (" ".length() << " ".length()) ^ 44 + 151 - 177 + 173;
        ModelLoader.NUMS[72] = (0x71 ^ 0x68) << " ".length() ^ (0x30 ^ 0x41);
        ModelLoader.NUMS[73] = (0xAE ^ 0xA9 ^ (0xA3 ^ 0xAE) << " ".length()) << " ".length();
        ModelLoader.NUMS[74] = 0x42 ^ 0x3;
        ModelLoader.NUMS[75] = (0 ^ 0x25) << " ".length();
        ModelLoader.NUMS[76] = 0x63 ^ 0x78;
        ModelLoader.NUMS[77] = (0xF ^ 0x6) << "   ".length();
        ModelLoader.NUMS[78] = " ".length() << ((0x73 ^ 0x78) << " ".length() ^ (0x98 ^ 0x8B));
        ModelLoader.NUMS[79] = 0x5F ^ 0x68 ^ " ".length() << "   ".length();
        ModelLoader.NUMS[80] = 93 + 66 - 69 + 67 ^ (0x35 ^ 0x1A) << (" ".length() << " ".length());
        ModelLoader.NUMS[81] = 42 + 41 - 58 + 110 ^ (0xFC ^ 0xB3) << " ".length();
        ModelLoader.NUMS[82] = 0x95 ^ 0xBC;
        ModelLoader.NUMS[83] = 0x91 ^ 0x9C;
        ModelLoader.NUMS[84] = (0x29 ^ 0x46) << " ".length() ^ 83 + 43 - 17 + 42;
        ModelLoader.NUMS[85] = (0xC8 ^ 0xC1) << (" ".length() << " ".length());
        ModelLoader.NUMS[86] = "   ".length() << (" ".length() << " ".length()) ^ (0x67 ^ 0x76);
        ModelLoader.NUMS[87] = 0x1B ^ 0x10;
        ModelLoader.NUMS[88] = 0x75 ^ 0x54 ^ (0x24 ^ 0x21) << " ".length();
        ModelLoader.NUMS[89] = 0x17 ^ 0x70;
    }

}
