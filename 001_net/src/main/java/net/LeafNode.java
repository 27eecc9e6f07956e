/*
 * Defines a name-only option whose title and label come from TextLookup, using keys built from a
 * small string table plus the option name. The static initializer fills that table when the class
 * loads, before any instance can call the lookups.
 */
package net;

public class LeafNode extends CycleOption
{
    /**
     * Pieces for the lookup keys: index 2 prefixes the title key, and indexes 1 and 0 wrap the
     * name for the label key.
     */
    private static final String[] names;
    
    // Decodes the string table.
    static {
        final String[] decoded = new String[3]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\b';
        int offset = -1;
        while (dataLength > 0) {
            ++offset;
            final char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0: {
                        mask = 87;
                        break;
                    }
                    case 1: {
                        mask = 85;
                        break;
                    }
                    case 2: {
                        mask = 57;
                        break;
                    }
                    case 3: {
                        mask = 92;
                        break;
                    }
                    case 4: {
                        mask = 90;
                        break;
                    }
                    case 5: {
                        mask = 79;
                        break;
                    }
                    default: {
                        mask = 62;
                        break;
                    }
                }
                chars[k] = (char)(chars[k] ^ (87 ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            break;
        }
        names = decoded;
    }
    
    public LeafNode(final String s) {
        // Only the name is supplied; the parent receives null for the other arguments and an empty
        // value array.
        super(s, null, null, new String[0], null, null);
    }
    
    @Override
    public String getTitle() {
        // The name is also the second argument here, whereas getFormattedLabel passes null there.
        return TextLookup.get(LeafNode.names[2] + this.getName(), this.getName());
    }
    
    @Override
    public String getFormattedLabel() {
        // The key is names[1], then the name, then names[0].
        return TextLookup.get(LeafNode.names[1] + this.getName() + LeafNode.names[0], null);
    }
}
