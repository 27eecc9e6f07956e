package unnamed;

import java.util.Properties;

import net.minecraft.ci;
import net.minecraft.client.d6;
import net.minecraft.client.i_;
import net.minecraft.client.nk;
import net.minecraft.client.qi;

public class SkyCubeRenderer
{
    public String texture;
    private int fadeInStart;
    private int fadeInEnd;
    private int fadeOutStart;
    private int fadeOutEnd;
    private int blendMode;
    private boolean spin;
    private float spinSpeed;
    private float[] spinAxis;
    private RangeList timeFilter;
    private int cycleDays;
    public int textureId;
    public static final float[] defaultSpinAxis;
    private static final String[] strings;
    
    public SkyCubeRenderer(final Properties properties, final String defaultTexture) {
        this.texture = null;
        this.fadeInStart = -1;
        this.fadeInEnd = -1;
        this.fadeOutStart = -1;
        this.fadeOutEnd = -1;
        this.blendMode = 1;
        this.spin = false;
        this.spinSpeed = 1.0f;
        this.spinAxis = SkyCubeRenderer.defaultSpinAxis;
        this.timeFilter = null;
        this.cycleDays = 8;
        this.textureId = -1;
        final ConfigReader reader = new ConfigReader(SkyCubeRenderer.strings[16]);
        this.texture = properties.getProperty(SkyCubeRenderer.strings[22], defaultTexture);
        this.fadeInStart = this.parseTime(properties.getProperty(SkyCubeRenderer.strings[19]));
        this.fadeInEnd = this.parseTime(properties.getProperty(SkyCubeRenderer.strings[11]));
        this.fadeOutStart = this.parseTime(properties.getProperty(SkyCubeRenderer.strings[1]));
        this.fadeOutEnd = this.parseTime(properties.getProperty(SkyCubeRenderer.strings[12]));
        this.blendMode = BlendModes.parseBlendMode(properties.getProperty(SkyCubeRenderer.strings[13]));
        this.spin = this.parseBoolean(properties.getProperty(SkyCubeRenderer.strings[15]), true);
        this.spinSpeed = this.parseFloat(properties.getProperty(SkyCubeRenderer.strings[20]), 1.0f);
        this.spinAxis = this.parseAxis(properties.getProperty(SkyCubeRenderer.strings[9]), SkyCubeRenderer.defaultSpinAxis);
        this.timeFilter = reader.parseRange(properties.getProperty(SkyCubeRenderer.strings[18]));
        this.cycleDays = reader.parseInt(properties.getProperty(SkyCubeRenderer.strings[23]), 8);
    }
    
    // Converts an hour and minute pair into ticks, with hour 6 as tick 0.
    private int parseTime(final String value) {
        if (value == null) {
            return -1;
        }
        final String[] parts = GameAccess.split(value, "");
        if (parts.length != 2) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[5]) + value);
            return -1;
        }
        String hourText = parts[0];
        String minuteText = parts[1];
        int hours = GameAccess.parseInt(hourText, -1);
        int minutes = GameAccess.parseInt(minuteText, -1);
        if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[5]) + value);
            return -1;
        }
        hours -= 6;
        if (hours < 0) {
            hours += 24;
        }
        final double minuteTicks = minutes / 60.0 * 1000.0;
        final int ticks = hours * 1000 + (int)minuteTicks;
        return ticks;
    }
    
    private boolean parseBoolean(final String value, final boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value.toLowerCase().equals(SkyCubeRenderer.strings[3])) {
            return true;
        }
        if (value.toLowerCase().equals(SkyCubeRenderer.strings[7])) {
            return false;
        }
        GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[21]) + value);
        return defaultValue;
    }
    
    private float parseFloat(final String value, final float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        final float parsed = GameAccess.parseFloat(value, Float.MIN_VALUE);
        if (parsed == Float.MIN_VALUE) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[0]) + value);
            return defaultValue;
        }
        return parsed;
    }
    
    private float[] parseAxis(final String value, final float[] defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        final String[] parts = GameAccess.split(value, " ");
        if (parts.length != 3) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[14]) + value);
            return defaultValue;
        }
        final float[] components = new float[3];
        for (int index = 0; index < parts.length; ++index) {
            components[index] = GameAccess.parseFloat(parts[index], Float.MIN_VALUE);
            if (components[index] == Float.MIN_VALUE) {
                GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[14]) + value);
                return defaultValue;
            }
            if (components[index] < -1.0f || components[index] > 1.0f) {
                GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[6]) + value);
                return defaultValue;
            }
        }
        final float x = components[0];
        final float y = components[1];
        final float z = components[2];
        final float lengthSquared = x * x + y * y + z * z;
        if (lengthSquared < 1.0E-5f) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[6]) + value);
            return defaultValue;
        }
        // Components are reordered as (z, y, -x).
        final float[] axis = { z, y, -x };
        return axis;
    }
    
    public boolean validate(final String path) {
        if (this.texture == null) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[2]) + path);
            return false;
        }
        this.texture = TextureUtil.resolvePath(this.texture, TextureUtil.getParentPath(path));
        if (this.fadeInStart < 0 || this.fadeInEnd < 0 || this.fadeOutEnd < 0) {
            GameAccess.logError(SkyCubeRenderer.strings[4]);
            return false;
        }
        final int fadeInLength = this.wrapTime(this.fadeInEnd - this.fadeInStart);
        if (this.fadeOutStart < 0) {
            this.fadeOutStart = this.wrapTime(this.fadeOutEnd - fadeInLength);
            if (this.inRange(this.fadeOutStart, this.fadeInStart, this.fadeInEnd)) {
                this.fadeOutStart = this.fadeInEnd;
            }
        }
        final int fullLength = this.wrapTime(this.fadeOutStart - this.fadeInEnd);
        final int fadeOutLength = this.wrapTime(this.fadeOutEnd - this.fadeOutStart);
        final int hiddenLength = this.wrapTime(this.fadeInStart - this.fadeOutEnd);
        final int total = fadeInLength + fullLength + fadeOutLength + hiddenLength;
        if (total != 24000) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[17]) + total);
            return false;
        }
        if (this.spinSpeed < 0.0f) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[8]) + this.spinSpeed);
            return false;
        }
        if (this.cycleDays <= 0) {
            GameAccess.logError(String.valueOf(SkyCubeRenderer.strings[10]) + this.cycleDays);
            return false;
        }
        return true;
    }
    
    private int wrapTime(int time) {
        while (time >= 24000) {
            time -= 24000;
        }
        while (time < 0) {
            time += 24000;
        }
        return time;
    }
    
    public void render(final int time, final float rotation, final float brightness) {
        float fade = this.getFade(time);
        fade *= brightness;
        fade = GameAccess.clamp(fade, 0.0f, 1.0f);
        if (fade >= 1.0E-4f) {
            d6.d(this.textureId);
            BlendModes.applyBlend(this.blendMode, fade);
            d6.E();
            if (this.spin) {
                final float fullTurn = 360.0f;
                d6.c(fullTurn * rotation * this.spinSpeed, this.spinAxis[0], this.spinAxis[1], this.spinAxis[2]);
            }
            final i_ tessellator = i_.a();
            d6.c(90.0f, 1.0f, 0.0f, 0.0f);
            d6.c(-90.0f, 0.0f, 0.0f, 1.0f);
            this.drawFace(tessellator, 4);
            d6.E();
            d6.c(90.0f, 1.0f, 0.0f, 0.0f);
            this.drawFace(tessellator, 1);
            d6.j();
            d6.E();
            d6.c(-90.0f, 1.0f, 0.0f, 0.0f);
            this.drawFace(tessellator, 0);
            d6.j();
            d6.c(90.0f, 0.0f, 0.0f, 1.0f);
            this.drawFace(tessellator, 5);
            d6.c(90.0f, 0.0f, 0.0f, 1.0f);
            this.drawFace(tessellator, 2);
            d6.c(90.0f, 0.0f, 0.0f, 1.0f);
            this.drawFace(tessellator, 3);
            d6.j();
        }
    }
    
    private float getFade(final int time) {
        if (this.inRange(time, this.fadeInStart, this.fadeInEnd)) {
            final int length = this.wrapTime(this.fadeInEnd - this.fadeInStart);
            final int elapsed = this.wrapTime(time - this.fadeInStart);
            return elapsed / (float)length;
        }
        if (this.inRange(time, this.fadeInEnd, this.fadeOutStart)) {
            return 1.0f;
        }
        if (this.inRange(time, this.fadeOutStart, this.fadeOutEnd)) {
            final int length = this.wrapTime(this.fadeOutEnd - this.fadeOutStart);
            final int elapsed = this.wrapTime(time - this.fadeOutStart);
            return 1.0f - elapsed / (float)length;
        }
        return 0.0f;
    }
    
    private void drawFace(final i_ tessellator, final int face) {
        final nk buffer = tessellator.b();
        final double u = face % 3 / 3.0;
        final double v = face / 3 / 2.0;
        final qi format = qi.l;
        buffer.a(7, format);
        buffer.c(-100.0, -100.0, -100.0).a(u, v).l();
        buffer.c(-100.0, -100.0, 100.0).a(u, v + 0.5).l();
        buffer.c(100.0, -100.0, 100.0).a(u + 0.3333333333333333, v + 0.5).l();
        buffer.c(100.0, -100.0, -100.0).a(u + 0.3333333333333333, v).l();
        tessellator.c();
    }
    
    public boolean isActive(final ci world, final int time) {
        if (this.inRange(time, this.fadeOutEnd, this.fadeInStart)) {
            return false;
        }
        if (this.timeFilter != null) {
            long worldTime = world.a_12();
            long offset = worldTime - this.fadeInStart;
            while (offset < 0L) {
                offset += 24000 * this.cycleDays;
            }
            worldTime = offset / 24000L;
            final int day = (int)worldTime;
            final int cycleDay = day % this.cycleDays;
            return this.timeFilter.contains(cycleDay);
        }
        return true;
    }
    
    private boolean inRange(final int value, final int start, final int end) {
        return (start <= end) ? (value >= start && value <= end) : (value >= start || value <= end);
    }
    
    static {
        // Decodes the string table.
        final int[] mask = { 57, 66, 15, 71, 52, 91, 68 };
        final String[] decoded = new String[24];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        char partLength = '\u000f';
        int pos = -1;
        int key = 38;
        boolean lastBlob = false;
        while (true) {
            pos++;
            final char[] chars = blob.substring(pos, pos + partLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char)(chars[index] ^ (key ^ mask[index % 7]));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < blobLength) {
                partLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            partLength = '\u0006';
            pos = -1;
            key = 12;
            lastBlob = true;
        }
        strings = decoded;
        defaultSpinAxis = new float[] { 1.0f, 0.0f, 0.0f };
    }
}
