// Stand-in for the game's chat component interface gz (obfuscated name), with the members the client calls.
package net.minecraft;

public interface gz {
    /** Appends a sibling component; returns this. */
    gz a(gz sibling);

    /** Sets the style; returns this. */
    gz a(a1 style);

    /** The text of this component and its siblings. */
    String f();
}
