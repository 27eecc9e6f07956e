/*
 * Wraps a reflective Method and its target as a LongProvider, and getTime calls the method with no
 * arguments and casts the result to Long. A thrown call is logged through ArrayUtil.log and marks
 * the invoker failed. Later calls with a null caller name then return a fallback from decodeLong
 * without invoking again. decodeLong derives its values from the KEY_LONGS table built in the
 * static block and memoises them in CACHE.
 */
package net;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import net.minecraft.ArrayUtil;

class MethodInvoker implements LongProvider {

    /**
     * Set true whenever getTime catches a throwable and never reset, so the reflective call is
     * skipped from then on.
     */
    private boolean failed;
    final Method method;
    final Object target;
    private static final String LOOKUP_KEY;
    private static final long[] KEY_LONGS;
    private static final Long[] CACHE;

    static {
        LOOKUP_KEY = decode("", 17);
        long mask = 1552563981219435388L;
        long[] longs = new long[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int pos = 0;
        try {
            // Each group of eight bytes forms one big-endian long
            while (pos < packedLength) {
                int start = pos;
                pos += 8;
                byte[] bytes = packed.substring(start, pos).getBytes("");
                // Each assembled long is XORed with mask before storing; the array has room for
                // two.
                longs[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            }
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset from getBytes aborts class initialisation.
            throw new ExceptionInInitializerError(e);
        }
        KEY_LONGS = longs;
        // One slot per KEY_LONGS entry, filled lazily by decodeLong.
        CACHE = new Long[2];
    }

    MethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
        this.failed = false;
    }

    @Override
    public long getTime() {
        String caller = CallerInfo.getCallerName();
        if (caller == null && this.failed) {
            return decodeLong(17299, 4801723171289776295L);
        }
        Object object = this;
        try {
            if (caller == null) {
                object = this.method.invoke(this.target);
            }
            // When the caller name is non-null, object is still this, so the cast throws and the
            // catch path runs; a null return from the method also throws on unboxing.
            return (Long) object;
        } catch (Throwable throwable) {
            // The log line is the exception class name, then LOOKUP_KEY, then the exception
            // message.
            ArrayUtil.log(throwable.getClass().getName() + LOOKUP_KEY + throwable.getMessage());
            this.failed = true;
            return decodeLong(30406, 6958665739195512307L);
        }
    }

    // XOR-decodes an embedded string with a rotating mask
    private static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mix;
            switch (index % 7) {
                case 0:
                    mix = 45;
                    break;
                case 1:
                    mix = 125;
                    break;
                case 2:
                    mix = 28;
                    break;
                case 3:
                    mix = 56;
                    break;
                case 4:
                    mix = 73;
                    break;
                case 5:
                    mix = 122;
                    break;
                default:
                    mix = 79;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mix));
        }
        return new String(chars).intern();
    }

    private static long decodeLong(int i, long j) {
        // The index comes from XORing both arguments with a constant and keeping the low fifteen
        // bits; it has to land inside the two-slot tables.
        int key = (i ^ (int)j ^ 821) & '翿';
        Long[] cache = MethodInvoker.CACHE;

        // A slot is computed once as KEY_LONGS[key] ^ j and reused, so a later call hitting the
        // same slot with a different j still gets the first value.
        if (cache[key] == null) {
            cache[key] = Long.valueOf(MethodInvoker.KEY_LONGS[key] ^ j);
        }

        return MethodInvoker.CACHE[key].longValue();
    }
}
