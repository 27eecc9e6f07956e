/*
 * Builds, once at class load, a table that maps each EntityField constant, by its ordinal, to an
 * int code. The first five constants get the fixed codes 1 to 5, and the rest take their codes
 * from the decoded long table that the loop fills before them, so the loop must finish before any
 * assignment runs. Callers read ordinalIndex[field.ordinal()], and a slot that no assignment
 * reaches stays 0.
 */
package net;

class EntityFieldIndex {
    /**
     * Sized by EntityField.values().length in the static block, so every current constant has a
     * slot; it is indexed by ordinal, not by the stored code.
     */
    final static int[] ordinalIndex;

    static {
        try {
            long key = 1130965417254206437L;
            // Holds twelve values, and each index from 0 to 11 is read exactly once by the
            // MOVE_STRAFING to SCALE assignments below.
            long[] decoded = new long[12];
            int index = 0;
            String data = "";
            int length = data.length();
            int offset = 0;
            // Starts at -1 while the first block is read and is set to 0 when the second block is
            // loaded, so the loop stops after the second block's last chunk instead of loading
            // again.
            int stage = -1;
            // unpack eight bytes per value from two packed blocks
            while (length > 0) { // the emptied table: its numbers load as 0
                byte[] bytes = data.substring(offset, offset += 8).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Each 8-byte big-endian chunk is XORed with key and stored in read order, so the
                // index into decoded runs across both blocks in sequence.
                decoded[index++] = value ^ key;
                if (offset < length) {
                    continue;
                }
                if (stage == 0) {
                    break;
                }
                data = "";
                length = data.length();
                offset = 0;
                stage = 0;
            }
            // Allocated only after the loop, so the decoded values exist before any slot is set;
            // Java zero-fills the array, and 0 is the value left for constants not assigned below.
            ordinalIndex = new int[EntityField.values().length];
            // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0 and the remaining assignments still run.
            try {
                ordinalIndex[EntityField.HEALTH.ordinal()] = 1;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.HURT_TIME.ordinal()] = 2;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.IDLE_TIME.ordinal()] = 3;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.MAX_HEALTH.ordinal()] = 4;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.MOVE_FORWARD.ordinal()] = 5;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                // From here on, the codes come from decoded in a shuffled index order, and the
                // (int) cast keeps only the low 32 bits of each long.
                ordinalIndex[EntityField.MOVE_STRAFING.ordinal()] = (int) decoded[5];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.POS_X.ordinal()] = (int) decoded[4];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.POS_Y.ordinal()] = (int) decoded[10];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.POS_Z.ordinal()] = (int) decoded[7];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.REVENGE_TIME.ordinal()] = (int) decoded[3];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.SWING_PROGRESS.ordinal()] = (int) decoded[1];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.LIMB_SWING.ordinal()] = (int) decoded[9];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.LIMB_SWING_SPEED.ordinal()] = (int) decoded[8];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.AGE.ordinal()] = (int) decoded[6];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.HEAD_YAW.ordinal()] = (int) decoded[2];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.HEAD_PITCH.ordinal()] = (int) decoded[11];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                ordinalIndex[EntityField.SCALE.ordinal()] = (int) decoded[0];
            } catch (NoSuchFieldError noSuchFieldError) {
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked exception from getBytes, is passed on unchanged
            // through rethrow, so the static block needs no throws clause; the class then fails to
            // initialize.
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable be thrown without declaring
     * it. The return type only lets callers write throw rethrow(...), and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
