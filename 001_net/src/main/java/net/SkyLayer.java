package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.iZ;
import net.minecraft.jx;
import net.minecraft.r_;
import net.minecraft.uQ;
import net.minecraft.uh;
import net.minecraft.vk;

public class SkyLayer {
    public String source;
    private int fadeInStart;
    private int fullStart;
    private int fadeOutStart;
    private int endTime;
    private int blendMode;
    private boolean smooth;
    private float speed;
    private float[] axis;
    private RangeSet dayMask;
    private int cycleDays;
    private boolean fadeIn;
    private boolean fadeOut;
    private boolean constant;
    public vk[] biomes;
    public RangeSet weather;
    private float alphaScale;
    private SmoothedValue interpolator;
    public int textureId;
    private uQ lastWorld;
    public static final float[] DEFAULT_AXIS;
    private static final String FLAG_FADE_IN;
    private static final String FLAG_FADE_OUT;
    private static final String FLAG_CONSTANT;
    private static final String[] STRINGS;
    
    static {
        final String[] strings = new String[39]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        int chunkLength = 14;
        int pos = -1;
        int key = 103;
        boolean secondBlock = false;
        // Decodes the string table: each chunk is XOR-ed with the block key and a repeating 7-value pattern
        while (length > 0) {
            pos++;
            final char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 42;
                        break;
                    }
                    case 1: {
                        mask = 110;
                        break;
                    }
                    case 2: {
                        mask = 11;
                        break;
                    }
                    case 3: {
                        mask = 45;
                        break;
                    }
                    case 4: {
                        mask = 40;
                        break;
                    }
                    case 5: {
                        mask = 102;
                        break;
                    }
                    default: {
                        mask = 81;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            if ((pos += chunkLength) < length) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            encoded = "";
            length = encoded.length();
            chunkLength = 4;
            pos = -1;
            key = 123;
            secondBlock = true;
        }
        STRINGS = strings;
        FLAG_FADE_IN = SkyLayer.STRINGS[28];
        FLAG_CONSTANT = SkyLayer.STRINGS[33];
        FLAG_FADE_OUT = SkyLayer.STRINGS[37];
        DEFAULT_AXIS = new float[] { 1.0f, 0.0f, 0.0f };
    }
    
    public SkyLayer(final Properties properties, final String s) {
        this.source = null;
        this.fadeInStart = -1;
        this.fullStart = -1;
        this.fadeOutStart = -1;
        this.endTime = -1;
        this.blendMode = 1;
        this.smooth = false;
        this.speed = 1.0f;
        this.axis = SkyLayer.DEFAULT_AXIS;
        this.dayMask = null;
        this.cycleDays = 8;
        this.fadeIn = true;
        this.fadeOut = false;
        this.constant = false;
        this.biomes = null;
        this.weather = null;
        this.alphaScale = 1.0f;
        this.interpolator = null;
        this.textureId = -1;
        this.lastWorld = null;
        final BlockLookup blockLookup = new BlockLookup(SkyLayer.STRINGS[9]);
        this.source = properties.getProperty(SkyLayer.STRINGS[29], s);
        this.fadeInStart = this.parseTime(properties.getProperty(SkyLayer.STRINGS[1]));
        this.fullStart = this.parseTime(properties.getProperty(SkyLayer.STRINGS[27]));
        this.fadeOutStart = this.parseTime(properties.getProperty(SkyLayer.STRINGS[7]));
        this.endTime = this.parseTime(properties.getProperty(SkyLayer.STRINGS[38]));
        this.blendMode = BlendModes.parseMode(properties.getProperty(SkyLayer.STRINGS[8]));
        this.smooth = this.parseBoolean(properties.getProperty(SkyLayer.STRINGS[30]), true);
        this.speed = this.parseFloat(properties.getProperty(SkyLayer.STRINGS[11]), 1.0f);
        this.axis = this.parseVector(properties.getProperty(SkyLayer.STRINGS[2]), SkyLayer.DEFAULT_AXIS);
        this.dayMask = blockLookup.parseRangeSet(properties.getProperty(SkyLayer.STRINGS[18]));
        this.cycleDays = blockLookup.parseInt(properties.getProperty(SkyLayer.STRINGS[34]), 8);
        final List parseFlags = this.parseFlags(properties.getProperty(SkyLayer.STRINGS[4], SkyLayer.STRINGS[6]));
        this.fadeIn = parseFlags.contains(SkyLayer.STRINGS[28]);
        this.fadeOut = parseFlags.contains(SkyLayer.STRINGS[16]);
        this.constant = parseFlags.contains(SkyLayer.STRINGS[32]);
        this.biomes = blockLookup.parseBiomes(properties.getProperty(SkyLayer.STRINGS[5]));
        this.weather = blockLookup.parseRangeSet(properties.getProperty(SkyLayer.STRINGS[14]));
        this.alphaScale = this.parseFloat(properties.getProperty(SkyLayer.STRINGS[22]), 1.0f);
    }
    
    private List parseFlags(final String s) {
        final List<String> list = Arrays.asList(SkyLayer.STRINGS[28], SkyLayer.STRINGS[37], SkyLayer.STRINGS[33]);
        final List<String> list2 = new ArrayList<>();
        final String[] parts = r_.a(s, " ");
        for (int n = 0; n < parts.length; n++) {
            final String s2 = parts[n];
            if (!list.contains(s2)) {
                r_.c(SkyLayer.STRINGS[26] + s2);
            }
            else {
                list2.add(s2);
            }
        }
        return list2;
    }
    
    // Converts "hours<sep>minutes" to day ticks, where tick 0 is hour 6
    private int parseTime(final String s) {
        if (s == null) {
            return -1;
        }
        final String[] parts = r_.a(s, "");
        if (parts.length != 2) {
            r_.c(SkyLayer.STRINGS[0] + s);
            return -1;
        }
        final String s3 = parts[0];
        final String s4 = parts[1];
        int b = r_.b(s3, -1);
        final int b2 = r_.b(s4, -1);
        if (b >= 0 && b <= 23 && b2 >= 0 && b2 <= 59) {
            b -= 6;
            if (b < 0) {
                b += 24;
            }
            return b * 1000 + (int)(b2 / 60.0 * 1000.0);
        }
        r_.c(SkyLayer.STRINGS[31] + s);
        return -1;
    }
    
    private boolean parseBoolean(final String s, final boolean b) {
        if (s == null) {
            return b;
        }
        if (s.toLowerCase().equals(SkyLayer.STRINGS[35])) {
            return true;
        }
        if (s.toLowerCase().equals(SkyLayer.STRINGS[15])) {
            return false;
        }
        r_.c(SkyLayer.STRINGS[21] + s);
        return b;
    }
    
    private float parseFloat(final String s, final float n) {
        if (s == null) {
            return n;
        }
        final float a = r_.a(s, Float.MIN_VALUE);
        if (a != Float.MIN_VALUE) {
            return a;
        }
        r_.c(SkyLayer.STRINGS[24] + s);
        return n;
    }
    
    private float[] parseVector(final String s, final float[] array) {
        if (s == null) {
            return array;
        }
        final String[] parts = r_.a(s, " ");
        if (parts.length != 3) {
            r_.c(SkyLayer.STRINGS[12] + s);
            return array;
        }
        final float[] array2 = new float[3];
        for (int j = 0; j < parts.length; j++) {
            array2[j] = r_.a(parts[j], Float.MIN_VALUE);
            if (array2[j] == Float.MIN_VALUE) {
                r_.c(SkyLayer.STRINGS[13] + s);
                return array;
            }
            if (array2[j] < -1.0f || array2[j] > 1.0f) {
                r_.c(SkyLayer.STRINGS[36] + s);
                return array;
            }
        }
        final float x = array2[0];
        final float y = array2[1];
        final float z = array2[2];
        if (x * x + y * y + z * z < 1.0E-5f) {
            r_.c(SkyLayer.STRINGS[19] + s);
            return array;
        }
        return new float[] { z, y, -x };
    }
    
    public boolean isActive(final String path) {
        if (this.source == null) {
            r_.c(SkyLayer.STRINGS[25] + path);
            return false;
        }
        this.source = MathUtil2.resolvePath(this.source, MathUtil2.getBasePath(path));
        if (this.fadeInStart < 0 || this.fullStart < 0 || this.endTime < 0) {
            r_.c(SkyLayer.STRINGS[17]);
            return false;
        }
        final int fadeInDuration = this.wrapTicks(this.fullStart - this.fadeInStart);
        if (this.fadeOutStart < 0) {
            this.fadeOutStart = this.wrapTicks(this.endTime - fadeInDuration);
            if (this.isInRange(this.fadeOutStart, this.fadeInStart, this.fullStart)) {
                this.fadeOutStart = this.fullStart;
            }
        }
        final int fullDuration = this.wrapTicks(this.fadeOutStart - this.fullStart);
        final int n = fadeInDuration + fullDuration + this.wrapTicks(this.endTime - this.fadeOutStart) + this.wrapTicks(this.fadeInStart - this.endTime);
        if (n != 24000) {
            r_.c(SkyLayer.STRINGS[3] + n);
            return false;
        }
        if (this.speed < 0.0f) {
            r_.c(SkyLayer.STRINGS[20] + this.speed);
            return false;
        }
        if (this.cycleDays <= 0) {
            r_.c(SkyLayer.STRINGS[10] + this.cycleDays);
            return false;
        }
        return true;
    }
    
    // Wraps a tick value into the range [0, 24000)
    private int wrapTicks(int n) {
        while (n >= 24000) {
            n -= 24000;
        }
        while (n < 0) {
            n += 24000;
        }
        return n;
    }
    
    public void render(final uQ world, final int n, final float n2, final float n3, final float n4) {
        final float clamp = r_.a(this.getAlpha(world) * this.getFadeFactor(n3, n4) * this.getTimeFactor(n), 0.0f, 1.0f);
        if (clamp < 1.0E-4f) {
            return;
        }
        net.minecraft.client.ff.i(this.textureId);
        BlendModes.applyBlend(this.blendMode, clamp);
        net.minecraft.client.ff.C();
        if (this.smooth) {
            float offset = 0.0f;
            if (this.speed != Math.round(this.speed)) {
                offset = (float)((double)((world.x() + 18000L) / 24000L) * (this.speed % 1.0f) % 1.0);
            }
            net.minecraft.client.ff.b(360.0f * (offset + n2 * this.speed), this.axis[0], this.axis[1], this.axis[2]);
        }
        final fI a = fI.a();
        net.minecraft.client.ff.b(90.0f, 1.0f, 0.0f, 0.0f);
        net.minecraft.client.ff.b(-90.0f, 0.0f, 0.0f, 1.0f);
        this.drawCube(a, 4);
        net.minecraft.client.ff.C();
        net.minecraft.client.ff.b(90.0f, 1.0f, 0.0f, 0.0f);
        this.drawCube(a, 1);
        net.minecraft.client.ff.D();
        net.minecraft.client.ff.C();
        net.minecraft.client.ff.b(-90.0f, 1.0f, 0.0f, 0.0f);
        this.drawCube(a, 0);
        net.minecraft.client.ff.D();
        net.minecraft.client.ff.b(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawCube(a, 5);
        net.minecraft.client.ff.b(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawCube(a, 2);
        net.minecraft.client.ff.b(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawCube(a, 3);
        net.minecraft.client.ff.D();
    }
    
    private float getAlpha(final uQ world) {
        if (this.biomes == null && this.weather == null) {
            return 1.0f;
        }
        final float biomeWeight = this.getBiomeWeight(world);
        if (this.interpolator == null) {
            this.interpolator = new SmoothedValue(biomeWeight, this.alphaScale);
        }
        return this.interpolator.smoothTowards(biomeWeight);
    }
    
    private float getBiomeWeight(final uQ uq) {
        final jx entity = net.minecraft.client.K.N().aq();
        if (entity == null) {
            return 0.0f;
        }
        final uh c = entity.c();
        if (this.biomes != null) {
            final vk d = uq.d(c);
            if (d == null) {
                return 0.0f;
            }
            if (!MatchUtil.containsItem(d, this.biomes)) {
                return 0.0f;
            }
        }
        if (this.weather == null) {
            return 1.0f;
        }
        if (!this.weather.contains(c.b_4())) {
            return 0.0f;
        }
        return 1.0f;
    }
    
    private float getFadeFactor(final float n, final float n2) {
        final float n3 = 1.0f - n;
        final float n5 = n - n2;
        float n4 = 0.0f;
        if (this.fadeIn) {
            n4 += n3;
        }
        if (this.fadeOut) {
            n4 += n5;
        }
        if (this.constant) {
            n4 += n2;
        }
        return MathUtil.clamp(n4, 0.0f, 1.0f);
    }
    
    private float getTimeFactor(final int n) {
        if (this.isInRange(n, this.fadeInStart, this.fullStart)) {
            final int duration = this.wrapTicks(this.fullStart - this.fadeInStart);
            return (float)this.wrapTicks(n - this.fadeInStart) / duration;
        }
        if (this.isInRange(n, this.fullStart, this.fadeOutStart)) {
            return 1.0f;
        }
        if (this.isInRange(n, this.fadeOutStart, this.endTime)) {
            final int duration = this.wrapTicks(this.endTime - this.fadeOutStart);
            return 1.0f - (float)this.wrapTicks(n - this.fadeOutStart) / duration;
        }
        return 0.0f;
    }
    
    private void drawCube(final fI fi, final int n) {
        final fK c = fi.c();
        final double n2 = n % 3 / 3.0;
        final double n3 = n / 3 / 2.0;
        c.a(7, iZ.l);
        c.b(-100.0, -100.0, -100.0).a(n2, n3).f();
        c.b(-100.0, -100.0, 100.0).a(n2, n3 + 0.5).f();
        c.b(100.0, -100.0, 100.0).a(n2 + 0.3333333333333333, n3 + 0.5).f();
        c.b(100.0, -100.0, -100.0).a(n2 + 0.3333333333333333, n3).f();
        fi.b();
    }
    
    public boolean isVisible(final uQ uq, final int n) {
        if (uq != this.lastWorld) {
            this.lastWorld = uq;
            this.interpolator = null;
        }
        if (this.isInRange(n, this.endTime, this.fadeInStart)) {
            return false;
        }
        if (this.dayMask != null) {
            long f = uq.x() - this.fadeInStart;
            while (f < 0L) {
                f = f + 24000 * this.cycleDays;
            }
            final int n3 = (int)(f / 24000L) % this.cycleDays;
            if (!this.dayMask.contains(n3)) {
                return false;
            }
        }
        return true;
    }
    
    // Checks whether n lies in [n2, n3], where the range may wrap around midnight
    private boolean isInRange(final int n, final int n2, final int n3) {
        if (n2 <= n3) {
            if (n < n2) {
                return false;
            }
            if (n > n3) {
                return false;
            }
            return true;
        }
        return n >= n2 || n <= n3;
    }
    
    @Override
    public String toString() {
        return this.source + SkyLayer.STRINGS[23] + this.fadeInStart + "" + this.fullStart + " " + this.fadeOutStart + "" + this.endTime;
    }
}
