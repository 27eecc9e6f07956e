// Stand-in for the game's class q7 (obfuscated name), with the members the client calls.
package net.minecraft;

public class q7 {
}
