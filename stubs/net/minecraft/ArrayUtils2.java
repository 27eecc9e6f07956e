// Stand-in for the type the graphics mod's HTTP reader gives its shared guard array (ArrayUtils2); the game's jx is one.
package net.minecraft;

public interface ArrayUtils2 {
}
