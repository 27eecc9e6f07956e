// Stand-in for the game's resource manager lt (obfuscated name) of 017_unnamed, an interface: a() its domains,
// a(location) one resource, b(location) every pack's copy of it.
package net.minecraft.client;

import java.util.List;
import java.util.Set;

public interface lt {
    Set a();

    eq a(net.minecraft.aeh location);

    List b(net.minecraft.aeh location);
}
