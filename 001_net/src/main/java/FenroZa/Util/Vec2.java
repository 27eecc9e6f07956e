package FenroZa.Util;

public final class Vec2 {

    private float xCoord;

    private float yCoord;

    private static final String[] STRINGS;

    // decodes the string table
    static {
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String encoded = "";
        int length = "".length();
        char chunkLength = '\u0004';
        int offset = -1;
        while (length > 0) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 7) {
                    case 0:
                        key = 34;
                        break;
                    case 1:
                        key = 34;
                        break;
                    case 2:
                        key = 53;
                        break;
                    case 3:
                        key = 43;
                        break;
                    case 4:
                        key = 8;
                        break;
                    case 5:
                        key = 13;
                        break;
                    default:
                        key = 78;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (39 ^ key));
            }
            decoded[index++] = new String(chars).intern();
            if ((offset += chunkLength) < length) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            break;
        }
        STRINGS = decoded;
    }

    public Vec2() {
        this(0.0F, 0.0F);
    }

    public Vec2(Vec2 other) {
        this(other.xCoord, other.yCoord);
    }

    public Vec2(double x, double y) {
        this((float) x, (float) y);
    }

    public Vec2(float xCoord, float yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    public final Vec2 setXCoord(float xCoord) {
        this.xCoord = xCoord;
        return this;
    }

    public final Vec2 setYCoord(float yCoord) {
        this.yCoord = yCoord;
        return this;
    }

    public final float getXCoord() {
        return this.xCoord;
    }

    public final float getYCoord() {
        return this.yCoord;
    }

    public final Vec2 add(Vec2 other) {
        return new Vec2(this.xCoord + other.xCoord, this.yCoord + other.yCoord);
    }

    public final Vec2 add(double x, double y) {
        return this.add(new Vec2(x, y));
    }

    public final Vec2 add(float x, float y) {
        return this.add(new Vec2(x, y));
    }

    public final Vec2 subtract(Vec2 other) {
        return new Vec2(this.xCoord - other.xCoord, this.yCoord - other.yCoord);
    }

    public final Vec2 subtract(double x, double y) {
        return this.subtract(new Vec2(x, y));
    }

    public final Vec2 subtract(float x, float y) {
        return this.subtract(new Vec2(x, y));
    }

    public final Vec2 scale(float factor) {
        return new Vec2(this.xCoord * factor, this.yCoord * factor);
    }

    public final Vec3 toVector3() {
        return new Vec3(this.xCoord, this.yCoord, 0.0D);
    }

    public final Vec2 copy() {
        return new Vec2(this);
    }

    public final Vec2 set(Vec2 other) {
        this.xCoord = other.xCoord;
        this.yCoord = other.yCoord;
        return this;
    }

    public final float distance(Vec2 other) {
        double dx = this.xCoord - other.xCoord;
        double dy = this.yCoord - other.yCoord;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public final Vec3 toUnitVector() {
        return MatrixUtil.unprojectVec(this.toVector3());
    }

    @Override
    public String toString() {
        String[] strings = Vec2.STRINGS;
        return new StringBuilder(strings[1]).append(this.xCoord).append(strings[0]).append(this.yCoord).append('}').toString();
    }
}
