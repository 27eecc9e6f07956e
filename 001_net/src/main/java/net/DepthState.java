/*
 * Holds one mutable depth-test setting: an enabled flag, an int comparison value and a float
 * reference. The constructors, set and copyFrom overwrite all three at once, setFuncRef changes
 * only the comparison pair, and the enable toggles change only the flag. toString joins the three
 * values with labels taken from a static table that is filled once when the class loads.
 */
package net;

public class DepthState
{
    private boolean enabled;
    private int func;
    private float ref;
    private static final String[] strings;
    
    public DepthState() {
        // The no-argument and flag-only constructors both fall back to comparison value 519 and
        // reference 0.0f.
        this(false, 519, 0.0f);
    }
    
    public DepthState(final boolean enabled) {
        this(enabled, 519, 0.0f);
    }
    
    public DepthState(final boolean enabled, final int func, final float ref) {
        this.enabled = enabled;
        this.func = func;
        this.ref = ref;
    }
    
    public void set(final boolean enabled, final int func, final float ref) {
        this.enabled = enabled;
        this.func = func;
        this.ref = ref;
    }
    
    /**
     * All three fields are copied from other, so other must not be null; later changes to either
     * object do not affect the other.
     */
    public void copyFrom(final DepthState other) {
        this.enabled = other.enabled;
        this.func = other.func;
        this.ref = other.ref;
    }
    
    /**
     * Leaves enabled as it is, so a disabled state keeps its new comparison values until it is
     * enabled.
     */
    public void setFuncRef(final int func, final float ref) {
        this.func = func;
        this.ref = ref;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void enable() {
        this.enabled = true;
    }
    
    public void disable() {
        this.enabled = false;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public int getFunc() {
        return this.func;
    }
    
    public float getRef() {
        return this.ref;
    }
    
    @Override
    public String toString() {
        // Labels are read by index 0, 1 and 2 in that order, so the table must hold at least three
        // entries.
        final String[] strings = DepthState.strings;
        return new StringBuilder(strings[0]).append(this.enabled).append(strings[1]).append(this.func).append(strings[2]).append(this.ref).toString();
    }
    
    static {
        // the packed string holds length-prefixed chunks, each decoded into one table entry
        final String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        // count is the next free slot in decoded and grows by one for each chunk.
        int count = 0;
        final String packed = "";
        final int packedLength = packed.length();
        // Only the first chunk has a fixed length of 9; each later length is read from the
        // character just before that chunk.
        int chunkLength = 9;
        int offset = -1;
        while (packedLength > 0) {
            // offset starts at -1, so this increment makes the first chunk begin at index 0, and
            // for every later chunk it steps past the length character.
            ++offset;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int key;
                switch (i % 7) {
                    case 0: {
                        key = 70;
                        break;
                    }
                    case 1: {
                        key = 53;
                        break;
                    }
                    case 2: {
                        key = 101;
                        break;
                    }
                    case 3: {
                        key = 3;
                        break;
                    }
                    case 4: {
                        key = 83;
                        break;
                    }
                    case 5: {
                        key = 1;
                        break;
                    }
                    default: {
                        key = 83;
                        break;
                    }
                }
                // Each character is XORed with 33 combined with a key picked by its position
                // modulo 7 within the chunk.
                chars[i] = (char)(chars[i] ^ (33 ^ key));
            }
            decoded[count++] = new String(chars).intern();
            // Example: the first chunk covers indexes 0 to 8, offset becomes 9, and if 9 is below
            // the packed length, the character at 9 gives the next length while the next pass
            // starts reading at 10.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            break;
        }
        strings = decoded;
    }
}
