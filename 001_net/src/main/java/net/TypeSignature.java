/*
 * Describes a type list made of fixed leading types, a middle group that may repeat, and fixed
 * trailing types, with an optional cap on total length. getOutputTypes expands the list to fit a
 * given argument count. The with methods return new signatures and leave the receiver unchanged,
 * and a null part is replaced by the shared empty array.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypeSignature implements OutputTypes {
    public TypeSignature() {
        this.maxCount = Integer.MAX_VALUE;
        this.prefix = EMPTY;
        this.repeated = EMPTY;
        this.suffix = EMPTY;
    }

    public TypeSignature(DataType[] prefix, DataType[] repeated, DataType[] suffix) {
        this.maxCount = Integer.MAX_VALUE;
        this.prefix = nonNull(prefix);
        this.repeated = nonNull(repeated);
        this.suffix = nonNull(suffix);
    }

    public TypeSignature(DataType[] prefix, DataType[] repeated, DataType[] suffix, int maxCount) {
        this.maxCount = Integer.MAX_VALUE;
        this.prefix = nonNull(prefix);
        this.repeated = nonNull(repeated);
        this.suffix = nonNull(suffix);
        this.maxCount = maxCount;
    }

    private static DataType[] nonNull(DataType[] types) {
        return types != null ? types : EMPTY;
    }

    public DataType[] getPrefix() {
        return this.prefix;
    }

    public DataType[] getRepeated() {
        return this.repeated;
    }

    public DataType[] getSuffix() {
        return this.suffix;
    }

    public int getPrefixCount() {
        return this.prefix.length;
    }

    @Override
    public DataType[] getOutputTypes(Expression[] args) {
        // Example: with prefix [A], repeated [B, C], suffix [D] and six args, fixedCount is 2 and
        // available is 4, so two repeats fit and the result is A B C B C D. With maxCount 4, a
        // second repeat would bring the total to 6, so only A B C D results.
        int fixedCount = this.prefix.length + this.suffix.length;
        int available = args.length - fixedCount;
        int repeatCount = 0;
        int repeatedArgs = 0;

        // Repeat the middle types as often as the arguments and the maximum count allow.
        while (this.repeated.length > 0 && repeatedArgs + this.repeated.length <= available && fixedCount + repeatedArgs + this.repeated.length <= this.maxCount) {
            ++repeatCount;
            repeatedArgs += this.repeated.length;
        }

        List types = new ArrayList();
        types.addAll(Arrays.asList(this.prefix));

        for (int i = 0; i < repeatCount; ++i) {
            types.addAll(Arrays.asList(this.repeated));
        }

        types.addAll(Arrays.asList(this.suffix));
        DataType[] result = new DataType[types.size()];
        return (DataType[]) types.toArray(result);
    }

    public TypeSignature withPrefix(DataType[] prefix) {
        return new TypeSignature(prefix, this.repeated, this.suffix, this.maxCount);
    }

    public TypeSignature withRepeated(DataType[] repeated) {
        return new TypeSignature(this.prefix, repeated, this.suffix, this.maxCount);
    }

    public TypeSignature withSuffix(DataType[] suffix) {
        return new TypeSignature(this.prefix, this.repeated, suffix, this.maxCount);
    }

    public TypeSignature withMaxCount(int maxCount) {
        return new TypeSignature(this.prefix, this.repeated, this.suffix, maxCount);
    }

    private DataType[] prefix;
    private DataType[] repeated;
    private DataType[] suffix;
    /**
     * The cap is checked only before each repeated group is added, so the prefix and suffix are
     * still returned even when they alone exceed it.
     */
    private int maxCount;
    private static final DataType[] EMPTY = new DataType[0];
}
