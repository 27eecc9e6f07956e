package net;

import java.util.Properties;

import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.ff;
import net.minecraft.client.iZ;
import net.minecraft.r_;
import net.minecraft.t3;

public class SpriteRenderer
{
    private t3 texture = null;
    private int mode = MODE_NONE;
    private int scale = 2;
    private boolean centered = false;
    private static final int DEFAULT_SCALE = 2;
    private static final int MODE_NONE = 0;
    private static final int MODE_FIT = 1;
    private static final int MODE_TILE = 2;
    private static String[] lookupStrings;
    
    // Decodes the packed string table
    static {
        final String[] decoded = new String[9]; java.util.Arrays.fill(decoded, ""); lookupStrings = decoded;
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0014';
        int pos = -1;
        outer:
        while (packedLength > 0) {
            int key = 8;
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int stage = -1;
            while (true) {
                final char[] chars = chunk.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int salt;
                    switch (k % 7) {
                        case 0:
                            salt = 18;
                            break;
                        case 1:
                            salt = 69;
                            break;
                        case 2:
                            salt = 58;
                            break;
                        case 3:
                            salt = 45;
                            break;
                        case 4:
                            salt = 101;
                            break;
                        case 5:
                            salt = 71;
                            break;
                        default:
                            salt = 77;
                            break;
                    }
                    chars[k] = (char)(chars[k] ^ (key ^ salt));
                }
                final String intern = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decoded[count++] = intern;
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            break;
                        }
                        lookupStrings = decoded;
                        break outer;
                    default:
                        decoded[count++] = intern;
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            continue outer;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u0004';
                        pos = -1;
                        break;
                }
                key = 69;
                pos++;
                chunk = packed.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
    }
    
    public SpriteRenderer(final t3 texture, final int mode, final int scale, final boolean centered) {
        super();
        this.texture = texture;
        this.mode = mode;
        this.scale = scale;
        this.centered = centered;
    }
    
    public static SpriteRenderer load(final String s, final int i, final Properties properties) {
        final boolean disabled = LanguageLoader.isDisabled();
        final t3 t3 = new t3(s);
        final int mode = parseMode(lookupProperty(SpriteRenderer.lookupStrings[5], i, properties));
        int defaultScale = mode;
        if (!disabled) {
            defaultScale = ((mode == 0) ? 2 : 1);
        }
        return new SpriteRenderer(t3, mode, parseInt(lookupProperty(SpriteRenderer.lookupStrings[4], i, properties), defaultScale), r_.a(lookupProperty(SpriteRenderer.lookupStrings[3], i, properties), false));
    }
    
    private static String lookupProperty(final String s, final int i, final Properties properties) {
        final boolean disabled = LanguageLoader.isDisabled();
        if (!disabled && properties == null) {
            return null;
        }
        final String property = properties.getProperty(String.valueOf(SpriteRenderer.lookupStrings[2]) + i + "" + s);
        if (disabled || property != null) {
            return property;
        }
        return properties.getProperty(s);
    }
    
    private static int parseMode(String trim) {
        final boolean enabled = LanguageLoader.isEnabled();
        if (!enabled) {
            return trim.equals(SpriteRenderer.lookupStrings[1]) ? 1 : 0;
        }
        if (trim == null) {
            return 0;
        }
        trim = trim.toLowerCase().trim();
        if (trim.equals(SpriteRenderer.lookupStrings[1])) {
            return 0;
        }
        if (trim.equals(SpriteRenderer.lookupStrings[7])) {
            return 1;
        }
        if (trim.equals(SpriteRenderer.lookupStrings[6])) {
            return 2;
        }
        SpriteRegistry.logInfo(String.valueOf(SpriteRenderer.lookupStrings[0]) + trim);
        return 0;
    }
    
    private static int parseInt(String trim, final int n) {
        final boolean enabled = LanguageLoader.isEnabled();
        if (!enabled) {
            return r_.b(trim, -1);
        }
        if (trim == null) {
            return n;
        }
        trim = trim.trim();
        final int b = r_.b(trim, -1);
        if (b >= 1) {
            return b;
        }
        SpriteRegistry.logInfo(String.valueOf(SpriteRenderer.lookupStrings[8]) + trim);
        return n;
    }
    
    public void render(final int width, final int height) {
        final boolean enabled = LanguageLoader.isEnabled();
        ff.f();
        ff.n();
        final fI tessellator = fI.a();
        final fK buffer = tessellator.c();
        r_.ag().a(this.texture);
        ff.c(1.0f, 1.0f, 1.0f, 1.0f);
        double size = 16 * this.scale;
        double u = width / size;
        double v = height / size;
        double uOffset = 0.0;
        double vOffset = 0.0;
        if (!enabled) {
            if (this.centered) {
                u = this.scale;
                v = this.scale;
            }
        }
        else {
            if (this.centered) {
                uOffset = (size - width) / (size * 2.0);
                vOffset = (size - height) / (size * 2.0);
            }
            switch (this.mode) {
                case MODE_FIT:
                    size = Math.max(width, height);
                    u = this.scale * width / size;
                    v = this.scale * height / size;
                    if (this.centered) {
                        uOffset = this.scale * (size - width) / (size * 2.0);
                        vOffset = this.scale * (size - height) / (size * 2.0);
                    }
                    break;
                case MODE_TILE:
                    u = this.scale;
                    v = this.scale;
                    uOffset = 0.0;
                    vOffset = 0.0;
                    break;
                default:
                    break;
            }
        }
        buffer.a(7, iZ.n);
        buffer.b(0.0, height, 0.0).a(uOffset, vOffset + v).b(255, 255, 255, 255).f();
        buffer.b(width, height, 0.0).a(uOffset + u, vOffset + v).b(255, 255, 255, 255).f();
        buffer.b(width, 0.0, 0.0).a(uOffset + u, vOffset).b(255, 255, 255, 255).f();
        buffer.b(0.0, 0.0, 0.0).a(uOffset, vOffset).b(255, 255, 255, 255).f();
        tessellator.b();
    }

    private static DorroNex.WrappedException passThrough(final DorroNex.WrappedException cause) {
        return cause;
    }
}
