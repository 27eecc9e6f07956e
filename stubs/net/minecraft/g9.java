// Stand-in for the game's class g9 (obfuscated name), with the members the client calls.
package net.minecraft;

public class g9 {
}
