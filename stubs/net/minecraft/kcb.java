// Stand-in for the game's class kcb (obfuscated name), with the members the client calls.
package net.minecraft;

public class kcb {
}
