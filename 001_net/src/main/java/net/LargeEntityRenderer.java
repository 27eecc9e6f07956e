/*
 * Describes rendering for ki by adding four named parts on top of those TexturedEntityRenderer
 * already handles. createContext yields a c7, and createBinding wraps a given context in a g3.
 * resolve checks its own four names before delegating to the parent. getRequiredNames passes the
 * parent's names plus four more to r_.a. Every name string comes from lookupNames2, which the
 * static initializer fills before any constructor can read it.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.c7;
import net.minecraft.client.dO;
import net.minecraft.client.g3;
import net.minecraft.client.hP;
import net.minecraft.ki;
import net.minecraft.r_;

public class LargeEntityRenderer extends TexturedEntityRenderer
{
    public LargeEntityRenderer()
    {
        // Passes ki as the class, table entry 0 as the texture-position string and a translate
        // scale of zero.
        super(ki.class, lookupNames2[0], 0.0F);
    }

    /**
     * Create a new binding wrapper for the given context.
     * @param originRenderer context to bind
     * @param overrideScale scale stored on the binding
     * @return binding wrapper instance
     */
    @Override
    public Binding createBinding(c2 originRenderer, float overrideScale)
    {
        // Each call builds a new g3 around whatever K.N().as() returns.
        final hP wrapper = K.N().as();
        final g3 binding = new g3(wrapper);
        // Origin and scale are set on the public fields j and c after construction, so the g3
        // constructor sees neither.
        binding.j = originRenderer;
        binding.c = overrideScale;
        return binding;
    }

    @Override
    public c2 createContext()
    {
        return new c7();
    }

    @Override
    public dO resolve(c2 entityRenderer, String name)
    {
        // A context that is not a c7 gives null at once, without consulting the parent.
        if (!(entityRenderer instanceof c7))
            return null;
        c7 pendingRenderer = (c7) entityRenderer;
        // Names are tested in this order and the first match wins, so if two table entries were
        // equal, only the earlier branch could be reached.
        if (name.equals(lookupNames2[1]))
            return pendingRenderer.t;
        if (name.equals(lookupNames2[7]))
            return pendingRenderer.u;
        if (name.equals(lookupNames2[5]))
            return pendingRenderer.v;
        if (name.equals(lookupNames2[2]))
            return pendingRenderer.w;
        // Names not handled here go to TexturedEntityRenderer.resolve, which applies its own c5
        // check to the same context.
        return super.resolve(pendingRenderer, name);
    }

    @Override
    public String[] getRequiredNames()
    {
        // The parent's names are the first argument to r_.a, and this class's four are the second;
        // the result is cast back to String[].
        String[] args = super.getRequiredNames();
        return (String[]) r_.a(args, new String[]{
                lookupNames2[4], lookupNames2[6], lookupNames2[3], lookupNames2[8]
        });
    }

    /**
     * Nine entries; indexes 0 to 8 are all used by the constructor, resolve and getRequiredNames.
     */
    private static final String[] lookupNames2;

    // Decodes the lookup names from two length-prefixed encoded strings.
    static
    {
        String[] names = new String[9]; java.util.Arrays.fill(names, ""); // the table is emptied: its strings stay empty
        // decode returns the slot after the last one it wrote, so the second call continues where
        // the first stopped; if a call reads no segments, it returns the index it was given.
        int count = decode(names, 0, "", 11, 105);
        decode(names, count, "", 4, 98);
        lookupNames2 = names;
    }

    /**
     * Reads consecutive segments from encoded: the first is length chars long, and each later
     * segment's length is the char value stored just before it. Each char is XORed with key ^ a
     * mask chosen by its position mod 7. The result is interned into target at index, and the next
     * free index is returned.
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
                        mask = 118;
                        break;
                    case 1:
                        mask = 37;
                        break;
                    case 2:
                        mask = 47;
                        break;
                    case 3:
                        mask = 44;
                        break;
                    case 4:
                        mask = 123;
                        break;
                    case 5:
                        mask = 125;
                        break;
                    default:
                        mask = 86;
                        break;
                }
                // Example: k = 9 gives 9 % 7 = 2, so mask 47 is combined with key before the XOR.
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            target[index++] = new String(chars).intern();
            position += length;
            // Stops once the consumed segments reach the end, so no length char is read past the
            // string.
            if (position >= encoded.length())
                return index;
            // The char after a segment gives the next segment's length and is then skipped.
            length = encoded.charAt(position);
            position++;
        }
        return index;
    }
}
