/*
 * Holds one sky layer configured from a Properties set. The constructor parses fade times, blend
 * mode, rotation, speed, axis, a day filter and a day-cycle length. isActive validates these,
 * resolves the texture path and fills in startFadeOut when it is unset. isVisible decides from
 * world time and day index whether to draw, and render fades the layer by time of day before
 * drawing a textured six-faced box. isActive is meant to pass before rendering, since it rejects
 * fade times that do not form one cycle of exactly 24000 ticks.
 */
package unnamed;

import java.util.Properties;

import net.minecraft.client.cU;
import net.minecraft.client.jf;
import net.minecraft.client.l2;
import net.minecraft.client.n;
import net.minecraft.wA;

public class SkyLayer {
    /**
     * Texture path, resolved by isActive against the base of the path it is given; null makes
     * isActive fail.
     */
    public String texture;
    /**
     * Fade times in ticks 0..23999 from parseTime, or -1 when absent or invalid; the four are read
     * in cyclic order startFadeIn, endFadeIn, startFadeOut, endFadeOut.
     */
    private int startFadeIn;
    private int endFadeIn;
    private int startFadeOut;
    private int endFadeOut;
    /**
     * Mode code from BlendMode.parseMode, handed back to BlendMode.applyBlend in render.
     */
    private int blend;
    private boolean rotate;
    private float speed;
    /**
     * Rotation axis already remapped by parseVector, or DEFAULT_AXIS unchanged.
     */
    private float[] axis;
    /**
     * Day filter checked in isVisible; null lets every day pass.
     */
    private FilterChain condition;
    /**
     * Length in days of the cycle that the condition's day index runs through; isActive requires
     * it to be positive.
     */
    private int days;
    public int priority;
    public static final float[] DEFAULT_AXIS;
    private static final String[] LOOKUP;
    
    /**
     * Keys and warning prefixes all come from LOOKUP. When a key is missing, the texture falls
     * back to defaultTexture, fade times to -1, rotate to true (not the field's initial false),
     * speed to 1, the axis to DEFAULT_AXIS and days to 8.
     */
    public SkyLayer(final Properties properties, final String defaultTexture) {
        this.texture = null;
        this.startFadeIn = -1;
        this.endFadeIn = -1;
        this.startFadeOut = -1;
        this.endFadeOut = -1;
        this.blend = 1;
        this.rotate = false;
        this.speed = 1.0f;
        this.axis = SkyLayer.DEFAULT_AXIS;
        this.condition = null;
        this.days = 8;
        this.priority = -1;
        final PropertyParser propertyParser = new PropertyParser(SkyLayer.LOOKUP[22]);
        this.texture = properties.getProperty(SkyLayer.LOOKUP[19], defaultTexture);
        this.startFadeIn = this.parseTime(properties.getProperty(SkyLayer.LOOKUP[0]));
        this.endFadeIn = this.parseTime(properties.getProperty(SkyLayer.LOOKUP[8]));
        this.startFadeOut = this.parseTime(properties.getProperty(SkyLayer.LOOKUP[16]));
        this.endFadeOut = this.parseTime(properties.getProperty(SkyLayer.LOOKUP[6]));
        this.blend = BlendMode.parseMode(properties.getProperty(SkyLayer.LOOKUP[10]));
        this.rotate = this.parseBoolean(properties.getProperty(SkyLayer.LOOKUP[15]), true);
        this.speed = this.parseFloat(properties.getProperty(SkyLayer.LOOKUP[18]), 1.0f);
        this.axis = this.parseVector(properties.getProperty(SkyLayer.LOOKUP[23]), SkyLayer.DEFAULT_AXIS);
        this.condition = propertyParser.parseFilter(properties.getProperty(SkyLayer.LOOKUP[21]));
        this.days = propertyParser.parseInteger(properties.getProperty(SkyLayer.LOOKUP[9]), 8);
    }
    
    // Converts an hour/minute pair to world ticks, with hour 6 at tick 0.
    private int parseTime(String value) {
        if (value == null) {
            return -1;
        }
        // Exactly two parts are needed; anything else is warned about and yields -1.
        final String[] parts = Client.split(value, "");
        if (parts.length != 2) {
            value = SkyLayer.LOOKUP[25] + value;
            Client.warn(value);
            return -1;
        }
        final String hourText = parts[0];
        final String minuteText = parts[1];
        final int hour = Client.parseInt(hourText, -1);
        final int minute = Client.parseInt(minuteText, -1);
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
            value = SkyLayer.LOOKUP[26] + value;
            Client.warn(value);
            return -1;
        }
        // Example: 18:30 gives (18-6)*1000 + 30/60*1000 = 12500, and 00:00 wraps to (0-6+24)*1000
        // = 18000.
        int shiftedHour = hour - 6;
        if (shiftedHour < 0) {
            shiftedHour += 24;
        }
        return shiftedHour * 1000 + (int)(minute / 60.0 * 1000.0);
    }
    
    private boolean parseBoolean(final String value, final boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Matching is case-insensitive against two lookup strings; any other non-null text is
        // warned about and falls back to the default.
        if (value.toLowerCase().equals(SkyLayer.LOOKUP[4])) {
            return true;
        }
        if (value.toLowerCase().equals(SkyLayer.LOOKUP[2])) {
            return false;
        }
        Client.warn(SkyLayer.LOOKUP[5] + value);
        return defaultValue;
    }
    
    private float parseFloat(final String value, final float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Float.MIN_VALUE serves as the failure sentinel, so input that parses to exactly that
        // value is also treated as invalid.
        final float parsed = Client.parseFloat(value, Float.MIN_VALUE);
        if (parsed == Float.MIN_VALUE) {
            Client.warn(SkyLayer.LOOKUP[17] + value);
            return defaultValue;
        }
        return parsed;
    }
    
    private float[] parseVector(final String value, final float[] defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Needs three space-separated components, each in [-1, 1], with squared length at least
        // 1e-5; otherwise it warns and returns the default.
        final String[] parts = Client.split(value, " ");
        if (parts.length != 3) {
            Client.warn(SkyLayer.LOOKUP[13] + value);
            return defaultValue;
        }
        final float[] components = new float[3];
        for (int i = 0; i < components.length; ++i) {
            components[i] = Client.parseFloat(parts[i], Float.MIN_VALUE);
            if (components[i] == Float.MIN_VALUE) {
                Client.warn(SkyLayer.LOOKUP[20] + value);
                return defaultValue;
            }
            if (components[i] < -1.0f || components[i] > 1.0f) {
                Client.warn(SkyLayer.LOOKUP[11] + value);
                return defaultValue;
            }
        }
        final float x = components[0];
        final float y = components[1];
        final float z = components[2];
        if (x * x + y * y + z * z < 1.0E-5f) {
            Client.warn(SkyLayer.LOOKUP[3] + value);
            return defaultValue;
        }
        // Components are stored as (z, y, -x), so "1 0 0" becomes {0, 0, -1}; the default is
        // returned without this remapping.
        final float[] result = new float[3];
        result[0] = z;
        result[1] = y;
        result[2] = -x;
        return result;
    }
    
    /**
     * Changes state as it checks: it rewrites texture and may set startFadeOut. It returns false
     * with a warning on the first failed rule.
     */
    public boolean isActive(final String path) {
        if (this.texture == null) {
            Client.warn(SkyLayer.LOOKUP[1] + path);
            return false;
        }
        this.texture = PathCrypto.resolvePath(this.texture, PathCrypto.basePath(path));
        if (this.startFadeIn < 0 || this.endFadeIn < 0 || this.endFadeOut < 0) {
            Client.warn(SkyLayer.LOOKUP[12]);
            return false;
        }
        final int fadeInTicks = this.wrapTicks(this.endFadeIn - this.startFadeIn);
        if (this.startFadeOut < 0) {
            // When unset, the fade-out is made as long as the fade-in. Example: startFadeIn 0,
            // endFadeIn 1000 and endFadeOut 12000 give startFadeOut 11000.
            this.startFadeOut = this.wrapTicks(this.endFadeOut - fadeInTicks);
            // If that lands inside the fade-in range, it is pulled to endFadeIn so that the two
            // fades do not overlap.
            if (this.isBetween(this.startFadeOut, this.startFadeIn, this.endFadeIn)) {
                this.startFadeOut = this.endFadeIn;
            }
        }
        // Sums the four wrapped gaps around the cycle. In order 0, 1000, 11000, 12000 this is
        // 1000+10000+1000+12000 = 24000; times out of cyclic order add up to a larger multiple of
        // 24000, and all-equal times give 0.
        final int total = fadeInTicks + this.wrapTicks(this.startFadeOut - this.endFadeIn) + this.wrapTicks(this.endFadeOut - this.startFadeOut) + this.wrapTicks(this.startFadeIn - this.endFadeOut);
        if (total != 24000) {
            Client.warn(SkyLayer.LOOKUP[24] + total);
            return false;
        }
        if (this.speed < 0.0f) {
            Client.warn(SkyLayer.LOOKUP[7] + this.speed);
            return false;
        }
        if (this.days <= 0) {
            Client.warn(SkyLayer.LOOKUP[14] + this.days);
            return false;
        }
        return true;
    }
    
    /**
     * Brings ticks into [0, 24000) by whole-day steps, looping once per day of offset.
     */
    private int wrapTicks(int ticks) {
        while (ticks >= 24000) {
            ticks -= 24000;
        }
        while (ticks < 0) {
            ticks += 24000;
        }
        return ticks;
    }
    
    public void render(final int time, final float celestialAngle, final float brightness) {
        // Alpha is brightness times the time-of-day fade, clamped to [0, 1]; below 1e-4 nothing is
        // drawn.
        final float alpha = Client.clamp(brightness * this.fadeFactor(time), 0.0f, 1.0f);
        if (alpha < 1.0f / 10000.0f) {
            return;
        }
        cU.f(this.priority);
        BlendMode.applyBlend(this.blend, alpha);
        cU.s();
        // Passes celestialAngle*360*speed with the axis to cU.c; for example, an angle of 0.25 at
        // speed 2 gives 180.
        if (this.rotate) {
            cU.c(celestialAngle * 360.0f * this.speed, this.axis[0], this.axis[1], this.axis[2]);
        }
        // The six faces are drawn in the order 4, 1, 0, 5, 2, 3 with cU calls between them, and
        // each face index selects its own cell of the texture.
        final jf renderer = jf.c();
        cU.c(90.0f, 1.0f, 0.0f, 0.0f);
        cU.c(-90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(renderer, 4);
        cU.s();
        cU.c(90.0f, 1.0f, 0.0f, 0.0f);
        this.drawFace(renderer, 1);
        cU.I();
        cU.s();
        cU.c(-90.0f, 1.0f, 0.0f, 0.0f);
        this.drawFace(renderer, 0);
        cU.I();
        cU.c(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(renderer, 5);
        cU.c(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(renderer, 2);
        cU.c(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(renderer, 3);
        cU.I();
    }
    
    /**
     * Ramps linearly in the fade-in range, holds at 1 between the fades, ramps down during the
     * fade-out and is 0 elsewhere. Example: with the fade-in from 0 to 1000, time 250 gives 0.25;
     * with the fade-out from 11000 to 12000, time 11500 gives 0.5.
     */
    private float fadeFactor(int time) {
        if (this.isBetween(time, this.startFadeIn, this.endFadeIn)) {
            return (this.wrapTicks(time - this.startFadeIn) + 0.0f) / this.wrapTicks(this.endFadeIn - this.startFadeIn);
        }
        if (this.isBetween(time, this.endFadeIn, this.startFadeOut)) {
            return 1.0f;
        }
        if (this.isBetween(time, this.startFadeOut, this.endFadeOut)) {
            return 1.0f - (this.wrapTicks(time - this.startFadeOut) + 0.0f) / this.wrapTicks(this.endFadeOut - this.startFadeOut);
        }
        return 0.0f;
    }
    
    // Draws one face of the sky box; the texture is a 3x2 grid of faces.
    private void drawFace(final jf renderer, final int face) {
        final n buffer = renderer.b();
        // Face index picks the column (face % 3) and row (face / 3) of the grid; face 4 maps to u
        // = 1/3, v = 0.5.
        final double u = face % 3 / 3.0;
        final double v = face / 3 / 2.0;
        buffer.a(7, l2.a);
        // The quad lies at y = -100 spanning ±100 in x and z, mapped to one cell that is 1/3 wide
        // and 1/2 tall.
        buffer.a(-100.0, -100.0, -100.0).a(u, v).a();
        buffer.a(-100.0, -100.0, 100.0).a(u, v + 0.5).a();
        buffer.a(100.0, -100.0, 100.0).a(u + 0.3333333333333333, v + 0.5).a();
        buffer.a(100.0, -100.0, -100.0).a(u + 0.3333333333333333, v).a();
        renderer.a();
    }
    
    // Range check that also handles ranges wrapping past the end of the day.
    private boolean isBetween(final int value, final int start, final int end) {
        // Both ends are inclusive; for start 23000 and end 1000, both 23500 and 500 fall inside.
        return (start <= end) ? (value >= start && value <= end) : (value >= start || value <= end);
    }
    
    public boolean isVisible(final wA world, final int time) {
        // Hidden through the off interval from endFadeOut to startFadeIn, ends included.
        if (this.isBetween(time, this.endFadeOut, this.startFadeIn)) {
            return false;
        }
        if (this.condition != null) {
            // The day index is world.O() minus startFadeIn, raised above zero by whole cycles of
            // days*24000, then divided by 24000 and reduced modulo days. Example: days 8,
            // world.O() -1000 and startFadeIn 2000 give -3000, then 189000, then day 7.
            long elapsed = world.O() - this.startFadeIn;
            while (elapsed < 0L) {
                elapsed += 24000 * this.days;
            }
            final int day = (int)(elapsed / 24000L) % this.days;
            if (!this.condition.matches(day)) {
                return false;
            }
        }
        return true;
    }
    
    // Decodes the lookup strings.
    static {
        // Each chunk's characters are XORed with seed ^ key, where the key cycles through seven
        // values by position; the character after a chunk gives the next chunk's length. A second
        // block then runs with another seed and chunk length.
        final String[] lookup = new String[27];
        java.util.Arrays.fill(lookup, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 11;
        int seed = 60;
        boolean lastBlock = false;
        int pos = -1;
        while (true) {
            pos++;
            final char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
            for (int j = 0; j < chars.length; ++j) {
                int key;
                switch (j % 7) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 53;
                        break;
                    }
                    case 2: {
                        key = 76;
                        break;
                    }
                    case 3: {
                        key = 117;
                        break;
                    }
                    case 4: {
                        key = 118;
                        break;
                    }
                    case 5: {
                        key = 45;
                        break;
                    }
                    default: {
                        key = 87;
                        break;
                    }
                }
                chars[j] = (char)(chars[j] ^ (seed ^ key));
            }
            lookup[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = 14;
            pos = -1;
            seed = 53;
            lastBlock = true;
        }
        LOOKUP = lookup;
        // Unlike a parsed axis, this default is used without the (z, y, -x) remapping.
        DEFAULT_AXIS = new float[] { 1.0f, 0.0f, 0.0f };
    }
}
