/*
 * Serves as a base for entries whose context is a c5, mapping seven names to seven fields of that
 * context. The constructor forwards the entity class, the texture-position string and the scale to
 * RegistryEntry. LargeEntityRenderer runs its own name checks before calling resolve here, and it
 * appends its names to the seven from getRequiredNames. All fourteen names come from a table
 * decoded when the class loads.
 */
package net;

import net.minecraft.client.c2;
import net.minecraft.client.c5;
import net.minecraft.client.dO;

/**
 * Wrapper for entity renderer contexts of type c5, resolving its fields by name.
 */
public abstract class TexturedEntityRenderer extends RegistryEntry
{
    public TexturedEntityRenderer(Class entityClass,
                                  String replaceTexturePosition,
                                  float translateScale)
    {
        super(entityClass, replaceTexturePosition, translateScale);
    }

    @Override
    public dO resolve(c2 entityRenderer, String name)
    {
        // Any context that is not a c5 gives null.
        if (!(entityRenderer instanceof c5))
            return null;
        c5 pendingRenderer = (c5) entityRenderer;
        // The first matching name wins. Note that index 10 reads m while index 3 reads l, and
        // index 1 reads o while index 8 reads n.
        if (name.equals(lookupNames[6]))
            return pendingRenderer.i;
        if (name.equals(lookupNames[5]))
            return pendingRenderer.j;
        if (name.equals(lookupNames[0]))
            return pendingRenderer.k;
        if (name.equals(lookupNames[10]))
            return pendingRenderer.m;
        if (name.equals(lookupNames[3]))
            return pendingRenderer.l;
        if (name.equals(lookupNames[1]))
            return pendingRenderer.o;
        if (name.equals(lookupNames[8]))
            return pendingRenderer.n;
        // A name matching none of the seven falls through to null.
        return null;
    }

    @Override
    public String[] getRequiredNames()
    {
        // A new array is built each call; LargeEntityRenderer puts these seven ahead of its own
        // four.
        return new String[]{
                lookupNames[7], lookupNames[11], lookupNames[12],
                lookupNames[2], lookupNames[13], lookupNames[9],
                lookupNames[4]
        };
    }

    /**
     * Fourteen entries: resolve uses indexes 0, 1, 3, 5, 6, 8 and 10, and getRequiredNames uses
     * the other seven.
     */
    private static final String[] lookupNames;

    // Decodes the lookup names from two length-prefixed encoded strings.
    static
    {
        String[] names = new String[14]; java.util.Arrays.fill(names, ""); // the table is emptied: its strings stay empty
        // The second call resumes at the slot returned by the first.
        int count = decode(names, 0, "", 4, 92);
        decode(names, count, "", 4, 35);
        lookupNames = names;
    }

    /**
     * Uses the same length-prefixed segment scheme as the other renderers' decoders, with this
     * class's own mask cycle. It returns the first unwritten slot.
     */
    private static int decode(String[] target, int index, String encoded, int length, int key)
    {
        int position = 0;
        while (!encoded.isEmpty())
        {
            char[] chars = encoded.substring(position, position + length).toCharArray();
            for (int k = 0; k < chars.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0:
                        mask = 30;
                        break;
                    case 1:
                        mask = 39;
                        break;
                    case 2:
                        mask = 96;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 102;
                        break;
                    case 5:
                        mask = 89;
                        break;
                    default:
                        mask = 90;
                        break;
                }
                // Example: k = 4 selects mask 102, which is XORed with key before being applied to
                // the char.
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            target[index++] = new String(chars).intern();
            position += length;
            if (position >= encoded.length())
                return index;
            // The char after each segment is read as the next segment's length, then skipped.
            length = encoded.charAt(position);
            position++;
        }
        return index;
    }
}
