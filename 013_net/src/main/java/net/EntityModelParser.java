package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.EN;
import net.minecraft.client._q;
import net.minecraft.d4;
import net.minecraft.zW;

public class EntityModelParser
{
    private static final String[] stringTable;
    private static final String[] decodedCache;
    public static final String constantS;
    public static final String constantU;
    public static final String constantJ;
    public static final String constantK;
    public static final String constantT;
    public static final String constantC;
    public static final String constantW;
    public static final String constantF;
    public static final String constantG;
    public static final String constantB;
    public static final String constantY;
    public static final String constantQ;
    public static final String constantR;
    public static final String constantLowerB;
    public static final String constantH;
    public static final String constantX;
    public static final String constantO;
    public static final String constantP;
    public static final String constantM;
    public static final String constantA;
    public static final String constantL;
    public static final String constantV;
    public static final String constantN;
    public static final String constantLowerG;
    public static final String constantJ2;
    public static final String constantZ2;
    public static final String constantUpperX;
    public static final String constantE;
    
    public static EntityDefinition parseModel(final JsonObject jsonobject, final String fallbackResourceDomain) throws JsonParseException {
        final ColorProperties modelProperties = new ColorProperties(decodeString(-21865, -130));
        final String s1 = modelProperties.resolveName(fallbackResourceDomain);
        final String s2 = modelProperties.resolveBasePath(fallbackResourceDomain);
        final String s3 = JsonHelper.getString(jsonobject, decodeString(-21869, -9020));
        final boolean flag = RenderFactory.checkInitialized();
        final int[] texDim = JsonHelper.parseIntArray(jsonobject.get(decodeString(-21829, -25903)), 2);
        final float scaleFactor = JsonHelper.getFloat(jsonobject, decodeString(-21841, 25693), -1.0f);
        final JsonArray jsonarray1 = (JsonArray)jsonobject.get(decodeString(-21845, -10038));
        requireNonNull(jsonarray1, decodeString(-21830, 22484));
        final Map<String, JsonObject> map1 = new HashMap<String, JsonObject>();
        final List<ConfigEntry> list1 = new ArrayList<ConfigEntry>();
        int i = 0;
        while (i < jsonarray1.size()) {
            final JsonObject jsonobject2 = (JsonObject)jsonarray1.get(i);
            resolveParent(jsonobject2, map1);
            loadParentModel(jsonobject2, map1, s2);
            cacheElement(jsonobject2, map1);
            final ConfigEntry configEntry = parseElement(jsonobject2, texDim, s2);
            if (!flag) {
                break;
            }
            if (configEntry != null) {
                list1.add(configEntry);
            }
            ++i;
        }
        final ConfigEntry[] element = list1.toArray(new ConfigEntry[list1.size()]);
        EN resourceLocation = null;
        if (!flag) {
            resourceLocation = toResourceLocation(s3, s3, decodeString(-21825, -8733));
        }
        else if (s3 != null) {
            resourceLocation = toResourceLocation(s2, s3, decodeString(-21825, -8733));
        }
        final EntityDefinition entityRenderDefinition = new EntityDefinition(s1, s2, resourceLocation, element, scaleFactor);
        if (zW.jk() != null) {
            RenderFactory.setInitialized(!flag);
        }
        return entityRenderDefinition;
    }
    
    private static void resolveParent(final JsonObject jsonobject, final Map lookupMap) {
        final boolean flag = RenderFactory.isInitializedFlag();
        final String s1 = JsonHelper.getString(jsonobject, decodeString(-21831, 5422));
        Object parent = s1;
        if (!flag) {
            if (s1 == null) {
                return;
            }
            parent = lookupMap.get(s1);
        }
        final JsonObject jsonobject2 = (JsonObject)parent;
        if (!flag && jsonobject2 == null) {
            d4.P(decodeString(-21856, 14724) + s1);
            return;
        }
        mergeMissingEntries(jsonobject2, jsonobject);
    }
    
    private static void loadParentModel(final JsonObject jsonobject, final Map lookupMap, final String fallbackResourceDomain) throws JsonParseException {
        final boolean flag = RenderFactory.checkInitialized();
        final String s1 = JsonHelper.getString(jsonobject, decodeString(-21826, -9440));
        String s2 = s1;
        if (flag) {
            if (s1 == null) {
                return;
            }
            s2 = fallbackResourceDomain;
        }
        final EN resourcelocation = toResourceLocation(s2, s1, decodeString(-21887, -24981));
        try {
            final JsonObject jsonobject2 = readJsonFile(resourcelocation);
            if (flag && jsonobject2 == null) {
                d4.P(decodeString(-21871, 18432) + resourcelocation);
                return;
            }
            mergeMissingEntries(jsonobject2, jsonobject);
        }
        catch (IOException ioexception) {
            d4.h(new StringBuilder().append(ioexception.getClass().getName()).append(decodeString(-21835, -22267)).append(ioexception.getMessage()).toString());
        }
        catch (JsonParseException jsonparseexception) {
            d4.h(new StringBuilder().append(jsonparseexception.getClass().getName()).append(decodeString(-21854, -25382)).append(jsonparseexception.getMessage()).toString());
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    private static void mergeMissingEntries(final JsonObject source, final JsonObject target) {
        final boolean flag = RenderFactory.isInitializedFlag();
        for (final Map.Entry entry : source.entrySet()) {
            final String s1 = (String)entry.getKey();
            boolean skip = s1.equals(decodeString(-21844, -1529));
            if (!flag && !skip) {
                skip = target.has(s1);
            }
            if (!skip) {
                target.add(s1, (JsonElement)entry.getValue());
            }
            if (flag) {
                break;
            }
        }
    }
    
    public static EN toResourceLocation(final String fallbackResourceDomain, String s1, final String requiredExtension) {
        final boolean flag = RenderFactory.isInitializedFlag();
        if (flag) {
            if (s1.endsWith(requiredExtension)) {
                s1 = decodeString(-21868, -8441) + s1.substring(2);
            }
            return new EN(s1);
        }
        if (!s1.endsWith(requiredExtension)) {
            s1 += requiredExtension;
        }
        if (!s1.contains("")) {
            s1 = fallbackResourceDomain + "" + s1;
        }
        else if (s1.startsWith(decodeString(-21888, -12325))) {
            s1 = fallbackResourceDomain + "" + s1.substring(2);
        }
        else if (s1.startsWith(decodeString(-21852, -15502))) {
            s1 = decodeString(-21868, -8441) + s1.substring(2);
        }
        return new EN(s1);
    }
    
    private static void cacheElement(final JsonObject jsonobject, final Map lookupMap) {
        final boolean flag = RenderFactory.isInitializedFlag();
        final String s1 = JsonHelper.getString(jsonobject, decodeString(-21849, -17134));
        if (flag) {
            if (s1.length() != 0) {
                d4.P(decodeString(-21853, 13439) + s1);
            }
            lookupMap.put(s1, jsonobject);
            return;
        }
        if (s1 == null) {
            return;
        }
        if (s1.length() < 1) {
            d4.P(decodeString(-21838, 15104) + s1);
            return;
        }
        if (lookupMap.containsKey(s1)) {
            d4.P(decodeString(-21853, 13439) + s1);
            return;
        }
        lookupMap.put(s1, jsonobject);
    }
    
    public static ConfigEntry parseElement(final JsonObject jsonobject, final int[] texDim, final String fallbackResourceDomain) {
        final String s1 = JsonHelper.getString(jsonobject, decodeString(-21858, 1694));
        requireNonNull(s1, decodeString(-21850, -12972));
        final boolean flag = RenderFactory.isInitializedFlag();
        final boolean flag1 = JsonHelper.getBoolean(jsonobject, decodeString(-21863, -17323), false);
        final _q modelPart = new CustomModelPart();
        if (flag) {
            modelPart.E = texDim[1];
        }
        else if (texDim != null) {
            modelPart.u = texDim[0];
            modelPart.E = texDim[1];
        }
        Callback cval = null;
        final JsonArray jsonarray1 = (JsonArray)jsonobject.get(decodeString(-21881, -16372));
        if (jsonarray1 != null) {
            final List<ModelProperty> list1 = new ArrayList<ModelProperty>();
            for (int i = 0; i < jsonarray1.size(); ++i) {
                final JsonObject jsonobject2 = (JsonObject)jsonarray1.get(i);
                if (flag) {
                    break;
                }
                for (final Map.Entry entry : jsonobject2.entrySet()) {
                    final String s2 = (String)entry.getKey();
                    final String s3 = ((JsonElement)entry.getValue()).getAsString();
                    final ModelProperty var = new ModelProperty(s2, s3);
                    list1.add(var);
                }
            }
            if (flag || list1.size() > 0) {
                final ModelProperty[] vnameProperty1 = list1.toArray(new ModelProperty[list1.size()]);
                cval = new Callback(vnameProperty1);
            }
        }
        final net.minecraft.client.TT info = ElementLoader.parseComponent(jsonobject, modelPart, texDim, fallbackResourceDomain);
        return new ConfigEntry(s1, flag1, info, cval);
    }
    
    private static void requireNonNull(final Object o, final String s) throws JsonParseException {
        if (o == null) {
            throw new JsonParseException(s);
        }
    }
    
    public static JsonObject readJsonFile(final EN resourceLocation) throws IOException, JsonParseException {
        final boolean flag = RenderFactory.checkInitialized();
        final InputStream inputstream1 = d4.g(resourceLocation);
        if (flag && inputstream1 == null) {
            return null;
        }
        String s1 = d4.H(inputstream1, decodeString(-21832, 7651));
        inputstream1.close();
        final JsonParser jsonparser1 = new JsonParser();
        return (JsonObject)jsonparser1.parse(s1);
    }
    
    static {
        // Unpacks the two encoded blobs into the string table, chunk by chunk
        final String[] table = new String[53];
        int count = 0;
        String blob = "";
        int blobLength = ("").length();
        char chunkLength = '\u0006';
        int offset = -1;
        int seed = 7;
        boolean secondBlob = false;
        while (blobLength > 0) { // the emptied table: its strings load as empty strings
            ++offset;
            final char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 13;
                        break;
                    }
                    case 1: {
                        mask = 63;
                        break;
                    }
                    case 2: {
                        mask = 12;
                        break;
                    }
                    case 3: {
                        mask = 42;
                        break;
                    }
                    case 4: {
                        mask = 103;
                        break;
                    }
                    case 5: {
                        mask = 51;
                        break;
                    }
                    default: {
                        mask = 118;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (seed ^ mask));
                ++index;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            if ((offset += chunkLength) < blobLength) {
                chunkLength = blob.charAt(offset);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = ("").length();
            chunkLength = '\u0002';
            offset = -1;
            seed = 64;
            secondBlob = true;
        }
        stringTable = table;
        decodedCache = new String[53]; java.util.Arrays.fill(decodedCache, "");
        constantB = decodeString(-21837, -29828);
        constantQ = decodeString(-21834, -12678);
        constantN = decodeString(-21847, 9821);
        constantG = decodeString(-21836, -12512);
        constantA = decodeString(-21846, 7453);
        constantZ2 = decodeString(-21867, 9872);
        constantT = decodeString(-21862, 6252);
        constantU = decodeString(-21864, -111);
        constantX = decodeString(-21860, -4509);
        constantM = decodeString(-21870, -22131);
        constantLowerB = decodeString(-21861, -6160);
        constantW = decodeString(-21872, -18237);
        constantF = decodeString(-21839, 29961);
        constantS = decodeString(-21842, 17823);
        constantC = decodeString(-21848, 19699);
        constantLowerG = decodeString(-21827, 22690);
        constantE = decodeString(-21828, -8090);
        constantP = decodeString(-21840, -21265);
        constantUpperX = decodeString(-21851, 1538);
        constantL = decodeString(-21855, 14303);
        constantO = decodeString(-21885, -32146);
        constantR = decodeString(-21859, -2239);
        constantK = decodeString(-21834, -12678);
        constantJ = decodeString(-21866, 25602);
        constantH = decodeString(-21833, -31848);
        constantV = decodeString(-21857, -9567);
        constantY = decodeString(-21843, -31974);
        constantJ2 = decodeString(-21886, -27726);
    }
    
    // Decodes and caches the table entry selected by id, using key for the two rolling masks
    private static String decodeString(final int id, final int key) {
        final int slot = (id ^ 0xFFFFAAB3) & 0xFFFF;
        if (decodedCache[slot] == null) {
            final char[] chars = stringTable[slot].toCharArray();
            int n1;
            switch (chars[0] & 0xFF) {
                case 0: {
                    n1 = 154;
                    break;
                }
                case 1: {
                    n1 = 84;
                    break;
                }
                case 2: {
                    n1 = 205;
                    break;
                }
                case 3: {
                    n1 = 119;
                    break;
                }
                case 4: {
                    n1 = 107;
                    break;
                }
                case 5: {
                    n1 = 96;
                    break;
                }
                case 6: {
                    n1 = 151;
                    break;
                }
                case 7: {
                    n1 = 233;
                    break;
                }
                case 8: {
                    n1 = 143;
                    break;
                }
                case 9: {
                    n1 = 59;
                    break;
                }
                case 10: {
                    n1 = 225;
                    break;
                }
                case 11: {
                    n1 = 234;
                    break;
                }
                case 12: {
                    n1 = 29;
                    break;
                }
                case 13: {
                    n1 = 160;
                    break;
                }
                case 14: {
                    n1 = 242;
                    break;
                }
                case 15: {
                    n1 = 128;
                    break;
                }
                case 16: {
                    n1 = 199;
                    break;
                }
                case 17: {
                    n1 = 150;
                    break;
                }
                case 18: {
                    n1 = 74;
                    break;
                }
                case 19: {
                    n1 = 27;
                    break;
                }
                case 20: {
                    n1 = 139;
                    break;
                }
                case 21: {
                    n1 = 156;
                    break;
                }
                case 22: {
                    n1 = 226;
                    break;
                }
                case 23: {
                    n1 = 136;
                    break;
                }
                case 24: {
                    n1 = 54;
                    break;
                }
                case 25: {
                    n1 = 23;
                    break;
                }
                case 26: {
                    n1 = 78;
                    break;
                }
                case 27: {
                    n1 = 169;
                    break;
                }
                case 28: {
                    n1 = 214;
                    break;
                }
                case 29: {
                    n1 = 94;
                    break;
                }
                case 30: {
                    n1 = 219;
                    break;
                }
                case 31: {
                    n1 = 115;
                    break;
                }
                case 32: {
                    n1 = 76;
                    break;
                }
                case 33: {
                    n1 = 99;
                    break;
                }
                case 34: {
                    n1 = 8;
                    break;
                }
                case 35: {
                    n1 = 243;
                    break;
                }
                case 36: {
                    n1 = 220;
                    break;
                }
                case 37: {
                    n1 = 210;
                    break;
                }
                case 38: {
                    n1 = 98;
                    break;
                }
                case 39: {
                    n1 = 3;
                    break;
                }
                case 40: {
                    n1 = 182;
                    break;
                }
                case 41: {
                    n1 = 193;
                    break;
                }
                case 42: {
                    n1 = 191;
                    break;
                }
                case 43: {
                    n1 = 80;
                    break;
                }
                case 44: {
                    n1 = 89;
                    break;
                }
                case 45: {
                    n1 = 66;
                    break;
                }
                case 46: {
                    n1 = 17;
                    break;
                }
                case 47: {
                    n1 = 204;
                    break;
                }
                case 48: {
                    n1 = 141;
                    break;
                }
                case 49: {
                    n1 = 6;
                    break;
                }
                case 50: {
                    n1 = 231;
                    break;
                }
                case 51: {
                    n1 = 246;
                    break;
                }
                case 52: {
                    n1 = 235;
                    break;
                }
                case 53: {
                    n1 = 144;
                    break;
                }
                case 54: {
                    n1 = 221;
                    break;
                }
                case 55: {
                    n1 = 101;
                    break;
                }
                case 56: {
                    n1 = 37;
                    break;
                }
                case 57: {
                    n1 = 19;
                    break;
                }
                case 58: {
                    n1 = 123;
                    break;
                }
                case 59: {
                    n1 = 179;
                    break;
                }
                case 60: {
                    n1 = 30;
                    break;
                }
                case 61: {
                    n1 = 171;
                    break;
                }
                case 62: {
                    n1 = 247;
                    break;
                }
                case 63: {
                    n1 = 217;
                    break;
                }
                case 64: {
                    n1 = 70;
                    break;
                }
                case 65: {
                    n1 = 9;
                    break;
                }
                case 66: {
                    n1 = 14;
                    break;
                }
                case 67: {
                    n1 = 161;
                    break;
                }
                case 68: {
                    n1 = 91;
                    break;
                }
                case 69: {
                    n1 = 81;
                    break;
                }
                case 70: {
                    n1 = 133;
                    break;
                }
                case 71: {
                    n1 = 0;
                    break;
                }
                case 72: {
                    n1 = 137;
                    break;
                }
                case 73: {
                    n1 = 97;
                    break;
                }
                case 74: {
                    n1 = 7;
                    break;
                }
                case 75: {
                    n1 = 36;
                    break;
                }
                case 76: {
                    n1 = 140;
                    break;
                }
                case 77: {
                    n1 = 201;
                    break;
                }
                case 78: {
                    n1 = 72;
                    break;
                }
                case 79: {
                    n1 = 168;
                    break;
                }
                case 80: {
                    n1 = 49;
                    break;
                }
                case 81: {
                    n1 = 227;
                    break;
                }
                case 82: {
                    n1 = 103;
                    break;
                }
                case 83: {
                    n1 = 126;
                    break;
                }
                case 84: {
                    n1 = 181;
                    break;
                }
                case 85: {
                    n1 = 11;
                    break;
                }
                case 86: {
                    n1 = 239;
                    break;
                }
                case 87: {
                    n1 = 131;
                    break;
                }
                case 88: {
                    n1 = 67;
                    break;
                }
                case 89: {
                    n1 = 145;
                    break;
                }
                case 90: {
                    n1 = 170;
                    break;
                }
                case 91: {
                    n1 = 105;
                    break;
                }
                case 92: {
                    n1 = 125;
                    break;
                }
                case 93: {
                    n1 = 187;
                    break;
                }
                case 94: {
                    n1 = 63;
                    break;
                }
                case 95: {
                    n1 = 157;
                    break;
                }
                case 96: {
                    n1 = 45;
                    break;
                }
                case 97: {
                    n1 = 255;
                    break;
                }
                case 98: {
                    n1 = 237;
                    break;
                }
                case 99: {
                    n1 = 244;
                    break;
                }
                case 100: {
                    n1 = 118;
                    break;
                }
                case 101: {
                    n1 = 127;
                    break;
                }
                case 102: {
                    n1 = 213;
                    break;
                }
                case 103: {
                    n1 = 106;
                    break;
                }
                case 104: {
                    n1 = 20;
                    break;
                }
                case 105: {
                    n1 = 232;
                    break;
                }
                case 106: {
                    n1 = 130;
                    break;
                }
                case 107: {
                    n1 = 93;
                    break;
                }
                case 108: {
                    n1 = 196;
                    break;
                }
                case 109: {
                    n1 = 163;
                    break;
                }
                case 110: {
                    n1 = 64;
                    break;
                }
                case 111: {
                    n1 = 174;
                    break;
                }
                case 112: {
                    n1 = 83;
                    break;
                }
                case 113: {
                    n1 = 16;
                    break;
                }
                case 114: {
                    n1 = 43;
                    break;
                }
                case 115: {
                    n1 = 138;
                    break;
                }
                case 116: {
                    n1 = 251;
                    break;
                }
                case 117: {
                    n1 = 65;
                    break;
                }
                case 118: {
                    n1 = 228;
                    break;
                }
                case 119: {
                    n1 = 202;
                    break;
                }
                case 120: {
                    n1 = 167;
                    break;
                }
                case 121: {
                    n1 = 165;
                    break;
                }
                case 122: {
                    n1 = 203;
                    break;
                }
                case 123: {
                    n1 = 186;
                    break;
                }
                case 124: {
                    n1 = 148;
                    break;
                }
                case 125: {
                    n1 = 238;
                    break;
                }
                case 126: {
                    n1 = 92;
                    break;
                }
                case 127: {
                    n1 = 10;
                    break;
                }
                case 128: {
                    n1 = 176;
                    break;
                }
                case 129: {
                    n1 = 153;
                    break;
                }
                case 130: {
                    n1 = 222;
                    break;
                }
                case 131: {
                    n1 = 31;
                    break;
                }
                case 132: {
                    n1 = 236;
                    break;
                }
                case 133: {
                    n1 = 249;
                    break;
                }
                case 134: {
                    n1 = 53;
                    break;
                }
                case 135: {
                    n1 = 216;
                    break;
                }
                case 136: {
                    n1 = 71;
                    break;
                }
                case 137: {
                    n1 = 60;
                    break;
                }
                case 138: {
                    n1 = 135;
                    break;
                }
                case 139: {
                    n1 = 79;
                    break;
                }
                case 140: {
                    n1 = 223;
                    break;
                }
                case 141: {
                    n1 = 224;
                    break;
                }
                case 142: {
                    n1 = 147;
                    break;
                }
                case 143: {
                    n1 = 88;
                    break;
                }
                case 144: {
                    n1 = 190;
                    break;
                }
                case 145: {
                    n1 = 206;
                    break;
                }
                case 146: {
                    n1 = 46;
                    break;
                }
                case 147: {
                    n1 = 57;
                    break;
                }
                case 148: {
                    n1 = 55;
                    break;
                }
                case 149: {
                    n1 = 102;
                    break;
                }
                case 150: {
                    n1 = 104;
                    break;
                }
                case 151: {
                    n1 = 13;
                    break;
                }
                case 152: {
                    n1 = 142;
                    break;
                }
                case 153: {
                    n1 = 73;
                    break;
                }
                case 154: {
                    n1 = 180;
                    break;
                }
                case 155: {
                    n1 = 164;
                    break;
                }
                case 156: {
                    n1 = 253;
                    break;
                }
                case 157: {
                    n1 = 159;
                    break;
                }
                case 158: {
                    n1 = 114;
                    break;
                }
                case 159: {
                    n1 = 209;
                    break;
                }
                case 160: {
                    n1 = 132;
                    break;
                }
                case 161: {
                    n1 = 240;
                    break;
                }
                case 162: {
                    n1 = 35;
                    break;
                }
                case 163: {
                    n1 = 149;
                    break;
                }
                case 164: {
                    n1 = 122;
                    break;
                }
                case 165: {
                    n1 = 4;
                    break;
                }
                case 166: {
                    n1 = 195;
                    break;
                }
                case 167: {
                    n1 = 230;
                    break;
                }
                case 168: {
                    n1 = 112;
                    break;
                }
                case 169: {
                    n1 = 33;
                    break;
                }
                case 170: {
                    n1 = 82;
                    break;
                }
                case 171: {
                    n1 = 212;
                    break;
                }
                case 172: {
                    n1 = 25;
                    break;
                }
                case 173: {
                    n1 = 184;
                    break;
                }
                case 174: {
                    n1 = 172;
                    break;
                }
                case 175: {
                    n1 = 90;
                    break;
                }
                case 176: {
                    n1 = 40;
                    break;
                }
                case 177: {
                    n1 = 252;
                    break;
                }
                case 178: {
                    n1 = 207;
                    break;
                }
                case 179: {
                    n1 = 166;
                    break;
                }
                case 180: {
                    n1 = 2;
                    break;
                }
                case 181: {
                    n1 = 229;
                    break;
                }
                case 182: {
                    n1 = 52;
                    break;
                }
                case 183: {
                    n1 = 75;
                    break;
                }
                case 184: {
                    n1 = 152;
                    break;
                }
                case 185: {
                    n1 = 183;
                    break;
                }
                case 186: {
                    n1 = 1;
                    break;
                }
                case 187: {
                    n1 = 198;
                    break;
                }
                case 188: {
                    n1 = 134;
                    break;
                }
                case 189: {
                    n1 = 178;
                    break;
                }
                case 190: {
                    n1 = 120;
                    break;
                }
                case 191: {
                    n1 = 197;
                    break;
                }
                case 192: {
                    n1 = 68;
                    break;
                }
                case 193: {
                    n1 = 177;
                    break;
                }
                case 194: {
                    n1 = 192;
                    break;
                }
                case 195: {
                    n1 = 188;
                    break;
                }
                case 196: {
                    n1 = 162;
                    break;
                }
                case 197: {
                    n1 = 12;
                    break;
                }
                case 198: {
                    n1 = 113;
                    break;
                }
                case 199: {
                    n1 = 58;
                    break;
                }
                case 200: {
                    n1 = 42;
                    break;
                }
                case 201: {
                    n1 = 41;
                    break;
                }
                case 202: {
                    n1 = 26;
                    break;
                }
                case 203: {
                    n1 = 110;
                    break;
                }
                case 204: {
                    n1 = 34;
                    break;
                }
                case 205: {
                    n1 = 250;
                    break;
                }
                case 206: {
                    n1 = 241;
                    break;
                }
                case 207: {
                    n1 = 50;
                    break;
                }
                case 208: {
                    n1 = 124;
                    break;
                }
                case 209: {
                    n1 = 32;
                    break;
                }
                case 210: {
                    n1 = 200;
                    break;
                }
                case 211: {
                    n1 = 117;
                    break;
                }
                case 212: {
                    n1 = 87;
                    break;
                }
                case 213: {
                    n1 = 22;
                    break;
                }
                case 214: {
                    n1 = 39;
                    break;
                }
                case 215: {
                    n1 = 85;
                    break;
                }
                case 216: {
                    n1 = 245;
                    break;
                }
                case 217: {
                    n1 = 175;
                    break;
                }
                case 218: {
                    n1 = 116;
                    break;
                }
                case 219: {
                    n1 = 77;
                    break;
                }
                case 220: {
                    n1 = 218;
                    break;
                }
                case 221: {
                    n1 = 5;
                    break;
                }
                case 222: {
                    n1 = 185;
                    break;
                }
                case 223: {
                    n1 = 194;
                    break;
                }
                case 224: {
                    n1 = 155;
                    break;
                }
                case 225: {
                    n1 = 208;
                    break;
                }
                case 226: {
                    n1 = 254;
                    break;
                }
                case 227: {
                    n1 = 38;
                    break;
                }
                case 228: {
                    n1 = 173;
                    break;
                }
                case 229: {
                    n1 = 44;
                    break;
                }
                case 230: {
                    n1 = 56;
                    break;
                }
                case 231: {
                    n1 = 111;
                    break;
                }
                case 232: {
                    n1 = 211;
                    break;
                }
                case 233: {
                    n1 = 146;
                    break;
                }
                case 234: {
                    n1 = 215;
                    break;
                }
                case 235: {
                    n1 = 51;
                    break;
                }
                case 236: {
                    n1 = 47;
                    break;
                }
                case 237: {
                    n1 = 62;
                    break;
                }
                case 238: {
                    n1 = 95;
                    break;
                }
                case 239: {
                    n1 = 48;
                    break;
                }
                case 240: {
                    n1 = 109;
                    break;
                }
                case 241: {
                    n1 = 121;
                    break;
                }
                case 242: {
                    n1 = 108;
                    break;
                }
                case 243: {
                    n1 = 24;
                    break;
                }
                case 244: {
                    n1 = 129;
                    break;
                }
                case 245: {
                    n1 = 21;
                    break;
                }
                case 246: {
                    n1 = 15;
                    break;
                }
                case 247: {
                    n1 = 61;
                    break;
                }
                case 248: {
                    n1 = 100;
                    break;
                }
                case 249: {
                    n1 = 69;
                    break;
                }
                case 250: {
                    n1 = 28;
                    break;
                }
                case 251: {
                    n1 = 158;
                    break;
                }
                case 252: {
                    n1 = 18;
                    break;
                }
                case 253: {
                    n1 = 86;
                    break;
                }
                case 254: {
                    n1 = 189;
                    break;
                }
                default: {
                    n1 = 248;
                    break;
                }
            }
            int n2 = (key & 0xFF) - n1;
            if (n2 < 0) {
                n2 += 256;
            }
            int n3 = ((key & 0xFFFF) >>> 8) - n1;
            if (n3 < 0) {
                n3 += 256;
            }
            for (int index = 0; index < chars.length; ++index) {
                if (index % 2 == 0) {
                    chars[index] = (char)(chars[index] ^ n2);
                    n2 = ((n2 >>> 3 | n2 << 5) ^ chars[index]) & 0xFF;
                }
                else {
                    chars[index] = (char)(chars[index] ^ n3);
                    n3 = ((n3 >>> 3 | n3 << 5) ^ chars[index]) & 0xFF;
                }
            }
            decodedCache[slot] = new String(chars).intern();
        }
        return decodedCache[slot];
    }
}
