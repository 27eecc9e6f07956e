/*
 * Holds one mutable stencil setting: an enabled flag plus a front comparison value and reference,
 * and a separate back pair. The three-argument constructor and setFuncRef copy the front values
 * into the back pair, while set, setFuncRefs and the five-argument constructor take them
 * separately. toString labels all five values using a table of five strings that is filled once
 * when the class loads.
 */
package net;

public class StencilState
{
    private boolean enabled;
    private int func;
    private int ref;
    private int funcBack;
    private int refBack;
    private static final String[] strings;
    
    public StencilState() {
        // The defaults are comparison value 1 and reference 0, used for both front and back.
        this(false, 1, 0);
    }
    
    public StencilState(final boolean enabled) {
        this(enabled, 1, 0);
    }
    
    public StencilState(final boolean enabled, final int func, final int ref, final int funcBack, final int refBack) {
        this.enabled = enabled;
        this.func = func;
        this.ref = ref;
        this.funcBack = funcBack;
        this.refBack = refBack;
    }
    
    public StencilState(final boolean enabled, final int func, final int ref) {
        // Passing the front pair twice keeps the back values equal to the front, so passes()
        // returns false right after this constructor.
        this(enabled, func, ref, func, ref);
    }
    
    public void set(final boolean enabled, final int func, final int ref, final int funcBack, final int refBack) {
        this.enabled = enabled;
        this.func = func;
        this.ref = ref;
        this.funcBack = funcBack;
        this.refBack = refBack;
    }
    
    /**
     * Copies all five fields, so other must not be null.
     */
    public void copyFrom(final StencilState other) {
        this.enabled = other.enabled;
        this.func = other.func;
        this.ref = other.ref;
        this.funcBack = other.funcBack;
        this.refBack = other.refBack;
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
    
    /**
     * Overwrites both pairs, so any earlier separate back setting is lost and passes() becomes
     * false.
     */
    public void setFuncRef(final int func, final int ref) {
        this.func = func;
        this.ref = ref;
        this.funcBack = func;
        this.refBack = ref;
    }
    
    /**
     * Unlike setFuncRef this leaves the two pairs independent; enabled is not touched.
     */
    public void setFuncRefs(final int func, final int ref, final int funcBack, final int refBack) {
        this.func = func;
        this.ref = ref;
        this.funcBack = funcBack;
        this.refBack = refBack;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public int getFunc() {
        return this.func;
    }
    
    public int getRef() {
        return this.ref;
    }
    
    public int getFuncBack() {
        return this.funcBack;
    }
    
    public int getRefBack() {
        return this.refBack;
    }
    
    // true when the back values differ from the front values
    public boolean passes() {
        // Example: func 1, ref 0, funcBack 1 and refBack 2 give true because the references
        // differ.
        return this.func != this.funcBack || this.ref != this.refBack;
    }
    
    @Override
    public String toString() {
        final String[] strings = StencilState.strings;
        // Labels are taken from indexes 4, 3, 1, 2 and 0 in that order, so reordering the table
        // changes the text around every value.
        return new StringBuilder(strings[4]).append(this.enabled).append(strings[3]).append(this.func).append(strings[1]).append(this.ref).append(strings[2]).append(this.funcBack).append(strings[0]).append(this.refBack).toString();
    }
    
    static {
        // two packed strings of length-prefixed chunks, each decoded with its own seed
        final String[] decoded = new String[5]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first packed string starts with a fixed chunk length of 12 and seed 7; later lengths
        // come from the character just before each chunk.
        int chunkLength = 12;
        int offset = -1;
        int seed = 7;
        boolean secondPart = false;
        while (packedLength > 0) {
            ++offset;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int key;
                switch (i % 7) {
                    case 0: {
                        key = 47;
                        break;
                    }
                    case 1: {
                        key = 65;
                        break;
                    }
                    case 2: {
                        key = 106;
                        break;
                    }
                    case 3: {
                        key = 100;
                        break;
                    }
                    case 4: {
                        key = 123;
                        break;
                    }
                    case 5: {
                        key = 20;
                        break;
                    }
                    default: {
                        key = 23;
                        break;
                    }
                }
                // Each character is XORed with the current seed combined with a key picked by its
                // position modulo 7.
                chars[i] = (char)(chars[i] ^ (seed ^ key));
            }
            decoded[count++] = new String(chars).intern();
            // Moving offset past the chunk lands on the next length character; when the end of the
            // string is reached, control falls through to the part switch.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // The second time the end of a string is reached, decoding stops.
            if (secondPart) {
                break;
            }
            // The second string restarts at offset -1 with first chunk length 7 and seed 88, and
            // count continues, so its entries follow the first string's in the table.
            packed = "";
            packedLength = packed.length();
            chunkLength = 7;
            offset = -1;
            seed = 88;
            secondPart = true;
        }
        strings = decoded;
    }
}
