// Stand-in for the game's class ns (obfuscated name), with the members the client calls.
package net.minecraft;

public class ns {
}
