package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.minecraft.Biome;
import net.minecraft.BlockPos;
import net.minecraft.Config;
import net.minecraft.Entity;
import net.minecraft.World;
import net.minecraft.client.BufferBuilder;
import net.minecraft.client.DefaultVertexFormats;
import net.minecraft.client.GlStateManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Tessellator;

public class SkyLayer {
    public String texturePath = null;
    private int startFadeIn = -1;
    private int endFadeIn = -1;
    private int startFadeOut = -1;
    private int endFadeOut = -1;
    private int blend = 1;
    private boolean rotate = false;
    private float speed = 1.0f;
    private float[] axis = defaultAxis;
    private ComponentList timeFilter = null;
    private int period = decodeInt(253, 5974696287777618416L);
    private boolean showDay = true;
    private boolean showSunset = false;
    private boolean showNight = false;
    public Biome[] textures = null;
    public ComponentList biomeFilter = null;
    private float alphaScale = 1.0f;
    private SmoothedValue fadeCurve = null;
    public int textureId = -1;
    private World world = null;
    public static final float[] defaultAxis;

    public SkyLayer(Properties props, String layerDefault) {
        PathResolver resolver = new PathResolver(decodeString(-12449, 6350));

        this.texturePath = props.getProperty(decodeString(-12474, 15089), layerDefault);
        this.startFadeIn = this.parseHourToTicks(props.getProperty(decodeString(-12478, 9658)));
        this.endFadeIn = this.parseHourToTicks(props.getProperty(decodeString(-12440, 6917)));
        this.startFadeOut = this.parseHourToTicks(props.getProperty(decodeString(-12436, -26963)));
        this.endFadeOut = this.parseHourToTicks(props.getProperty(decodeString(-12458, -9564)));
        this.blend = ColorHelper.parseMode(props.getProperty(decodeString(-12480, -16637)));
        this.rotate = this.parseBoolean(props.getProperty(decodeString(-12479, -9105)), true);
        this.speed = this.parseFloat(props.getProperty(decodeString(-12433, -11794)), 1.0f);
        this.axis = this.parseVector(props.getProperty(decodeString(-12443, 15266)), defaultAxis);
        this.timeFilter = resolver.parseComponentList(props.getProperty(decodeString(-12476, -28229)));
        this.period = resolver.parsePeriod(props.getProperty(decodeString(-12468, 327)),
                decodeInt(2581, 5520120822733763344L));
        List daysFilter = this.parseNameList(props.getProperty(decodeString(-12437, -973), decodeString(-12435, 31929)));
        this.showDay = daysFilter.contains(decodeString(-12456, -13763));
        this.showSunset = daysFilter.contains(decodeString(-12451, -7894));
        this.showNight = daysFilter.contains(decodeString(-12467, 24097));
        this.textures = resolver.parseItems(props.getProperty(decodeString(-12477, 20127)));
        this.biomeFilter = resolver.parseComponentList(props.getProperty(decodeString(-12463, 17507)));
        this.alphaScale = this.parseFloat(props.getProperty(decodeString(-12471, 157)), 1.0f);
    }

    private List<String> parseNameList(String raw) {
        List valid = Arrays.asList(decodeString(-12456, -13763), decodeString(-12464, -79), decodeString(-12469, -2287));
        ArrayList result = new ArrayList();

        for (String name : Config.tokenize(raw, " ")) {
            if (valid.contains(name)) {
                result.add(name);
                continue;
            }
            Config.warn(decodeString(-12473, -9463) + name);
        }
        return result;
    }

    private int parseHourToTicks(String hourStr) {
        if (hourStr == null) {
            return -1;
        }
        String[] fields = Config.tokenize(hourStr, "");
        if (fields.length != 2) {
            Config.warn(decodeString(-12450, 32231) + hourStr);
            return -1;
        }
        int hours = Config.parseInt(fields[0], -1);
        int minutes = Config.parseInt(fields[1], -1);
        if (hours < 0 || hours > decodeInt(3003, 7208162379895304881L)) {
            Config.warn(decodeString(-12466, 26344) + hourStr);
            return -1;
        }
        if (minutes < 0 || minutes > decodeInt(26217, 8562126713163652962L)) {
            Config.warn(decodeString(-12466, 26344) + hourStr);
            return -1;
        }
        // shift by the day-start hour and wrap into a 24-hour day
        int wrapped = hours - decodeInt(28534, 2891056254026946168L);
        if (wrapped < 0) {
            wrapped += 24;
        }
        return wrapped * decodeInt(8561, 8274225323269118073L) + (int)((double)minutes / 60.0 * 1000.0);
    }

    private boolean parseBoolean(String raw, boolean defaultValue) {
        if (raw == null) {
            return defaultValue;
        }
        if (raw.equalsIgnoreCase(decodeString(-12462, -28337))) {
            return true;
        }
        if (raw.equalsIgnoreCase(decodeString(-12454, 2882))) {
            return false;
        }
        Config.warn(decodeString(-12461, -23490) + raw);
        return defaultValue;
    }

    private float parseFloat(String raw, float defaultValue) {
        if (raw == null) {
            return defaultValue;
        }
        float value = Config.parseFloat(raw, Float.MIN_VALUE);
        if (value != Float.MIN_VALUE) {
            return value;
        }
        Config.warn(decodeString(-12444, 16735) + raw);
        return defaultValue;
    }

    private float[] parseVector(String raw, float[] defaultValue) {
        if (raw == null) {
            return defaultValue;
        }
        String[] fields = Config.tokenize(raw, " ");
        if (fields.length != 3) {
            Config.warn(decodeString(-12470, -20692) + raw);
            return defaultValue;
        }
        float[] axis = new float[3];
        for (int index = 0; index < fields.length; ++index) {
            axis[index] = Config.parseFloat(fields[index], Float.MIN_VALUE);
            if (axis[index] == Float.MIN_VALUE) {
                Config.warn(decodeString(-12460, -11655) + raw);
                return defaultValue;
            }
            if (axis[index] < -1.0f || axis[index] > 1.0f) {
                Config.warn(decodeString(-12455, 21549) + raw);
                return defaultValue;
            }
        }
        float ax = axis[0];
        float ay = axis[1];
        float az = axis[2];
        float lengthSq = ax * ax + ay * ay + az * az;
        if (lengthSq < 1.0E-5f) {
            Config.warn(decodeString(-12457, 21132) + raw);
            return defaultValue;
        }
        return new float[]{az, ay, -ax};
    }

    public boolean isActive(String skyPath) {
        if (this.texturePath != null) {
            this.texturePath = TextureRegistry.combine(this.texturePath, TextureRegistry.resolve(skyPath));
        } else {
            Config.warn(decodeString(-12459, 32022) + skyPath);
            return false;
        }
        if (this.startFadeIn >= 0 && this.endFadeIn >= 0 && this.endFadeOut >= 0) {
            if (this.startFadeOut < 0) {
                int density = this.inRangeWrap(this.endFadeIn - this.startFadeIn);
                this.startFadeOut = this.inRangeWrap(this.endFadeOut - density);
                if (this.inRange(this.startFadeOut, this.startFadeIn, this.endFadeIn)) {
                    this.startFadeOut = this.endFadeIn;
                }
            }
            int fadeInDuration = this.inRangeWrap(this.endFadeIn - this.startFadeIn);
            int transitionDensity = this.inRangeWrap(this.startFadeOut - this.endFadeIn);
            int fadeOutDuration = this.inRangeWrap(this.endFadeOut - this.startFadeOut);
            int sunsetDensity = this.inRangeWrap(this.startFadeIn - this.endFadeOut);
            int totalDuration = fadeInDuration + transitionDensity + fadeOutDuration + sunsetDensity;
            if (totalDuration != decodeInt(11901, 1322154292331239284L)) {
                Config.warn(decodeString(-12439, -15641) + totalDuration);
                return false;
            }
            if (this.speed < 0.0f) {
                Config.warn(decodeString(-12452, 578) + this.speed);
                return false;
            }
            if (!(this.period > 0)) {
                Config.warn(decodeString(-12453, -32330) + this.period);
                return false;
            }
            return true;
        }
        Config.warn(decodeString(-12465, 24987));
        return false;
    }

    private int inRangeWrap(int value) {
        while (value >= decodeInt(2549, 693350187316932857L)) {
            value -= 24000;
        }
        while (value < 0) {
            value += 24000;
        }
        return value;
    }

    public void render(World world, int celestialAngle, float weatherDensity, float rainDensity, float thunderDensity) {
        float timeWeight = this.getTimeWeight(celestialAngle);
        float weatherWeight = this.getWeatherWeight(rainDensity, thunderDensity);
        float alpha = Config.limit(this.computeTimeFade(world) * weatherWeight * timeWeight, 0.0f, 1.0f);
        if (!(alpha >= 1.0E-4f)) {
            return;
        }
        GlStateManager.bindTexture(this.textureId);
        ColorHelper.applyLayer(this.blend, alpha);
        GlStateManager.pushMatrix();
        if (this.rotate) {
            float timeOfDay = 0.0f;
            if (this.speed != (float)Math.round(this.speed)) {
                long daylight = world.getWorldTime() + decodeLong(11770, 3258864315319628174L);
                long totalDays = daylight / decodeLong(3941, 1194175454762636050L);
                timeOfDay = (float)((double)totalDays * (double)(this.speed % 1.0f) % 1.0);
            }
            float angle = 360.0f * (timeOfDay + weatherDensity * this.speed);
            GlStateManager.rotate(angle, this.axis[0], this.axis[1], this.axis[2]);
        }
        Tessellator tessellator = Tessellator.getInstance();
        GlStateManager.rotate(90.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.rotate(-90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(tessellator, 4);
        GlStateManager.pushMatrix();
        GlStateManager.rotate(90.0f, 1.0f, 0.0f, 0.0f);
        this.drawFace(tessellator, 1);
        GlStateManager.popMatrix();
        GlStateManager.pushMatrix();
        GlStateManager.rotate(-90.0f, 1.0f, 0.0f, 0.0f);
        this.drawFace(tessellator, 0);
        GlStateManager.popMatrix();
        GlStateManager.rotate(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(tessellator, 5);
        GlStateManager.rotate(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(tessellator, 2);
        GlStateManager.rotate(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(tessellator, 3);
        GlStateManager.popMatrix();
    }

    private float computeTimeFade(World world) {
        if (this.textures == null && this.biomeFilter == null) {
            return 1.0f;
        }
        float target = this.getBiomeWeight(world);
        if (this.fadeCurve == null) {
            this.fadeCurve = new SmoothedValue(target, this.alphaScale);
        }
        return this.fadeCurve.advance(target);
    }

    private float getBiomeWeight(World world) {
        Entity player = Minecraft.getMinecraft().getRenderViewEntity();
        if (player == null) {
            return 0.0f;
        }
        BlockPos position = player.getPosition();
        if (this.textures != null) {
            Biome biome = world.getBiome(position);
            if (biome == null) {
                return 0.0f;
            }
            if (!MatchUtil.containsItem(biome, this.textures)) {
                return 0.0f;
            }
        }
        return this.biomeFilter == null ? 1.0f : (this.biomeFilter.anyMatch(position.getY()) ? 1.0f : 0.0f);
    }

    private float getWeatherWeight(float weatherDensity, float rainDensity) {
        float fineWeather = 1.0f - weatherDensity;
        float overcastTransition = weatherDensity - rainDensity;
        float stormDensity = rainDensity;
        float result = 0.0f;
        if (this.showDay) {
            result += fineWeather;
        }
        if (this.showSunset) {
            result += overcastTransition;
        }
        if (this.showNight) {
            result += stormDensity;
        }
        return MathUtils.clamp(result, 0.0f, 1.0f);
    }

    private float getTimeWeight(int worldTime) {
        if (!this.inRange(worldTime, this.startFadeIn, this.endFadeIn)) {
            if (!this.inRange(worldTime, this.endFadeIn, this.startFadeOut)) {
                if (!this.inRange(worldTime, this.startFadeOut, this.endFadeOut)) {
                    return 0.0f;
                }
                int elapsed = this.inRangeWrap(this.endFadeOut - this.startFadeOut);
                return 1.0f - (float)this.inRangeWrap(worldTime - this.startFadeOut) / (float)elapsed;
            }
            return 1.0f;
        }
        int elapsed = this.inRangeWrap(this.endFadeIn - this.startFadeIn);
        return (float)this.inRangeWrap(worldTime - this.startFadeIn) / (float)elapsed;
    }

    private void drawFace(Tessellator tessellator, int atlasIndex) {
        BufferBuilder bufferBuilder = tessellator.getBuffer();
        double u = (double)(atlasIndex % 3) / 3.0;
        double v = (double)(atlasIndex / 3) / 2.0;
        bufferBuilder.begin(decodeInt(8547, 3657266058175699052L), DefaultVertexFormats.POSITION_TEX);
        bufferBuilder.pos(-100.0, -100.0, -100.0).tex(u, v).endVertex();
        bufferBuilder.pos(-100.0, -100.0, 100.0).tex(u, v + 0.5).endVertex();
        bufferBuilder.pos(100.0, -100.0, 100.0).tex(u + 0.3333333333333333, v + 0.5).endVertex();
        bufferBuilder.pos(100.0, -100.0, -100.0).tex(u + 0.3333333333333333, v).endVertex();
        tessellator.draw();
    }

    public boolean shouldRender(World world, int celestialAngle) {
        if (world != this.world) {
            this.world = world;
            this.fadeCurve = null;
        }
        if (this.inRange(celestialAngle, this.endFadeOut, this.startFadeIn)) {
            return false;
        }
        if (this.timeFilter != null) {
            long elapsed;
            long daylight = world.getWorldTime() - this.startFadeIn;
            for (elapsed = daylight; elapsed < 0L; elapsed += decodeLong(24786, 1742003801311050916L) * this.period) {
            }
            long totalDays = elapsed / decodeLong(3941, 1194175454762636050L);
            int dayIndex = (int)totalDays % this.period;
            return this.timeFilter.anyMatch(dayIndex);
        }
        return true;
    }

    private boolean inRange(int timeOfDay, int start, int end) {
        if (start > end) {
            // the range wraps past the end of the day
            if (timeOfDay >= start) {
                return true;
            }
            return timeOfDay <= end;
        }
        return timeOfDay >= start && timeOfDay <= end;
    }

    @Override
    public String toString() {
        return this.texturePath + decodeString(-12438, 14933) + this.startFadeIn + "" + this.endFadeIn + " " + this.startFadeOut + "" + this.endFadeOut;
    }

    private static final String lookupKeyA;
    private static final String lookupKeyB;
    private static final String lookupKeyC;
    private static final String[] stringTable;
    private static final String[] stringCache;
    private static final long[] longTable;
    private static final Integer[] intCache;
    private static final long[] longTable2;
    private static final Long[] longCache;

    static {
        try {
            // string table: length-prefixed chunks in two parts, each character masked with the part key and a rotating salt
            String[] decoded = new String[42];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            char chunkLength = '\b';
            int position = -1;
            int partKey = 54;
            boolean secondPart = false;
            while (packedLength > 0) {
                position++;
                char[] chars = packed.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                while (index < chars.length) {
                    int salt;
                    switch (index % 7) {
                        case 0: {
                            salt = 58;
                            break;
                        }
                        case 1: {
                            salt = 76;
                            break;
                        }
                        case 2: {
                            salt = 117;
                            break;
                        }
                        case 3: {
                            salt = 78;
                            break;
                        }
                        case 4: {
                            salt = 37;
                            break;
                        }
                        case 5: {
                            salt = 34;
                            break;
                        }
                        default: {
                            salt = 2;
                        }
                    }
                    chars[index] = (char)(chars[index] ^ (partKey ^ salt));
                    index++;
                }
                decoded[count++] = new String(chars).intern();
                position += chunkLength;
                if (position < packedLength) {
                    chunkLength = packed.charAt(position);
                    continue;
                }
                if (secondPart) {
                    break;
                }
                packed = "";
                packedLength = "".length();
                chunkLength = '\u000f';
                position = -1;
                partKey = 74;
                secondPart = true;
            }
            stringTable = decoded;
            stringCache = new String[42];
            lookupKeyB = SkyLayer.decodeString(-12434, 17487);
            lookupKeyA = SkyLayer.decodeString(-12472, 5362);
            lookupKeyC = SkyLayer.decodeString(-12475, -20221);

            // big-endian 8-byte chunks in two parts, masked with a fixed key
            long longKey = 8673996160376721568L;
            long[] longs = new long[9];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = "".length();
            int offset = 0;
            boolean secondLongPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                longs[longCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ longKey;
                if (offset < packedLongsLength) {
                    continue;
                }
                if (secondLongPart) {
                    break;
                }
                packedLongs = "";
                packedLongsLength = "".length();
                offset = 0;
                secondLongPart = true;
            }
            longTable = longs;
            intCache = new Integer[9];

            long secondKey = 3220908504465104459L;
            long[] moreLongs = new long[3];
            int moreCount = 0;
            String packedMore = "";
            int packedMoreLength = "".length();
            int moreOffset = 0;
            while (moreOffset < packedMoreLength) {
                int start = moreOffset;
                moreOffset += 8;
                byte[] bytes = packedMore.substring(start, moreOffset).getBytes("");
                moreLongs[moreCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ secondKey;
            }
            longTable2 = moreLongs;
            longCache = new Long[3];
            defaultAxis = new float[]{1.0f, 0.0f, 0.0f};
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // masked int constant, unmasked once and cached
    private static int decodeInt(int index, long key) {
        int slot = index ^ (int)(key & 0x7FFFL) ^ 0x790D;
        if (intCache[slot] == null) {
            intCache[slot] = (int)(longTable[slot] ^ key);
        }
        return intCache[slot];
    }

    // masked long constant, unmasked once and cached
    private static long decodeLong(int index, long key) {
        int slot = (index ^ (int)key ^ 0x1C76) & 0x7FFF;
        if (longCache[slot] == null) {
            longCache[slot] = longTable2[slot] ^ key;
        }
        return longCache[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static String decodeString(int index, int key) {
        int slot = (index ^ 0xFFFFCF4C) & 65535;
        if (stringCache[slot] == null) {
            int salt;
            char[] chars = stringTable[slot].toCharArray();
            switch (chars[0] & 0xFF) {
                case '\u0000': {
                    salt = 181;
                    break;
                }
                case '\u0001': {
                    salt = 134;
                    break;
                }
                case '\u0002': {
                    salt = 39;
                    break;
                }
                case '\u0003': {
                    salt = 92;
                    break;
                }
                case '\u0004': {
                    salt = 99;
                    break;
                }
                case '\u0005': {
                    salt = 101;
                    break;
                }
                case '\u0006': {
                    salt = 106;
                    break;
                }
                case '\u0007': {
                    salt = 163;
                    break;
                }
                case '\b': {
                    salt = 200;
                    break;
                }
                case '\t': {
                    salt = 124;
                    break;
                }
                case 10: {
                    salt = 239;
                    break;
                }
                case 11: {
                    salt = 116;
                    break;
                }
                case 12: {
                    salt = 131;
                    break;
                }
                case 13: {
                    salt = 6;
                    break;
                }
                case 14: {
                    salt = 175;
                    break;
                }
                case 15: {
                    salt = 197;
                    break;
                }
                case 16: {
                    salt = 79;
                    break;
                }
                case 17: {
                    salt = 70;
                    break;
                }
                case 18: {
                    salt = 226;
                    break;
                }
                case 19: {
                    salt = 195;
                    break;
                }
                case 20: {
                    salt = 229;
                    break;
                }
                case 21: {
                    salt = 209;
                    break;
                }
                case 22: {
                    salt = 217;
                    break;
                }
                case 23: {
                    salt = 138;
                    break;
                }
                case 24: {
                    salt = 27;
                    break;
                }
                case 25: {
                    salt = 242;
                    break;
                }
                case 26: {
                    salt = 253;
                    break;
                }
                case 27: {
                    salt = 32;
                    break;
                }
                case 28: {
                    salt = 130;
                    break;
                }
                case 29: {
                    salt = 151;
                    break;
                }
                case 30: {
                    salt = 192;
                    break;
                }
                case 31: {
                    salt = 213;
                    break;
                }
                case 32: {
                    salt = 48;
                    break;
                }
                case 33: {
                    salt = 191;
                    break;
                }
                case 34: {
                    salt = 223;
                    break;
                }
                case 35: {
                    salt = 174;
                    break;
                }
                case 36: {
                    salt = 12;
                    break;
                }
                case 37: {
                    salt = 194;
                    break;
                }
                case 38: {
                    salt = 255;
                    break;
                }
                case 39: {
                    salt = 105;
                    break;
                }
                case 40: {
                    salt = 135;
                    break;
                }
                case 41: {
                    salt = 63;
                    break;
                }
                case 42: {
                    salt = 199;
                    break;
                }
                case 43: {
                    salt = 111;
                    break;
                }
                case 44: {
                    salt = 185;
                    break;
                }
                case 45: {
                    salt = 222;
                    break;
                }
                case 46: {
                    salt = 234;
                    break;
                }
                case 47: {
                    salt = 132;
                    break;
                }
                case 48: {
                    salt = 250;
                    break;
                }
                case 49: {
                    salt = 66;
                    break;
                }
                case 50: {
                    salt = 54;
                    break;
                }
                case 51: {
                    salt = 215;
                    break;
                }
                case 52: {
                    salt = 112;
                    break;
                }
                case 53: {
                    salt = 46;
                    break;
                }
                case 54: {
                    salt = 173;
                    break;
                }
                case 55: {
                    salt = 230;
                    break;
                }
                case 56: {
                    salt = 76;
                    break;
                }
                case 57: {
                    salt = 243;
                    break;
                }
                case 58: {
                    salt = 219;
                    break;
                }
                case 59: {
                    salt = 161;
                    break;
                }
                case 60: {
                    salt = 36;
                    break;
                }
                case 61: {
                    salt = 208;
                    break;
                }
                case 62: {
                    salt = 16;
                    break;
                }
                case 63: {
                    salt = 184;
                    break;
                }
                case 64: {
                    salt = 150;
                    break;
                }
                case 65: {
                    salt = 249;
                    break;
                }
                case 66: {
                    salt = 189;
                    break;
                }
                case 67: {
                    salt = 114;
                    break;
                }
                case 68: {
                    salt = 121;
                    break;
                }
                case 69: {
                    salt = 2;
                    break;
                }
                case 70: {
                    salt = 143;
                    break;
                }
                case 71: {
                    salt = 233;
                    break;
                }
                case 72: {
                    salt = 119;
                    break;
                }
                case 73: {
                    salt = 31;
                    break;
                }
                case 74: {
                    salt = 22;
                    break;
                }
                case 75: {
                    salt = 166;
                    break;
                }
                case 76: {
                    salt = 72;
                    break;
                }
                case 77: {
                    salt = 216;
                    break;
                }
                case 78: {
                    salt = 8;
                    break;
                }
                case 79: {
                    salt = 84;
                    break;
                }
                case 80: {
                    salt = 220;
                    break;
                }
                case 81: {
                    salt = 23;
                    break;
                }
                case 82: {
                    salt = 120;
                    break;
                }
                case 83: {
                    salt = 100;
                    break;
                }
                case 84: {
                    salt = 45;
                    break;
                }
                case 85: {
                    salt = 146;
                    break;
                }
                case 86: {
                    salt = 136;
                    break;
                }
                case 87: {
                    salt = 5;
                    break;
                }
                case 88: {
                    salt = 113;
                    break;
                }
                case 89: {
                    salt = 228;
                    break;
                }
                case 90: {
                    salt = 55;
                    break;
                }
                case 91: {
                    salt = 81;
                    break;
                }
                case 92: {
                    salt = 74;
                    break;
                }
                case 93: {
                    salt = 49;
                    break;
                }
                case 94: {
                    salt = 109;
                    break;
                }
                case 95: {
                    salt = 212;
                    break;
                }
                case 96: {
                    salt = 152;
                    break;
                }
                case 97: {
                    salt = 168;
                    break;
                }
                case 98: {
                    salt = 159;
                    break;
                }
                case 99: {
                    salt = 56;
                    break;
                }
                case 100: {
                    salt = 205;
                    break;
                }
                case 101: {
                    salt = 176;
                    break;
                }
                case 102: {
                    salt = 231;
                    break;
                }
                case 103: {
                    salt = 80;
                    break;
                }
                case 104: {
                    salt = 248;
                    break;
                }
                case 105: {
                    salt = 128;
                    break;
                }
                case 106: {
                    salt = 85;
                    break;
                }
                case 107: {
                    salt = 24;
                    break;
                }
                case 108: {
                    salt = 25;
                    break;
                }
                case 109: {
                    salt = 140;
                    break;
                }
                case 110: {
                    salt = 141;
                    break;
                }
                case 111: {
                    salt = 204;
                    break;
                }
                case 112: {
                    salt = 218;
                    break;
                }
                case 113: {
                    salt = 236;
                    break;
                }
                case 114: {
                    salt = 60;
                    break;
                }
                case 115: {
                    salt = 183;
                    break;
                }
                case 116: {
                    salt = 20;
                    break;
                }
                case 117: {
                    salt = 129;
                    break;
                }
                case 118: {
                    salt = 251;
                    break;
                }
                case 119: {
                    salt = 244;
                    break;
                }
                case 120: {
                    salt = 18;
                    break;
                }
                case 121: {
                    salt = 33;
                    break;
                }
                case 122: {
                    salt = 160;
                    break;
                }
                case 123: {
                    salt = 102;
                    break;
                }
                case 124: {
                    salt = 211;
                    break;
                }
                case 125: {
                    salt = 145;
                    break;
                }
                case 126: {
                    salt = 115;
                    break;
                }
                case 127: {
                    salt = 15;
                    break;
                }
                case 128: {
                    salt = 64;
                    break;
                }
                case 129: {
                    salt = 133;
                    break;
                }
                case 130: {
                    salt = 179;
                    break;
                }
                case 131: {
                    salt = 110;
                    break;
                }
                case 132: {
                    salt = 232;
                    break;
                }
                case 133: {
                    salt = 148;
                    break;
                }
                case 134: {
                    salt = 203;
                    break;
                }
                case 135: {
                    salt = 90;
                    break;
                }
                case 136: {
                    salt = 7;
                    break;
                }
                case 137: {
                    salt = 186;
                    break;
                }
                case 138: {
                    salt = 35;
                    break;
                }
                case 139: {
                    salt = 38;
                    break;
                }
                case 140: {
                    salt = 9;
                    break;
                }
                case 141: {
                    salt = 252;
                    break;
                }
                case 142: {
                    salt = 71;
                    break;
                }
                case 143: {
                    salt = 155;
                    break;
                }
                case 144: {
                    salt = 41;
                    break;
                }
                case 145: {
                    salt = 139;
                    break;
                }
                case 146: {
                    salt = 221;
                    break;
                }
                case 147: {
                    salt = 193;
                    break;
                }
                case 148: {
                    salt = 238;
                    break;
                }
                case 149: {
                    salt = 240;
                    break;
                }
                case 150: {
                    salt = 11;
                    break;
                }
                case 151: {
                    salt = 118;
                    break;
                }
                case 152: {
                    salt = 43;
                    break;
                }
                case 153: {
                    salt = 83;
                    break;
                }
                case 154: {
                    salt = 97;
                    break;
                }
                case 155: {
                    salt = 247;
                    break;
                }
                case 156: {
                    salt = 14;
                    break;
                }
                case 157: {
                    salt = 104;
                    break;
                }
                case 158: {
                    salt = 237;
                    break;
                }
                case 159: {
                    salt = 182;
                    break;
                }
                case 160: {
                    salt = 122;
                    break;
                }
                case 161: {
                    salt = 44;
                    break;
                }
                case 162: {
                    salt = 77;
                    break;
                }
                case 163: {
                    salt = 47;
                    break;
                }
                case 164: {
                    salt = 21;
                    break;
                }
                case 165: {
                    salt = 117;
                    break;
                }
                case 166: {
                    salt = 61;
                    break;
                }
                case 167: {
                    salt = 62;
                    break;
                }
                case 168: {
                    salt = 51;
                    break;
                }
                case 169: {
                    salt = 34;
                    break;
                }
                case 170: {
                    salt = 162;
                    break;
                }
                case 171: {
                    salt = 19;
                    break;
                }
                case 172: {
                    salt = 40;
                    break;
                }
                case 173: {
                    salt = 224;
                    break;
                }
                case 174: {
                    salt = 188;
                    break;
                }
                case 175: {
                    salt = 26;
                    break;
                }
                case 176: {
                    salt = 50;
                    break;
                }
                case 177: {
                    salt = 206;
                    break;
                }
                case 178: {
                    salt = 187;
                    break;
                }
                case 179: {
                    salt = 245;
                    break;
                }
                case 180: {
                    salt = 93;
                    break;
                }
                case 181: {
                    salt = 190;
                    break;
                }
                case 182: {
                    salt = 0;
                    break;
                }
                case 183: {
                    salt = 207;
                    break;
                }
                case 184: {
                    salt = 69;
                    break;
                }
                case 185: {
                    salt = 202;
                    break;
                }
                case 186: {
                    salt = 75;
                    break;
                }
                case 187: {
                    salt = 169;
                    break;
                }
                case 188: {
                    salt = 225;
                    break;
                }
                case 189: {
                    salt = 37;
                    break;
                }
                case 190: {
                    salt = 28;
                    break;
                }
                case 191: {
                    salt = 167;
                    break;
                }
                case 192: {
                    salt = 172;
                    break;
                }
                case 193: {
                    salt = 147;
                    break;
                }
                case 194: {
                    salt = 153;
                    break;
                }
                case 195: {
                    salt = 125;
                    break;
                }
                case 196: {
                    salt = 241;
                    break;
                }
                case 197: {
                    salt = 17;
                    break;
                }
                case 198: {
                    salt = 10;
                    break;
                }
                case 199: {
                    salt = 235;
                    break;
                }
                case 200: {
                    salt = 103;
                    break;
                }
                case 201: {
                    salt = 180;
                    break;
                }
                case 202: {
                    salt = 126;
                    break;
                }
                case 203: {
                    salt = 4;
                    break;
                }
                case 204: {
                    salt = 57;
                    break;
                }
                case 205: {
                    salt = 96;
                    break;
                }
                case 206: {
                    salt = 201;
                    break;
                }
                case 207: {
                    salt = 78;
                    break;
                }
                case 208: {
                    salt = 58;
                    break;
                }
                case 209: {
                    salt = 156;
                    break;
                }
                case 210: {
                    salt = 53;
                    break;
                }
                case 211: {
                    salt = 65;
                    break;
                }
                case 212: {
                    salt = 86;
                    break;
                }
                case 213: {
                    salt = 149;
                    break;
                }
                case 214: {
                    salt = 127;
                    break;
                }
                case 215: {
                    salt = 30;
                    break;
                }
                case 216: {
                    salt = 13;
                    break;
                }
                case 217: {
                    salt = 165;
                    break;
                }
                case 218: {
                    salt = 42;
                    break;
                }
                case 219: {
                    salt = 88;
                    break;
                }
                case 220: {
                    salt = 87;
                    break;
                }
                case 221: {
                    salt = 164;
                    break;
                }
                case 222: {
                    salt = 98;
                    break;
                }
                case 223: {
                    salt = 210;
                    break;
                }
                case 224: {
                    salt = 82;
                    break;
                }
                case 225: {
                    salt = 59;
                    break;
                }
                case 226: {
                    salt = 94;
                    break;
                }
                case 227: {
                    salt = 1;
                    break;
                }
                case 228: {
                    salt = 196;
                    break;
                }
                case 229: {
                    salt = 227;
                    break;
                }
                case 230: {
                    salt = 95;
                    break;
                }
                case 231: {
                    salt = 67;
                    break;
                }
                case 232: {
                    salt = 108;
                    break;
                }
                case 233: {
                    salt = 29;
                    break;
                }
                case 234: {
                    salt = 246;
                    break;
                }
                case 235: {
                    salt = 154;
                    break;
                }
                case 236: {
                    salt = 198;
                    break;
                }
                case 237: {
                    salt = 142;
                    break;
                }
                case 238: {
                    salt = 137;
                    break;
                }
                case 239: {
                    salt = 68;
                    break;
                }
                case 240: {
                    salt = 178;
                    break;
                }
                case 241: {
                    salt = 158;
                    break;
                }
                case 242: {
                    salt = 177;
                    break;
                }
                case 243: {
                    salt = 73;
                    break;
                }
                case 244: {
                    salt = 171;
                    break;
                }
                case 245: {
                    salt = 144;
                    break;
                }
                case 246: {
                    salt = 89;
                    break;
                }
                case 247: {
                    salt = 157;
                    break;
                }
                case 248: {
                    salt = 170;
                    break;
                }
                case 249: {
                    salt = 3;
                    break;
                }
                case 250: {
                    salt = 52;
                    break;
                }
                case 251: {
                    salt = 91;
                    break;
                }
                case 252: {
                    salt = 107;
                    break;
                }
                case 253: {
                    salt = 214;
                    break;
                }
                case 254: {
                    salt = 254;
                    break;
                }
                default: {
                    salt = 123;
                }
            }
            int base = salt;
            int evenKey = (key & 255) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 65535) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // even and odd positions use separate keys, each rolled forward with the decoded character
            int position = 0;
            while (position < chars.length) {
                if (position % 2 == 0) {
                    chars[position] = (char)(chars[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 255;
                } else {
                    chars[position] = (char)(chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 255;
                }
                ++position;
            }
            stringCache[slot] = new String(chars).intern();
        }
        return stringCache[slot];
    }
}
