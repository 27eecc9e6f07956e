/*
 * Declares a jS type that can also map an np key to another jS.
 */
package net;

import net.minecraft.client.jS;
import net.minecraft.np;

public interface ModelResolver
extends jS {
    public jS resolve(np key);
}
