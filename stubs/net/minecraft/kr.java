// Stand-in for the game's class kr (obfuscated name), with the members the mod calls.
package net.minecraft;

import com.google.common.base.Predicate;

public class kr {
    public static final Predicate<nv> d = e -> e != null;
}
