/*
 * Adds no members of its own and inherits everything from _q.
 */
package net;

import net.minecraft.client._q;

public class DefaultBlockScanner extends _q {

}
