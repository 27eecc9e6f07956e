package DorroNex.image2;

import java.nio.ByteBuffer;

import DorroNex.errors.ErrorLogger;

class TextureBuilder {
    final Texture texture;
    private int width;
    private int height;
    private int format;
    private int mipLevels;
    private ByteBuffer buffer;
    private static final String logPrefix;

    // decodes the log message prefix
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 61;
                    break;
                case 1:
                    mask = 118;
                    break;
                case 2:
                    mask = 62;
                    break;
                case 3:
                    mask = 47;
                    break;
                case 4:
                    mask = 35;
                    break;
                case 5:
                    mask = 10;
                    break;
                default:
                    mask = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (127 ^ mask));
        }
        logPrefix = new String(chars).intern();
    }

    private TextureBuilder(Texture texture) {
        this.texture = texture;
    }

    public int build() {
        ErrorLogger.log(String.valueOf(logPrefix) + Texture.describe(this.texture));
        return EventBus.getInstance().uploadTexture(this.texture, this.width, this.height, this.format, this.mipLevels, this.buffer);
    }

    TextureBuilder(Texture texture, TextureBuilder marker) {
        this(texture);
    }

    static void setWidth(TextureBuilder builder, int width) {
        builder.width = width;
    }

    static void setHeight(TextureBuilder builder, int height) {
        builder.height = height;
    }

    static void setFormat(TextureBuilder builder, int format) {
        builder.format = format;
    }

    static void setMipLevels(TextureBuilder builder, int mipLevels) {
        builder.mipLevels = mipLevels;
    }

    static void setBuffer(TextureBuilder builder, ByteBuffer buffer) {
        builder.buffer = buffer;
    }
}
