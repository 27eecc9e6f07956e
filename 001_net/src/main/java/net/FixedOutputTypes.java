/*
 * OutputTypes that ignores the arguments and always returns the one array it was built with.
 */
package net;

public class FixedOutputTypes implements OutputTypes {
    public FixedOutputTypes(DataType[] types) {
        this.types = types;
    }

    @Override
    public DataType[] getOutputTypes(Expression[] args) {
        return this.types;
    }

    private DataType[] types;
}
