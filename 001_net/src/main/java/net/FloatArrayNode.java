/*
 * Float-array node that holds a function and its argument expressions. It passes the arguments to
 * the function's evalFloatArray on every evaluate call and caches nothing. Its type is always
 * FLOAT_ARRAY, and its text is the function's text followed by a suffix built once when the class
 * loads.
 */
package net;

public class FloatArrayNode implements FloatArrayExpression {
    public FloatArrayNode(ArrayFunction function, Expression[] args) {
        this.function = function;
        this.args = args;
    }

    @Override
    public float[] evaluate() {
        return this.function.evalFloatArray(this.args);
    }

    @Override
    public DataType getType() {
        return DataType.FLOAT_ARRAY;
    }

    @Override
    public String toString() {
        return this.function + SUFFIX;
    }

    private ArrayFunction function;
    private Expression[] args;
    private static final String SUFFIX;

    // The suffix text is decoded when the class loads.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        char[] buffer = chars;

        // Each character is XORed in place with the constant key and a mask that cycles through
        // seven values by index mod 7. Because buffer, target and chars are the same array, the
        // loop overwrites the source characters, and the finished array becomes the suffix.
        for (int key = 57, index = 0; length > index; ++index) {
            char[] target = buffer;
            int position = index;
            char current = buffer[index];

            int mask;

            switch (index % 7) {
                case 0:
                    mask = 78;
                    break;

                case 1:
                    mask = 91;
                    break;

                case 2:
                    mask = 35;
                    break;

                case 3:
                    mask = 15;
                    break;

                case 4:
                    mask = 117;
                    break;

                case 5:
                    mask = 51;
                    break;

                default:
                    mask = 7;
            }

            target[position] = (char) (current ^ key ^ mask);
        }

        SUFFIX = (new String(chars)).intern();
    }
}
