package net;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.minecraft.ArrayUtil;
import net.minecraft.ResourceId;
import net.minecraft.client.GameSettings;
import net.minecraft.client.ResourcePack;

public class SpriteAnimationLoader {
    
    private static AnimatedTexture[] animations = null;
    private static int frameIndex = 0;
    private static int lastCount = 0;
    
    public static void clearAnimations() {
        animations = null;
    }
    
    public static void reload() {
        animations = null;
        frameIndex = 0;
        animations = collectAnimations(ArrayUtil.getPacks());
        update();
    }
    
    public static void update() {
        if (animations != null && ArrayUtil.isAnimationEnabled()) {
            int readyCount = 0;
            for (int i = 0; i < animations.length; i++) {
                AnimatedTexture anim = animations[i];
                anim.uploadTexture();
                if (anim.isReady()) {
                    readyCount++;
                }
            }
            
            int atlasSize = ArrayUtil.getTextureManager().atlas.size;
            if (atlasSize != lastCount) {
                frameIndex = readyCount;
                lastCount = atlasSize;
            }
            
            if (FeatureFlags.isActive()) {
                FeatureFlags.clearPending();
            }
        } else {
            frameIndex = 0;
        }
    }
    
    private static AnimatedTexture[] collectAnimations(ResourcePack[] packs) {
        List<AnimatedTexture> result = new ArrayList<AnimatedTexture>();
        for (int i = 0; i < packs.length; i++) {
            AnimatedTexture[] packAnims = loadFromPack(packs[i]);
            if (packAnims != null) {
                result.addAll(Arrays.asList(packAnims));
            }
        }
        return result.toArray(new AnimatedTexture[result.size()]);
    }
    
    private static AnimatedTexture[] loadFromPack(ResourcePack pack) {
        String prefix = decryptString(-10171, -8724);
        String suffix = decryptString(-10172, 26040);
        String[] propFiles = TextureRegistry.listNames(pack, prefix, suffix, null);
        if (propFiles.length <= 0) {
            return null;
        } else {
            List<AnimatedTexture> loaded = new ArrayList<AnimatedTexture>();
            for (int i = 0; i < propFiles.length; i++) {
                String propFile = propFiles[i];
                String debugPrefix = decryptString(-10161, -4435);
                ArrayUtil.logDebug(debugPrefix + propFile);
                
                try {
                    ResourceId propRes = new ResourceId(propFile);
                    Properties props = new OrderedProperties();
                    try (InputStream propStream = pack.open(propRes)) {
                        props.load(propStream);
                    }
                    
                    AnimatedTexture anim = parseProperties(props, propRes);
                    if (anim != null) {
                        ResourceId textureRes = new ResourceId(anim.getPath());
                        ResourcePack owner = ArrayUtil.getPackFor(textureRes);
                        if (owner != pack) {
                            String skipMsg = decryptString(-10173, 11867);
                            String skipMsg2 = decryptString(-10163, -12354);
                            ArrayUtil.logDebug(skipMsg + propFile + skipMsg2);
                        } else {
                            loaded.add(anim);
                        }
                    }
                } catch (FileNotFoundException e) {
                    String msg = e.getMessage();
                    String errorMsg = decryptString(-10166, -6024);
                    ArrayUtil.logError(errorMsg + msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return (AnimatedTexture[]) loaded.toArray(new AnimatedTexture[loaded.size()]);
        }
    }
    
    private static AnimatedTexture parseProperties(Properties props, ResourceId propRes) {
        String texturePath = props.getProperty(decryptString(-10167, 7490));
        String imagePath = props.getProperty(decryptString(-10168, -4998));
        int x = ArrayUtil.parseIntOrDefault(props.getProperty(""), -1);
        int y = ArrayUtil.parseIntOrDefault(props.getProperty(""), -1);
        int frameWidth = ArrayUtil.parseIntOrDefault(props.getProperty(""), -1);
        int frameHeight = ArrayUtil.parseIntOrDefault(props.getProperty(""), -1);
        
        if (texturePath == null || imagePath == null) {
            String missingMsg = decryptString(-10165, 4447);
            ArrayUtil.logError(missingMsg);
            return null;
        } else if (x < 0 || y < 0 || frameWidth <= 0 || frameHeight <= 0) {
            String errorMsg = decryptString(-10169, 26147);
            ArrayUtil.logError(errorMsg);
            return null;
        } else {
            String propPath = texturePath.trim();
            String imgPath = imagePath.trim();
            String propDir = TexturePaths.getDirectory(propRes.getPath());
            String resolvedPropPath = TexturePaths.resolvePath(propPath, propDir);
            String resolvedImgPath = TexturePaths.resolvePath(imgPath, propDir);
            
            byte[] imgData = loadBytes(resolvedPropPath, frameWidth);
            if (imgData == null) {
                String errorMsg2 = decryptString(-10162, 14911);
                ArrayUtil.logError(errorMsg2 + resolvedImgPath);
                return null;
            } else {
                int pixelCount = imgData.length / 4;
                int requiredPixels = pixelCount / (frameWidth * frameHeight) * frameWidth * frameHeight;
                if (pixelCount != requiredPixels) {
                    String errorMsg3 = decryptString(-10170, -19046);
                    String errorMsg4 = decryptString(-10176, 5346);
                    ArrayUtil.logError(errorMsg3 + resolvedPropPath + errorMsg4 + (float) pixelCount / (frameWidth * frameHeight));
                    return null;
                } else {
                    ResourceId imgRes = new ResourceId(resolvedImgPath);
                    
                    try {
                        InputStream imgStream = ArrayUtil.openStream(imgRes);
                        if (imgStream == null) {
                            String errorMsg5 = decryptString(-10164, 18726);
                            ArrayUtil.logError(errorMsg5 + resolvedImgPath);
                            return null;
                        } else {
                            BufferedImage atlas = readImage(imgStream);
                            if (atlas == null) {
                                String errorMsg7 = decryptString(-10174, -16565);
                                ArrayUtil.logError(errorMsg7 + resolvedImgPath);
                                return null;
                            }
                            if (x + frameWidth <= atlas.getWidth() && y + frameHeight <= atlas.getHeight()) {
                                return new AnimatedTexture(resolvedPropPath, imgData, resolvedImgPath, imgRes, x, y, frameWidth, frameHeight, props);
                            } else {
                                String errorMsg6 = decryptString(-10156, -28674);
                                ArrayUtil.logError(errorMsg6 + resolvedImgPath);
                                return null;
                            }
                        }
                    } catch (IOException e) {
                        String errorMsg7 = decryptString(-10174, -16565);
                        ArrayUtil.logError(errorMsg7 + resolvedImgPath);
                        return null;
                    }
                }
            }
        }
    }
    
    private static byte[] loadBytes(String path, int width) {
        byte[] result = loadImageBytes(path, width);
        if (result == null) {
            String retryPath = decryptString(-10175, -18588) + path;
            result = loadImageBytes(retryPath, width);
        }
        return result;
    }
    
    private static byte[] loadImageBytes(String path, int width) {
        GameSettings gameSettings = ArrayUtil.getSettings();
        
        try {
            ResourceId imgRes = new ResourceId(path);
            InputStream imgStream = ArrayUtil.openStream(imgRes);
            if (imgStream == null) {
                return null;
            } else {
                BufferedImage img = readImage(imgStream);
                imgStream.close();
                if (img == null) {
                    return null;
                } else {
                    int actualWidth;
                    if (width > 0 && img.getWidth() != width) {
                        int scaledHeight = (int) ((double) width * ((double) img.getHeight() / (double) img.getWidth()));
                        img = scaleImage(img, width, scaledHeight);
                        actualWidth = img.getWidth();
                    } else {
                        actualWidth = img.getWidth();
                    }
                    
                    int actualHeight = img.getHeight();
                    int[] pixels = new int[actualWidth * actualHeight];
                    byte[] result = new byte[actualWidth * actualHeight * 4];
                    img.getRGB(0, 0, actualWidth, actualHeight, pixels, 0, actualWidth);
                    
                    for (int i = 0; i < pixels.length; i++) {
                        int a = pixels[i] >> decryptInt(11312, 734106181892927410L) & decryptInt(17782, 1604854783440979703L);
                        int r = pixels[i] >> decryptInt(19647, 8753353731756035895L) & decryptInt(3938, 1683352340802161900L);
                        int g = pixels[i] >> decryptInt(7994, 345241977944136885L) & decryptInt(3938, 1683352340802161900L);
                        int b = pixels[i] & decryptInt(3938, 1683352340802161900L);
                        if (gameSettings != null && gameSettings.grayscale) {
                            int gray = (r * decryptInt(18593, 7376408792565517089L) + g * decryptInt(8990, 1329450392495055000L) + b * 
                                    decryptInt(13703, 7073329094604846596L)) / decryptInt(21454, 6927651141189668931L);
                            g = (r * decryptInt(3342, 5334240731336363659L) + g * decryptInt(32201, 1347882069860335182L)) / 
                                    decryptInt(13900, 516891051357042112L);
                            b = (r * decryptInt(3342, 5334240731336363659L) + b * decryptInt(11418, 3711378607097736990L)) / 
                                    decryptInt(13900, 516891051357042112L);
                            r = gray;
                        }
                        
                        result[i * 4] = (byte) r;
                        result[i * 4 + 1] = (byte) g;
                        result[i * 4 + 2] = (byte) b;
                        result[i * 4 + 3] = (byte) a;
                    }
                    
                    return result;
                }
            }
        } catch (FileNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static BufferedImage readImage(InputStream stream) throws IOException {
        BufferedImage img = ImageIO.read(stream);
        stream.close();
        return img;
    }
    
    private static BufferedImage scaleImage(BufferedImage source, int width, int height) {
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = result.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        return result;
    }
    
    public static int getAnimationCount() {
        return animations == null ? 0 : animations.length;
    }
    
    public static int getFrameIndex() {
        return frameIndex;
    }
    
    private static final String[] encodedStrings;
    private static final String[] stringCache;
    private static final long[] encodedLongs;
    private static final Integer[] longCache;
    
    // Decodes an entry of the string table on first use and caches it
    private static String decryptString(int lookupHash, int presenceHash) {
        int idx = (lookupHash ^ 0xffffd844) & 0xffff;
        if (stringCache[idx] == null) {
            char[] chars = encodedStrings[idx].toCharArray();
            int seed = chars[0] & 0xff;
            int sum = 0;
            switch (seed) {
                case 0: sum = 240; break;
                case 1: sum = 244; break;
                case 2: sum = 251; break;
                case 3: sum = 144; break;
                case 4: sum = 150; break;
                case 5: sum = 10; break;
                case 6: sum = 250; break;
                case 7: sum = 248; break;
                case 8: sum = 183; break;
                case 9: sum = 86; break;
                case 10: sum = 113; break;
                case 11: sum = 39; break;
                case 12: sum = 217; break;
                case 13: sum = 132; break;
                case 14: sum = 246; break;
                case 15: sum = 166; break;
                case 16: sum = 135; break;
                case 17: sum = 8; break;
                case 18: sum = 229; break;
                case 19: sum = 142; break;
                case 20: sum = 20; break;
                case 21: sum = 176; break;
                case 22: sum = 44; break;
                case 23: sum = 75; break;
                case 24: sum = 73; break;
                case 25: sum = 160; break;
                case 26: sum = 33; break;
                case 27: sum = 89; break;
                case 28: sum = 106; break;
                case 29: sum = 129; break;
                case 30: sum = 60; break;
                case 31: sum = 165; break;
                case 32: sum = 4; break;
                case 33: sum = 164; break;
                case 34: sum = 93; break;
                case 35: sum = 112; break;
                case 36: sum = 30; break;
                case 37: sum = 1; break;
                case 38: sum = 28; break;
                case 39: sum = 83; break;
                case 40: sum = 37; break;
                case 41: sum = 119; break;
                case 42: sum = 252; break;
                case 43: sum = 15; break;
                case 44: sum = 140; break;
                case 45: sum = 82; break;
                case 46: sum = 117; break;
                case 47: sum = 31; break;
                case 48: sum = 159; break;
                case 49: sum = 232; break;
                case 50: sum = 67; break;
                case 51: sum = 146; break;
                case 52: sum = 222; break;
                case 53: sum = 128; break;
                case 54: sum = 188; break;
                case 55: sum = 17; break;
                case 56: sum = 249; break;
                case 57: sum = 101; break;
                case 58: sum = 228; break;
                case 59: sum = 147; break;
                case 60: sum = 185; break;
                case 61: sum = 223; break;
                case 62: sum = 34; break;
                case 63: sum = 14; break;
                case 64: sum = 204; break;
                case 65: sum = 199; break;
                case 66: sum = 41; break;
                case 67: sum = 213; break;
                case 68: sum = 224; break;
                case 69: sum = 197; break;
                case 70: sum = 71; break;
                case 71: sum = 124; break;
                case 72: sum = 231; break;
                case 73: sum = 95; break;
                case 74: sum = 19; break;
                case 75: sum = 90; break;
                case 76: sum = 247; break;
                case 77: sum = 151; break;
                case 78: sum = 84; break;
                case 79: sum = 233; break;
                case 80: sum = 125; break;
                case 81: sum = 45; break;
                case 82: sum = 221; break;
                case 83: sum = 99; break;
                case 84: sum = 51; break;
                case 85: sum = 79; break;
                case 86: sum = 191; break;
                case 87: sum = 172; break;
                case 88: sum = 35; break;
                case 89: sum = 123; break;
                case 90: sum = 208; break;
                case 91: sum = 245; break;
                case 92: sum = 193; break;
                case 93: sum = 49; break;
                case 94: sum = 141; break;
                case 95: sum = 238; break;
                case 96: sum = 195; break;
                case 97: sum = 26; break;
                case 98: sum = 207; break;
                case 99: sum = 178; break;
                case 100: sum = 130; break;
                case 101: sum = 137; break;
                case 102: sum = 110; break;
                case 103: sum = 21; break;
                case 104: sum = 253; break;
                case 105: sum = 32; break;
                case 106: sum = 72; break;
                case 107: sum = 168; break;
                case 108: sum = 57; break;
                case 109: sum = 148; break;
                case 110: sum = 70; break;
                case 111: sum = 97; break;
                case 112: sum = 255; break;
                case 113: sum = 218; break;
                case 114: sum = 181; break;
                case 115: sum = 126; break;
                case 116: sum = 201; break;
                case 117: sum = 242; break;
                case 118: sum = 200; break;
                case 119: sum = 3; break;
                case 120: sum = 65; break;
                case 121: sum = 179; break;
                case 122: sum = 62; break;
                case 123: sum = 216; break;
                case 124: sum = 157; break;
                case 125: sum = 196; break;
                case 126: sum = 163; break;
                case 127: sum = 243; break;
                case 128: sum = 2; break;
                case 129: sum = 91; break;
                case 130: sum = 47; break;
                case 131: sum = 111; break;
                case 132: sum = 54; break;
                case 133: sum = 220; break;
                case 134: sum = 12; break;
                case 135: sum = 154; break;
                case 136: sum = 122; break;
                case 137: sum = 66; break;
                case 138: sum = 104; break;
                case 139: sum = 109; break;
                case 140: sum = 120; break;
                case 141: sum = 80; break;
                case 142: sum = 85; break;
                case 143: sum = 7; break;
                case 144: sum = 152; break;
                case 145: sum = 92; break;
                case 146: sum = 23; break;
                case 147: sum = 236; break;
                case 148: sum = 53; break;
                case 149: sum = 203; break;
                case 150: sum = 11; break;
                case 151: sum = 13; break;
                case 152: sum = 38; break;
                case 153: sum = 9; break;
                case 154: sum = 63; break;
                case 155: sum = 225; break;
                case 156: sum = 56; break;
                case 157: sum = 184; break;
                case 158: sum = 212; break;
                case 159: sum = 50; break;
                case 160: sum = 145; break;
                case 161: sum = 48; break;
                case 162: sum = 153; break;
                case 163: sum = 0; break;
                case 164: sum = 187; break;
                case 165: sum = 6; break;
                case 166: sum = 87; break;
                case 167: sum = 108; break;
                case 168: sum = 171; break;
                case 169: sum = 114; break;
                case 170: sum = 170; break;
                case 171: sum = 239; break;
                case 172: sum = 127; break;
                case 173: sum = 175; break;
                case 174: sum = 133; break;
                case 175: sum = 186; break;
                case 176: sum = 169; break;
                case 177: sum = 198; break;
                case 178: sum = 105; break;
                case 179: sum = 143; break;
                case 180: sum = 138; break;
                case 181: sum = 55; break;
                case 182: sum = 215; break;
                case 183: sum = 182; break;
                case 184: sum = 68; break;
                case 185: sum = 121; break;
                case 186: sum = 177; break;
                case 187: sum = 52; break;
                case 188: sum = 227; break;
                case 189: sum = 118; break;
                case 190: sum = 40; break;
                case 191: sum = 230; break;
                case 192: sum = 205; break;
                case 193: sum = 88; break;
                case 194: sum = 94; break;
                case 195: sum = 36; break;
                case 196: sum = 202; break;
                case 197: sum = 211; break;
                case 198: sum = 115; break;
                case 199: sum = 77; break;
                case 200: sum = 254; break;
                case 201: sum = 219; break;
                case 202: sum = 226; break;
                case 203: sum = 156; break;
                case 204: sum = 102; break;
                case 205: sum = 81; break;
                case 206: sum = 241; break;
                case 207: sum = 74; break;
                case 208: sum = 69; break;
                case 209: sum = 107; break;
                case 210: sum = 131; break;
                case 211: sum = 29; break;
                case 212: sum = 189; break;
                case 213: sum = 116; break;
                case 214: sum = 214; break;
                case 215: sum = 134; break;
                case 216: sum = 46; break;
                case 217: sum = 162; break;
                case 218: sum = 5; break;
                case 219: sum = 16; break;
                case 220: sum = 27; break;
                case 221: sum = 25; break;
                case 222: sum = 237; break;
                case 223: sum = 76; break;
                case 224: sum = 209; break;
                case 225: sum = 78; break;
                case 226: sum = 161; break;
                case 227: sum = 43; break;
                case 228: sum = 234; break;
                case 229: sum = 64; break;
                case 230: sum = 61; break;
                case 231: sum = 210; break;
                case 232: sum = 100; break;
                case 233: sum = 158; break;
                case 234: sum = 174; break;
                case 235: sum = 58; break;
                case 236: sum = 22; break;
                case 237: sum = 42; break;
                case 238: sum = 173; break;
                case 239: sum = 190; break;
                case 240: sum = 103; break;
                case 241: sum = 98; break;
                case 242: sum = 180; break;
                case 243: sum = 167; break;
                case 244: sum = 18; break;
                case 245: sum = 149; break;
                case 246: sum = 59; break;
                case 247: sum = 155; break;
                case 248: sum = 96; break;
                case 249: sum = 206; break;
                case 250: sum = 235; break;
                case 251: sum = 194; break;
                case 252: sum = 136; break;
                case 253: sum = 192; break;
                case 254: sum = 24; break;
                default: sum = 139;
            }
            
            seed = sum;
            int key1 = (presenceHash & 0xff) - seed;
            if (key1 < 0) key1 += 256;
            int key2 = ((presenceHash & 0xffff) >>> 8) - seed;
            if (key2 < 0) key2 += 256;
            
            for (int i = 0; i < chars.length; i++) {
                int i2 = i % 2;
                if (i2 == 0) {
                    chars[i] = (char) (chars[i] ^ key1);
                    key1 = (((key1 >>> 3) | (key1 << 5)) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ key2);
                    key2 = (((key2 >>> 3) | (key2 << 5)) ^ chars[i]) & 0xff;
                }
            }
            stringCache[idx] = (new String(chars)).intern();
        }
        return stringCache[idx];
    }
    
    // Decodes an entry of the number table on first use and caches it
    private static int decryptInt(int lookupHash, long valueSeed) {
        int idx = (lookupHash ^ (int) (valueSeed & 32767L) ^ 17284);
        if (longCache[idx] == null) {
            longCache[idx] = (int) (encodedLongs[idx] ^ valueSeed);
        }
        return longCache[idx];
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            // String table: two packed parts of length-prefixed chunks, each XORed with its part key
            String[] data = new String[17];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            int chunkLength = '\u000b';
            int offset = -1;
            int partKey = 63;
            boolean secondPart = false;
            while (packedLength > 0) {
                offset++;
                char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
                int index = 0;
                while (index < chars.length) {
                    int mask;
                    switch (index % 7) {
                        case 0: mask = 41; break;
                        case 1: mask = 11; break;
                        case 2: mask = 35; break;
                        case 3: mask = 39; break;
                        case 4: mask = 100; break;
                        case 5: mask = 97; break;
                        default: mask = 12; break;
                    }
                    chars[index] = (char) (chars[index] ^ (partKey ^ mask));
                    index++;
                }
                data[count++] = new String(chars).intern();
                offset += chunkLength;
                if (offset < packedLength) {
                    chunkLength = packed.charAt(offset);
                    continue;
                }
                if (secondPart) {
                    break;
                }
                packed = "";
                packedLength = "".length();
                chunkLength = '8';
                offset = -1;
                partKey = 70;
                secondPart = true;
            }
            encodedStrings = data;
            stringCache = new String[17];
            
            // Number table: two packed parts of big-endian 8-byte values, each XORed with a fixed key
            long longKey = 6316841661093033010L;
            long[] longsData = new long[13];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int position = 0;
            boolean secondLongPart = false;
            while (true) {
                int start = position;
                position += 8;
                byte[] bytes = packedLongs.substring(start, position).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longsData[longCount++] = value ^ longKey;
                if (position >= packedLongsLength) {
                    if (secondLongPart) {
                        break;
                    }
                    packedLongs = "";
                    packedLongsLength = "".length();
                    position = 0;
                    secondLongPart = true;
                }
            }
            encodedLongs = longsData;
            longCache = new Integer[13];
            animations = null;
            frameIndex = 0;
            lastCount = 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
