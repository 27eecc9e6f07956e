/*
 * Turns a string into an int through a static lookup, and returns the caller's default when that
 * lookup finds nothing.
 */
package net;

import net.minecraft.hc;

public class BlockIdLookup implements ValueResolver
{
    @Override
    public int lookup(final String value, final int defaultValue) {
    	String tag = MetaMatcher.getTag();
        final hc block = hc.a(value);
        // Whatever the tag holds, a null lookup result still gives defaultValue.
        if (tag != null || block != null) {
        	return block != null ? block.C : defaultValue;
        }
        return defaultValue;
    }
}
