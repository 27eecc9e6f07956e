/*
 * Builds a table that gives each listed ExpressionContext constant a fixed int, stored at that
 * constant's ordinal, so the numbers do not depend on the enum's declaration order. The static
 * block fills constants first, then sizes ordinalMap from values() and writes one entry per
 * constant, PLUS through IN, each guarded by its own try. A constant missing from the enum at run
 * time raises NoSuchFieldError for its own entry alone, and that slot, like any ordinal not
 * listed, stays 0.
 */
package net;

class FunctionMap {

    /**
     * Indexed by ExpressionContext.ordinal() and package-private, so other classes in net can read
     * it. Final covers only the reference, so the elements can still be written.
     */
    static final int[] ordinalMap;

    /**
     * Per-entry numbers: index k holds the number given to the k-th constant assigned in the
     * static block, PLUS at 0 and IN at 47.
     */
    private static int[] constants;

    static {
        // This must come first because every assignment below reads constants. A null array there
        // would throw NullPointerException, which the NoSuchFieldError handlers do not catch.
        initConstants();
        // The length comes from the enum as loaded, so an enum with more constants than are listed
        // still gets a slot for each, and no ordinal() runs past the end.
        ordinalMap = new int[ExpressionContext.values().length];
        try {
            // PLUS gets constants[0], which is " ".length() = 1. MINUS then gets 1 << 1 = 2, and
            // MUL gets "   ".length() = 3.
            FunctionMap.ordinalMap[ExpressionContext.PLUS.ordinal()] = FunctionMap.constants[0];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Each entry sits in its own try, so a skipped entry does not stop the ones after it from
        // being written.
        try {
            FunctionMap.ordinalMap[ExpressionContext.MINUS.ordinal()] = FunctionMap.constants[1];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.MUL.ordinal()] = FunctionMap.constants[2];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // DIV gets constants[3] = 1 << (1 << 1) = 1 << 2 = 4.
            FunctionMap.ordinalMap[ExpressionContext.DIV.ordinal()] = FunctionMap.constants[3];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.MOD.ordinal()] = FunctionMap.constants[4];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // NEG gets constants[5] = 3 << 1 = 6.
            FunctionMap.ordinalMap[ExpressionContext.NEG.ordinal()] = FunctionMap.constants[5];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.PI.ordinal()] = FunctionMap.constants[6];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // SIN gets constants[7] = 1 << 3 = 8.
            FunctionMap.ordinalMap[ExpressionContext.SIN.ordinal()] = FunctionMap.constants[7];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.COS.ordinal()] = FunctionMap.constants[8];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.ASIN.ordinal()] = FunctionMap.constants[9];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.ACOS.ordinal()] = FunctionMap.constants[10];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.TAN.ordinal()] = FunctionMap.constants[11];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.ATAN.ordinal()] = FunctionMap.constants[12];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.ATAN2.ordinal()] = FunctionMap.constants[13];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.TORAD.ordinal()] = FunctionMap.constants[14];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // TODEG gets constants[15] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
            FunctionMap.ordinalMap[ExpressionContext.TODEG.ordinal()] = FunctionMap.constants[15];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.MIN.ordinal()] = FunctionMap.constants[16];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.MAX.ordinal()] = FunctionMap.constants[17];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.CLAMP.ordinal()] = FunctionMap.constants[18];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.ABS.ordinal()] = FunctionMap.constants[19];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.EXP.ordinal()] = FunctionMap.constants[20];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.FLOOR.ordinal()] = FunctionMap.constants[21];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.CEIL.ordinal()] = FunctionMap.constants[22];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // FRAC gets constants[23] = 3 << 3 = 24.
            FunctionMap.ordinalMap[ExpressionContext.FRAC.ordinal()] = FunctionMap.constants[23];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.LOG.ordinal()] = FunctionMap.constants[24];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.POW.ordinal()] = FunctionMap.constants[25];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.RANDOM.ordinal()] = FunctionMap.constants[26];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.ROUND.ordinal()] = FunctionMap.constants[27];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.SIGNUM.ordinal()] = FunctionMap.constants[28];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.SQRT.ordinal()] = FunctionMap.constants[29];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.FMOD.ordinal()] = FunctionMap.constants[30];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.TIME.ordinal()] = FunctionMap.constants[31];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.IF.ordinal()] = FunctionMap.constants[32];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.SMOOTH.ordinal()] = FunctionMap.constants[33];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.TRUE.ordinal()] = FunctionMap.constants[34];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.FALSE.ordinal()] = FunctionMap.constants[35];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.NOT.ordinal()] = FunctionMap.constants[36];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.AND.ordinal()] = FunctionMap.constants[37];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.OR.ordinal()] = FunctionMap.constants[38];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.GREATER.ordinal()] = FunctionMap.constants[39];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.GREATER_OR_EQUAL.ordinal()] = FunctionMap.constants[40];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.SMALLER.ordinal()] = FunctionMap.constants[41];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.SMALLER_OR_EQUAL.ordinal()] = FunctionMap.constants[42];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.EQUAL.ordinal()] = FunctionMap.constants[43];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.NOT_EQUAL.ordinal()] = FunctionMap.constants[44];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.BETWEEN.ordinal()] = FunctionMap.constants[45];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            FunctionMap.ordinalMap[ExpressionContext.EQUALS.ordinal()] = FunctionMap.constants[46];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            // IN gets constants[47] = 3 << 4 = 48, from the last slot of the 48-entry array.
            FunctionMap.ordinalMap[ExpressionContext.IN.ordinal()] = FunctionMap.constants[47];
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }

    /**
     * There are 48 values, one for each try block above. Each is computed at run time from string
     * lengths, shifts, sums and xors rather than written as a literal.
     */
    private static void initConstants() {
        FunctionMap.constants = new int[48];
        // " ".length() is 1 and "   ".length() is 3. Shifting these builds the small values below,
        // for example 1 << (1 << 1) = 4.
        FunctionMap.constants[0] = " ".length();
        FunctionMap.constants[1] = " ".length() << " ".length();
        FunctionMap.constants[2] = "   ".length();
        FunctionMap.constants[3] = " ".length() << (" ".length() << " ".length());
        FunctionMap.constants[4] = 0x8b ^ 0x8e;
        FunctionMap.constants[5] = "   ".length() << " ".length();
        // Additive operators bind tighter than shift, and shift tighter than xor. The sum 124 + 18
        // - 65 + 98 = 175 is formed first and then xored with (0x9c ^ 0x89) << 3.
        FunctionMap.constants[6] = 124 + 18 - 65 + 98 ^ (0x9c ^ 0x89) << "   ".length();
        FunctionMap.constants[7] = " ".length() << "   ".length();
        FunctionMap.constants[8] = (0xe ^ 0x1f) << (" ".length() << " ".length()) ^ (9 ^ 0x44);
        FunctionMap.constants[9] = (0x7b ^ 0x7e) << " ".length();
        FunctionMap.constants[10] = (0xae ^ 0xbb) << " ".length() ^ (0x3c ^ 0x1d);
        FunctionMap.constants[11] = "   ".length() << (" ".length() << " ".length());
        FunctionMap.constants[12] = (0x4f ^ 0x40) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x85);
        FunctionMap.constants[13] = (0x79 ^ 0x7e) << " ".length();
        FunctionMap.constants[14] = (0x60 ^ 0x79) << (" ".length() << " ".length()) ^ (0x7d ^ 0x16);
        // The nested shifts evaluate inside out: 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16.
        FunctionMap.constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        FunctionMap.constants[16] = 0x36 ^ 0x27;
        FunctionMap.constants[17] = (0xb6 ^ 0xbf) << " ".length();
        // (0x69 ^ 0x2c) << 1 is xored with 102 + 129 - 142 + 64 = 153, and the sum is computed
        // before the xor.
        FunctionMap.constants[18] = (0x69 ^ 0x2c) << " ".length() ^ 102 + 129 - 142 + 64;
        FunctionMap.constants[19] = (0x27 ^ 0x22) << (" ".length() << " ".length());
        FunctionMap.constants[20] = (0x6f ^ 0x62) << " ".length() ^ (0xb4 ^ 0xbb);
        FunctionMap.constants[21] = (0x45 ^ 0x4e) << " ".length();
        FunctionMap.constants[22] = 0x28 ^ 0x3f;
        FunctionMap.constants[23] = "   ".length() << "   ".length();
        FunctionMap.constants[24] = 0x76 ^ 0x6f;
        FunctionMap.constants[25] = (0x1a ^ 0x17) << " ".length();
        FunctionMap.constants[26] = 0x65 ^ 0x7e;
        FunctionMap.constants[27] = (0x18 ^ 0x1f) << (" ".length() << " ".length());
        FunctionMap.constants[28] = 0x54 ^ 0x7d ^ (0x54 ^ 0x59) << (" ".length() << " ".length());
        FunctionMap.constants[29] = ((0x3b ^ 0x20) << " ".length() ^ (0x62 ^ 0x5b)) << " ".length();
        FunctionMap.constants[30] = (0xd4 ^ 0x81) << " ".length() ^ 118 + 67 - 73 + 69;
        FunctionMap.constants[31] = " ".length() << (0x5d ^ 0x58);
        // Subtracting -87 adds 87, so the sum is 56 + 33 + 87 + 15 = 191 before it is xored with
        // (0x4b ^ 4) << 1.
        FunctionMap.constants[32] = (0x4b ^ 4) << " ".length() ^ 56 + 33 - -87 + 15;
        FunctionMap.constants[33] = (0x3f ^ 0x2e) << " ".length();
        FunctionMap.constants[34] = (0 ^ 5) << (0xb7 ^ 0xb2) ^ 8 + 30 - 36 + 129;
        FunctionMap.constants[35] = (0xd ^ 4) << (" ".length() << " ".length());
        FunctionMap.constants[36] = 0xd ^ 0x28;
        FunctionMap.constants[37] = (0x90 ^ 0xb9 ^ (0xbb ^ 0xa6) << " ".length()) << " ".length();
        FunctionMap.constants[38] = 0x70 ^ 0x57;
        FunctionMap.constants[39] = (0x2c ^ 0x29) << "   ".length();
        FunctionMap.constants[40] = 0xed ^ 0xc4;
        FunctionMap.constants[41] = ((0xb4 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x1f ^ 0x3e)) << " ".length();
        FunctionMap.constants[42] = 0x76 ^ 0x5d;
        FunctionMap.constants[43] = (0x1d ^ 0x16) << (" ".length() << " ".length());
        // Shift binds tighter than xor, so the last term is 1 << (0xab ^ 0xae), and it is xored
        // with 0x45 ^ 0x48 afterwards.
        FunctionMap.constants[44] = 0x45 ^ 0x48 ^ " ".length() << (0xab ^ 0xae);
        FunctionMap.constants[45] = (0x89 ^ 0x9e) << " ".length();
        FunctionMap.constants[46] = (0xd ^ 6) << (" ".length() << " ".length()) ^ "   ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the value read for IN.
        FunctionMap.constants[47] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    }
}
