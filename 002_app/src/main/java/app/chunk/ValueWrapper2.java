package app.chunk;

import java.io.UnsupportedEncodingException;

import lombok.Generated;

import net.minecraft.u90edu660eu6770_y4;
import net.minecraft.u90edu660eu6770_yf;

public class ValueWrapper2 implements Marker2 {

    private final u90edu660eu6770_y4 target;

    private static String[] guard;
    private static final String prefix;
    private static final long[] keys;
    private static final Integer[] cache;

    static {
        try {
            initGuard();
            prefix = decodePrefix();
            keys = decodeKeys();
            cache = new Integer[3];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Generated
    public u90edu660eu6770_y4 getTarget(Object[] args) {
        return target;
    }

    private static void initGuard() {
        if (getGuard() != null) {
            setGuard(new String[4]);
        }
    }

    // XOR-decodes the prefix; the first character is decoded before the length is checked
    private static String decodePrefix() {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int seed = 62;
        while (index < length) {
            int key;
            switch (index % 7) {
                case 0:
                    key = '6';
                    break;
                case 1:
                    key = 'R';
                    break;
                case 2:
                    key = '\t';
                    break;
                case 3:
                    key = 'm';
                    break;
                case 4:
                    key = 14;
                    break;
                case 5:
                    key = '~';
                    break;
                default:
                    key = '8';
                    break;
            }

            chars[index] = (char) (chars[index] ^ (seed ^ key));
            index++;
        }

        return new String(chars).intern();
    }

    // Reads the key table as big-endian 8-byte blocks, each XORed with a fixed mask
    private static long[] decodeKeys() throws UnsupportedEncodingException {
        long mask = 5299735520257218075L;
        long[] decoded = new long[3];
        int count = 0;
        String encoded = "";
        int length = "".length();
        int offset = 0;

        while (offset < length) {
            int start = offset;
            offset += 8;
            byte[] bytes = encoded.substring(start, offset).getBytes("");
            decoded[count++] = ((((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ mask);
        }

        return decoded;
    }

    @Generated
    public ValueWrapper2(u90edu660eu6770_y4 target) {
        this.target = target;
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        String[] guardState = getGuard();
        if (guardState == null) {
            if (o == this) {
                return true;
            }
        }

        if (guardState == null) {
            if (!(o instanceof ValueWrapper2)) {
                return false;
            }
        }

        final ValueWrapper2 other = (ValueWrapper2) o;
        ValueWrapper2 self = other;
        if (guardState == null) {
            if (!other.canEqual(new Object[]{this})) {
                return false;
            }
            self = this;
        }

        u90edu660eu6770_y4 thisTarget = self.getTarget(new Object[0]);
        u90edu660eu6770_y4 otherTarget = other.getTarget(new Object[0]);
        if (guardState == null) {
            if (thisTarget == null) {
                return otherTarget == null;
            }
        }

        return thisTarget.equals(otherTarget);
    }

    @Generated
    protected boolean canEqual(Object[] args) {
        return args[0] instanceof ValueWrapper2;
    }

    @Override
    @Generated
    public int hashCode() {
        String[] guardState = getGuard();
        lookup(372, 7468075153193683981L);
        int result = 1;
        u90edu660eu6770_y4 value = getTarget(new Object[0]);
        final int PRIME = (int)lookup(17124, 5456578750083698588L);
        result = result * PRIME + ((guardState == null && value == null) ? (int)lookup(997, 7521144508988116639L) : value.hashCode());
        if (guardState != null) {
            u90edu660eu6770_yf.郭明杰_n(new int[5]);
        }
        return result;
    }

    @Override
    @Generated
    public String toString() {
        String targetText = String.valueOf(getTarget(new Object[0]));
        return prefix + targetText + "";
    }

    private static int lookup(int i, long l) {
        int i2 = i ^ (int)(l & 32767L) ^ 19832;
        if (cache[i2] == null) {
            cache[i2] = (int)(keys[i2] ^ l);
        }

        return cache[i2];
    }

    public static void setGuard(String[] values) {
        guard = values;
    }

    public static String[] getGuard() {
        return guard;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public net.minecraft.EntityLivingBase getEntity() {
        return (net.minecraft.EntityLivingBase) target;
    }
}
