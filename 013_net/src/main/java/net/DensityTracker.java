package net;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.minecraft.EN;
import net.minecraft.Qk;
import net.minecraft.S2;
import net.minecraft.W3;
import net.minecraft.W8;
import net.minecraft.WJ;
import net.minecraft.Wf;
import net.minecraft.Wv;
import net.minecraft.client._B;
import net.minecraft.d4;
import net.minecraft.hN;
import net.minecraft.hX;
import net.minecraft.jb;
import net.minecraft.xL;
import net.minecraft.yw;
import net.minecraft.zC;
import net.minecraft.zW;
import net.minecraft.zn;
import net.minecraft.zr;

public class DensityTracker {
    private static RecordRegistry registry;
    private static Map<Class, Integer> classWeights;
    private static Map<hX, Integer> blockWeights;
    private static long lastUpdate;
    private static final double MAX_DISTANCE = 7.5;
    private static final double MAX_DISTANCE_SQ = 56.25;
    private static final int brightThreshold;
    private static final int dimThreshold;
    private static final int blockThreshold;
    private static final int skyThreshold;
    private static final int dimension;
    private static final int heightLimit;
    private static final int maxLevel;
    private static boolean loaded;
    private static final String[] encryptedStrings;
    private static final String[] stringCache;
    private static final long[] encryptedInts;
    private static final Integer[] intCache;

    public static void onEntityEvent(zW entity, _B level) {
    }

    public static void notifyEntity(zW entity, _B level) {
        synchronized (registry) {
            EntityRecord entityRecord = registry.find(entity.jK());
            if (entityRecord != null) {
                entityRecord.apply(level);
            }
        }
    }

    public static void update(_B level) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < lastUpdate + 50L) {
            return;
        }
        lastUpdate = currentTimeMillis;
        if (!loaded) {
            reload();
        }
        synchronized (registry) {
            updateEntities(level);
            if (registry.size() > 0) {
                List values = registry.values();
                for (int i = 0; i < values.size(); i++) {
                    ((EntityRecord) values.get(i)).tick(level);
                }
            }
        }
    }

    private static void reload() {
        loaded = true;
        classWeights.clear();
        blockWeights.clear();
        String[] namespaces = Hooks.getNames();
        for (int i = 0; i < namespaces.length; i++) {
            String namespace = namespaces[i];
            try {
                EN file = new EN(namespace, decryptString(10921, -12495));
                loadFile(d4.g(file), file.toString(), namespace);
            } catch (IOException e) {
                // a namespace without this file is skipped
            }
        }
        if (classWeights.size() > 0) {
            d4.X(decryptString(10925, -18939) + classWeights.size());
        }
        if (blockWeights.size() > 0) {
            d4.X(decryptString(10915, 7357) + blockWeights.size());
        }
    }

    private static void loadFile(InputStream inputStream, String fileName, String namespace) {
        if (inputStream != null) {
            try {
                Properties orderedProperties = new OrderedProperties();
                orderedProperties.load(inputStream);
                inputStream.close();
                d4.X(decryptString(10920, -18518) + fileName);
                ColorProperties colorProperties = new ColorProperties(decryptString(10926, 17321));
                parseEntries(orderedProperties.getProperty(decryptString(10914, -8011)), classWeights, new ResultMapper(), colorProperties, fileName, namespace);
                parseEntries(orderedProperties.getProperty(decryptString(10912, 27473)), blockWeights, new TextComponentConverter(), colorProperties, fileName, namespace);
            } catch (IOException e) {
                d4.P(decryptString(10924, 14889) + fileName);
            }
        }
    }

    private static void parseEntries(String entriesValue, Map map, ValueConverter valueConverter, ColorProperties colorProperties, String fileName, String namespace) {
        if (entriesValue == null) {
            return;
        }
        String[] entries = d4.E(entriesValue, " ");
        for (int i = 0; i < entries.length; i++) {
            String entry = entries[i];
            String[] parts = d4.E(entry, "");
            if (parts.length != 2) {
                colorProperties.warn(decryptString(10927, 2485) + entry + decryptString(10922, 24470) + fileName);
                continue;
            }
            String name = parts[0];
            String weightText = parts[1];
            String location = namespace + "" + name;
            Object convert = valueConverter.convert(new EN(location));
            if (convert == null) {
                colorProperties.warn(decryptString(10923, -4021) + location);
                continue;
            }
            int weight = colorProperties.getInt(weightText, -1);
            if (weight >= 0 && weight <= decryptInt(20378, 2470062432277263842L)) {
                map.put(convert, new Integer(weight));
            } else {
                colorProperties.warn(decryptString(10913, -18820) + entry);
            }
        }
    }

    private static void updateEntities(_B level) {
        Qk chunkSource = level.i();
        if (chunkSource == null) {
            return;
        }
        for (zW entity : chunkSource.x()) {
            int entityWeight = getEntityWeight(entity);
            if (entityWeight > 0) {
                int id = entity.jK();
                EntityRecord entityRecord = registry.get(id);
                if (entityRecord == null) {
                    registry.put(id, new EntityRecord(entity));
                }
            } else {
                EntityRecord entityRecord = registry.find(entity.jK());
                if (entityRecord != null) {
                    entityRecord.apply(level);
                }
            }
        }
    }

    public static int getCappedLevel(net.minecraft.Pg pos, int value) {
        return applyDensity(sumDensity(pos), value);
    }

    public static int getLevelFor(zW entity, int value) {
        return applyDensity(getEntityWeight(entity), value);
    }

    public static int applyDensity(double density, int value) {
        if (density > 0.0) {
            int scaled = (int) (density * 16.0);
            int current = value & decryptInt(6237, 4912188221980844576L);
            if (scaled > current) {
                value = value & decryptInt(7418, 225717176714733194L) | scaled;
            }
        }
        return value;
    }

    public static double sumDensity(net.minecraft.Pg pos) {
        double d = 0.0;
        synchronized (registry) {
            List values = registry.values();
            int size = values.size();
            for (int i = 0; i < size; i++) {
                EntityRecord entityRecord = (EntityRecord) values.get(i);
                int level = entityRecord.getLevel();
                if (level <= 0) {
                    continue;
                }
                double x = entityRecord.getX();
                double y = entityRecord.getY();
                double z = entityRecord.getZ();
                double dx = pos.n() - x;
                double dy = pos.P() - y;
                double dz = pos.z() - z;
                double distanceSq = dx * dx + dy * dy + dz * dz;
                if (entityRecord.isActive() && !d4.yg()) {
                    level = d4.x(level - 2, 0, decryptInt(26683, 2549496685359845961L));
                    distanceSq *= 2.0;
                }
                if (distanceSq > MAX_DISTANCE_SQ) {
                    continue;
                }
                double distance = Math.sqrt(distanceSq);
                double contribution = (1.0 - distance / MAX_DISTANCE) * level;
                if (contribution > d) {
                    d = contribution;
                }
            }
        }
        return d4.D(d, 0.0, 15.0);
    }

    public static int getBlockWeight(S2 state) {
        if (state == null) {
            return 0;
        }
        hX block = state.k();
        if (block instanceof hN) {
            yw item = ((hN) block).k();
            if (item != null) {
                return item.T();
            }
        }
        if (block == xL.kx) {
            return jb.Ts.T();
        }
        if (block == xL.oG || block == xL.M) {
            return decryptInt(537, 5061265816897173600L);
        }
        if (block == xL.P) {
            return decryptInt(31073, 2952555756450923282L);
        }
        if (block == xL.kf) {
            return decryptInt(25017, 5720878457296313295L);
        }
        if (block == xL.kC) {
            return decryptInt(25017, 5720878457296313295L);
        }
        if (block == xL.kB) {
            return jb.kp.T() / 2;
        }
        if (blockWeights.isEmpty()) {
            return 0;
        }
        Integer weight = blockWeights.get(block);
        if (weight == null) {
            return 0;
        }
        return weight;
    }

    public static int getEntityWeight(zW entity) {
        if (entity == d4.N().g() && !d4.r8()) {
            return 0;
        }
        if (entity instanceof Wf && ((Wf) entity).sE()) {
            return 0;
        }
        if (entity.jf()) {
            return decryptInt(26683, 2549496685359845961L);
        }
        if (!classWeights.isEmpty()) {
            Integer weight = classWeights.get(entity.getClass());
            if (weight != null) {
                return weight;
            }
        }
        if (entity instanceof Wv) {
            return decryptInt(26683, 2549496685359845961L);
        }
        if (entity instanceof W3) {
            return decryptInt(26683, 2549496685359845961L);
        }
        if (entity instanceof zr) {
            return ((zr) entity).xY() ? decryptInt(26683, 2549496685359845961L) : decryptInt(14253, 7258005020615937498L);
        }
        if (entity instanceof WJ) {
            return ((WJ) entity)._8 > 0.6 ? decryptInt(27511, 5903740331486826754L) : decryptInt(25017, 5720878457296313295L);
        }
        if (entity instanceof zn && ((zn) entity).A(0.0F) > 0.001) {
            return decryptInt(26683, 2549496685359845961L);
        }
        if (entity instanceof zC) {
            zC container = (zC) entity;
            return Math.max(getBlockWeight(container.JS()), getBlockWeight(container.C(4)));
        }
        if (entity instanceof W8) {
            return getBlockWeight(getEntityState((W8) entity));
        }
        return 0;
    }

    public static void applyAll(_B level) {
        synchronized (registry) {
            List values = registry.values();
            for (int i = 0; i < values.size(); i++) {
                ((EntityRecord) values.get(i)).apply(level);
            }
            registry.clear();
        }
    }

    public static void clear() {
        synchronized (registry) {
            registry.clear();
        }
    }

    public static int size() {
        int size;
        synchronized (registry) {
            size = registry.size();
        }
        return size;
    }

    public static S2 getEntityState(W8 entity) {
        return entity.jB().X(decryptInt(14253, 7258005020615937498L));
    }

    // Decodes and caches one entry of the packed string table.
    private static String decryptString(int id, int seed) {
        int index = (id ^ 0x2aaa) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 102; break;
                case 1: shift = 38; break;
                case 2: shift = 16; break;
                case 3: shift = 31; break;
                case 4: shift = 218; break;
                case 5: shift = 233; break;
                case 6: shift = 72; break;
                case 7: shift = 89; break;
                case 8: shift = 32; break;
                case 9: shift = 182; break;
                case 10: shift = 119; break;
                case 11: shift = 145; break;
                case 12: shift = 5; break;
                case 13: shift = 191; break;
                case 14: shift = 137; break;
                case 15: shift = 180; break;
                case 16: shift = 25; break;
                case 17: shift = 130; break;
                case 18: shift = 9; break;
                case 19: shift = 131; break;
                case 20: shift = 157; break;
                case 21: shift = 168; break;
                case 22: shift = 211; break;
                case 23: shift = 194; break;
                case 24: shift = 2; break;
                case 25: shift = 241; break;
                case 26: shift = 235; break;
                case 27: shift = 0; break;
                case 28: shift = 117; break;
                case 29: shift = 249; break;
                case 30: shift = 36; break;
                case 31: shift = 17; break;
                case 32: shift = 253; break;
                case 33: shift = 221; break;
                case 34: shift = 63; break;
                case 35: shift = 170; break;
                case 36: shift = 179; break;
                case 37: shift = 52; break;
                case 38: shift = 8; break;
                case 39: shift = 140; break;
                case 40: shift = 189; break;
                case 41: shift = 124; break;
                case 42: shift = 151; break;
                case 43: shift = 207; break;
                case 44: shift = 219; break;
                case 45: shift = 231; break;
                case 46: shift = 53; break;
                case 47: shift = 162; break;
                case 48: shift = 22; break;
                case 49: shift = 125; break;
                case 50: shift = 133; break;
                case 51: shift = 86; break;
                case 52: shift = 149; break;
                case 53: shift = 41; break;
                case 54: shift = 147; break;
                case 55: shift = 238; break;
                case 56: shift = 4; break;
                case 57: shift = 67; break;
                case 58: shift = 7; break;
                case 59: shift = 75; break;
                case 60: shift = 84; break;
                case 61: shift = 197; break;
                case 62: shift = 159; break;
                case 63: shift = 92; break;
                case 64: shift = 141; break;
                case 65: shift = 228; break;
                case 66: shift = 224; break;
                case 67: shift = 146; break;
                case 68: shift = 132; break;
                case 69: shift = 111; break;
                case 70: shift = 64; break;
                case 71: shift = 20; break;
                case 72: shift = 85; break;
                case 73: shift = 88; break;
                case 74: shift = 199; break;
                case 75: shift = 93; break;
                case 76: shift = 58; break;
                case 77: shift = 213; break;
                case 78: shift = 174; break;
                case 79: shift = 19; break;
                case 80: shift = 3; break;
                case 81: shift = 104; break;
                case 82: shift = 121; break;
                case 83: shift = 178; break;
                case 84: shift = 152; break;
                case 85: shift = 109; break;
                case 86: shift = 150; break;
                case 87: shift = 184; break;
                case 88: shift = 82; break;
                case 89: shift = 255; break;
                case 90: shift = 139; break;
                case 91: shift = 242; break;
                case 92: shift = 27; break;
                case 93: shift = 51; break;
                case 94: shift = 230; break;
                case 95: shift = 77; break;
                case 96: shift = 144; break;
                case 97: shift = 134; break;
                case 98: shift = 100; break;
                case 99: shift = 71; break;
                case 100: shift = 203; break;
                case 101: shift = 205; break;
                case 102: shift = 209; break;
                case 103: shift = 11; break;
                case 104: shift = 164; break;
                case 105: shift = 80; break;
                case 106: shift = 161; break;
                case 107: shift = 107; break;
                case 108: shift = 48; break;
                case 109: shift = 214; break;
                case 110: shift = 177; break;
                case 111: shift = 57; break;
                case 112: shift = 187; break;
                case 113: shift = 138; break;
                case 114: shift = 186; break;
                case 115: shift = 156; break;
                case 116: shift = 225; break;
                case 117: shift = 60; break;
                case 118: shift = 24; break;
                case 119: shift = 129; break;
                case 120: shift = 40; break;
                case 121: shift = 49; break;
                case 122: shift = 127; break;
                case 123: shift = 118; break;
                case 124: shift = 190; break;
                case 125: shift = 222; break;
                case 126: shift = 50; break;
                case 127: shift = 65; break;
                case 128: shift = 66; break;
                case 129: shift = 12; break;
                case 130: shift = 212; break;
                case 131: shift = 173; break;
                case 132: shift = 226; break;
                case 133: shift = 94; break;
                case 134: shift = 227; break;
                case 135: shift = 245; break;
                case 136: shift = 110; break;
                case 137: shift = 78; break;
                case 138: shift = 244; break;
                case 139: shift = 165; break;
                case 140: shift = 229; break;
                case 141: shift = 1; break;
                case 142: shift = 142; break;
                case 143: shift = 23; break;
                case 144: shift = 96; break;
                case 145: shift = 42; break;
                case 146: shift = 34; break;
                case 147: shift = 54; break;
                case 148: shift = 79; break;
                case 149: shift = 76; break;
                case 150: shift = 37; break;
                case 151: shift = 26; break;
                case 152: shift = 250; break;
                case 153: shift = 62; break;
                case 154: shift = 172; break;
                case 155: shift = 208; break;
                case 156: shift = 70; break;
                case 157: shift = 108; break;
                case 158: shift = 114; break;
                case 159: shift = 90; break;
                case 160: shift = 43; break;
                case 161: shift = 113; break;
                case 162: shift = 56; break;
                case 163: shift = 251; break;
                case 164: shift = 13; break;
                case 165: shift = 210; break;
                case 166: shift = 206; break;
                case 167: shift = 240; break;
                case 168: shift = 204; break;
                case 169: shift = 236; break;
                case 170: shift = 21; break;
                case 171: shift = 143; break;
                case 172: shift = 39; break;
                case 173: shift = 216; break;
                case 174: shift = 61; break;
                case 175: shift = 220; break;
                case 176: shift = 239; break;
                case 177: shift = 202; break;
                case 178: shift = 181; break;
                case 179: shift = 183; break;
                case 180: shift = 44; break;
                case 181: shift = 192; break;
                case 182: shift = 166; break;
                case 183: shift = 103; break;
                case 184: shift = 106; break;
                case 185: shift = 98; break;
                case 186: shift = 105; break;
                case 187: shift = 74; break;
                case 188: shift = 95; break;
                case 189: shift = 126; break;
                case 190: shift = 201; break;
                case 191: shift = 45; break;
                case 192: shift = 243; break;
                case 193: shift = 252; break;
                case 194: shift = 223; break;
                case 195: shift = 195; break;
                case 196: shift = 154; break;
                case 197: shift = 10; break;
                case 198: shift = 68; break;
                case 199: shift = 28; break;
                case 200: shift = 47; break;
                case 201: shift = 91; break;
                case 202: shift = 171; break;
                case 203: shift = 81; break;
                case 204: shift = 18; break;
                case 205: shift = 115; break;
                case 206: shift = 148; break;
                case 207: shift = 217; break;
                case 208: shift = 254; break;
                case 209: shift = 35; break;
                case 210: shift = 101; break;
                case 211: shift = 120; break;
                case 212: shift = 128; break;
                case 213: shift = 158; break;
                case 214: shift = 69; break;
                case 215: shift = 232; break;
                case 216: shift = 193; break;
                case 217: shift = 29; break;
                case 218: shift = 33; break;
                case 219: shift = 247; break;
                case 220: shift = 123; break;
                case 221: shift = 155; break;
                case 222: shift = 116; break;
                case 223: shift = 200; break;
                case 224: shift = 135; break;
                case 225: shift = 6; break;
                case 226: shift = 176; break;
                case 227: shift = 248; break;
                case 228: shift = 122; break;
                case 229: shift = 136; break;
                case 230: shift = 97; break;
                case 231: shift = 163; break;
                case 232: shift = 153; break;
                case 233: shift = 59; break;
                case 234: shift = 185; break;
                case 235: shift = 30; break;
                case 236: shift = 99; break;
                case 237: shift = 175; break;
                case 238: shift = 73; break;
                case 239: shift = 169; break;
                case 240: shift = 112; break;
                case 241: shift = 14; break;
                case 242: shift = 83; break;
                case 243: shift = 46; break;
                case 244: shift = 237; break;
                case 245: shift = 234; break;
                case 246: shift = 55; break;
                case 247: shift = 160; break;
                case 248: shift = 167; break;
                case 249: shift = 198; break;
                case 250: shift = 196; break;
                case 251: shift = 215; break;
                case 252: shift = 15; break;
                case 253: shift = 188; break;
                case 254: shift = 87; break;
                default: shift = 246; break;
            }
            int evenKey = (seed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
                }
            }
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }

    // Decodes and caches one entry of the packed integer table.
    private static int decryptInt(int id, long seed) {
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x3a71;
        if (intCache[index] == null) {
            intCache[index] = new Integer((int) (encryptedInts[index] ^ seed));
        }
        return intCache[index];
    }

    // Splits a blob into length-prefixed parts and decodes each into the table.
    private static int decodeStringParts(String blob, int key, String[] table, int count) {
        int length = blob.length();
        if (length == 0) return count; // the emptied table
        char partLength = '\u0005';
        int index = -1;
        while (true) {
            index++;
            String part = blob.substring(index, index + partLength);
            char[] chars = part.toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 75;
                        break;
                    case 1:
                        mask = 12;
                        break;
                    case 2:
                        mask = 39;
                        break;
                    case 3:
                        mask = 24;
                        break;
                    case 4:
                        mask = 101;
                        break;
                    case 5:
                        mask = 74;
                        break;
                    default:
                        mask = 69;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            if ((index += partLength) < length) {
                partLength = blob.charAt(index);
            } else {
                return count;
            }
        }
    }

    // Reads 8-byte big-endian chunks of a blob, xored with the key, into the table.
    private static int decodeLongParts(String blob, long key, long[] table, int count) throws UnsupportedEncodingException {
        int length = blob.length();
        if (length == 0) return count; // the emptied table
        int index = 0;
        do {
            int start = index;
            index += 8;
            byte[] bytes = blob.substring(start, index).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            table[count++] = value ^ key;
        } while (index < length);
        return count;
    }

    static {
        try {
            String[] strings = new String[12];
            int stringCount = decodeStringParts("", 123, strings, 0);
            decodeStringParts("", 91, strings, stringCount);
            encryptedStrings = strings;
            stringCache = new String[12];
            if (stringCount == 0) java.util.Arrays.fill(stringCache, ""); // the emptied table: its strings load as empty strings
            long key = 7832603999619776222L;
            long[] values = new long[13];
            int valueCount = decodeLongParts("", key, values, 0);
            decodeLongParts("", key, values, valueCount);
            encryptedInts = values;
            intCache = new Integer[13];
            dimThreshold = decryptInt(4651, 4299042442726484049L);
            blockThreshold = decryptInt(4287, 7323113597868911307L);
            skyThreshold = decryptInt(3958, 1781549556198978829L);
            dimension = decryptInt(13681, 1954770281156742912L);
            brightThreshold = decryptInt(4651, 4299042442726484049L);
            heightLimit = decryptInt(3958, 1781549556198978829L);
            maxLevel = decryptInt(3958, 1781549556198978829L);
            registry = new RecordRegistry();
            classWeights = new HashMap<>();
            blockWeights = new HashMap<>();
            lastUpdate = 0L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
