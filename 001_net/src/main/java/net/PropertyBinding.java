/*
 * Binds a named FloatProperty to an expression parsed from a path string. load resolves both
 * against a ResourceSource, and sync evaluates the expression and writes the result into the
 * property. load must succeed first, because sync uses both fields it sets. A static counter
 * shared by all instances is read through getState by PropertyGroup and DefaultResolver.
 */
package net;

import net.minecraft.jx;
import net.minecraft.r_;

public class PropertyBinding
{
    private String name;
    private String path;
    private FloatProperty property;
    private FloatExpression handle;
    /**
     * The static initializer sets this to 16, and a parse failure while jx.aD() is non-null sets
     * it to 1.
     */
    private static int errorCount;
    private static final String[] strings;
    
    public boolean load(final ResourceSource resourceSource) {
        final int state = getState();
        this.property = resourceSource.findProperty(this.name);
        // The property lookup above has already run, so the field stays set even on this early
        // return.
        if (state != 0) {
            return false;
        }
        if (this.property == null) {
            r_.c(PropertyBinding.strings[1] + this.name);
            return false;
        }
        try {
            this.handle = new ExpressionParser(resourceSource).parseNumber(this.path);
            return true;
        }
        catch (NetException ex) {
            r_.c(PropertyBinding.strings[0] + this.path);
            r_.c(String.valueOf(ex.getClass().getName()) + PropertyBinding.strings[2] + ex.getMessage());
            if (jx.aD() != null) {
                // Only this path runs with state 0, so the counter becomes 1.
                setErrorCount(state + 1);
            }
            return false;
        }
    }
    
    public PropertyBinding(final String name, final String path) {
        this.name = name;
        this.path = path;
    }
    
    /**
     * Evaluates the parsed expression and stores the result through the property's accessor.
     */
    public void sync() {
        this.property.writeValue(this.handle.evaluate());
    }
    
    public static void setErrorCount(final int errorCount) {
        PropertyBinding.errorCount = errorCount;
    }
    
    public static int getErrorCount() {
        return PropertyBinding.errorCount;
    }
    
    /**
     * Returns 0 while the counter is nonzero and 45 once it is 0; with the initial value of 16 it
     * gives 0.
     */
    public static int getState() {
        return (getErrorCount() != 0) ? 0 : 45;
    }
    
    // Decodes the length-prefixed string table.
    static {
        final String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        final String data = "";
        final int dataLength = data.length();
        // The first part has a fixed length of 26, and each later part's length is the character
        // right after the previous part.
        int partLength = 26;
        int index = -1;
        setErrorCount(16);
        while (dataLength > 0) {
            ++index;
            final char[] chars = data.substring(index, index + partLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                final int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 26;
                        break;
                    }
                    case 1: {
                        mask = 73;
                        break;
                    }
                    case 2: {
                        mask = 93;
                        break;
                    }
                    case 3: {
                        mask = 75;
                        break;
                    }
                    case 4: {
                        mask = 125;
                        break;
                    }
                    case 5: {
                        mask = 64;
                        break;
                    }
                    default: {
                        mask = 70;
                        break;
                    }
                }
                // Characters are XORed with 69 and a mask that repeats every 7 positions.
                chars[i] = (char)(chars[i] ^ (69 ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((index += partLength) < dataLength) {
                partLength = data.charAt(index);
                continue;
            }
            break;
        }
        strings = decoded;
    }
}
