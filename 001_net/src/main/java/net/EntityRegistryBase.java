/*
 * Maps a requested name to one of six fields of a dv container, and gives subclasses the list of
 * names they must supply. A static initializer fills the twelve-entry names table once, when the
 * class loads. resolve compares against entries 10, 0, 7, 1, 4 and 2, while getRequiredNames
 * returns entries 3, 11, 6, 9, 5 and 8, so each entry is used by exactly one of them.
 */
package net;

import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.dv;

public abstract class EntityRegistryBase extends RegistryEntry {
    public EntityRegistryBase(Class c, String s, float f) {
        super(c, s, f);
    }

    /**
     * Compares rname in a fixed order and the first match wins, so if two table entries were equal
     * only the earlier one could be returned. With shared names, a match on names[10] gives i,
     * names[0] gives j, names[7] k, names[1] l, names[4] m and names[2] n. rname must not be null
     * because equals is called on it.
     */
    @Override
    public dO resolve(c2 cont, String rname) {
        String[] containers = getSharedNames();
        if (containers != null && !(cont instanceof dv)) {
            return null;
        }
        // When getSharedNames returns null this cast is unguarded, so cont must then already be a
        // dv.
        dv container = (dv) cont;
        // For example, without shared names an rname equal to names[10] returns container.n, not
        // container.i, and any other rname returns null.
        boolean matches = rname.equals(names[10]);
        if (containers != null) {
            if (matches)
                return container.i;
            matches = rname.equals(names[0]);
            if (matches)
                return container.j;
            matches = rname.equals(names[7]);
            if (matches)
                return container.k;
            matches = rname.equals(names[1]);
            if (matches)
                return container.l;
            matches = rname.equals(names[4]);
            if (matches)
                return container.m;
            matches = rname.equals(names[2]);
        }
        // without shared names only the first comparison decides
        return matches ? container.n : null;
    }

    private static final String[] names;

    static {
        String[] decoded = new String[12]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = 4;
        int position = -1;
        int key = 118;
        boolean secondPart = false;
        // Each pass takes one chunk starting at position + 1 and XORs every char with key and a
        // mask chosen by its index modulo 7, so index 8 uses 98 ^ key. The loop runs only while
        // the current block is non-empty.
        while (packedLength > 0) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int length = chars.length;
            int index = 0;
            while (true) {
                if (length <= index) break;
                else chars[index] ^= key ^ switch (index % 7) {
                    case 0 -> 103;
                    case 1 -> 98;
                    case 2 -> 99;
                    case 3 -> 73;
                    case 4 -> 105;
                    case 5 -> 4;
                    default -> 44;
                };
                index++;
            }
            decoded[count++] = new String(chars).intern();
            // After this step position points at the char that holds the next chunk's length, and
            // the position++ at the top skips that char. A first chunk at 0..3 leaves position at
            // 4, so the next chunk starts at 5.
            position += chunkLength;
            if (position < packedLength) {
                // each following chunk starts with its own length
                chunkLength = packed.charAt(position);
                continue;
            }
            // Once the second block is used up the table is complete; otherwise the state below is
            // reset so the second block is read with key 108.
            if (secondPart) {
                break;
            }
            // the second block is decoded with another key
            packed = "";
            packedLength = packed.length();
            chunkLength = 4;
            position = -1;
            key = 108;
            secondPart = true;
        }
        names = decoded;
    }

    /**
     * Builds a new array on each call, so a caller that changes it leaves the shared table
     * untouched.
     */
    @Override
    public String[] getRequiredNames() {
        return new String[]{
                names[3],
                names[11],
                names[6],
                names[9],
                names[5],
                names[8],
        };
    }
}
