/*
 * Builds a table from ButtonType ordinals to small case numbers, the shape a switch on that enum
 * reads from. Numbers 1 to 5 are written directly, and the remaining six come from the low 32 bits
 * of longs the static block unpacks. Each assignment has its own NoSuchFieldError guard. A
 * constant absent from ButtonType at run time is therefore skipped, and its slot keeps 0, which
 * matches no case.
 */
package net;

class OptionOrdinalTable {
    /**
     * Indexed by ButtonType.ordinal(); a zero entry means the constant is unmapped.
     */
    static final int[] ordinals;

    static {
        try {
            // decodes the packed constants used by the table below
            long key = 4393591054962298985L;
            long[] decoded = new long[6];
            int index = 0;
            String encoded = "";
            int length = encoded.length();
            int offset = 0;

            while (length > 0) {
                String chunk = encoded.substring(offset, offset += 8);
                byte[] bytes = chunk.getBytes("");
                decoded[index++] = ((bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L) ^ key;
                if (offset >= length) {
                    encoded = "";
                    length = encoded.length();
                    offset = 0;

                    while (true) {
                        chunk = encoded.substring(offset, offset += 8);
                        bytes = chunk.getBytes("");
                        decoded[index++] = ((bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L) ^ key;
                        if (offset >= length) {
                            break;
                        }
                    }
                    break;
                }
            }

            // Sized from values() so every constant present at run time has a slot.
            ordinals = new int[ButtonType.values().length];

            try {
                ordinals[ButtonType.ANTIALIASING.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.NORMAL_MAP.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.SPECULAR_MAP.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.RENDER_RES_MUL.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.SHADOW_RES_MUL.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                // The decoded slots are used out of order (0, 2, 3, 4, 1, 5), so keep each
                // constant paired with its slot when reordering these blocks.
                ordinals[ButtonType.HAND_DEPTH_MUL.ordinal()] = (int) decoded[0];
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.CLOUD_SHADOW.ordinal()] = (int) decoded[2];
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.OLD_HAND_LIGHT.ordinal()] = (int) decoded[3];
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.OLD_LIGHTING.ordinal()] = (int) decoded[4];
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.SHADOW_CLIP_FRUSTRUM.ordinal()] = (int) decoded[1];
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[ButtonType.TWEAK_BLOCK_DAMAGE.ordinal()] = (int) decoded[5];
            } catch (NoSuchFieldError ignored) {
            }
        } catch (Throwable t) {
            // Rethrows unchanged, so class initialization fails rather than leaving a partly
            // filled table in use.
            throw rethrow(t);
        }
    }

    // The name SettingButton reads the table under.
    static final int[] ordinalIndexes = ordinals;

    /**
     * Throws any Throwable unchecked through an erased generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
