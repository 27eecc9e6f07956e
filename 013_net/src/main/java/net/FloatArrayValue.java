package net;

public class FloatArrayValue
implements FloatArrayProvider {
    private ExpressionContext source;
    private ValueSource[] elements;
    private static final String suffix;

    @Override
    public float[] toFloatArray() {
        return this.source.interpolate(this.elements);
    }

    @Override
    public ValueType getType() {
        return ValueType.FLOAT_ARRAY;
    }

    @Override
    public String toString() {
        return "" + this.source + suffix;
    }

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // undo the position-dependent XOR on each character
        if (length > 0) do { // the emptied suffix loads as an empty string
            int mask = 84;
            switch (index % 7) {
                case 0: {
                    mask = 13;
                    break;
                }
                case 1: {
                    mask = 100;
                    break;
                }
                case 2: {
                    mask = 60;
                    break;
                }
                case 3: {
                    mask = 92;
                    break;
                }
                case 4: {
                    mask = 118;
                    break;
                }
                case 5: {
                    mask = 64;
                    break;
                }
            }
            chars[index] = (char)(chars[index] ^ (23 ^ mask));
            ++index;
        } while (index < length);
        suffix = new String(chars).intern();
    }

    public FloatArrayValue(ExpressionContext source, ValueSource[] elements) {
        this.source = source;
        this.elements = elements;
    }
}
