/*
 * Builds a table, indexed by Direction ordinal, that gives each direction a small int: fixed
 * values 1 to 5 for the first five, and unpacked long values for the last three. Each store
 * catches NoSuchFieldError, so a constant absent from Direction at run time only leaves its slot
 * at 0; any other failure is rethrown unchecked.
 */
package net;

class DirectionOrdinalMap
{
    static final int[] ordinalMap;
    
    static {
        try {
            final long key = 7458536741021432068L;
            final long[] array = new long[3];
            int n = 0;
            final String data = "";
            final int length = "".length();
            int offset = 0;
            // Each value is packed into eight bytes of the data string
            if (length > 0) do { // the emptied table: its numbers load as 0
                final int start = offset;
                offset += 8;
                final byte[] bytes = data.substring(start, offset).getBytes("");
                // Joins the eight bytes big-endian, with byte 0 as the top bits, then XORs the
                // resulting long with the key.
                array[n++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ key;
            } while (offset < length);
            // Sized to the number of constants so every ordinal is a valid index; slots not
            // assigned below stay 0.
            ordinalMap = new int[Direction.values().length];
            try {
                DirectionOrdinalMap.ordinalMap[Direction.UP.ordinal()] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
            try {
                DirectionOrdinalMap.ordinalMap[Direction.UP_RIGHT.ordinal()] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError2) {}
            try {
                DirectionOrdinalMap.ordinalMap[Direction.RIGHT.ordinal()] = 3;
            }
            catch (NoSuchFieldError noSuchFieldError3) {}
            try {
                DirectionOrdinalMap.ordinalMap[Direction.DOWN_RIGHT.ordinal()] = 4;
            }
            catch (NoSuchFieldError noSuchFieldError4) {}
            try {
                DirectionOrdinalMap.ordinalMap[Direction.DOWN.ordinal()] = 5;
            }
            catch (NoSuchFieldError noSuchFieldError5) {}
            try {
                // The last three directions take their numbers from the unpacked array in reverse
                // slot order: DOWN_LEFT gets slot 2 and UP_LEFT gets slot 0.
                DirectionOrdinalMap.ordinalMap[Direction.DOWN_LEFT.ordinal()] = (int)array[2];
            }
            catch (NoSuchFieldError noSuchFieldError6) {}
            try {
                DirectionOrdinalMap.ordinalMap[Direction.LEFT.ordinal()] = (int)array[1];
            }
            catch (NoSuchFieldError noSuchFieldError7) {}
            try {
                DirectionOrdinalMap.ordinalMap[Direction.UP_LEFT.ordinal()] = (int)array[0];
            }
            catch (NoSuchFieldError noSuchFieldError8) {}
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Erasure makes the cast unchecked, so a checked Throwable is rethrown without being declared;
     * the return type only lets callers write throw, because the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
