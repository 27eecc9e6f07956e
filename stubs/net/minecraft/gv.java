// Stand-in for the game's class gv (obfuscated name), with the members the client calls.
package net.minecraft;

public class gv {
}
