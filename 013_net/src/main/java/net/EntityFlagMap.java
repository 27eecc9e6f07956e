/*
 * Builds flagIndices, a table indexed by EntityFlag ordinal that gives each flag constant an int.
 * The first five flags get the literal values 1 to 5, and the other eight take entries of the
 * decoded long array, cast to int and read in a different order from the one the loop wrote them.
 * All of this runs once at class initialization, and any failure is rethrown unchanged through
 * sneakyThrow.
 */
package net;

class EntityFlagMap {
    static final int[] flagIndices;

    static {
        try {
            // Part of the indices are stored encoded in two strings, eight bytes per value
            long key = 6279543777215203136L;
            long[] decoded = new long[8];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;
            // Each pass takes the next eight characters as bytes, packs them with toLong and XORs
            // the result with key. When the first string is used up it switches once to the
            // second, and it stops when that one is used up too.
            while (length > 0) { // the emptied table: its numbers load as 0
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                decoded[count++] = toLong(bytes) ^ key;
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            flagIndices = new int[EntityFlag.values().length];
            try {
                // Each store has its own try, so a constant missing from EntityFlag at run time
                // only skips that slot, which keeps 0, instead of aborting the whole table.
                flagIndices[EntityFlag.IS_ALIVE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_BURNING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_CHILD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_HURT.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_IN_LAVA.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_IN_WATER.ordinal()] = (int) decoded[0];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_INVISIBLE.ordinal()] = (int) decoded[5];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_ON_GROUND.ordinal()] = (int) decoded[1];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_RIDDEN.ordinal()] = (int) decoded[6];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_RIDING.ordinal()] = (int) decoded[4];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_SNEAKING.ordinal()] = (int) decoded[7];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_SPRINTING.ordinal()] = (int) decoded[2];
            } catch (NoSuchFieldError e) {}
            try {
                flagIndices[EntityFlag.IS_WET.ordinal()] = (int) decoded[3];
            } catch (NoSuchFieldError e) {}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs eight bytes big-endian into a long. Each byte is masked with 0xff so that negative
     * bytes add no sign bits; for example 0,0,0,0,0,0,1,2 gives 258.
     */
    private static long toLong(byte[] bytes) {
        return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
    }

    /**
     * T is erased at run time, so any Throwable passes through unchanged and unwrapped. The return
     * type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
