/*
 * Caches the array produced by a source FloatArrayExpression, so repeated evaluate calls reuse one
 * result until update marks it stale. The dirty flag in fact means the cache is fresh: evaluate
 * fills the cache and sets the flag, and update clears it.
 */
package net;

public class FloatCache implements FloatArrayExpression, Updatable
{
    private FloatArrayExpression source;
    private boolean dirty;
    /**
     * Stays null until the first evaluate that finds DataType.getFlags() non-null.
     */
    private float[] cache;
    private static final String label;
    
    public FloatCache(final FloatArrayExpression source) {
        this.source = source;
    }
    
    @Override
    public float[] evaluate() {
        // For example, two evaluate calls read the source once, and after update the next call
        // reads it again. When the flags are null, the stored array is returned unchanged.
        final int[] flags = DataType.getFlags();
        if (flags != null && !this.dirty) {
            this.cache = this.source.evaluate();
            this.dirty = true;
        }
        return this.cache;
    }
    
    @Override
    public void update() {
        this.dirty = false;
    }
    
    @Override
    public DataType getType() {
        return DataType.FLOAT_ARRAY;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(FloatCache.label).append(this.source).append("").toString();
    }
    
    // Decodes the label string.
    static {
        final char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            final int mask;
            switch (i % 7) {
                case 0: {
                    mask = 80;
                    break;
                }
                case 1: {
                    mask = 81;
                    break;
                }
                case 2: {
                    mask = 19;
                    break;
                }
                case 3: {
                    mask = 22;
                    break;
                }
                case 4: {
                    mask = 87;
                    break;
                }
                case 5: {
                    mask = 108;
                    break;
                }
                default: {
                    mask = 60;
                    break;
                }
            }
            // Each label character is XORed with 57 and a mask chosen by its position modulo 7.
            chars[i] = (char)(chars[i] ^ (57 ^ mask));
        }
        label = new String(chars).intern();
    }
}
