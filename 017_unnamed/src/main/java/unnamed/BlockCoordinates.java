package unnamed;

import java.util.Objects;

import net.minecraft.awa;

public class BlockCoordinates {
    private int x, y, z;
    private static awa[] cache = null;
    private static final String[] labels;

    static {
        String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        String packed = "";
        int count = 0;
        int index = 0;
        int length = '\u000b';
        // The packed literal holds chunks, each preceded by its length
        while (!packed.isEmpty()) {
            decoded[count++] = decode(packed.substring(index, index + length));
            index += length;
            if (index >= packed.length()) {
                break;
            }
            length = packed.charAt(index++);
        }
        labels = decoded;
    }

    private static String decode(String text) {
        int[] masks = {70, 16, 121, 76, 114, 74, 90};
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (42 ^ masks[i % 7]));
        }
        return new String(chars).intern();
    }

    public BlockCoordinates(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BlockCoordinates)) {
            return false;
        }

        BlockCoordinates that = (BlockCoordinates) o;

        return x == that.x && y == that.y && z == that.z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(labels[0]).append(x);
        sb.append(labels[1]).append(y);
        sb.append(labels[2]).append(z);
        sb.append('}');
        return sb.toString();
    }

    public static awa[] getCache() {
        return cache;
    }

    public static void setCache(awa[] cache) {
        BlockCoordinates.cache = cache;
    }
}
