// Stand-in for the game's class qlb (obfuscated name), with the members the client calls.
package net.minecraft;

public class qlb {
}
