/*
 * Hands callers one context object through a single getter.
 */
package unnamed;

import net.minecraft.client.jU;

public interface ContextProvider {
   jU getContext();
}
