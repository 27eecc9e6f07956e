// Stand-in for the game's resource eq (obfuscated name) of 017_unnamed, an interface: what a resource manager (lt)
// gives for a location. No caller reads one, so it names no member.
package net.minecraft.client;

public interface eq {
}
