// Stand-in for the game's class ncb (obfuscated name), with the members the client calls.
package net.minecraft;

public class ncb {
}
