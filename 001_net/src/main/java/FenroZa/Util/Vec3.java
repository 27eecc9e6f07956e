package FenroZa.Util;

import net.minecraft.jx;

public final class Vec3 {

    private double xCoord;

    private double yCoord;

    private double zCoord;

    private static final String[] STRINGS;

    // decodes the string table
    static {
        String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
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
                        key = 38;
                        break;
                    case 1:
                        key = 56;
                        break;
                    case 2:
                        key = 78;
                        break;
                    case 3:
                        key = 97;
                        break;
                    case 4:
                        key = 29;
                        break;
                    case 5:
                        key = 126;
                        break;
                    default:
                        key = 111;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (122 ^ key));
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

    public Vec3() {
        this(0.0, 0.0, 0.0);
    }

    public Vec3(Vec3 other) {
        this(other.xCoord, other.yCoord, other.zCoord);
    }

    public Vec3(double xCoord, double yCoord, double zCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
    }

    public final Vec3 setXCoord(double xCoord) {
        this.xCoord = xCoord;
        return this;
    }

    public final Vec3 setYCoord(double yCoord) {
        this.yCoord = yCoord;
        return this;
    }

    public final Vec3 setZCoord(double zCoord) {
        this.zCoord = zCoord;
        return this;
    }

    public final double getXCoord() {
        return this.xCoord;
    }

    public final double getYCoord() {
        return this.yCoord;
    }

    public final double getZCoord() {
        return this.zCoord;
    }

    public final Vec3 add(Vec3 other) {
        return this.add(other.xCoord, other.yCoord, other.zCoord);
    }

    public final Vec3 add(double x, double y, double z) {
        return new Vec3(this.xCoord + x, this.yCoord + y, this.zCoord + z);
    }

    public final Vec3 subtract(Vec3 other) {
        return new Vec3(this.xCoord - other.xCoord, this.yCoord - other.yCoord, this.zCoord - other.zCoord);
    }

    public final Vec3 subtract(double x, double y, double z) {
        return new Vec3(this.xCoord - x, this.yCoord - y, this.zCoord - z);
    }

    public final Vec3 scale(float factor) {
        return new Vec3(this.xCoord * factor, this.yCoord * factor, this.zCoord * factor);
    }

    public final Vec3 copy() {
        return new Vec3(this);
    }

    public final Vec3 set(Vec3 other) {
        this.xCoord = other.xCoord;
        this.yCoord = other.yCoord;
        this.zCoord = other.zCoord;
        return this;
    }

    public final double distance(Vec3 other) {
        double dx = this.xCoord - other.xCoord;
        double dy = this.yCoord - other.yCoord;
        double dz = this.zCoord - other.zCoord;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public final Vec2 getRotationTo(Vec3 other) {
        int seed = MathUtil.getSeed();
        double[] delta = new double[]{other.xCoord - this.xCoord, other.yCoord - this.yCoord, other.zCoord - this.zCoord};
        double horizontal = Math.sqrt(delta[0] * delta[0] + delta[2] * delta[2]);
        Vec2 rotation = new Vec2(Math.toDegrees(Math.atan2(delta[2], delta[0])) - 90.0D, -Math.toDegrees(Math.atan2(delta[1], horizontal)));
        if (jx.aD() != null) {
            seed++;
            MathUtil.setSeed(seed);
        }
        return rotation;
    }

    public final Vec3 normalize() {
        return MatrixUtil.projectVec(this);
    }

    @Override
    public String toString() {
        String[] strings = Vec3.STRINGS;
        return new StringBuilder(strings[1]).append(this.xCoord).append(strings[2]).append(this.yCoord).append(strings[0]).append(this.zCoord).append('}').toString();
    }
}
