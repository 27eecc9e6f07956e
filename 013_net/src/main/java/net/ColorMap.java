package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.EN;
import net.minecraft.El;
import net.minecraft.Qa;
import net.minecraft.client.XC;
import net.minecraft.d4;
import net.minecraft.wS;
import net.minecraft.xE;
import net.minecraft.xo;
import net.minecraft.yw;

public class ColorMap implements BlockCheck, ColorSource {
    public String location = null;
    public String namespace = null;
    private int mode = -1;
    private IntSelector[] entries = null;
    private String texturePath = null;
    private int defaultColor = -1;
    private int spread = 0;
    private int offset = 0;
    private int width = 0;
    private int height = 0;
    private int[] pixels = null;
    private float[][] normalizedColors = null;
    private static final int MODE_NONE = -1;
    private static final int MODE_SINGLE = 0;
    private static final int MODE_GRID = 1;
    private static final int SEED_DEFAULT;
    public static final String defaultKey;
    public static final String randomKey;
    public static final String imageKey;
    public static final String[] defaultPaths;
    public static final String fixedKey;
    public static final String pathKey;
    public static final String averageKey;
    public static final String noiseKey;
    public static final String gridKey;
    public static final String propertyFileKey;
    private static final String[] stringTable;
    private static final String[] stringCache;
    private static final long[] longCache;
    private static final Integer[] integerCache;

    public ColorMap(Properties props, String path, int width, int height, String defaultMode) {
        ColorProperties cp = new ColorProperties(ColorMap.decryptString(-13615, -22217));
        this.location = cp.parseLocation(path);
        this.namespace = cp.parseNamespace(path);
        this.mode = this.parseMode(props.getProperty(ColorMap.decryptString(-13617, -9076), defaultMode));
        this.entries = cp.parseEntries(props.getProperty(ColorMap.decryptString(-13631, -8835)));
        this.texturePath = ColorMap.resolvePath(props.getProperty(ColorMap.decryptString(-13601, -25302)), path, this.namespace);
        this.defaultColor = ColorProperties.parseColor(props.getProperty(ColorMap.decryptString(-13611, 3644)), -1);
        this.spread = cp.parseInt(props.getProperty(ColorMap.decryptString(-13592, -30318)), 0);
        this.offset = cp.parseInt(props.getProperty(ColorMap.decryptString(-13605, -3890)), 0);
        this.width = width;
        this.height = height;
    }

    private int parseMode(String x) {
        if (x == null) {
            return 0;
        }
        x = x.trim();
        if (x.equals(ColorMap.decryptString(-13624, 25535))) {
            return 0;
        }
        if (x.equals(ColorMap.decryptString(-13627, 17673))) {
            return 1;
        }
        if (x.equals(ColorMap.decryptString(-13632, 24602))) {
            return 2;
        }
        ColorMap.logWarning(ColorMap.decryptString(-13604, 32483) + x);
        return -1;
    }

    public boolean tryLoad(String path) {
        if (this.mode != 0 && this.mode != 1) {
            if (this.mode != 2) {
                return false;
            }
            if (this.defaultColor < 0) {
                this.defaultColor = ColorMap.decryptInt(5152, 5281560221428898131L);
            }
            return true;
        }
        if (this.texturePath == null) {
            ColorMap.logWarning(ColorMap.decryptString(-13625, 32360) + path);
            return false;
        }
        this.loadPixels();
        if (this.pixels == null) {
            return false;
        }
        if (this.defaultColor < 0) {
            if (this.mode == 0) {
                this.defaultColor = this.getPixel(ColorMap.decryptInt(18773, 3011091355708392489L), ColorMap.decryptInt(25863, 6878075280370083966L));
            }
            if (this.mode == 1) {
                this.defaultColor = this.getNoisyColor(xo.Q, new net.minecraft.Pg(0, ColorMap.decryptInt(26955, 3966272094850196533L), 0));
            }
        }
        return true;
    }

    public boolean ensureEntries(String p) {
        if (this.entries == null) {
            this.entries = this.resolveEntries();
            if (this.entries == null) {
                ColorMap.logWarning(ColorMap.decryptString(-13587, 51) + p);
                return false;
            }
        }
        return true;
    }

    private IntSelector[] resolveEntries() {
        yw mat = yw.A(this.location);
        if (mat != null) {
            return new IntSelector[]{new IntSelector(yw.U(mat))};
        }
        Matcher m = Pattern.compile(ColorMap.decryptString(-13603, 3431)).matcher(this.location);
        if (m.matches()) {
            int colorId = d4.m(m.group(1), -1);
            if (colorId >= 0) {
                return new IntSelector[]{new IntSelector(colorId)};
            }
        }
        ColorProperties cp = new ColorProperties(ColorMap.decryptString(-13622, 16111));
        IntSelector[] ents = cp.parseLocationEntries(this.location);
        return ents != null ? ents : null;
    }

    private void loadPixels() {
        try {
            this.pixels = null;
            String fromPath = this.texturePath;
            if (fromPath == null) {
                return;
            }
            fromPath = fromPath + ColorMap.decryptString(-13618, 1357);
            EN rl = new EN(fromPath);
            InputStream is = d4.g(rl);
            if (is == null) {
                return;
            }
            BufferedImage bi = XC.u(is);
            if (bi == null) {
                return;
            }
            int w = bi.getWidth();
            int h = bi.getHeight();
            // A negative configured size accepts whatever the image has
            boolean widthOk = this.width < 0 || this.width == w;
            boolean heightOk = this.height < 0 || this.height == h;
            if (!widthOk || !heightOk) {
                ColorMap.logInfo(ColorMap.decryptString(-13623, 32682) + w + "" + h + ColorMap.decryptString(-13589, -27470) + this.width + "" + this.height + ColorMap.decryptString(-13610, 23029) + fromPath);
            }
            this.width = w;
            this.height = h;
            if (this.width <= 0 || this.height <= 0) {
                ColorMap.logWarning(ColorMap.decryptString(-13620, 2472) + w + "" + h + ColorMap.decryptString(-13619, -24996) + fromPath);
                return;
            }
            this.pixels = new int[w * h];
            bi.getRGB(0, 0, w, h, this.pixels, 0, w);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void logInfo(String msg) {
        d4.X(ColorMap.decryptString(-13586, -29748) + msg);
    }

    private static void logWarning(String msg) {
        d4.P(ColorMap.decryptString(-13590, -30261) + msg);
    }

    private static String resolvePath(String original, String p, String baseResourcePath) {
        if (original != null) {
            String s = original.trim();
            String suffix = ColorMap.decryptString(-13614, 9545);
            if (s.endsWith(suffix)) {
                s = s.substring(0, s.length() - suffix.length());
            }
            return ColorMap.normalizeResourcePath(s, baseResourcePath);
        }
        // Without an explicit source the name is derived from the properties path
        String name = p;
        int nameStart = p.lastIndexOf(ColorMap.decryptInt(15162, 1016524627875198530L));
        if (nameStart >= 0) {
            name = p.substring(nameStart + 1);
        }
        int nameEnd = name.lastIndexOf(ColorMap.decryptInt(23330, 3722251905026266713L));
        if (nameEnd >= 0) {
            name = name.substring(0, nameEnd);
        }
        name = ColorMap.normalizeResourcePath(name, baseResourcePath);
        return name;
    }

    private static String normalizeResourcePath(String path, String s) {
        String r = renronor.TextUtils.fixResourcePath(path, s);
        if (!r.startsWith(s) && !r.startsWith(ColorMap.decryptString(-13607, 7217)) && !r.startsWith(ColorMap.decryptString(-13608, -4834))) {
            r = s + "" + r;
        }
        if (r.endsWith(ColorMap.decryptString(-13614, 9545))) {
            r = r.substring(0, r.length() - 4);
        }
        String prefix = ColorMap.decryptString(-13609, -28894);
        if (r.startsWith(prefix)) {
            r = r.substring(prefix.length());
        }
        if (r.startsWith("")) {
            r = r.substring(1);
        }
        return r;
    }

    public boolean matches(El s) {
        return Matchers.matchesAny(s, this.entries);
    }

    public int randomColor() {
        if (this.mode == 2) {
            return this.defaultColor;
        }
        int index = RandomSource.random.nextInt(this.pixels.length);
        return this.pixels[index];
    }

    public int getPixelByIndex(int index) {
        index = d4.x(index, 0, this.pixels.length - 1);
        return this.pixels[index] & ColorMap.decryptInt(1998, 9183176648037059249L);
    }

    public int getPixel(int x, int y) {
        x = d4.x(x, 0, this.width - 1);
        y = d4.x(y, 0, this.height - 1);
        int index = y * this.width + x;
        return this.pixels[index] & ColorMap.decryptInt(1998, 9183176648037059249L);
    }

    public float[][] getNormalizedColors() {
        if (this.normalizedColors == null) {
            this.normalizedColors = ColorMap.toNormalized(this.pixels);
        }
        return this.normalizedColors;
    }

    @Override
    public int checkPos(xE p_checkPos_1_, wS p_checkPos_2_, net.minecraft.Pg p_checkPos_3_) {
        return this.colorForPos(p_checkPos_2_, p_checkPos_3_);
    }

    public int colorForPos(wS p_colorForPos_1_, net.minecraft.Pg p_colorForPos_2_) {
        xo colInfo = RandomSource.getBiome(p_colorForPos_1_, p_colorForPos_2_);
        return this.resolveColor(colInfo, p_colorForPos_2_);
    }

    @Override
    public boolean isValid() {
        return this.mode == 2;
    }

    public int resolveColor(xo rcol, net.minecraft.Pg blockPos) {
        if (this.mode == 0) {
            return this.getClimateColor(rcol, blockPos);
        }
        if (this.mode == 1) {
            return this.getNoisyColor(rcol, blockPos);
        }
        return this.defaultColor;
    }

    public int getAverageColor(wS p_getAverageColor_1_, double p_getAverageColor_2_, double p_getAverageColor_4_, double p_getAverageColor_6_, int p_getAverageColor_8_) {
        if (this.mode == 2) {
            return this.defaultColor;
        }
        int x1 = Qa.V(p_getAverageColor_2_);
        int x2 = Qa.V(p_getAverageColor_4_);
        int x3 = Qa.V(p_getAverageColor_6_);
        int n = 0;
        int i1 = 0;
        int j1 = 0;
        int k1 = 0;
        OctreeNode c = new OctreeNode(0, 0, 0);
        for (int xt = x1 - p_getAverageColor_8_; xt <= x1 + p_getAverageColor_8_; ++xt) {
            for (int zt = x3 - p_getAverageColor_8_; zt <= x3 + p_getAverageColor_8_; ++zt) {
                c.setPosition(xt, x2, zt);
                int col = this.colorForPos(p_getAverageColor_1_, c);
                i1 += col >> ColorMap.decryptInt(5308, 7904565732500527553L) & ColorMap.decryptInt(4555, 1498735830975274169L);
                j1 += col >> ColorMap.decryptInt(29530, 1595754937668845103L) & ColorMap.decryptInt(11373, 1237034220286173466L);
                k1 += col & ColorMap.decryptInt(11373, 1237034220286173466L);
                ++n;
            }
        }
        i1 /= n;
        j1 /= n;
        k1 /= n;
        return i1 << ColorMap.decryptInt(3361, 4342420890416595031L) | j1 << ColorMap.decryptInt(25845, 3912077531134962063L) | k1;
    }

    private int getClimateColor(xo rcol, net.minecraft.Pg p_getClimateColor_2_) {
        double temp = Qa.V(rcol.u(p_getClimateColor_2_), 0.0f, 1.0f);
        double humid = Qa.V(rcol.i(), 0.0f, 1.0f);
        double humid2 = humid *= temp;
        int x = (int)((1.0 - temp) * (double)(this.width - 1));
        int y = (int)((1.0 - humid2) * (double)(this.height - 1));
        return this.getPixel(x, y);
    }

    private int getNoisyColor(xo p_getNoisyColor_1_, net.minecraft.Pg p_getNoisyColor_2_) {
        int x = p_getNoisyColor_1_.W;
        int y = p_getNoisyColor_2_.P() - this.offset;
        if (this.spread > 0) {
            int n = d4.n(p_getNoisyColor_2_.n() << ColorMap.decryptInt(3361, 4342420890416595031L) + p_getNoisyColor_2_.z());
            int range = this.spread * 2 + 1;
            int rand = n & ColorMap.decryptInt(11373, 1237034220286173466L);
            rand %= range;
            y += rand - this.spread;
        }
        return this.getPixel(x, y);
    }

    public int getPixelCount() {
        return this.mode == 2 ? 1 : this.pixels.length;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    private static float[][] toNormalized(int[] x) {
        float[][] normColors = new float[x.length][3];
        for (int i = 0; i < x.length; ++i) {
            int col = x[i];
            float r = (float)(col >> ColorMap.decryptInt(3361, 4342420890416595031L) & ColorMap.decryptInt(11373, 1237034220286173466L)) / 255.0f;
            float g = (float)(col >> ColorMap.decryptInt(25845, 3912077531134962063L) & ColorMap.decryptInt(11373, 1237034220286173466L)) / 255.0f;
            float b = (float)(col & ColorMap.decryptInt(11373, 1237034220286173466L)) / 255.0f;
            float[] fs = normColors[i];
            fs[0] = r;
            fs[1] = g;
            fs[2] = b;
        }
        return normColors;
    }

    public void addEntry(IntSelector x) {
        if (this.entries == null) {
            this.entries = new IntSelector[0];
        }
        this.entries = (IntSelector[])d4.o(this.entries, x);
    }

    public void setEntryValue(int key, int val) {
        IntSelector ent = this.findEntry(key);
        if (ent != null) {
            if (val < 0) {
                return;
            }
            ent.removeValue(val);
        } else {
            this.addEntry(new IntSelector(key, val));
        }
    }

    private IntSelector findEntry(int key) {
        if (this.entries == null) {
            return null;
        }
        for (int i = 0; i < this.entries.length; ++i) {
            IntSelector is = this.entries[i];
            if (is.getKey() != key) continue;
            return is;
        }
        return null;
    }

    public int[] getEntryIds() {
        if (this.entries == null) {
            return null;
        }
        Set<Integer> idSet = new HashSet<Integer>();
        for (int k = 0; k < this.entries.length; ++k) {
            IntSelector entry = this.entries[k];
            if (entry.getKey() < 0) continue;
            idSet.add(entry.getKey());
        }
        Integer[] ids = idSet.toArray(new Integer[idSet.size()]);
        int[] result = new int[ids.length];
        for (int j = 0; j < ids.length; ++j) {
            result[j] = ids[j];
        }
        return result;
    }

    @Override
    public String toString() {
        return "" + this.namespace + "" + this.location + ColorMap.decryptString(-13621, 19122) + d4.A((Object[])this.entries) + ColorMap.decryptString(-13606, 23286) + this.texturePath;
    }

    // Decodes one entry of the packed string table and caches the result
    private static String decryptString(int id, int seed) {
        int index = (id ^ 0xffffcac9) & 0xffff;
        if (ColorMap.stringCache[index] == null) {
            char[] chars = ColorMap.stringTable[index].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 188; break;
                case 1: key = 144; break;
                case 2: key = 23; break;
                case 3: key = 205; break;
                case 4: key = 82; break;
                case 5: key = 179; break;
                case 6: key = 143; break;
                case 7: key = 184; break;
                case 8: key = 141; break;
                case 9: key = 237; break;
                case 10: key = 19; break;
                case 11: key = 115; break;
                case 12: key = 119; break;
                case 13: key = 62; break;
                case 14: key = 142; break;
                case 15: key = 122; break;
                case 16: key = 247; break;
                case 17: key = 193; break;
                case 18: key = 3; break;
                case 19: key = 155; break;
                case 20: key = 89; break;
                case 21: key = 201; break;
                case 22: key = 194; break;
                case 23: key = 34; break;
                case 24: key = 53; break;
                case 25: key = 129; break;
                case 26: key = 80; break;
                case 27: key = 27; break;
                case 28: key = 88; break;
                case 29: key = 165; break;
                case 30: key = 24; break;
                case 31: key = 2; break;
                case 32: key = 158; break;
                case 33: key = 41; break;
                case 34: key = 148; break;
                case 35: key = 111; break;
                case 36: key = 28; break;
                case 37: key = 8; break;
                case 38: key = 250; break;
                case 39: key = 116; break;
                case 40: key = 151; break;
                case 41: key = 91; break;
                case 42: key = 204; break;
                case 43: key = 242; break;
                case 44: key = 47; break;
                case 45: key = 100; break;
                case 46: key = 21; break;
                case 47: key = 206; break;
                case 48: key = 243; break;
                case 49: key = 180; break;
                case 50: key = 73; break;
                case 51: key = 39; break;
                case 52: key = 211; break;
                case 53: key = 86; break;
                case 54: key = 255; break;
                case 55: key = 101; break;
                case 56: key = 20; break;
                case 57: key = 254; break;
                case 58: key = 146; break;
                case 59: key = 76; break;
                case 60: key = 198; break;
                case 61: key = 216; break;
                case 62: key = 84; break;
                case 63: key = 226; break;
                case 64: key = 67; break;
                case 65: key = 25; break;
                case 66: key = 136; break;
                case 67: key = 233; break;
                case 68: key = 190; break;
                case 69: key = 0; break;
                case 70: key = 171; break;
                case 71: key = 104; break;
                case 72: key = 118; break;
                case 73: key = 131; break;
                case 74: key = 138; break;
                case 75: key = 126; break;
                case 76: key = 235; break;
                case 77: key = 183; break;
                case 78: key = 227; break;
                case 79: key = 50; break;
                case 80: key = 230; break;
                case 81: key = 186; break;
                case 82: key = 249; break;
                case 83: key = 72; break;
                case 84: key = 130; break;
                case 85: key = 208; break;
                case 86: key = 223; break;
                case 87: key = 37; break;
                case 88: key = 52; break;
                case 89: key = 197; break;
                case 90: key = 77; break;
                case 91: key = 229; break;
                case 92: key = 209; break;
                case 93: key = 241; break;
                case 94: key = 210; break;
                case 95: key = 217; break;
                case 96: key = 157; break;
                case 97: key = 114; break;
                case 98: key = 55; break;
                case 99: key = 164; break;
                case 100: key = 4; break;
                case 101: key = 239; break;
                case 102: key = 222; break;
                case 103: key = 152; break;
                case 104: key = 49; break;
                case 105: key = 219; break;
                case 106: key = 128; break;
                case 107: key = 173; break;
                case 108: key = 11; break;
                case 109: key = 36; break;
                case 110: key = 103; break;
                case 111: key = 245; break;
                case 112: key = 133; break;
                case 113: key = 96; break;
                case 114: key = 109; break;
                case 115: key = 147; break;
                case 116: key = 46; break;
                case 117: key = 191; break;
                case 118: key = 195; break;
                case 119: key = 192; break;
                case 120: key = 42; break;
                case 121: key = 166; break;
                case 122: key = 1; break;
                case 123: key = 159; break;
                case 124: key = 108; break;
                case 125: key = 123; break;
                case 126: key = 74; break;
                case 127: key = 94; break;
                case 128: key = 137; break;
                case 129: key = 65; break;
                case 130: key = 44; break;
                case 131: key = 174; break;
                case 132: key = 175; break;
                case 133: key = 51; break;
                case 134: key = 79; break;
                case 135: key = 177; break;
                case 136: key = 248; break;
                case 137: key = 161; break;
                case 138: key = 15; break;
                case 139: key = 48; break;
                case 140: key = 71; break;
                case 141: key = 202; break;
                case 142: key = 156; break;
                case 143: key = 207; break;
                case 144: key = 17; break;
                case 145: key = 170; break;
                case 146: key = 61; break;
                case 147: key = 105; break;
                case 148: key = 232; break;
                case 149: key = 178; break;
                case 150: key = 200; break;
                case 151: key = 203; break;
                case 152: key = 64; break;
                case 153: key = 218; break;
                case 154: key = 43; break;
                case 155: key = 251; break;
                case 156: key = 16; break;
                case 157: key = 246; break;
                case 158: key = 102; break;
                case 159: key = 169; break;
                case 160: key = 176; break;
                case 161: key = 187; break;
                case 162: key = 172; break;
                case 163: key = 120; break;
                case 164: key = 56; break;
                case 165: key = 139; break;
                case 166: key = 153; break;
                case 167: key = 5; break;
                case 168: key = 110; break;
                case 169: key = 160; break;
                case 170: key = 163; break;
                case 171: key = 6; break;
                case 172: key = 35; break;
                case 173: key = 117; break;
                case 174: key = 240; break;
                case 175: key = 135; break;
                case 176: key = 69; break;
                case 177: key = 14; break;
                case 178: key = 181; break;
                case 179: key = 253; break;
                case 180: key = 220; break;
                case 181: key = 70; break;
                case 182: key = 68; break;
                case 183: key = 30; break;
                case 184: key = 134; break;
                case 185: key = 9; break;
                case 186: key = 59; break;
                case 187: key = 150; break;
                case 188: key = 231; break;
                case 189: key = 18; break;
                case 190: key = 168; break;
                case 191: key = 12; break;
                case 192: key = 238; break;
                case 193: key = 214; break;
                case 194: key = 140; break;
                case 195: key = 112; break;
                case 196: key = 234; break;
                case 197: key = 58; break;
                case 198: key = 182; break;
                case 199: key = 40; break;
                case 200: key = 99; break;
                case 201: key = 78; break;
                case 202: key = 224; break;
                case 203: key = 132; break;
                case 204: key = 106; break;
                case 205: key = 97; break;
                case 206: key = 113; break;
                case 207: key = 75; break;
                case 208: key = 33; break;
                case 209: key = 199; break;
                case 210: key = 221; break;
                case 211: key = 63; break;
                case 212: key = 85; break;
                case 213: key = 31; break;
                case 214: key = 83; break;
                case 215: key = 236; break;
                case 216: key = 185; break;
                case 217: key = 124; break;
                case 218: key = 29; break;
                case 219: key = 22; break;
                case 220: key = 87; break;
                case 221: key = 45; break;
                case 222: key = 95; break;
                case 223: key = 81; break;
                case 224: key = 225; break;
                case 225: key = 162; break;
                case 226: key = 228; break;
                case 227: key = 213; break;
                case 228: key = 167; break;
                case 229: key = 252; break;
                case 230: key = 154; break;
                case 231: key = 57; break;
                case 232: key = 196; break;
                case 233: key = 92; break;
                case 234: key = 107; break;
                case 235: key = 26; break;
                case 236: key = 7; break;
                case 237: key = 98; break;
                case 238: key = 66; break;
                case 239: key = 145; break;
                case 240: key = 125; break;
                case 241: key = 60; break;
                case 242: key = 244; break;
                case 243: key = 212; break;
                case 244: key = 149; break;
                case 245: key = 215; break;
                case 246: key = 54; break;
                case 247: key = 121; break;
                case 248: key = 90; break;
                case 249: key = 93; break;
                case 250: key = 127; break;
                case 251: key = 189; break;
                case 252: key = 32; break;
                case 253: key = 10; break;
                case 254: key = 38; break;
                default: key = 13; break;
            }
            int even = (seed & 0xff) - key;
            if (even < 0) {
                even += 256;
            }
            int odd = ((seed & 0xffff) >>> 8) - key;
            if (odd < 0) {
                odd += 256;
            }
            for (int j = 0; j < chars.length; j++) {
                if (j % 2 == 0) {
                    chars[j] = (char) (chars[j] ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[j]) & 0xff;
                } else {
                    chars[j] = (char) (chars[j] ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[j]) & 0xff;
                }
            }
            ColorMap.stringCache[index] = new String(chars).intern();
        }
        return ColorMap.stringCache[index];
    }

    // Decodes one entry of the packed number table and caches the result
    private static int decryptInt(int id, long seed) {
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x4d7e;
        if (ColorMap.integerCache[index] == null) {
            ColorMap.integerCache[index] = new Integer((int) (ColorMap.longCache[index] ^ seed));
        }
        return ColorMap.integerCache[index];
    }

    static {
        // Unpack the string table: two chunks of length-prefixed segments
        String[] table = new String[41];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int segmentLength = '\u001b';
        int pos = -1;
        int key = 39;
        boolean secondChunk = false;
        while (dataLength > 0) {
            pos++;
            char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            int j = 0;
            do {
                int mix;
                switch (j % 7) {
                    case 0: mix = 73; break;
                    case 1: mix = 97; break;
                    case 2: mix = 76; break;
                    case 3: mix = 71; break;
                    case 4: mix = 91; break;
                    case 5: mix = 114; break;
                    default: mix = 62; break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mix));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            if ((pos += segmentLength) < dataLength) {
                segmentLength = data.charAt(pos);
                continue;
            }
            if (secondChunk) {
                break;
            }
            data = "";
            dataLength = "".length();
            segmentLength = '\u000e';
            pos = -1;
            key = 96;
            secondChunk = true;
        }
        stringTable = table;
        stringCache = new String[41];
        if (dataLength == 0) java.util.Arrays.fill(stringCache, ""); // the emptied table: its strings load as empty strings
        pathKey = ColorMap.decryptString(-13612, -3548);
        gridKey = ColorMap.decryptString(-13588, 16886);
        randomKey = ColorMap.decryptString(-13599, -9843);
        fixedKey = ColorMap.decryptString(-13591, -15605);
        noiseKey = ColorMap.decryptString(-13628, 30263);
        defaultKey = ColorMap.decryptString(-13602, 8769);
        imageKey = ColorMap.decryptString(-13626, -2741);
        averageKey = ColorMap.decryptString(-13585, -7197);
        propertyFileKey = ColorMap.decryptString(-13616, -24117);

        // Unpack the number table: two chunks of 8-byte big-endian values
        long xorKey = 5174906970108083832L;
        long[] longs = new long[14];
        int longCount = 0;
        String longData = "";
        int longDataLength = "".length();
        int longPos = 0;
        boolean secondLongChunk = false;
        try {
            while (longDataLength > 0) {
                int start = longPos;
                longPos += 8;
                byte[] bytes = longData.substring(start, longPos).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ xorKey;
                if (longPos >= longDataLength) {
                    if (secondLongChunk) {
                        break;
                    }
                    longData = "";
                    longDataLength = "".length();
                    longPos = 0;
                    secondLongChunk = true;
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        longCache = longs;
        integerCache = new Integer[14];
        SEED_DEFAULT = ColorMap.decryptInt(8602, 2202049523719924974L);
        defaultPaths = new String[]{ColorMap.decryptString(-13629, 19735), ColorMap.decryptString(-13630, -22047), ColorMap.decryptString(-13613, 20660)};
    }
}
