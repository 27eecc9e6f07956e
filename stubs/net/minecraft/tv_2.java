// Stand-in for the game's chat component (class tv_2, obfuscated name); a() its style.
package net.minecraft;

public class tv_2 {
    public s_ a() { return null; }
}
