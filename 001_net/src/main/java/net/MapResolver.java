/*
 * Resolves a variable name to a constant expression. Names with the strings[0] prefix become a
 * true or false test of whether the rest of the name is a map key. Other names follow the map as
 * an alias chain and then take the int returned by r_.b, falling back to 0 plus a message through
 * r_.c. When CycleOption.getContext() is non-null, lookup returns 0 without resolving.
 */
package net;

import java.util.Map;

import net.minecraft.jx;
import net.minecraft.r_;

public class MapResolver implements VariableLookup
{
    private Map map = null;
    private static final String[] strings;

    static
    {
        // decodes the packed table into the prefix and message strings
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        // Chunks are read back to back: the first is 8 chars long and each later length is the
        // char just after the previous chunk, so an 8-char chunk at 0..7 is followed by a length
        // at 8 and the next chunk starts at 9.
        int count = 0;
        String packed = "";
        int length = packed.length();
        int chunkLength = 8;
        int pos = -1;

        while (length > 0)
        {
            ++pos;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();

            for (int k = 0; k < chars.length; ++k)
            {
                int mask;

                switch (k % 7)
                {
                    case 0:
                        mask = 102;
                        break;
                    case 1:
                        mask = 77;
                        break;
                    case 2:
                        mask = 51;
                        break;
                    case 3:
                        mask = 96;
                        break;
                    case 4:
                        mask = 124;
                        break;
                    case 5:
                        mask = 124;
                        break;
                    default:
                        mask = 63;
                        break;
                }

                // Each char is XORed with 27 combined with a mask that repeats every 7 positions.
                chars[k] = (char)(chars[k] ^ (27 ^ mask));
            }

            decoded[count++] = new String(chars).intern();
            pos += chunkLength;

            if (pos >= length)
            {
                break;
            }

            chunkLength = packed.charAt(pos);
        }

        strings = decoded;
    }

    public MapResolver(Map map)
    {
        this.map = map;
    }

    @Override
    public Expression lookup(String name)
    {
        jx[] context = CycleOption.getContext();

        if (context != null)
        {
            // The value returned by r_.b is not used here.
            r_.b(name.startsWith(strings[0]) ? (String)this.map.get(name) : name, Integer.MIN_VALUE);
            return new ConstantFloat(0.0F);
        }

        if (name.startsWith(strings[0]))
        {
            String key = name.substring(strings[0].length());
            return new BoolFunction(this.map.containsKey(key) ? ExpressionContext.TRUE : ExpressionContext.FALSE, null);
        }

        // follow aliases until a name maps to nothing new
        while (this.map.containsKey(name))
        {
            String alias = (String)this.map.get(name);

            // A null mapping or a self-mapping ends the chain, so a map of {x: x} stops at x.
            if (alias == null || alias.equals(name))
            {
                break;
            }

            name = alias;
        }

        // Integer.MIN_VALUE is passed in and then compared as the not-found marker.
        int value = r_.b(name, Integer.MIN_VALUE);

        if (value == Integer.MIN_VALUE)
        {
            r_.c(strings[1] + name);
            return new ConstantFloat(0.0F);
        }

        return new ConstantFloat(value);
    }
}
