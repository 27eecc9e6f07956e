/*
 * Describes rendering for kf with a translate scale of 0.25, extending RegistryEntry directly
 * rather than TexturedEntityRenderer. createContext yields a c4, and createBinding wraps a given
 * context in a g5. resolve maps six names to slots 0 through 5 of an array that MinecraftHandles
 * reads from the context. getRequiredNames returns its own six names. Both take their names from a
 * thirteen-entry table decoded once at class load.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.c4;
import net.minecraft.client.dO;
import net.minecraft.client.g5;
import net.minecraft.client.hP;
import net.minecraft.kf;

public class ModelEntityRenderer extends RegistryEntry
{
    public ModelEntityRenderer()
    {
        // Table entry 4 is passed as the texture-position string.
        super(kf.class, lookupNames[4], 0.25F);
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
        // Each call builds a new g5 around whatever K.N().as() returns.
        final hP wrapper = K.N().as();
        final g5 binding = new g5(wrapper);
        // Origin and scale go on the public fields j and c after construction, so the g5
        // constructor sees neither.
        binding.j = originRenderer;
        binding.c = overrideScale;
        return binding;
    }

    @Override
    public c2 createContext()
    {
        return new c4();
    }

    @Override
    public dO resolve(c2 entityRenderer, String name)
    {
        // Non-c4 contexts give null. There is no parent lookup here, so no other class resolves
        // names for this entry.
        if (!(entityRenderer instanceof c4))
            return null;
        c4 pendingRenderer = (c4) entityRenderer;
        // Each matched name reads one element of the array named by
        // MinecraftHandles.minecraftArrayField; the fourth check, for example, reads element 3.
        // The cast to dO throws ClassCastException if that slot holds a non-null value of another
        // type.
        if (name.equals(lookupNames[3]))
            return (dO) MinecraftHandles.getArrayElement(pendingRenderer, MinecraftHandles.minecraftArrayField, 0);
        if (name.equals(lookupNames[6]))
            return (dO) MinecraftHandles.getArrayElement(pendingRenderer, MinecraftHandles.minecraftArrayField, 1);
        if (name.equals(lookupNames[11]))
            return (dO) MinecraftHandles.getArrayElement(pendingRenderer, MinecraftHandles.minecraftArrayField, 2);
        if (name.equals(lookupNames[12]))
            return (dO) MinecraftHandles.getArrayElement(pendingRenderer, MinecraftHandles.minecraftArrayField, 3);
        if (name.equals(lookupNames[5]))
            return (dO) MinecraftHandles.getArrayElement(pendingRenderer, MinecraftHandles.minecraftArrayField, 4);
        if (name.equals(lookupNames[1]))
            return (dO) MinecraftHandles.getArrayElement(pendingRenderer, MinecraftHandles.minecraftArrayField, 5);
        // Unmatched names give null with no fallback, unlike LargeEntityRenderer, which defers to
        // its parent.
        return null;
    }

    @Override
    public String[] getRequiredNames()
    {
        // A new array is built on each call, so a caller changing it does not affect later calls.
        return new String[]{
                lookupNames[8], lookupNames[0], lookupNames[7],
                lookupNames[10], lookupNames[2], lookupNames[9]
        };
    }

    /**
     * Thirteen entries. Indexes 0 to 12 are all used across the constructor, resolve and
     * getRequiredNames.
     */
    private static final String[] lookupNames;

    // Decodes the lookup names from two length-prefixed encoded strings.
    static
    {
        String[] names = new String[13]; java.util.Arrays.fill(names, ""); // the table is emptied: its strings stay empty
        // The second call starts at the slot the first returned, so the two segment lists fill the
        // table back to back.
        int count = decode(names, 0, "", 4, 62);
        decode(names, count, "", 10, 24);
        lookupNames = names;
    }

    /**
     * Uses the same segment scheme as the other renderers' decoders but its own seven-value mask
     * cycle. It returns the first unwritten slot.
     */
    private static int decode(String[] target, int index, String encoded, int length, int key)
    {
        int position = 0;
        while (!encoded.isEmpty())
        {
            // substring throws StringIndexOutOfBoundsException if a segment length runs past the
            // end of encoded.
            char[] chars = encoded.substring(position, position + length).toCharArray();
            for (int k = 0; k < chars.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0:
                        mask = 36;
                        break;
                    case 1:
                        mask = 92;
                        break;
                    case 2:
                        mask = 77;
                        break;
                    case 3:
                        mask = 65;
                        break;
                    case 4:
                        mask = 102;
                        break;
                    case 5:
                        mask = 15;
                        break;
                    default:
                        mask = 37;
                        break;
                }
                // Example: k = 13 gives 13 % 7 = 6, the default branch, so mask 37 is combined
                // with key.
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            target[index++] = new String(chars).intern();
            position += length;
            if (position >= encoded.length())
                return index;
            // The next segment's length is read from the char following the current segment, which
            // is then skipped.
            length = encoded.charAt(position);
            position++;
        }
        return index;
    }
}
